/*
 * Plays the game through MainActivity under Robolectric and checks the activity's public fields
 * afterwards. Play is driven by touching key positions and design-grid points. The checks cover
 * guessing, scoring, word dealing, the hint, the interstitial on every third word, settings, the
 * character menu, pause and destroy, exit, and saved preferences. Helpers find a key by its label,
 * list the letters missing from the word, count hidden letters and play a word to a win or a loss.
 * Many checks go through waitFor because the game thread, not the test thread, updates the state.
 */
package com.bridedor.hangmanmonsters;

import static com.bridedor.hangmanmonsters.GameHost.tap;
import static com.bridedor.hangmanmonsters.GameHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.hangman.view.WordBank;

import com.google.android.gms.internal.ads.na;

import java.security.Permission;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import adevents.FullScreenListener;
import binder.FullScreenCallbackProxy;
import u1.m_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The game's screens and taps, through MainActivity as the program starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {

    /**
     * Searches the first 27 keys by label and fails the test if none shows the letter.
     */
    private static int key(MainActivity a, String letter) {
        for (int i = 0; i < 27; i++) if (a.keys[i].text.equals(letter)) return i;
        throw new AssertionError("no key " + letter);
    }

    /**
     * Touches the key at its stored pixel position, so no design-grid scaling applies, unlike tap.
     */
    private static void press(MainActivity a, String letter) {
        int i = key(a, letter);
        GameHost.touch(a, a.keys[i].x, a.keys[i].y);
    }

    /**
     * Lists the letters A to Z that are absent from the word, in order; for HOUSE the list starts
     * A, B, C, D, F.
     */
    private static String misses(MainActivity a) {
        StringBuilder out = new StringBuilder();
        for (char c = 'A'; c <= 'Z'; c++) if (a.word.indexOf(c) < 0) out.append(c);
        return out.toString();
    }

    /**
     * Counts the dashes, so a guessed pattern of H--S- gives 3.
     */
    private static int hidden(MainActivity a) {
        return a.guessed.length() - a.guessed.replace("-", "").length();
    }

    /** Plays the word to its end: that many mistakes, then every letter, or six mistakes. */
    private static void finish(MainActivity a, int mistakes, boolean win) {
        // A win first spends exactly the given number of misses, then presses each letter of the
        // word in order, repeats included. A loss presses the first six misses.
        for (int i = 0; i < (win ? mistakes : 6); i++) press(a, String.valueOf(misses(a).charAt(i)));
        if (win) for (char c : a.word.replace(" ", "").toCharArray()) press(a, String.valueOf(c));
        waitFor(() -> a.resultTicks > 0);
    }

    /** Waits out the 300 ticks after a word and taps the lower area for the next one. */
    private static void next(MainActivity a) {
        waitFor(() -> a.resultTicks > 300);
        tap(a, 160, 460);
    }

    @Test
    public void aKeyRevealsItsLetterOrAddsAMistakeOnce() {
        MainActivity a = GameHost.start();
        // The first non-space letter is always in the word, so this press is a hit.
        String letter = String.valueOf(a.word.replace(" ", "").charAt(0));
        press(a, letter);
        // Each position shows the letter exactly where the word has it, and nowhere else.
        for (int i = 0; i < a.word.length(); i++) {
            assertEquals(a.word.charAt(i) == letter.charAt(0), a.guessed.charAt(i) == letter.charAt(0));
        }
        assertTrue(a.keys[key(a, letter)].crossed);
        String miss = String.valueOf(misses(a).charAt(0));
        // The same miss pressed twice counts once, since its key is crossed after the first press.
        press(a, miss);
        press(a, miss);
        assertEquals(1, a.wrongCount);
        assertTrue(a.keys[key(a, miss)].crossed);
    }

    @Test
    public void wordsScoreByLevelAndMistakesAndALossTakesTwoOnce() {
        MainActivity a = GameHost.start();
        // A clean win must add twice the level, and a win with one mistake must add level plus
        // one. At level 5 that is +10 and +6.
        int level = a.level;
        finish(a, 0, true);
        assertEquals(2 * level, a.currentScore);
        next(a);
        int score = a.currentScore;
        level = a.level;
        finish(a, 1, true);
        assertEquals(score + level + 1, a.currentScore);
        next(a);
        score = a.currentScore;
        finish(a, 0, false);
        // After the sixth mistake, guessed shows the whole word.
        assertEquals(a.word, a.guessed);
        // Checked only after 20 result ticks, so the two-point deduction must be in place by then
        // and not repeated during those ticks.
        waitFor(() -> a.resultTicks > 20);
        assertEquals(score - 2, a.currentScore);
    }

    @Test
    public void aCategoryDealsEachWordOnceThenStartsOver() throws InterruptedException {
        MainActivity a = GameHost.start();
        a.gameView.selectCategory(6);
        Set<String> dealt = new HashSet<>();
        // Deals on its own thread, joined with a 10 second limit, so a stuck dealer fails the
        // isAlive check instead of hanging the test.
        Thread dealer = new Thread(() -> {
            // Deals one more time than plantsEn has words. Set equality then means every word
            // appeared, and the single spare deal allows at most one repeat.
            for (int i = 0; i <= WordBank.plantsEn.length; i++) {
                a.gameView.startNewWord();
                dealt.add(a.word);
            }
        });
        dealer.start();
        dealer.join(10000);
        assertFalse(dealer.isAlive());
        assertEquals(new HashSet<>(Arrays.asList(WordBank.plantsEn)), dealt);
    }

    @Test
    public void theHintRevealsOneLetterOncePerWordAndHalvesTheLevel() {
        MainActivity a = GameHost.start();
        int level = a.level;
        int before = hidden(a);
        // Design point 270,250 is the hint. One use must hide fewer letters, halve the level by
        // integer division (7 becomes 3) and add no mistake. A second use in the same word changes
        // nothing.
        tap(a, 270, 250);
        int after = hidden(a);
        assertTrue(after < before);
        assertEquals(level / 2, a.level);
        assertEquals(0, a.wrongCount);
        tap(a, 270, 250);
        assertEquals(after, hidden(a));
        assertEquals(level / 2, a.level);
    }

    @Test
    public void everyThirdNextWordShowsTheInterstitialAndAsksForTheNext() {
        MainActivity a = GameHost.start();
        int[] shown = new int[2];
        // The loaded interstitial gets a counting listener, so the test sees when it opens and
        // when it closes.
        na loaded = (na) a.interstitialAd;
        try {
            loaded.c.setFullScreenCallback(new FullScreenCallbackProxy(new FullScreenListener() {
                @Override public void onAdOpened() { shown[0]++; }
                @Override public void onAdClosed() { shown[1]++; }
            }));
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        // Each of three rounds loses a word and moves on. Only the third next word shows the ad,
        // and each new word starts with no mistakes, not lost, letters hidden and the first 30
        // keys uncrossed.
        for (int round = 1; round <= 3; round++) {
            finish(a, 0, false);
            next(a);
            assertEquals(0, a.wrongCount);
            assertFalse(a.lost);
            assertTrue(a.guessed.contains("-"));
            for (int i = 0; i < 30; i++) assertFalse(a.keys[i].crossed);
            assertEquals(round == 3 ? 1 : 0, shown[0]);
        }
        // The ad closed once, and the activity now holds a different interstitial that already has
        // a callback.
        assertEquals(1, shown[1]);
        assertNotSame(loaded, a.interstitialAd);
        assertTrue(((na) a.interstitialAd).c.callback != null);
    }

    @Test
    public void settingsCycleLanguageToggleSoundAndApplyOnBack() {
        MainActivity a = GameHost.start();
        // Read before the taps, so the check below compares against the starting count.
        int forms = ((m_2) u1.c.b(a).j.a_4()).dismissed;
        // 260,462 opens settings, screen 1. Each tap at 160,140 moves to another language, and key
        // 14 and the menu labels follow it. Taps at 160,190 switch sound between 0 and 1.
        tap(a, 260, 462);
        assertEquals(1, a.screen);
        tap(a, 160, 140);
        assertEquals(2, a.language);
        assertEquals("Ç", a.keys[14].text);
        assertEquals(WordBank.menuLabelsPt[0], a.messages[0]);
        tap(a, 160, 140);
        assertEquals(0, a.language);
        assertEquals("Ñ", a.keys[14].text);
        tap(a, 160, 190);
        assertEquals(0, a.sound);
        tap(a, 160, 190);
        assertEquals(1, a.sound);
        // 285,465 raises the dismissed count by one and leaves settings open.
        tap(a, 285, 465);
        assertEquals(forms + 1, ((m_2) u1.c.b(a).j.a_4()).dismissed);
        assertEquals(1, a.screen);
        // Leaving settings returns to screen 0 with the menuLabelsEs texts and a new word from
        // horrorWordsEs, matching language 0.
        tap(a, 50, 462);
        assertEquals(0, a.screen);
        assertEquals(WordBank.menuLabelsEs[0], a.messages[0]);
        assertTrue(Arrays.asList(WordBank.horrorWordsEs).contains(a.word));
        tap(a, 260, 462);
        // 160,310 in settings opens the character menu, screen 4.
        tap(a, 160, 310);
        assertEquals(4, a.screen);
    }

    @Test
    public void leavingSettingsInTheResultWaitStartsTheNextWaitAfresh() {
        MainActivity a = GameHost.start();
        finish(a, 0, false);
        tap(a, 260, 462);
        waitFor(() -> a.resultTicks > 300);
        tap(a, 50, 462);
        int taps = a.nextWordTaps;
        GameHost.touch(a, a.keys[4].x, a.keys[4].y);
        assertEquals(taps, a.nextWordTaps);
        finish(a, 0, false);
        assertTrue(a.resultTicks < 300);
    }

    @Test
    public void thePlayGoesOnAfterAPauseAndDestroyEndsTheGameThread() {
        // Uses launch to keep the controller, which drives the lifecycle moves below.
        ActivityController<MainActivity> controller = GameHost.launch(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        MainActivity a = controller.get();
        // A full pause, stop, start and resume cycle must leave the word playable.
        controller.pause().stop().start().resume();
        finish(a, 0, false);
        controller.pause().stop().destroy();
        // Destroy must end the game thread.
        assertFalse(a.gameThread.isAlive());
    }

    @Test
    public void theCharacterMenuPicksEachCharacter() {
        MainActivity a = GameHost.start();
        tap(a, 260, 462);
        tap(a, 160, 310);
        // Each row holds a design x and y, the expected character number, the messages index of
        // its label, and the drawable resource the stage image must match.
        int[][] cells = {{162, 150, 2, 29, 2131165319}, {260, 150, 3, 30, 2131165352},
                {57, 265, 1, 28, 2131165331}, {162, 265, 5, 33, 2131165378}, {260, 265, 4, 32, 2131165277}};
        for (int[] cell : cells) {
            tap(a, cell[0], cell[1]);
            assertEquals(cell[2], a.chosenCharacter);
            assertEquals(cell[2], a.character);
            assertEquals(a.messages[cell[3]], a.characterLabel);
            assertTrue(BitmapFactory.decodeResource(a.getResources(), cell[4]).sameAs(a.gameView.stageImage1));
            // Only character 5 sets the text paint to the first colour; every other character uses
            // the second.
            assertEquals(cell[2] == 5 ? Color.rgb(117, 89, 17) : Color.rgb(200, 236, 204), a.gameView.textPaint.getColor());
        }
        // The first cell picks 0, which still puts a character from 1 to 5 in play and shows label
        // 25.
        tap(a, 57, 150);
        assertEquals(0, a.chosenCharacter);
        assertTrue(a.character >= 1 && a.character <= 5);
        assertEquals(a.messages[25], a.characterLabel);
        tap(a, 50, 462);
        assertEquals(0, a.screen);
        assertTrue(a.usedWords[1] >= 0);
    }

    /** Runs the action and returns the status System.exit was called with, or -1; the exit is refused. */
    private static int exitStatus(Runnable action) {
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) {}
            @Override public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit refused");
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
            // the exit was asked for and refused
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }

    @Test
    public void exitSavesAndAsksThenNoReturnsAndYesOrASecondBackEnds() {
        MainActivity a = GameHost.start();
        // From the menu, 50,462 opens the exit prompt, screen 2, and the state is already saved in
        // the datos preferences. The default -9 makes a missing key fail.
        tap(a, 50, 462);
        assertEquals(2, a.screen);
        SharedPreferences prefs = a.getSharedPreferences("datos", 0);
        assertEquals(a.currentScore, prefs.getInt("scoreX", -9));
        assertEquals(a.category, prefs.getInt("themeX", -9));
        assertEquals(a.sound, prefs.getInt("soundX", -9));
        assertEquals(a.language, prefs.getInt("languaje", -9));
        assertEquals(a.character, prefs.getInt("characterX", -9));
        // 210,270 answers no and returns to screen 0; 110,270 answers yes and asks to exit with
        // status 0.
        tap(a, 210, 270);
        assertEquals(0, a.screen);
        tap(a, 50, 462);
        assertEquals(0, exitStatus(() -> tap(a, 110, 270)));
        // With screen forced to 0, the first back press only opens the prompt; a second back press
        // asks to exit.
        a.screen = 0;
        assertEquals(-1, exitStatus(a::onBackPressed));
        assertEquals(2, a.screen);
        assertEquals(0, exitStatus(a::onBackPressed));
    }

    @Test
    public void whatExitSavedIsWhatTheNextStartLoads() {
        // The first start wins a word, cycles the language twice, toggles the sound and opens the
        // exit prompt. A second start must load that score, language 0, sound 0, and the keyboard
        // and word list that go with them.
        MainActivity first = GameHost.start();
        finish(first, 0, true);
        int score = first.currentScore;
        tap(first, 260, 462);
        tap(first, 160, 140);
        tap(first, 160, 140);
        tap(first, 160, 190);
        // The first tap leaves settings; the second opens the exit prompt, which saves what the
        // next start reads.
        tap(first, 50, 462);
        tap(first, 50, 462);
        MainActivity second = GameHost.start();
        assertEquals(0, second.language);
        assertEquals(0, second.sound);
        assertEquals(score, second.currentScore);
        assertEquals("Ñ", second.keys[14].text);
        assertTrue(Arrays.asList(WordBank.horrorWordsEs).contains(second.word));
    }
}
