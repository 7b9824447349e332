/*
 * Drives MainActivity's ad and consent wiring under Robolectric. It covers a consent update
 * starting the ads SDK a second time, both AdsInitTask modes, interstitial replacement around
 * FullScreenCallback, and mediation forwarding to a counting client. Progress shows in the static
 * MobileAds.initializations counter, the activity's interstitialAd field and Robolectric's
 * captured log, while GameHost.start supplies a running activity.
 */
package com.bridedor.hangmanmonsters;

import static com.bridedor.hangmanmonsters.GameHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import app.hangman.view.AdsInitTask;
import app.hangman.view.FullScreenCallback;
import app.hangman.view.InterstitialLoadCallback;
import app.hangman.view.LoggingAdListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.pt;

import java.util.concurrent.CountDownLatch;

import adevents.LoadFailure;
import consent.ConsentError;
import u1.P_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Ads and consent as MainActivity joins them, through the stand-ins of the ad and consent SDKs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

    /**
     * True when any log line recorded under the tag has exactly this message.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void consentSuccessStartsTheSecondStartupTaskAndAFailureIsLogged() throws Exception {
        u1.c consent = u1.c.b(RuntimeEnvironment.getApplication());
        ((P_2) consent.l.a_4()).updated = false;
        // A job queued through consent.h waits on this gate, so work queued behind it is held
        // until countDown. The first startup task can then be checked alone.
        CountDownLatch gate = new CountDownLatch(1);
        consent.h.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Measured as a difference because the counter is static and earlier tests may already
        // have raised it.
        int before = MobileAds.initializations;
        MainActivity a = GameHost.start();
        // Startup gives one initialization before consent is settled. The second comes only after
        // the gate opens and consentInfo.a() turns true, the condition ConsentFormListener checks.
        waitFor(() -> MobileAds.initializations == before + 1);
        assertFalse(a.consentInfo.a());
        gate.countDown();
        waitFor(() -> MobileAds.initializations == before + 2);
        assertTrue(a.consentInfo.a());

        // The error is logged under MainActivity as code, colon, message, so code 3 with offline
        // gives "3: offline".
        new LoggingAdListener().onConsentError(new ConsentError(3, "offline"));
        assertTrue(logged("MainActivity", "3: offline"));
        // A null error must leave the number of log lines unchanged.
        int logs = ShadowLog.getLogsForTag("MainActivity").size();
        new LoggingAdListener().onConsentError(null);
        assertEquals(logs, ShadowLog.getLogsForTag("MainActivity").size());
    }

    @Test
    public void bothStartupModesStartTheAdsSdk() {
        // Built without setup, so onCreate does not run and only the two direct runs below can
        // raise the counter.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).get();
        int before = MobileAds.initializations;
        new AdsInitTask(a, 0).run();
        new AdsInitTask(a, 1).run();
        assertEquals(before + 2, MobileAds.initializations);
    }

    @Test
    public void interstitialsAreStoredShownReplacedAndClearedOnFailure() {
        MainActivity a = GameHost.start();
        // The interstitial from startup has no callback; a fresh load replaces it with a new one
        // whose callback wraps a FullScreenCallback.
        na first = (na) a.interstitialAd;
        assertNull(first.c.callback);
        MainActivity.loadInterstitialAd(a);
        na second = (na) a.interstitialAd;
        assertNotSame(first, second);
        assertTrue(second.c.callback.listener instanceof FullScreenCallback);
        // Opening the ad clears the activity's field, and closing it loads a new interstitial that
        // differs from the one shown.
        second.c.callback.onAdOpened();
        assertNull(a.interstitialAd);
        second.c.callback.onAdClosed();
        assertNotNull(a.interstitialAd);
        assertNotSame(second, a.interstitialAd);

        // A load failure leaves the field null in both modes: mode 1 while it is already empty,
        // and mode 0 just after a fresh load.
        new InterstitialLoadCallback(a, 1).onAdFailedToLoad(new LoadFailure(3, "no fill"));
        assertNull(a.interstitialAd);
        MainActivity.loadInterstitialAd(a);
        new InterstitialLoadCallback(a, 0).onAdFailedToLoad(new LoadFailure(3, "no fill"));
        assertNull(a.interstitialAd);
    }

    /** A mediation client that counts its calls, or fails each one. */
    private static final class Client implements cb {
        final boolean fails;
        int opened;
        int closed;

        Client(boolean fails) {
            this.fails = fails;
        }

        @Override public void q() throws RemoteException {
            if (fails) throw new RemoteException("gone");
            opened++;
        }

        @Override public void c() throws RemoteException {
            if (fails) throw new RemoteException("gone");
            closed++;
        }
    }

    @Test
    public void mediationForwardsOnTheMainThreadAndLogsRemoteFailures() throws Exception {
        Client client = new Client(false);
        FullScreenCallback callback = new FullScreenCallback(null, new pt(client));
        // On the test thread each call is forwarded exactly once.
        callback.onAdOpened();
        callback.onAdClosed();
        assertEquals(1, client.opened);
        assertEquals(1, client.closed);

        FullScreenCallback failing = new FullScreenCallback(null, new pt(new Client(true)));
        failing.onAdOpened();
        failing.onAdClosed();
        // Remote failures are caught and logged under the Ads tag instead of reaching the test.
        assertTrue(logged("Ads", "#007 Could not call remote method."));

        Throwable[] thrown = new Throwable[1];
        // A call from another thread must throw IllegalStateException before forwarding, which is
        // why opened stays at 1.
        Thread off = new Thread(() -> {
            try {
                callback.onAdOpened();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        off.start();
        off.join();
        assertTrue(thrown[0] instanceof IllegalStateException);
        assertEquals("#008 Must be called on the main UI thread.", thrown[0].getMessage());
        assertEquals(1, client.opened);
    }
}
