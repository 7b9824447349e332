package interstitial;

import adevents.LoadFailure;

/** Stand-in for the ad SDK's interstitial load callback. */
public abstract class LoadCallback {
    public abstract void onAdFailedToLoad(LoadFailure error);

    public abstract void onAdLoaded(Object interstitialAd);
}
