package app.hangman.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bridedor.hangmanmonsters.MainActivity;
import com.bridedor.hangmanmonsters.R;

import java.util.Arrays;
import java.util.Random;

import z.o_2;

/**
 * Bitmaps held here are replaced but never recycled in this class; each call to selectCharacter or
 * applyTheme decodes fresh copies from the resources.
 */
public final class HangmanView extends View implements Runnable {
    /**
     * Full-screen backdrop of the character menu (screen 4), drawn into backgroundRect before the
     * button images and the overlay.
     */
    public final Bitmap backgroundImage;

    /**
     * Drawn first in hangmanRect on the game screen. applyTheme picks one of three bases at
     * random, or the base reserved for character 5.
     */
    public Bitmap baseImage;

    /**
     * Drawn into the menuButtonRects from maxCharacters+1 up to 8, the grid cells that
     * onTouchEvent does not treat as character choices.
     */
    public final Bitmap buttonImage;

    /**
     * Used for clouds whose kind is 1, which run gives to every even-indexed cloud.
     */
    public final Bitmap lightCloudImage;

    /**
     * Drawn across headerRect before the sky effects, so the moon, clouds, lightning and rain
     * paint over it. applyTheme replaces it on every character change.
     */
    public Bitmap monsterImage;

    /**
     * stageImage1 to stageImage6 are the drawings for one to six wrong guesses. selectCharacter
     * reloads all six for the chosen character, and onDraw shows only the one that matches
     * wrongCount.
     */
    public Bitmap stageImage1;

    public Bitmap stageImage2;
    /**
     * Drawn last over the hangman area. startNewWord loads the normal image and the hint handler
     * swaps in the hint-used image, so it also shows whether the hint for this word is spent.
     */
    public Bitmap foregroundImage;
    public Bitmap stageImage3;
    public Bitmap stageImage4;
    public Bitmap stageImage5;
    public Bitmap stageImage6;

    /**
     * Starts as the settings overlay and is switched to the character overlay when the settings
     * screen opens the character menu. onDraw lays it over the whole character menu.
     */
    public Bitmap menuImage;
    /**
     * Used for clouds whose kind is 2, the odd-indexed ones.
     */
    public final Bitmap darkCloudImage;
    /**
     * Drawn right after baseImage and before the stage image, all in hangmanRect.
     */
    public final Bitmap frameOverlay;
    /**
     * Drawn into titleRect near the top right for sky effects 1 and 3.
     */
    public final Bitmap moonImage;
    /**
     * Drawn into lightningRect for sky effect 4, but only while lightningShown is set.
     */
    public final Bitmap lightningImage;
    /**
     * Result panel, drawn into popupRect once a finished word has waited more than 300 ticks.
     */
    public final Bitmap popupImage;

    /**
     * Holds the word, the guesses, the score, the settings, the key cells, the clouds and the
     * sounds, so run, onDraw and onTouchEvent exchange state only through this object.
     */
    public final MainActivity activity;

    /**
     * Fills screenRect behind the game screen. applyTheme sets it back to black for characters 1
     * to 4 and to another colour for character 5.
     */
    public final Paint blackPaint;
    /**
     * Fills the whole canvas on the settings, exit and character screens.
     */
    public final Paint backgroundPaint;
    public final Paint whitePaint;
    public final Paint titlePaint;
    public final Paint subtitlePaint;
    /**
     * Stroke for the rain lines. Its width is the whole-number part of widthRatio, so a ratio
     * under 1 gives width 0, which Android draws as a one-pixel hairline.
     */
    public final Paint linePaint;
    /**
     * Draws the key letters and the settings and exit text. applyTheme recolours it, and opening
     * settings resets its colour.
     */
    public final Paint textPaint;
    /**
     * Draws the "/" over crossed keys. Its 35-unit size against 27 for the letters lets the slash
     * cover the letter beneath.
     */
    public final Paint highlightPaint;
    /**
     * Repaints the score prefix over the score line in its own colour.
     */
    public final Paint smallPaint;
    /**
     * Draws the score when it is zero or more.
     */
    public final Paint greenPaint;
    /**
     * Draws the score when it is below zero.
     */
    public final Paint redPaint;
    public final Paint rightPaint;
    /**
     * Draws the guessed string, dashes and spaces included, centred at x 160 units.
     */
    public final Paint scorePaint;
    public final Paint tinyPaint;
    /**
     * Draws the message on the result popup.
     */
    public final Paint warningPaint;
    /**
     * Draws the two bottom labels on the game screen and the heading and back label on the
     * character menu.
     */
    public final Paint titleTextPaint;
    /**
     * Draws messages[31] beside the guessed word. applyTheme recolours it for character 5.
     */
    public final Paint labelPaint;
    /**
     * Draws the two-line privacy link on the settings screen.
     */
    public final Paint linkPaint;
    public final Paint goldPaint;

    /**
     * The whole 320 by 480 design area in pixels, set once in run.
     */
    public final Rect screenRect;
    /**
     * Its height is 480 units times widthRatio rather than heightRatio, so the character menu
     * background keeps a 2 to 3 shape on any screen.
     */
    public final Rect backgroundRect;
    /**
     * The top 240 units of height, where the monster image goes.
     */
    public final Rect headerRect;
    /**
     * Spans 320 by 345 units, both scaled by widthRatio, and holds every layer of the hangman
     * drawing.
     */
    public final Rect hangmanRect;
    /**
     * Anchored to the canvas bottom, with its top 320 height units above it.
     */
    public final Rect popupRect;
    /**
     * A 60 by 60 unit square near the top right, used for the moon.
     */
    public final Rect titleRect;

    /**
     * Recomputed every frame from the lightning sprite's centre and half sizes.
     */
    public final Rect lightningRect;
    /**
     * Nine cells of a three by three grid laid out in run. The first six are the character choices
     * hit-tested in onTouchEvent.
     */
    public final Rect[] menuButtonRects;
    /**
     * One reusable rectangle per cloud, reset from the cloud's centre every frame instead of being
     * allocated again.
     */
    public final Rect[] cloudRects;

    /**
     * Loads the six hangman stage images for a character, stores its number in the activity's
     * character and sets its label in characterLabel. A character of 0 means pick one at random;
     * values other than 0 to 5 change nothing except the label for 0.
     */
    public final void selectCharacter(final int character) {
        // Any character other than 0 is used as given; only 0 is replaced by a random draw.
        int pick = character;
        // With maxCharacters at 5, randomInt(6) gives 0 to 5. The loop rejects 0 and the previous
        // pick held in lastRandomCharacter, so the random character always differs from the last
        // random one.
        if (character == 0 ) {
            do {
                // Worked case: with lastRandomCharacter at 3, draws of 3 and then 0 are rejected
                // and a draw of 4 ends the loop, leaving pick at 4.
                pick = randomInt(activity.maxCharacters + 1);
            }
            while ((pick == this.activity.lastRandomCharacter) || (pick == 0));
            this.activity.lastRandomCharacter = pick;
        }
        // Each branch stores the number, sets the label from its own messages entry and replaces
        // all six stage bitmaps. The label indexes are 28, 29, 30, 32 and 33, skipping 31, which
        // onDraw shows on the game screen.
        if (pick == 1) {
            this.activity.character = 1;
            this.activity.characterLabel = this.activity.messages[28];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.character_1_stage_1);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.character_1_stage_2);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.character_1_stage_3);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.character_1_stage_4);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.character_1_stage_5);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.character_1_stage_6);
            // Every character also gets a fresh base image, text colours, monster and sky effect
            // roll from applyTheme.
            applyTheme(this.activity.character);
        }
        if (pick == 2) {
            this.activity.character = 2;
            this.activity.characterLabel = this.activity.messages[29];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.character_2_stage_1);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.character_2_stage_2);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.character_2_stage_3);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.character_2_stage_4);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.character_2_stage_5);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.character_2_stage_6);
            applyTheme(this.activity.character);
        }
        if (pick == 3) {
            this.activity.character = 3;
            this.activity.characterLabel = this.activity.messages[30];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.character_3_stage_1);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.character_3_stage_2);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.character_3_stage_3);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.character_3_stage_4);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.character_3_stage_5);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.character_3_stage_6);
            applyTheme(this.activity.character);
        }
        if (pick == 4) {
            this.activity.character = 4;
            this.activity.characterLabel = this.activity.messages[32];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.character_4_stage_1);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.character_4_stage_2);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.character_4_stage_3);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.character_4_stage_4);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.character_4_stage_5);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.character_4_stage_6);
            applyTheme(this.activity.character);
        }
        if (pick == 5) {
            this.activity.character = 5;
            this.activity.characterLabel = this.activity.messages[33];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.character_5_stage_1);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.character_5_stage_2);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.character_5_stage_3);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.character_5_stage_4);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.character_5_stage_5);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.character_5_stage_6);
            applyTheme(this.activity.character);
        }
        // This runs after the branches. A random pick keeps the drawn number in character, which
        // drives applyTheme and is what gets saved, while the settings screen and menu show the
        // label for random instead of the drawn character's name.
        if (character == 0) this.activity.characterLabel = this.activity.messages[25];
    }

    /**
     * Picks a word for the current language and category, then resets the per-word state.
     * Language 0 is Spanish, 1 is English and 2 is Portuguese.
     */
    public final void startNewWord() {
        // Undoes the hint-used foreground left over from the previous word.
        this.foregroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.foreground);
        int i1 = 0;
        // Clears every key, including the three that are not drawn, so all letters can be guessed
        // again.
        while (i1 < this.activity.maxKeys) {
            this.activity.keys[i1].crossed = false;
            ++i1;
        }
        // categorySize holds the number of entries drawn from in each category. Indexes already
        // recorded in usedWords are skipped, so a word does not repeat until selectCategory clears
        // the list or every word of the category has been drawn.
        if (this.activity.language == 1) { // english
            // Every case follows the same pattern: set categorySize, draw until isWordUsed reports
            // a free index, record it, then take the word from that category's array. categorySize
            // has to stay within the array's length, because indexes run from 0 to categorySize-1.
            switch (activity.category) {
                case 1: {
                    this.activity.categorySize = 198;
                    int index = 0;
                    while (true) {
                        // randomInt(198) gives 0 to 197. A repeat, such as an index already stored
                        // in usedWords, just draws again. The loop ends because markWordUsed
                        // empties the list once the category is exhausted, keeping one index, so
                        // with two or more entries at least one stays free.
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.horrorWordsEn[index];
                    break;
                }
                case 2: {
                    this.activity.categorySize = 110;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.sportsEn[index];
                    break;
                }
                case 3: {
                    this.activity.categorySize = 59;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.householdEn[index];
                    break;
                }
                case 4: {
                    this.activity.categorySize = 67;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.bodyPartsEn[index];
                    break;
                }
                case 5: {
                    this.activity.categorySize = 139;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.animalsEn[index];
                    break;
                }
                case 6: {
                    this.activity.categorySize = 31;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.plantsEn[index];
                    break;
                }
                case 7: {
                    this.activity.categorySize = 90;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.historyEn[index];
                    break;
                }
                case 8: {
                    this.activity.categorySize = 165;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.scienceEn[index];
                    break;
                }
                case 9: {
                    this.activity.categorySize = 189;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.geographyEn[index];
                    break;
                }
                case 10: {
                    this.activity.categorySize = 91;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.citiesEn[index];
                    break;
                }
                case 11: {
                    this.activity.categorySize = 128;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.celebritiesEn[index];
                    break;
                }

            }
        }
        // Same draw as the English branch, using the Portuguese arrays and their sizes.
        if (this.activity.language == 2) { // portuguese
            switch (activity.category) {
                case 1: {
                    this.activity.categorySize = 197;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.horrorWordsPt[index];
                    break;
                }
                case 2: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.sportsPt[index];
                    break;
                }
                case 3: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.householdPt[index];
                    break;
                }
                case 4: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.bodyPartsPt[index];
                    break;
                }
                case 5: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.animalsPt[index];
                    break;
                }
                case 6: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.plantsPt[index];
                    break;
                }
                case 7: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.historyPt[index];
                    break;
                }
                case 8: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.sciencePt[index];
                    break;
                }
                case 9: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.geographyPt[index];
                    break;
                }
                case 10: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.citiesPt[index];
                    break;
                }
                case 11: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.celebritiesPt[index];
                    break;
                }

            }

        }
        // Same draw again, using the Spanish arrays and their sizes.
        if (this.activity.language == 0) { // spanish
            switch (activity.category) {
                case 1: {
                    this.activity.categorySize = 198;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.horrorWordsEs[index];
                    break;
                }
                case 2: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.sportsEs[index];
                    break;
                }
                case 3: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.householdEs[index];
                    break;
                }
                case 4: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.bodyPartsEs[index];
                    break;
                }
                case 5: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.animalsEs[index];
                    break;
                }
                case 6: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.plantsEs[index];
                    break;
                }
                case 7: {
                    this.activity.categorySize = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.historyEs[index];
                    break;
                }
                case 8: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.scienceEs[index];
                    break;
                }
                case 9: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.geographyEs[index];
                    break;
                }
                case 10: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.citiesEs[index];
                    break;
                }
                case 11: {
                    this.activity.categorySize = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.categorySize);
                        if (!isWordUsed(index)) break;
                    }
                    markWordUsed(index);
                    this.activity.word = WordBank.celebritiesEs[index];
                    break;
                }

            }

        }
        // Everything from here on works on whatever word is set, so word must not be null.
        this.activity.wordLength = this.activity.word.length();
        this.activity.wordChars = this.activity.word.toCharArray();
        // toCharArray gives guessedChars the same length as the word, and the loop below then
        // masks every position with '-'.
        this.activity.guessedChars = this.activity.word.toCharArray();
        int index = 0;
        while (index < this.activity.wordLength) {
            this.activity.guessedChars[index] = '-';
            ++index;
        }
        // guessed is rebuilt again after the spaces are restored; that second value is the one the
        // rest of the game sees.
        this.activity.guessed = String.valueOf(this.activity.guessedChars);
        // Resets the per-word results. run and onTouchEvent check won, lost and wrongCount, and
        // onDraw waits on resultTicks before showing the popup.
        this.activity.wrongCount = 0;
        this.activity.won = false;
        this.activity.lost = false;
        this.activity.resultTicks = 0;
        // The one hint for this word stays available until the hint handler clears this.
        this.activity.hintAvailable = true;
        // Spaces are shown from the start, so a multi-word entry needs only its letters, and
        // guessed can become equal to word, which is the win check in run.
        index = 0;
        while (index < this.activity.wordLength) {
            if (this.activity.wordChars[index] == ' ') {
                this.activity.guessedChars[index] = ' ';
            }
            ++index;
        }
        this.activity.guessed = String.valueOf(this.activity.guessedChars);
        // level is the number of points a win adds in run, and it counts spaces too: lengths 1 to
        // 3 give 1, 4 and 5 give 2, 6 to 8 give 3, 9 to 11 give 4, and 12 or more give 5. A
        // 7-character entry passes the checks for more than 3 and more than 5 but not more than 8,
        // so it ends at level 3.
        this.activity.level = 1;
        if (this.activity.wordLength > 3) this.activity.level = 2;
        if (this.activity.wordLength > 5) this.activity.level = 3;
        if (this.activity.wordLength > 8) this.activity.level = 4;
        if (this.activity.wordLength > 11) this.activity.level = 5;
    }

    /**
     * Sets the colours, the base image, the monster image and the sky effect roll for a character
     * from 1 to 5. The sky effect decides what onDraw and run show in the sky.
     */
    public final void applyTheme(final int character) {
        // Characters 1 to 5 all start from the default text colours and a random base. Any other
        // value skips this block and every block below, so it changes nothing.
        if (character == 1 || character == 2 || character == 3 || character == 4 || character == 5) {
            scorePaint.setColor(Color.rgb(200, 236, 204));
            labelPaint.setColor(Color.rgb(200, 236, 204));
            textPaint.setColor(Color.rgb(200, 236, 204));
            blackPaint.setColor(Color.rgb(0, 0, 0));
            // randomInt(3) yields 0, 1 or 2, so exactly one of the three cases loads a base.
            int n = randomInt( 3);
            switch (n) {
                case 0: {
                    this.baseImage = BitmapFactory.decodeResource(getResources(), R.drawable.base_1);
                    break;
                }
                case 1: {
                    this.baseImage = BitmapFactory.decodeResource(getResources(), R.drawable.base_2);
                    break;
                }
                case 2: {
                    this.baseImage = BitmapFactory.decodeResource(getResources(), R.drawable.base_3);
                    break;
                }
            }
        }

        // Runs after the shared block, so character 5 overrides those colours and replaces the
        // random base that was just decoded.
        if (character == 5) {
            textPaint.setColor(Color.rgb(117, 89, 17));
            scorePaint.setColor(Color.rgb(0, 0, 0));
            labelPaint.setColor(Color.rgb(117, 89, 17));
            blackPaint.setColor(Color.rgb(246, 214, 64));
            this.baseImage = BitmapFactory.decodeResource(getResources(), R.drawable.base_character_5);
        }

        // Characters 1, 2 and 4 roll the sky effect on a 0-99 scale. For the first two monsters:
        // under 5 gives 0, 5-9 gives 1, 10-49 gives 2, 50-79 gives 3 and 80 or more gives 4. The
        // third monster gives 0 for under 20 and 2 otherwise.
        if (character == 1 || character == 2 || character == 4) {
            // Worked case: an n of 1 loads the second monster, and a roll of 63 falls in 50 to 79,
            // setting skyEffect to 3, so onDraw shows both the moon and the clouds.
            int n = randomInt(3);
            switch (n) {
                case 0: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), R.drawable.monster_1);
                    final int roll = randomInt(100);
                    if (roll < 5) this.activity.skyEffect = 0;
                    if (roll >= 5 && roll < 10) this.activity.skyEffect = 1;
                    if (roll >= 10 && roll < 50) this.activity.skyEffect = 2;
                    if (roll >= 50 && roll < 80) this.activity.skyEffect = 3;
                    if (roll >= 80) this.activity.skyEffect = 4;
                    break;

                }
                case 1: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), R.drawable.monster_2);
                    final int roll = randomInt(100);
                    if (roll < 5) this.activity.skyEffect = 0;
                    if (roll >= 5 && roll < 10) this.activity.skyEffect = 1;
                    if (roll >= 10 && roll < 50) this.activity.skyEffect = 2;
                    if (roll >= 50 && roll < 80) this.activity.skyEffect = 3;
                    if (roll >= 80) this.activity.skyEffect = 4;
                    break;
                }
                case 2: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), R.drawable.monster_3);
                    final int roll = randomInt(100);
                    if (roll < 20) this.activity.skyEffect = 0;
                    if (roll >= 20) this.activity.skyEffect = 2;
                    break;
                }

            }

        }
        // For character 3, a roll of 0-9 gives 0, 10-49 gives 1, 50-89 gives 3 and 90-99 gives 4.
        // It is never 2 here. Character 5 keeps whatever sky effect it had before.
        if (character == 3) {
            // Character 3 uses only the first two monsters, and its single roll is made after the
            // monster is chosen.
            int n = randomInt(2);

            switch (n) {
                case 0: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), R.drawable.monster_1);
                    break;

                }
                case 1: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), R.drawable.monster_2);
                    break;
                }
            }

            final int roll = randomInt(100);
            if (roll < 10) this.activity.skyEffect = 0;
            if (roll >= 10 && roll < 50) this.activity.skyEffect = 1;
            if (roll >= 50 && roll < 90) this.activity.skyEffect = 3;
            if (roll >= 90) this.activity.skyEffect = 4;

        }

    }

    /**
     * Sets the activity's category. It first fills all 1000 slots of usedWords with -1, which
     * marks them empty, so every word in the new category can be drawn again.
     */
    public final void selectCategory(final int category) {
        // The list is cleared before the switch, so even a category outside 1 to 12 empties it
        // while leaving category as it was.
        int index = 0;
        while (index < 1000) {
            this.activity.usedWords[index] = -1;
            ++index;
        }
        // Values 1 to 12 are stored as they are; anything else falls through to default.
        switch (category) {
            case 1: {
                this.activity.category = 1;
                break;
            }
            case 2: {
                this.activity.category = 2;
                break;
            }
            case 3: {
                this.activity.category = 3;
                break;
            }
            case 4: {
                this.activity.category = 4;
                break;
            }
            case 5: {
                this.activity.category = 5;
                break;
            }
            case 6: {
                this.activity.category = 6;
                break;
            }
            case 7: {
                this.activity.category = 7;
                break;
            }
            case 8: {
                this.activity.category = 8;
                break;
            }
            case 9: {
                this.activity.category = 9;
                break;
            }
            case 10: {
                this.activity.category = 10;
                break;
            }
            case 11: {
                this.activity.category = 11;
                break;
            }
            case 12: {
                this.activity.category = 12;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies the first maxMessages menu strings for the language and sets the language name shown
     * on the settings screen. soundLabel gets the sound on or off label, chosen by the sound
     * setting.
     */
    public final void setLanguage(final int language) {
        // index is shared by whichever loop runs. Each menuLabels array needs at least maxMessages
        // entries.
        int index = 0;
        // A language other than 0, 1 or 2 copies nothing and keeps the previous messages and
        // languageLabel.
        switch (language) {
            case 0: {
                while (index < this.activity.maxMessages) {
                    this.activity.messages[index] = WordBank.menuLabelsEs[index];
                    ++index;
                }
                this.activity.languageLabel = "ESPAÑOL";
                break;
            }
            case 1: {
                while (index < this.activity.maxMessages) {
                    this.activity.messages[index] = WordBank.menuLabelsEn[index];
                    ++index;
                }
                this.activity.languageLabel = "ENGLISH";
                break;
            }
            case 2: {
                while (index < this.activity.maxMessages) {
                    this.activity.messages[index] = WordBank.menuLabelsPt[index];
                    ++index;
                }
                this.activity.languageLabel = "PORTUGUÊS";
                break;
            }
        }
        // Only sound values 0 and 1 set a label. messages[9] and messages[10] are also the two
        // choices on the exit prompt, so the sound label reuses those strings. The sound toggle
        // calls this method again just to refresh soundLabel.
        if (this.activity.sound == 0) this.activity.soundLabel = this.activity.messages[10];
        if (this.activity.sound == 1) this.activity.soundLabel = this.activity.messages[9];

    }

    /**
     * Relabels the letter keys with the alphabet for the language: 0 for Spanish, 1 for English and
     * 2 for Portuguese.
     */
    public final void updateKeyLabels(final int language) {
        // Only the key text changes. Positions and crossed flags stay, and no new word is drawn,
        // so the current word goes on under the new labels until startNewWord runs. Each alphabet
        // array needs maxKeys entries.
        switch (language) {
            case 0: {
                int i1 = 0;
                while (i1 < this.activity.maxKeys) {
                    this.activity.keys[i1].text = this.activity.alphabetEs[i1];
                    ++i1;
                }
            }
            break;
            case 1: {
                int i1 = 0;
                while (i1 < this.activity.maxKeys) {
                    this.activity.keys[i1].text = this.activity.alphabetBasic[i1];
                    ++i1;
                }
            }
            break;
            case 2: {
                int i1 = 0;
                while (i1 < this.activity.maxKeys) {
                    this.activity.keys[i1].text = this.activity.alphabetPt[i1];
                    ++i1;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * The letter cells are created here and stored in the activity's keys array. The run loop
     * and touch handling rely on them already existing. Positions and sizes are set later in run,
     * once the canvas size is known.
     */
    public HangmanView(final MainActivity hangmanActivity, final Context context) {
        super(context);
        // Every later method reads and writes game state through this reference.
        this.activity = hangmanActivity;
        this.screenRect = new Rect();
        this.backgroundRect = new Rect();
        this.headerRect = new Rect();
        // Nine cells for the three by three character menu grid.
        this.menuButtonRects = new Rect[9];
        // One rectangle per cloud. run fills activity.clouds with the same count, and onDraw
        // indexes both arrays with the same counter.
        this.cloudRects = new Rect[hangmanActivity.maxClouds];
        this.hangmanRect = new Rect();
        this.popupRect = new Rect();
        this.titleRect = new Rect();
        this.lightningRect = new Rect();
        // Starts with the first base, the first monster and the stages of character 1, so onDraw
        // has bitmaps to draw before run calls selectCharacter.
        this.baseImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.base_1);
        this.monsterImage=BitmapFactory.decodeResource(this.getResources(), R.drawable.monster_1);
        this.frameOverlay = BitmapFactory.decodeResource(this.getResources(), R.drawable.frame_overlay);
        this.stageImage1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_1_stage_1);
        this.stageImage2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_1_stage_2);
        this.stageImage3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_1_stage_3);
        this.stageImage4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_1_stage_4);
        this.stageImage5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_1_stage_5);
        this.stageImage6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_1_stage_6);
        this.foregroundImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.foreground);
        this.popupImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.popup);
        this.moonImage =BitmapFactory.decodeResource(this.getResources(), R.drawable.title_moon);
        this.lightCloudImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cloud_light);
        this.darkCloudImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cloud_dark);
        this.lightningImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.lightning);
        this.menuImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.menu_overlay_settings);
        this.backgroundImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_menu_background);
        this.buttonImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.character_menu_button);
        // Paints are created bare here. Their colours, sizes and alignment depend on widthRatio,
        // so run sets them once the canvas size is known.
        this.textPaint = new Paint();
        this.highlightPaint = new Paint();
        this.smallPaint = new Paint();
        this.greenPaint = new Paint();
        this.redPaint = new Paint();
        this.tinyPaint = new Paint();
        this.titleTextPaint = new Paint();
        this.labelPaint = new Paint();
        this.linePaint = new Paint();
        this.scorePaint = new Paint();
        this.rightPaint = new Paint();
        this.warningPaint = new Paint();
        this.goldPaint = new Paint();
        this.titlePaint = new Paint();
        this.subtitlePaint = new Paint();
        this.blackPaint = new Paint();
        this.linkPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.whitePaint = new Paint();
        // activity.keys must already have maxKeys slots. Each slot gets a blank cell with text "
        // ", which run replaces with a letter from the alphabet of the loaded language.
        int n = 0;
        while (n < hangmanActivity.maxKeys) {
            final LetterCell cell = new LetterCell();
            cell.text = " ";
            cell.crossed = false;
            hangmanActivity.keys[n] = cell;
            ++n;
        }
        // The grid rectangles start empty; run gives them their bounds.
        int n2 = 0;
        while (n2 < 9) {
            this.menuButtonRects[n2] = new Rect();
            ++n2;
        }
        int n3 = 0;
        while (n3 < hangmanActivity.maxClouds) {
            this.cloudRects[n3] = new Rect();
            ++n3;
        }
        // Typefaces do not depend on the screen size, so they are set once here, while the rest of
        // each paint is set in run.
        this.titlePaint.setTypeface(o_2.a(context, R.font.title));
        this.subtitlePaint.setTypeface(o_2.a(context, R.font.subtitle));
        this.textPaint.setTypeface(o_2.a(context, R.font.title));
        this.highlightPaint.setTypeface(o_2.a(context, R.font.highlight));
        this.smallPaint.setTypeface(o_2.a(context, R.font.label));
        this.greenPaint.setTypeface(o_2.a(context, R.font.label));
        this.redPaint.setTypeface(o_2.a(context, R.font.label));
        this.rightPaint.setTypeface(o_2.a(context, R.font.label));
        this.scorePaint.setTypeface(o_2.a(context, R.font.title));
        this.tinyPaint.setTypeface(o_2.a(context, R.font.tiny));
        this.titleTextPaint.setTypeface(o_2.a(context, R.font.label));
        this.labelPaint.setTypeface(o_2.a(context, R.font.subtitle));
        this.warningPaint.setTypeface(o_2.a(context, R.font.label));
        this.linkPaint.setTypeface(o_2.a(context, R.font.highlight));
        this.goldPaint.setTypeface(o_2.a(context, R.font.subtitle));
    }

    /**
     * Sounds play only while the sound setting is 1. seekTo(0) restarts a clip that is still
     * playing, so each press is heard.
     */
    public final void playSound(final int track) {
        if (this.activity.sound == 1) {
            // Track 1 is the click, 2 the win, 3 the loss and 4 the thunder. Any other number
            // plays nothing.
            if (track == 1) {
                this.activity.clickSound.seekTo(0);
                this.activity.clickSound.start();
            }
            if (track == 2) {
                this.activity.winSound.seekTo(0);
                this.activity.winSound.start();
            }
            if (track == 3) {
                this.activity.loseSound.seekTo(0);
                this.activity.loseSound.start();
            }
            if (track == 4) {
                this.activity.thunderSound.seekTo(0);
                this.activity.thunderSound.start();
            }
        }
    }

    /**
     * Returns true when index is among the indexes recorded in usedWords. Empty slots hold -1, so a
     * non-negative index never matches them.
     */
    public final boolean isWordUsed(final int index) {
        boolean used = false;
        // The scan covers all 1000 slots even after a match. Stopping early would give the same
        // result and only shorten the scan.
        for (int i = 0; i < 1000; ++i) {
            if (activity.usedWords[i] == index) {
                used = true;
            }
        }
        return used;
    }

    /**
     * Reveals every position whose character equals the first character of pressedKey, and adds a
     * wrong guess when none does. Matching is exact char equality, so the key text must use the
     * same case and form as the word. onTouchEvent calls this for a key press and for the hint.
     * The hint passes a letter taken from the word itself, so it finds a match and is not counted
     * as wrong.
     */
    public final void revealGuessedLetter() {
        boolean found = false;
        // A letter that occurs several times is revealed at every position in one call; a letter
        // at positions 1 and 4 fills both.
        for (int i = 0; i < this.activity.wordLength; ++i) {
            if (this.activity.wordChars[i] == this.activity.pressedKey.charAt(0)) {
                this.activity.guessedChars[i] = this.activity.pressedKey.charAt(0);
                found = true;
            }
        }
        // run compares this string with word to detect a win, so it must be rebuilt after every
        // change to guessedChars.
        this.activity.guessed = String.valueOf(this.activity.guessedChars);
        // wrongCount selects the stage image in onDraw, and reaching 6 makes run end the word as
        // lost.
        if (!found) {
            ++this.activity.wrongCount;
        }
    }

    /**
     * Stores index in the first empty slot, marked -1. If all 1000 slots are full, the index is not
     * recorded. Once all categorySize words of the category are recorded, the list starts over with
     * only this index, so the next pick has a word left.
     */
    public final void markWordUsed(final int index) {
        // When the loop ends, slot is the index just written, or 1000 if no slot was free.
        int slot = 0;
        while (slot < 1000) {
            if (this.activity.usedWords[slot] == -1) {
                this.activity.usedWords[slot] = index;
                break;
            }
            ++slot;
        }
        // slot+1 is the number of indexes now recorded. With categorySize 3, the first word goes
        // in slot 0 (1 is under 3), the second in slot 1 (2 is under 3), and the third in slot 2
        // (3 reaches 3), which clears the list and keeps only the third index, so the next draw
        // can take either of the other two. With a full list, slot is 1000, and 1001 passes the
        // test for any size up to 1001.
        if (slot + 1 >= this.activity.categorySize) {
            Arrays.fill(this.activity.usedWords, -1);
            this.activity.usedWords[0] = index;
        }
    }

    /**
     * Reads the activity fields and changes no game state apart from the canvas size, so it can
     * run any number of times between ticks.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        // run's first loop spins until these reach 200 by 200, then scales every layout value from
        // them.
        this.activity.canvasWidth = canvas.getWidth();
        this.activity.canvasHeight = canvas.getHeight();
        // screen selects what is shown: 0 is the game, 1 is settings, 2 is the exit prompt
        // and 4 is the character menu.
        switch (this.activity.screen) {
            case 0: {
                // Covers the 320 by 480 design area behind everything else on the game screen.
                canvas.drawRect(this.screenRect, this.blackPaint);
                canvas.drawBitmap(this.monsterImage, null, this.headerRect, null);
                // skyEffect picks the sky: 1 shows only the moon, 2 shows the drifting clouds, 3
                // shows both, and 4 adds lightning and rain.
                switch (this.activity.skyEffect) {
                    // skyEffect 0, and any value above 4, adds nothing to the sky.
                    case 1: {
                        canvas.drawBitmap(this.moonImage, null, this.titleRect, null);
                        break;
                    }
                    case 2:
                    {
                        int index = 0;
                        while (index < this.activity.maxClouds) {
                            // Each cloud is drawn centred on (x, y). Even-indexed clouds have
                            // kind 1 and odd ones kind 2.
                            this.cloudRects[index].set((int) (this.activity.clouds[index].x - this.activity.clouds[index].halfWidth), (int)
                                    (this.activity.clouds[index].y - this.activity.clouds[index].halfHeight), (int) (this.activity.clouds[index].x +
                                    this.activity.clouds[index].halfWidth), (int) (this.activity.clouds[index].y + this.activity.clouds[index].halfHeight));
                            // A cloud whose kind is neither 1 nor 2 is left undrawn.
                            switch (this.activity.clouds[index].kind) {
                                case 1: {
                                    canvas.drawBitmap(this.lightCloudImage, null, this.cloudRects[index], null);
                                    break;
                                }
                                case 2: {
                                    canvas.drawBitmap(this.darkCloudImage, null, this.cloudRects[index], null);
                                    break;
                                }
                            }
                            ++index;
                        }
                        break;
                    }
                    case 3: {
                        canvas.drawBitmap(this.moonImage, null, this.titleRect, null);
                        int index = 0;
                        while (index < this.activity.maxClouds) {
                            this.cloudRects[index].set((int) (this.activity.clouds[index].x - this.activity.clouds[index].halfWidth), (int)
                                    (this.activity.clouds[index].y - this.activity.clouds[index].halfHeight), (int) (this.activity.clouds[index].x +
                                    this.activity.clouds[index].halfWidth), (int) (this.activity.clouds[index].y + this.activity.clouds[index].halfHeight));
                            switch (this.activity.clouds[index].kind) {
                                case 1: {
                                    canvas.drawBitmap(this.lightCloudImage, null, this.cloudRects[index], null);
                                    break;
                                }
                                case 2: {
                                    canvas.drawBitmap(this.darkCloudImage, null, this.cloudRects[index], null);
                                    break;
                                }
                            }
                            ++index;
                        }
                        break;
                    }
                    case 4: {
                        // The lightning is drawn before the clouds, so the clouds cover it where
                        // they overlap.
                        if (this.activity.lightningShown) {
                            this.lightningRect.set((int) (this.activity.lightning.x - this.activity.lightning.halfWidth), (int) (this.activity.lightning.y -
                                    this.activity.lightning.halfHeight), (int) (this.activity.lightning.x + this.activity.lightning.halfWidth), (int)
                                    (this.activity.lightning.y + this.activity.lightning.halfHeight));
                            canvas.drawBitmap(this.lightningImage, null, this.lightningRect, null);
                        }
                        int index = 0;
                        while (index < this.activity.maxClouds) {
                            this.cloudRects[index].set((int) (this.activity.clouds[index].x - this.activity.clouds[index].halfWidth), (int)
                                    (this.activity.clouds[index].y - this.activity.clouds[index].halfHeight), (int) (this.activity.clouds[index].x +
                                    this.activity.clouds[index].halfWidth), (int) (this.activity.clouds[index].y + this.activity.clouds[index].halfHeight));
                            switch (this.activity.clouds[index].kind) {
                                case 1: {
                                    canvas.drawBitmap(this.lightCloudImage, null, this.cloudRects[index], null);
                                    break;
                                }
                                case 2: {
                                    canvas.drawBitmap(this.darkCloudImage, null, this.cloudRects[index], null);
                                    break;
                                }
                            }
                            ++index;
                        }
                        // rain streaks
                        for (int i = 0; i < 400; ++i) {
                            // Each streak uses a fresh Random, so all 400 streaks move on every
                            // frame. x is |nextInt % width| + 1, from 1 to the canvas width, and y
                            // runs from 0 to just under 320 units. At ratio 1, a streak from (100,
                            // 200) ends at (115, 170), slanting up and to the right.
                            final Random random = new Random();
                            final int lineX1 = Math.abs(random.nextInt() % (int) this.activity.canvasWidth) + 1;
                            final int lineY1 = Math.abs(random.nextInt() % (int) (320.0 * MainActivity.widthRatio));
                            canvas.drawLine(lineX1, lineY1, (float) (lineX1 + 15.0 * MainActivity.widthRatio), (float) (lineY1 - 30.0 * MainActivity.widthRatio), this.linePaint);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // The layers run from back to front: base, frame overlay, one stage image, then
                // the foreground.
                canvas.drawBitmap(this.baseImage, null, this.hangmanRect, null);
                canvas.drawBitmap(this.frameOverlay, null, this.hangmanRect, null);
                // A wrongCount of 0 shows no stage. 6 or more shows the last stage, which is what
                // stays on screen once run marks the word lost.
                if (this.activity.wrongCount == 1) canvas.drawBitmap(this.stageImage1, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 2) canvas.drawBitmap(this.stageImage2, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 3) canvas.drawBitmap(this.stageImage3, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 4) canvas.drawBitmap(this.stageImage4, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 5) canvas.drawBitmap(this.stageImage5, null, this.hangmanRect, null);
                if (this.activity.wrongCount >= 6) canvas.drawBitmap(this.stageImage6, null, this.hangmanRect, null);
                canvas.drawBitmap(this.foregroundImage, null, this.hangmanRect, null);
                // messages[31] sits at x 276, y 300 units, to the right of the guessed word at x
                // 160.
                canvas.drawText("" + this.activity.messages[31], (float) (276.0 * MainActivity.widthRatio), (float) (300.0 * MainActivity.widthRatio), this.labelPaint);
                int index = 0;
                // Only the first maxKeys-3 keys are drawn, and only those cells are crossed out
                // on screen.
                while (index < this.activity.maxKeys - 3) {
                    // A key's x and y are the cell centre. textPaint is centre aligned, so each
                    // letter is centred on x with its baseline at y.
                    final String text = "" + this.activity.keys[index].text;
                    canvas.drawText(text, (float) this.activity.keys[index].x, (float) this.activity.keys[index].y, textPaint);
                    ++index;
                }
                int index2 = 0;
                while (index2 < this.activity.maxKeys - 3) {
                    final LetterCell cell = this.activity.keys[index2];
                    if (cell.crossed) {
                        // The slash uses the same origin as the letter, so it strikes through it.
                        canvas.drawText("/", (float) cell.x, (float) cell.y, this.highlightPaint);
                    }
                    ++index2;
                }
                // guessed shows dashes for hidden letters during play and the whole word after a
                // loss, because run then copies word into it.
                canvas.drawText("" + this.activity.guessed, (float) (MainActivity.widthRatio * 160.0), (float) (MainActivity.heightRatio * 300.0), this.scorePaint);
                // resultTicks counts loop ticks after the word ends. The result popup waits until
                // more than 300 have passed.
                if ((this.activity.won || this.activity.lost) && this.activity.resultTicks > 300) {
                    canvas.drawBitmap(this.popupImage, null, this.popupRect, null);
                    // The message sits 70 height units above the canvas bottom, inside popupRect.
                    canvas.drawText("" + this.activity.messages[26], (float) (150.0 * MainActivity.widthRatio), (float) (this.activity.canvasHeight - 70.0 * MainActivity.heightRatio), this.warningPaint);
                }
                // messages[0] at x 260, y 470 lies inside the area where onTouchEvent opens
                // settings (x 225 to 308, y 450 to 475).
                canvas.drawText("" + this.activity.messages[1], (float) (37.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.titleTextPaint);
                canvas.drawText("" + this.activity.messages[0], (float) (260.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.titleTextPaint);
                // The score shows in green when it is zero or more and in red once losses have
                // pushed it below zero.
                if (this.activity.currentScore >= 0) {
                    canvas.drawText(this.activity.messages[12] + this.activity.currentScore, (float) (10.0 * MainActivity.widthRatio), (float) (20.0 * MainActivity.heightRatio), this.greenPaint);
                } else {
                    canvas.drawText(this.activity.messages[12] + this.activity.currentScore, (float) (10.0 * MainActivity.widthRatio), (float) (20.0 * MainActivity.heightRatio), this.redPaint);
                }
                // Same text and origin as the start of the line above, so the prefix is repainted
                // in smallPaint's colour and only the number keeps its green or red.
                canvas.drawText("" + this.activity.messages[12], (float) (10.0 * MainActivity.widthRatio), (float) (20.0 * MainActivity.heightRatio), this.smallPaint);
                break;
            }
            case 1: {
                // The rows on this screen line up with onTouchEvent's hit boxes: language at y 150
                // (box 125 to 155), sound at 205 (box 180 to 205) and character at 330 (box 295 to
                // 330).
                canvas.drawRect(0.0f, 0.0f, (float) this.activity.canvasWidth, (float) this.activity.canvasHeight, this.backgroundPaint);
                canvas.drawText("" + this.activity.messages[0], (float) (160.0 * MainActivity.widthRatio), (float) (35.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText(this.activity.messages[2] + ": " + this.activity.languageLabel, (float) (160.0 * MainActivity.widthRatio), (float) (150.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText(this.activity.messages[5] + ": " + this.activity.soundLabel, (float) (160.0 * MainActivity.widthRatio), (float) (205.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText(this.activity.messages[27] + ": " + this.activity.characterLabel, (float) (160.0 * MainActivity.widthRatio), (float) (330.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("" + this.activity.messages[7], (float) (45.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), textPaint);
                // Both lines sit inside the privacy hit box, x 250 to 320 and y 450 to 480.
                canvas.drawText("PRIVACY", (float) (270.0 * MainActivity.widthRatio), (float) (460.0 * MainActivity.heightRatio), this.linkPaint);
                canvas.drawText("POLICY", (float) (270.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.linkPaint);
                break;
            }
            case 2: {
                canvas.drawRect(0.0f, 0.0f, (float) this.activity.canvasWidth, (float) this.activity.canvasHeight, this.backgroundPaint);
                // messages[9] at x 120 falls in the exit box (x 80 to 140), and messages[10] at x
                // 200 falls in the return box (x 180 to 240).
                canvas.drawText("" + this.activity.messages[8], (float) (160.0 * MainActivity.widthRatio), (float) (199.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("" + this.activity.messages[9], (float) (120.0 * MainActivity.widthRatio), (float) (270.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("" + this.activity.messages[10], (float) (200.0 * MainActivity.widthRatio), (float) (270.0 * MainActivity.heightRatio), textPaint);
                break;
            }
            case 4: {
                canvas.drawRect(0.0f, 0.0f, (float) this.activity.canvasWidth, (float) this.activity.canvasHeight, this.backgroundPaint);
                canvas.drawBitmap(this.backgroundImage, null, this.backgroundRect, null);
                // With maxCharacters at 5, this fills cells 6, 7 and 8, the bottom row. Cells 0 to
                // 5, the character choices, get no button image.
                int index3 = this.activity.maxCharacters+1;
                while (index3 < 9) {
                    final Rect rect = this.menuButtonRects[index3];
                    canvas.drawBitmap(this.buttonImage, null, rect, null);
                    ++index3;
                }
                // The overlay is drawn after the buttons, so it sits on top of them.
                canvas.drawBitmap(this.menuImage, null, this.backgroundRect, null);
                canvas.drawText(this.activity.messages[27] + ": " + this.activity.characterLabel, (float) (160.0 * MainActivity.widthRatio), (float) (40.0 * MainActivity.heightRatio), this.titleTextPaint);
                canvas.drawText("" + this.activity.messages[7], (float) (45.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.titleTextPaint);
                break;
            }
            default:
                break;
        }
        canvas.save();
        canvas.restore();
    }

    @Override
    public final void run() {
        while (this.activity.running) {
            // wait until the view has been laid out
            while (this.activity.canvasWidth < 200.0 || this.activity.canvasHeight < 200.0) {
                // An interrupt while waiting ends run before any setup happens.
                if (Thread.interrupted()) return;
                this.postInvalidate();
            }
            // Worked case: a 720 by 1280 canvas gives widthRatio 2.25 and heightRatio about 2.667.
            // Many layout values below scale vertical sizes by widthRatio too, which keeps those
            // shapes in proportion rather than stretched.
            MainActivity.widthRatio = this.activity.canvasWidth / 320.0;
            MainActivity.heightRatio = this.activity.canvasHeight / 480.0;
            // Copies the saved static settings into the activity's working fields. onTouchEvent
            // writes them back when the player leaves through the isOnBottomLeftButton area.
            this.activity.screen = 0;
            // The touch hit tests read these copies rather than the MainActivity ratios.
            WordBank.scaleX = MainActivity.widthRatio;
            WordBank.scaleY = MainActivity.heightRatio;
            // Working copies of the saved settings. selectCategory below then overwrites category.
            this.activity.currentScore = MainActivity.score;
            this.activity.category = MainActivity.categorySetting;
            this.activity.sound = MainActivity.soundSetting;
            this.activity.language = MainActivity.languageSetting;
            this.activity.character = MainActivity.characterSetting;
            // keyX starts at half a key width and serves as the running x position in the key
            // layout below. keyRow1Y, keyRow2Y and keyRow3Y are the y positions of the three key
            // rows.
            this.activity.keyX = 35 * MainActivity.widthRatio / 2.0;
            // A key is 35 units wide; at ratio 2.25 that is 78.75 pixels.
            this.activity.keyWidth = 35 * MainActivity.widthRatio;
            this.activity.keyRow1Y = 350 * MainActivity.heightRatio;
            this.activity.keyRow2Y = 385 * MainActivity.heightRatio;
            this.activity.keyRow3Y = 420 * MainActivity.heightRatio;
            // Text sizes are cut to whole pixels, so at ratio 2.25 the 27-unit size becomes 60.
            this.blackPaint.setColor(Color.rgb(0, 0, 0));
            this.backgroundPaint.setColor(Color.rgb(0, 0, 0));
            this.whitePaint.setColor(Color.rgb(255, 255, 255));
            this.titlePaint.setColor(Color.rgb(200, 236, 204));
            this.titlePaint.setTextSize((int) (29 * MainActivity.widthRatio));
            this.titlePaint.setTextAlign(Paint.Align.CENTER);
            this.subtitlePaint.setColor(Color.rgb(200, 236, 204));
            this.subtitlePaint.setTextSize((int) (27 * MainActivity.widthRatio));
            this.subtitlePaint.setTextAlign(Paint.Align.CENTER);
            this.linePaint.setColor(Color.rgb(39, 83, 109));
            this.linePaint.setStrokeWidth((int) MainActivity.widthRatio);
            this.textPaint.setColor(Color.rgb(200, 236, 204));
            this.textPaint.setTextSize((int) (27 * MainActivity.widthRatio));
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            this.highlightPaint.setColor(Color.rgb(250, 82, 44));
            this.highlightPaint.setTextSize((int) (35 * MainActivity.widthRatio));
            this.highlightPaint.setTextAlign(Paint.Align.CENTER);
            this.smallPaint.setColor(Color.rgb(200, 206, 204));
            this.smallPaint.setTextSize((int) (18 * MainActivity.widthRatio));
            this.greenPaint.setColor(Color.rgb(60, 206, 64));
            this.greenPaint.setTextSize((int) (18 * MainActivity.widthRatio));
            this.redPaint.setColor(Color.rgb(200, 60, 64));
            this.redPaint.setTextSize((int) (18 * MainActivity.widthRatio));
            this.rightPaint.setColor(Color.rgb(200, 206, 204));
            this.rightPaint.setTextSize((int) (18 * MainActivity.widthRatio));
            this.rightPaint.setTextAlign(Paint.Align.RIGHT);
            this.scorePaint.setColor(Color.rgb(200, 236, 204));
            this.scorePaint.setTextSize((int) (27 * MainActivity.widthRatio));
            this.scorePaint.setTextAlign(Paint.Align.CENTER);
            this.tinyPaint.setColor(Color.rgb(0, 0, 0));
            this.tinyPaint.setTextSize((int) (10 * MainActivity.widthRatio));
            this.tinyPaint.setTextAlign(Paint.Align.CENTER);
            this.titleTextPaint.setColor(Color.rgb(120, 0, 0));
            this.titleTextPaint.setTextSize((int) (30 * MainActivity.widthRatio));
            this.titleTextPaint.setTextAlign(Paint.Align.CENTER);
            this.labelPaint.setColor(Color.rgb(200, 236, 204));
            this.labelPaint.setTextSize((int) (15 * MainActivity.widthRatio));
            this.labelPaint.setTextAlign(Paint.Align.CENTER);
            this.warningPaint.setColor(Color.rgb(180, 40, 44));
            this.warningPaint.setTextSize((int) (28 * MainActivity.widthRatio));
            this.warningPaint.setTextAlign(Paint.Align.CENTER);
            this.linkPaint.setColor(Color.rgb(250, 82, 44));
            this.linkPaint.setTextSize((int) (20 * MainActivity.widthRatio));
            this.linkPaint.setTextAlign(Paint.Align.CENTER);
            this.goldPaint.setColor(Color.rgb(249, 199, 107));
            this.goldPaint.setTextSize((int) (27 * MainActivity.widthRatio));
            this.goldPaint.setTextAlign(Paint.Align.CENTER);
            int i = 0;
            // Cells are square, with a half size of keyWidth/2 cut to an int; at ratio 2.25 that
            // is 39 pixels each way. A language outside 0 to 2 leaves the blank text.
            while (i < this.activity.maxKeys) {
                this.activity.keys[i].halfHeight = (int) (this.activity.keyWidth / 2.0);
                this.activity.keys[i].halfWidth = (int) (this.activity.keyWidth / 2.0);
                switch (this.activity.language) {
                    case 0: {
                        this.activity.keys[i].text = this.activity.alphabetEs[i];
                        break;
                    }
                    case 1: {
                        this.activity.keys[i].text = this.activity.alphabetBasic[i];
                        break;
                    }
                    case 2: {
                        this.activity.keys[i].text = this.activity.alphabetPt[i];
                        break;
                    }
                }
                ++i;
            }
            // setLanguage fills messages, which selectCharacter reads for characterLabel, so it
            // has to run first.
            this.setLanguage(this.activity.language);
            // Play starts in category 1 with an empty used-word list, replacing the value loaded
            // from categorySetting.
            this.selectCategory(1);
            // Loads the stage images and theme for the saved character.
            this.selectCharacter(this.activity.character);
            // lay out the letter keys in three rows of nine
            int j = 0;
            // Keys j, j+9 and j+18 share a column. The x position moves one key width per column.
            // At ratio 1, the columns start at 17.5 and continue 52.5, 87.5 and so on. This needs
            // maxKeys to be at least 27.
            while (j < 9) {
                this.activity.keys[j].x = this.activity.keyX;
                this.activity.keys[j].y = this.activity.keyRow1Y;
                this.activity.keys[j + 9].x = this.activity.keyX;
                this.activity.keys[j + 9].y = this.activity.keyRow2Y;
                this.activity.keys[j + 18].x = this.activity.keyX;
                this.activity.keys[j + 18].y = this.activity.keyRow3Y;
                this.activity.keyX += this.activity.keyWidth;
                ++j;
            }
            // Every rectangle is set in pixels from the design units, so any later change to the
            // ratios needs these lines run again.
            this.screenRect.set(0, 0, (int) (320.0 * MainActivity.widthRatio), (int) (480.0 * MainActivity.heightRatio));
            this.backgroundRect.set(0, 0, (int) (320.0 * MainActivity.widthRatio), (int) (480.0 * MainActivity.widthRatio));
            this.headerRect.set(0, 0, (int) (MainActivity.widthRatio * 320.0), (int) (240 * MainActivity.heightRatio));
            this.hangmanRect.set(0, 0, (int) (MainActivity.widthRatio * 320.0), (int) (345 * MainActivity.widthRatio));
            this.titleRect.set((int) (MainActivity.widthRatio * 250.0), (int) (10.0 * MainActivity.widthRatio), (int) (MainActivity.widthRatio * 310.0), (int) (70.0 * MainActivity.widthRatio));
            this.popupRect.set(0, (int) (this.activity.canvasHeight - 320.0 * MainActivity.heightRatio), (int) (320.0 * MainActivity.widthRatio), (int) this.activity.canvasHeight);
            // Three columns at x 20 to 95, 125 to 200 and 220 to 300 units, and rows at y 100 to
            // 195, 215 to 315 and 330 to 425, all scaled by widthRatio. onTouchEvent's character
            // boxes repeat the first two rows with the same numbers.
            this.menuButtonRects[0].set((int) (20.0 * MainActivity.widthRatio), (int) (100.0 * MainActivity.widthRatio), (int) (95.0 * MainActivity.widthRatio), (int) (195.0 * MainActivity.widthRatio));
            this.menuButtonRects[1].set((int) (125.0 * MainActivity.widthRatio), (int) (100.0 * MainActivity.widthRatio), (int) (200.0 * MainActivity.widthRatio), (int) (195.0 * MainActivity.widthRatio));
            this.menuButtonRects[2].set((int) (220.0 * MainActivity.widthRatio), (int) (100.0 * MainActivity.widthRatio), (int) (300.0 * MainActivity.widthRatio), (int) (195.0 * MainActivity.widthRatio));
            this.menuButtonRects[3].set((int) (20.0 * MainActivity.widthRatio), (int) (215.0 * MainActivity.widthRatio), (int) (95.0 * MainActivity.widthRatio), (int) (315.0 * MainActivity.widthRatio));
            this.menuButtonRects[4].set((int) (125.0 * MainActivity.widthRatio), (int) (215.0 * MainActivity.widthRatio), (int) (200.0 * MainActivity.widthRatio), (int) (315.0 * MainActivity.widthRatio));
            this.menuButtonRects[5].set((int) (220.0 * MainActivity.widthRatio), (int) (215.0 * MainActivity.widthRatio), (int) (300.0 * MainActivity.widthRatio), (int) (315.0 * MainActivity.widthRatio));
            this.menuButtonRects[6].set((int) (20.0 * MainActivity.widthRatio), (int) (330.0 * MainActivity.widthRatio), (int) (95.0 * MainActivity.widthRatio), (int) (425.0 * MainActivity.widthRatio));
            this.menuButtonRects[7].set((int) (125.0 * MainActivity.widthRatio), (int) (330.0 * MainActivity.widthRatio), (int) (200.0 * MainActivity.widthRatio), (int) (425.0 * MainActivity.widthRatio));
            this.menuButtonRects[8].set((int) (220.0 * MainActivity.widthRatio), (int) (330.0 * MainActivity.widthRatio), (int) (300.0 * MainActivity.widthRatio), (int) (425.0 * MainActivity.widthRatio));
            int k = 0;
            while (k < this.activity.maxClouds) {
                (this.activity.clouds[k] = new MonsterSprite()).halfWidth = (int) (100.0 * MainActivity.widthRatio);
                // Each cloud is 200 by 40 units and starts at an x of 0 to 599 and a y of 0 to
                // 159. The clouds array must have maxClouds slots.
                this.activity.clouds[k].halfHeight = (int) (20.0 * MainActivity.widthRatio);
                this.activity.clouds[k].x = this.randomInt((int) (600.0 * MainActivity.widthRatio));
                this.activity.clouds[k].y = this.randomInt((int) (160.0 * MainActivity.widthRatio));
                if (k % 2 == 0) {
                    this.activity.clouds[k].kind = 1;
                } else {
                    this.activity.clouds[k].kind = 2;
                }
                ++k;
            }
            // The lightning is 140 units square and centred 70 units down, so its top edge is at
            // 0. Its x is chosen each time it appears.
            this.activity.lightning.halfHeight = (int) (70 * MainActivity.widthRatio);
            this.activity.lightning.halfWidth = (int) (70.0 * MainActivity.widthRatio);
            this.activity.lightning.y = 70.0 * MainActivity.widthRatio;
            // A word exists before the first tick, so the win check compares real strings.
            startNewWord();
            // These loops end only through the return on an interrupt; each pass is one tick.
            while (true) {
                while (true) {
                    // won keeps a win from being scored again on later ticks. Worked case at level
                    // 3: no wrong guesses gives 3 + 3 = 6 points, one wrong guess gives 3 + 1 = 4,
                    // and two or more give just 3.
                    if (this.activity.guessed.equals(this.activity.word) && !this.activity.won && !this.activity.lost) {
                        this.activity.currentScore += this.activity.level;
                        this.activity.won = true;
                        this.playSound(2);
                        switch (this.activity.wrongCount) {
                            case 0: {
                                this.activity.currentScore += this.activity.level;
                                break;
                            }
                            case 1: {
                                ++this.activity.currentScore;
                                break;
                            }
                            default:
                                break;
                        }

                    }
                    // Copying word into guessed shows the answer. On later ticks guessed equals
                    // word, but the win check also needs lost to be false, so no win is scored. A
                    // loss costs 2 points, and lost keeps that from happening twice.
                    if (this.activity.wrongCount == 6 && !this.activity.lost) {
                        this.activity.guessed = this.activity.word;
                        if (!this.activity.won && !this.activity.lost) {
                            this.activity.currentScore += -1;
                            this.activity.currentScore += -1;
                        }
                        this.activity.lost = true;
                        this.playSound(3);
                    }
                    // With skyEffect 0 or 1, no clouds are drawn, so nothing is moved.
                    switch (this.activity.skyEffect) {
                        case 2:
                        case 3:
                        case 4: {
                            i = 0;
                            while (i < this.activity.maxClouds) {
                                // Clouds drift left by 0.05 units every tick. Past -101 units
                                // they wrap to 421 units at a new random height.
                                this.activity.clouds[i].x -= 0.05 * MainActivity.widthRatio;
                                // At ratio 1, a cloud at x 100 needs 4020 ticks to pass -101,
                                // which takes at least about 20 seconds with the 5 ms sleep.
                                if (this.activity.clouds[i].x < -101.0 * MainActivity.widthRatio) {
                                    this.activity.clouds[i].x = 421.0 * MainActivity.widthRatio;
                                    this.activity.clouds[i].y = this.randomInt((int) (180.0 * MainActivity.widthRatio));
                                }
                                ++i;
                            }
                            // With skyEffect at 4, each tick has a 1-in-1000 chance to show the
                            // lightning at a random x.
                            if (this.activity.skyEffect != 4 || this.randomInt(1000) != 20) {
                                break;
                            }
                            this.activity.lightningShown = true;
                            this.activity.lightning.x = this.randomInt((int) (320.0 * MainActivity.widthRatio));
                        }
                        default:
                            break;
                    }
                    // The lightning stays for 21 ticks, then the thunder plays and the counter
                    // resets.
                    if (this.activity.lightningShown && ++this.activity.lightningTicks > 80/4) {
                        // ++lightningTicks > 20 first holds on the 21st tick, and the thunder
                        // plays as the lightning disappears.
                        this.activity.lightningShown = false;
                        this.playSound(4);
                        this.activity.lightningTicks = 0;
                    }
                    if (this.activity.won || this.activity.lost) {
                        // At 5 ms or more per tick, the 300 ticks that onDraw and onTouchEvent
                        // wait for take at least 1.5 seconds.
                        ++this.activity.resultTicks;
                    }
                    if (System.nanoTime() - this.activity.startTime >= 1000000000L) {
                        this.activity.startTime = System.nanoTime();
                    }
                    // postInvalidate may be called from this non-UI thread, which invalidate may
                    // not.
                    this.postInvalidate();
                    try {
                        // An interrupt during the sleep ends run.
                        Thread.sleep(5L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // These are raw pixel coordinates. Each hit box below is in design units times
        // WordBank.scaleX or scaleY, the ratios run copied there.
        final double x = event.getX();
        final double y = event.getY();
        // Only presses are handled; moves and releases are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (this.activity.screen) {
                case 0: {
                    // Guesses stop at six wrong guesses or a win. A loss is only set when
                    // wrongCount reaches 6, so it is covered too.
                    if (this.activity.wrongCount < 6 && !this.activity.won) {
                        // The hit tests use strict inequalities, so a tap exactly on a cell edge
                        // misses. At ratio 1, key 0 centred at (17.5, 350) with a half size of 17
                        // accepts x from 0.5 to 34.5 and y from 333 to 367. A crossed key is
                        // skipped, so a letter cannot be charged twice, and the loop stops at the
                        // first hit.
                        for (int i = 0; i < this.activity.maxKeys; i++) {
                            if (x > (this.activity.keys[i].x - this.activity.keys[i].halfWidth)
                            && x < (this.activity.keys[i].x + this.activity.keys[i].halfWidth)
                            && y > (this.activity.keys[i].y - this.activity.keys[i].halfHeight)
                            && y < (this.activity.keys[i].y + this.activity.keys[i].halfHeight)
                                    && !this.activity.keys[i].crossed)
                            {
                                // pressedKey must be set before revealGuessedLetter, which reads
                                // it.
                                this.activity.pressedKey = this.activity.keys[i].text;
                                this.activity.keys[i].crossed = true;
                                this.revealGuessedLetter();
                                this.playSound(1);
                                break;
                            }
                        }
                    }
                    if ((x > 225.0 * WordBank.scaleX) && (x < 308.0 * WordBank.scaleX) && (y > (450.0 * WordBank.scaleY)) && (y < (475.0 * WordBank.scaleY))) {
                        // Resets the text colour, which applyTheme may have changed for character
                        // 5, so the settings text uses the default colour.
                        this.activity.screen = 1;
                        this.textPaint.setColor(Color.rgb(200, 236, 204));
                        this.playSound(1);
                    }
                    // Saves with a synchronous commit before the exit prompt opens, so choosing
                    // exit there, which ends the process at once, loses nothing.
                    if (WordBank.isOnBottomLeftButton(x, y)) {
                        MainActivity.score = this.activity.currentScore;
                        MainActivity.categorySetting = this.activity.category;
                        MainActivity.soundSetting = this.activity.sound;
                        MainActivity.languageSetting = this.activity.language;
                        MainActivity.characterSetting = this.activity.character;
                        final SharedPreferences.Editor edit = MainActivity.prefs.edit();
                        edit.putInt("scoreX", MainActivity.score);
                        edit.putInt("themeX", MainActivity.categorySetting);
                        edit.putInt("soundX", MainActivity.soundSetting);
                        edit.putInt("languaje", MainActivity.languageSetting);
                        edit.putInt("characterX", MainActivity.characterSetting);
                        edit.commit();
                        this.activity.screen = 2;
                        this.playSound(1);
                    }
                    if ((x > 235.0 * WordBank.scaleX) && (x < 305.0 * WordBank.scaleX) && (y > (200.0 * WordBank.scaleX)) && (y < (305.0 * WordBank.scaleX))) {
                        // The hint box is x 235 to 305 and y 200 to 305 units, both scaled by
                        // scaleX. The click plays even when no hint is left.
                        int index;
                        char c;
                        this.playSound(1);
                        // reveal one random hidden letter, once per word
                        if (this.activity.hintAvailable && String.valueOf(this.activity.guessedChars).indexOf('-') >= 0) {
                            // Draws positions until one still shows '-'; the check above
                            // guarantees that one exists.
                            do {
                                index = this.randomInt(this.activity.wordLength);
                                c = this.activity.guessedChars[index];
                            }
                            while (c != '-' || c == ' ');
                            // The letter is revealed wherever it occurs, but its key is not
                            // crossed. Pressing that key later matches letters already shown and
                            // costs no wrong guess.
                            this.activity.pressedKey = String.valueOf(this.activity.wordChars[index]);
                            this.revealGuessedLetter();
                            // Integer halving: level 5 becomes 2, 3 becomes 1 and 1 becomes 0, so
                            // a hinted one-level word adds no base points on a win.
                            this.activity.level /= 2;
                            this.activity.hintAvailable = false;
                            this.foregroundImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.foreground_hint_used);

                        }
                    }
                    // The area x 30 to 310, y 330 to 480 units covers the keys too. During play
                    // resultTicks stays 0, so taps here only act as guesses.
                    if ((x > 30.0 * WordBank.scaleX) && (x < 310.0 * WordBank.scaleX)) {
                        if (y > (330.0 * WordBank.scaleY)) {
                            if (y < (480.0 * WordBank.scaleY)) {
                                // Tapping the lower area moves on only after the 300-tick wait.
                                // Each tapsPerAd-th such tap shows an interstitial ad if one is
                                // loaded, and then requests the next one.
                                if (this.activity.resultTicks > 300) {
                                    // Worked case with tapsPerAd at 3: the first two counted taps
                                    // raise nextWordTaps to 1 and 2, and the third resets it and
                                    // tries the ad. resultTicks goes back to 0 with the new word,
                                    // so at most one tap is counted per finished word.
                                    if (++this.activity.nextWordTaps >= this.activity.tapsPerAd) {
                                        this.activity.nextWordTaps = 0;
                                        final R0.a_2 interstitialAd = this.activity.interstitialAd;
                                        if (interstitialAd != null) {
                                            interstitialAd.b(activity);
                                        } else {
                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                        }
                                        MainActivity.loadInterstitialAd(this.activity);
                                    }
                                    if (this.activity.won || this.activity.lost) {
                                        // Reapplies the chosen character, so the monster, theme
                                        // and sky effect are re-rolled for the next word.
                                        selectCharacter(this.activity.chosenCharacter);
                                        applyTheme(this.activity.character);
                                        int index2 = 0;
                                        while (index2 < this.activity.maxKeys) {
                                            this.activity.keys[index2].crossed = false;
                                            ++index2;
                                        }
                                        startNewWord();
                                        this.activity.resultTicks = 0;
                                    }
                                    break;
                                }
                            }
                        }
                        // These breaks leave the screen switch; this area check is the last one
                        // for screen 0.
                        break;
                    }
                    break;
                }


                case 2: {
                    // The exit box ends the process at once. Settings were saved when this screen
                    // was opened.
                    if ((x > 80.0 * WordBank.scaleX) && (x < 140.0 * WordBank.scaleX) && (y > 250.0 * WordBank.scaleY) && (y < 290.0 * WordBank.scaleY)) {
                        System.exit(0);
                    }
                    if ((x > 180.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 250.0 * WordBank.scaleY) && (y < 290.0 * WordBank.scaleY)) {
                        // Returning leaves the word, guesses and score as they were.
                        this.activity.screen = 0;
                    }
                    break;
                }
                case 4: {
                    // The grid maps cells to characters as follows: the top row is random, 2 and 3,
                    // and the middle row is 1, 5 and 4. chosenCharacter keeps the choice so the
                    // next word uses it again.
                    if ((x > 20.0 * WordBank.scaleX) && (x < 95.0 * WordBank.scaleX) && (y > 100.0 * WordBank.scaleX) && (y < 195.0 * WordBank.scaleX)) {
                        // These boxes scale y by scaleX, as menuButtonRects scale by widthRatio,
                        // so taps land on the drawn cells.
                        this.activity.chosenCharacter = 0;
                        this.selectCharacter(0);
                        this.playSound(1);
                    }
                    if ((x > 125.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 100.0 * WordBank.scaleX) && (y < 195.0 * WordBank.scaleX)) {
                        this.activity.chosenCharacter = 2;
                        this.selectCharacter(2);
                        this.playSound(1);
                    }
                    if ((x > 220.0 * WordBank.scaleX) && (x < 300.0 * WordBank.scaleX) && (y > 100.0 * WordBank.scaleX) && (y < 195.0 * WordBank.scaleX)) {
                        this.activity.chosenCharacter = 3;
                        this.selectCharacter(3);
                        this.playSound(1);
                    }
                    if ((x > 20.0 * WordBank.scaleX) && (x < 95.0 * WordBank.scaleX) && (y > 215.0 * WordBank.scaleX) && (y < 315.0 * WordBank.scaleX)) {
                        this.activity.chosenCharacter = 1;
                        this.selectCharacter(1);
                        this.playSound(1);
                    }
                    if ((x > 125.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 215.0 * WordBank.scaleX) && (y < 315.0 * WordBank.scaleX)) {
                        this.activity.chosenCharacter = 5;
                        this.selectCharacter(5);
                        this.playSound(1);
                    }
                    if ((x > 220.0 * WordBank.scaleX) && (x < 300.0 * WordBank.scaleX) && (y > 215.0 * WordBank.scaleX) && (y < 315.0 * WordBank.scaleX)) {
                        this.activity.chosenCharacter = 4;
                        this.selectCharacter(4);
                        this.playSound(1);
                    }
                    if (WordBank.isOnBottomLeftButton(x, y)) {
                        // A new word replaces the one in progress, and the score does not change.
                        this.startNewWord();
                        this.playSound(1);
                        this.activity.screen = 0;
                    }
                    break;
                }
                case 3: {
                    // Three columns (x 20 to 105, 115 to 200 and 210 to 295 units) by four rows
                    // give categories 1 to 12 in reading order. Each pick clears the used-word
                    // list.
                    if ((x > 20.0 * WordBank.scaleX) && (x < 105.0 * WordBank.scaleX) && (y > 95.0 * WordBank.scaleY) && (y < 153.0 * WordBank.scaleY)) {
                        this.selectCategory(1);
                        this.playSound(1);
                    }
                    if ((x > 115.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 95.0 * WordBank.scaleY) && (y < 153.0 * WordBank.scaleY)) {
                        this.selectCategory(2);
                        this.playSound(1);
                    }
                    if ((x > 210.0 * WordBank.scaleX) && (x < 295.0 * WordBank.scaleX) && (y > 95.0 * WordBank.scaleY) && (y < 153.0 * WordBank.scaleY)) {
                        this.selectCategory(3);
                        this.playSound(1);
                    }
                    if ((x > 20.0 * WordBank.scaleX) && (x < 105.0 * WordBank.scaleX) && (y > 185.0 * WordBank.scaleY) && (y < 235.0 * WordBank.scaleY)) {
                        this.selectCategory(4);
                        this.playSound(1);
                    }
                    if ((x > 115.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 185.0 * WordBank.scaleY) && (y < 235.0 * WordBank.scaleY)) {
                        this.selectCategory(5);
                        this.playSound(1);
                    }
                    if ((x > 210.0 * WordBank.scaleX) && (x < 295.0 * WordBank.scaleX) && (y > 185.0 * WordBank.scaleY) && (y < 235.0 * WordBank.scaleY)) {
                        this.selectCategory(6);
                        this.playSound(1);
                    }
                    if ((x > 20.0 * WordBank.scaleX) && (x < 105.0 * WordBank.scaleX) && (y > 265.0 * WordBank.scaleY) && (y < 315.0 * WordBank.scaleY)) {
                        this.selectCategory(7);
                        this.playSound(1);
                    }
                    if ((x > 115.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 265.0 * WordBank.scaleY) && (y < 315.0 * WordBank.scaleY)) {
                        this.selectCategory(8);
                        this.playSound(1);
                    }
                    if ((x > 210.0 * WordBank.scaleX) && (x < 295.0 * WordBank.scaleX) && (y > 265.0 * WordBank.scaleY) && (y < 315.0 * WordBank.scaleY)) {
                        this.selectCategory(9);
                        this.playSound(1);
                    }
                    if ((x > 20.0 * WordBank.scaleX) && (x < 105.0 * WordBank.scaleX) && (y > 348.0 * WordBank.scaleY) && (y < 396.0 * WordBank.scaleY)) {
                        this.selectCategory(10);
                        this.playSound(1);
                    }
                    if ((x > 115.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 348.0 * WordBank.scaleY) && (y < 396.0 * WordBank.scaleY)) {
                        this.selectCategory(11);
                        this.playSound(1);
                    }
                    if ((x > 210.0 * WordBank.scaleX) && (x < 295.0 * WordBank.scaleX) && (y > 348.0 * WordBank.scaleY) && (y < 396.0 * WordBank.scaleY)) {
                        this.selectCategory(12);
                        this.playSound(1);
                    }
                    if (WordBank.isOnBottomLeftButton(x, y)) {
                        // Leaving this screen starts a word from the newly chosen category.
                        this.startNewWord();
                        this.playSound(1);
                        this.activity.screen = 0;
                    }
                    break;
                }

                case 1: {
                    // The language cycles from 0 to 1 to 2 and back to 0. messages and key labels
                    // change at once, and the word itself changes when the player leaves settings.
                    if ((x > 80.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 125.0 * WordBank.scaleY) && (y < 155.0 * WordBank.scaleY)) {
                        switch (this.activity.language) {
                            case 0: {
                                this.activity.language = 1;
                                this.setLanguage(1);
                                this.updateKeyLabels(this.activity.language);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                            case 1: {
                                this.activity.language = 2;
                                this.setLanguage(2);
                                this.updateKeyLabels(this.activity.language);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                            case 2: {
                                this.activity.language = 0;
                                this.setLanguage(0);
                                this.updateKeyLabels(this.activity.language);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                        }
                    }
                    if ((x > 80.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 180.0 * WordBank.scaleY) && (y < 205.0 * WordBank.scaleY)) {
                        // Toggles sound. The click plays only when switching on, because playSound
                        // stays silent while the sound setting is 0.
                        switch (this.activity.sound) {
                            // setLanguage is called here only to refresh soundLabel for the new
                            // setting.
                            case 0: {
                                this.activity.sound = 1;
                                this.setLanguage(this.activity.language);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                            case 1: {
                                this.activity.sound = 0;
                                this.setLanguage(this.activity.language);
                                this.postInvalidate();
                                break;
                            }
                        }
                    }
                    if ((x > 80.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 295.0 * WordBank.scaleY) && (y < 330.0 * WordBank.scaleY)) {
                        // The character overlay stays in place for any later visits to screen 4.
                        this.menuImage =  BitmapFactory.decodeResource(this.getResources(), R.drawable.menu_overlay_character);
                        this.activity.screen = 4;
                        this.playSound(1);
                    }

                    if ((x > 250.0 * WordBank.scaleX) && (x < 320.0 * WordBank.scaleX) && (y > 450.0 * WordBank.scaleY) && (y < 480.0 * WordBank.scaleY)) {
                        // privacy options form
                        final A.g_2 privacyListener = new A.g_2(this.activity, 2);
                        final f1.i_2 privacyErrorListener = new f1.i_2(0);
                        ((u1.m_2) u1.c.b(this.activity).j.a_4()).a(privacyListener, privacyErrorListener);
                    }
                    // Leaving settings reapplies the language and the category, which clears the
                    // used-word list, and starts a new word. The word in progress is dropped and
                    // the score does not change.
                    if (WordBank.isOnBottomLeftButton(x, y)) {
                        this.setLanguage(this.activity.language);
                        this.selectCategory(this.activity.category);
                        this.startNewWord();
                        this.activity.screen = 0;
                        this.playSound(1);
                    }

                } break;
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
        }
        // Redraws right away from the UI thread instead of waiting for run's next tick. Returning
        // true for every event keeps the view receiving the rest of each gesture.
        this.invalidate();
        return true;
    }

    /**
     * Returns 0 to n-1 for a positive n, with a new Random for each call. Worked case: a nextInt
     * of -7 with n 3 gives -7 % 3 = -1, which abs turns into 1. An n of 0 throws
     * ArithmeticException.
     */
    public static int randomInt(final int n) {
        final Random random = new Random();
        return Math.abs(random.nextInt() % n);
    }
}
