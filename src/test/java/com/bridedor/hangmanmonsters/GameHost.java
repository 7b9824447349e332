package com.bridedor.hangmanmonsters;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;

import app.hangman.view.WordBank;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part in starting MainActivity: the MediaPlayer emulation gets media info, and the game
 * view is drawn into the screen once it exists, as a device draws a window's first frame.
 */
public final class GameHost implements Application.ActivityLifecycleCallbacks {
    private final Bitmap screen;

    private GameHost(Bitmap screen) {
        this.screen = screen;
    }

    /** Starts MainActivity and waits until its game thread has laid out and dealt a word. */
    public static MainActivity start(Bitmap screen) {
        return launch(screen).get();
    }

    /** The same start, handing back the controller that moves MainActivity through its lifecycle. */
    public static ActivityController<MainActivity> launch(Bitmap screen) {
        // Every media source reports a 100 ms duration and no preparation delay, so the app's
        // players can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Registered before setup so onActivityPostCreated fires during creation; each launch adds
        // one more callback to the shared application.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new GameHost(screen));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() returns once the activity is resumed, but the word is dealt on the game thread,
        // and guessed stays null until then.
        waitFor(() -> controller.get().guessed != null);
        return controller;
    }

    /** A start on a 320 by 480 screen, where design coordinates are pixels. */
    public static MainActivity start() {
        return start(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls every 2 ms for up to 20 seconds, then fails instead of hanging the run.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Touches the screen at a point of the 320 by 480 design grid. */
    public static void tap(MainActivity activity, double x, double y) {
        // Scales design coordinates to pixels; on a 320 by 480 screen, (160, 460) stays (160,
        // 460).
        touch(activity, x * WordBank.scaleX, y * WordBank.scaleY);
    }

    public static void touch(MainActivity activity, double x, double y) {
        // Only ACTION_DOWN is sent; the game acts on the press alone.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0);
        activity.gameView.onTouchEvent(down);
        down.recycle();
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        // Other activities are ignored; the first frame is drawn right after onCreate.
        if (activity instanceof MainActivity) ((MainActivity) activity).gameView.draw(new Canvas(screen));
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
