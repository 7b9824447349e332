/*
 * Full-screen ad listener whose behaviour is set by the constructor used and never changes. A kind
 * 0 instance clears the activity's interstitialAd when the ad opens and calls
 * MainActivity.loadInterstitialAd when it closes, so a new ad is requested after each dismissal. A
 * kind 1 instance checks the main thread, logs a debug line and calls into the listener's g.
 */
package app.hangman.view;

import adevents.FullScreenListener;
import logging.AdLog;
import mediation.InterstitialListener;
import threads.ThreadChecks;

import android.os.RemoteException;

import com.bridedor.hangmanmonsters.MainActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.pt;

/**
 * Kind 0, from the activity constructor, manages the activity's interstitialAd. Kind 1, from the
 * adapter constructor, forwards events to the listener.
 */
public final class FullScreenCallback extends FullScreenListener {
    public final int kind;
    public final Object target;

    public FullScreenCallback(MainActivity activity) {
        super();
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final void onAdOpened() {
        if (kind != 0) {
            // The InterstitialListener stored by the adapter constructor is cast to pt here, so
            // kind 1 needs a pt instance as its listener.
            pt listener = (pt) target;
            ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
            AdLog.debug("Adapter called onAdOpened.");
            try {
                listener.g.q();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        } else {
            ((MainActivity)target).interstitialAd = null;
        }
    }

    @Override
    public final void onAdClosed() {
        if (kind != 0) {
            pt listener = (pt) target;
            ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
            AdLog.debug("Adapter called onAdClosed.");
            try {
                listener.g.c();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        } else {
            MainActivity.loadInterstitialAd((MainActivity)target);        
        }
    }

    /**
     * The adapter argument is not stored; only the listener becomes the target.
     */
    public FullScreenCallback(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

}
