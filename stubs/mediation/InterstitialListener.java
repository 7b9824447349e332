package mediation;

/** Stand-in for the mediation interstitial listener that the ad SDK hands to an adapter. */
public interface InterstitialListener {
}
