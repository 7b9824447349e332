package interstitial;

/** Stand-in for the ad SDK's public interstitial ad type. */
public abstract class InterstitialAd extends R0.a_2 {
}
