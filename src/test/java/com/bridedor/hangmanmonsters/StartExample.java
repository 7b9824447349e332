package com.bridedor.hangmanmonsters;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric is the host that starts MainActivity (see GameHost). This draws the game
 * into a phone-sized screen, waits for the dealt word, draws again and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        // At 1080 by 1920, design coordinates are scaled up from the 320 by 480 grid.
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        MainActivity activity = GameHost.start(screen);
        // Drawn again because the frame drawn at creation came before the word was dealt.
        activity.gameView.draw(new Canvas(screen));
        // FileOutputStream does not create directories, so target must already exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Word: " + activity.guessed + "   Score: " + activity.currentScore
                + "   Screen: target/screen.png");
    }
}
