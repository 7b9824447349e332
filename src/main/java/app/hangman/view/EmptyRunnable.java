/*
 * Runnable whose run does nothing; AdsInitTask posts it to the UI thread.
 */
package app.hangman.view;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
