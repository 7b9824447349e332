package A0;

import android.app.Activity;

import T1.e_2;
import listeners.ConsentErrorListener;
import listeners.ConsentInfoUpdateListener;
import u1.P_2;
import u1.c;

/**
 * Stand-in for the consent SDK's consent request. There is no consent server: the request
 * succeeds with nothing to ask, updates the consent information and calls the success listener.
 */
public final class q_2 implements Runnable {
    public final c component;
    public final ConsentInfoUpdateListener onSuccess;

    public q_2(c component, Activity activity, e_2 params, ConsentInfoUpdateListener onSuccess,
            ConsentErrorListener onFailure, int attempt, boolean debug) {
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        P_2 info = (P_2) component.l.a_4();
        synchronized (info.c) {
            info.updated = true;
        }
        onSuccess.onConsentInfoUpdated();
    }
}
