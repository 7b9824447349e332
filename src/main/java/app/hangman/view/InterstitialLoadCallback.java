/*
 * Load callback that stores the outcome of an interstitial load in the activity's interstitialAd
 * field. A failure clears the field, and a success stores the loaded object cast to
 * InterstitialAd. Type 0 only logs the success. Any other type, given a non-null ad, also attaches
 * a kind 0 FullScreenCallback for the same activity, so opening and closing that ad update the
 * activity.
 */
package app.hangman.view;

import adevents.LoadFailure;
import binder.AdBinder;
import binder.FullScreenCallbackProxy;
import interstitial.InterstitialAd;
import interstitial.LoadCallback;
import logging.AdLog;

import android.os.RemoteException;
import android.util.Log;

import com.bridedor.hangmanmonsters.MainActivity;
import com.google.android.gms.internal.ads.na;

public final class InterstitialLoadCallback extends LoadCallback {
    public final int type;
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        // Any failure clears interstitialAd, so no earlier ad stays stored; type 0 also logs the
        // error.
        if (this.type != 0) activity.interstitialAd = null;
        else {
            Log.d("MainActivity", error.toString());
            activity.interstitialAd = null;
        }
    }
    
    @Override
    public final void onAdLoaded(Object interstitialAd) {
        if (type != 0) {
            activity.interstitialAd = (InterstitialAd) interstitialAd;
            if (interstitialAd != null) {
                FullScreenCallback fullScreenCallback = new FullScreenCallback(activity);
                // The loaded object must also be an na for this lookup; a null AdBinder skips
                // attaching the callback.
                na gmsInterstitialAd = (na) interstitialAd;
                try {
                    AdBinder binder = gmsInterstitialAd.c;
                    if (binder != null) {
                        binder.setFullScreenCallback(new FullScreenCallbackProxy(fullScreenCallback));
                    }
                } catch (RemoteException e) {
                    // A RemoteException while attaching is logged, and the ad stays stored without
                    // the callback.
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        } else {
            activity.interstitialAd = (InterstitialAd) interstitialAd;
            Log.i("MainActivity", "onAdLoaded");
        }
    }
}
