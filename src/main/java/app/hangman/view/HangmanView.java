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

import java.util.Arrays;
import java.util.Random;

import u1.L_2;

import z.o_2;

public final class HangmanView extends View implements Runnable {
    public final Bitmap backgroundImage;

    public Bitmap baseImage;

    public final Bitmap buttonImage;

    public final Bitmap goodLetterImage;

    public Bitmap monsterImage;

    public Bitmap stageImage1;

    public Bitmap stageImage2;
    public Bitmap foregroundImage;
    public Bitmap stageImage3;
    public Bitmap stageImage4;
    public Bitmap stageImage5;
    public Bitmap stageImage6;

    public Bitmap menuImage;
    public final Bitmap badLetterImage;
    public final Bitmap frameOverlay;
    public final Bitmap winImage;
    public final Bitmap hitImage;
    public final Bitmap popupImage;

    public final MainActivity activity;

    public final Paint blackPaint;
    public final Paint backgroundPaint;
    public final Paint whitePaint;
    public final Paint titlePaint;
    public final Paint subtitlePaint;
    public final Paint linePaint;
    public final Paint textPaint;
    public final Paint highlightPaint;
    public final Paint smallPaint;
    public final Paint greenPaint;
    public final Paint redPaint;
    public final Paint rightPaint;
    public final Paint scorePaint;
    public final Paint tinyPaint;
    public final Paint warningPaint;
    public final Paint titleTextPaint;
    public final Paint labelPaint;
    public final Paint linkPaint;
    public final Paint goldPaint;

    public final Rect screenRect;
    public final Rect backgroundRect;
    public final Rect headerRect;
    public final Rect hangmanRect;
    public final Rect popupRect;
    public final Rect titleRect;

    public final Rect hitRect;
    public final Rect[] menuButtonRects;
    public final Rect[] monsterRects;

    /**
     * Loads the six hangman stage images for a character, stores its number in comboCount and sets
     * its label in savedHint. A character of 0 means pick one at random; values other than 0 to 5
     * change nothing except the label for 0.
     */
    public final void selectCharacter(final int character) {
        int stage1 = character;
        // With maxHints at 5, randomInt(6) gives 0 to 5. The loop rejects 0 and the previous pick
        // held in timer, so the random character always differs from the last random one.
        if (character == 0 ) {
            do {
                stage1 = randomInt(activity.maxHints + 1);
            }
            while ((stage1 == this.activity.timer) || (stage1 == 0));
            this.activity.timer = stage1;
        }
        if (stage1 == 1) {
            this.activity.comboCount = 1;
            this.activity.savedHint = this.activity.messages[28];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), 2131165331);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), 2131165332);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), 2131165333);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), 2131165334);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), 2131165335);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), 2131165336);
            // Every character also gets a fresh base image, text colours, monster and lives roll
            // from applyTheme.
            applyTheme(this.activity.comboCount);
        }
        if (stage1 == 2) {
            this.activity.comboCount = 2;
            this.activity.savedHint = this.activity.messages[29];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), 2131165319);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), 2131165320);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), 2131165321);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), 2131165322);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), 2131165323);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), 2131165324);
            applyTheme(this.activity.comboCount);
        }
        if (stage1 == 3) {
            this.activity.comboCount = 3;
            this.activity.savedHint = this.activity.messages[30];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), 2131165352);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), 2131165353);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), 2131165354);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), 2131165355);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), 2131165356);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), 2131165357);
            applyTheme(this.activity.comboCount);
        }
        if (stage1 == 4) {
            this.activity.comboCount = 4;
            this.activity.savedHint = this.activity.messages[32];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), 2131165277);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), 2131165278);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), 2131165279);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), 2131165280);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), 2131165281);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), 2131165282);
            applyTheme(this.activity.comboCount);
        }
        if (stage1 == 5) {
            this.activity.comboCount = 5;
            this.activity.savedHint = this.activity.messages[33];
            this.stageImage1 = BitmapFactory.decodeResource(getResources(), 2131165378);
            this.stageImage2 = BitmapFactory.decodeResource(getResources(), 2131165379);
            this.stageImage3 = BitmapFactory.decodeResource(getResources(), 2131165380);
            this.stageImage4 = BitmapFactory.decodeResource(getResources(), 2131165381);
            this.stageImage5 = BitmapFactory.decodeResource(getResources(), 2131165382);
            this.stageImage6 = BitmapFactory.decodeResource(getResources(), 2131165383);
            applyTheme(this.activity.comboCount);
        }
        // A random pick shows the generic label from messages[25] in place of the character's own
        // name.
        if (character == 0) this.activity.savedHint = this.activity.messages[25];
    }

    /**
     * Picks a word for the current language (selectedIndex) and category (touchY), then resets the
     * per-word state. selectedIndex 0 is Spanish, 1 is English and 2 is Portuguese.
     */
    public final void startNewWord() {
        // Puts back the foreground shown before a hint is taken. The hint path swaps in a
        // different one.
        this.foregroundImage = BitmapFactory.decodeResource(getResources(), 2131165276);
        int i1 = 0;
        while (i1 < this.activity.maxWords) {
            this.activity.sprites[i1].crossed = false;
            ++i1;
        }
        // tick holds the number of entries drawn from in each category. Indexes already recorded
        // in pressCounts are skipped, so a word does not repeat until selectCategory clears the
        // list or every word of the category has been drawn.
        if (this.activity.selectedIndex == 1) { // english
            switch (activity.touchY) {
                case 1: {
                    this.activity.tick = 198;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    // Records the index so later calls in the same category skip it.
                    markUsedLetter(index);
                    this.activity.word = WordBank.horrorWordsEn[index];
                    break;
                }
                case 2: {
                    this.activity.tick = 110;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.sportsEn[index];
                    break;
                }
                case 3: {
                    this.activity.tick = 59;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.householdEn[index];
                    break;
                }
                case 4: {
                    this.activity.tick = 67;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.bodyPartsEn[index];
                    break;
                }
                case 5: {
                    this.activity.tick = 139;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.animalsEn[index];
                    break;
                }
                case 6: {
                    this.activity.tick = 31;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.plantsEn[index];
                    break;
                }
                case 7: {
                    this.activity.tick = 90;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.historyEn[index];
                    break;
                }
                case 8: {
                    this.activity.tick = 165;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.scienceEn[index];
                    break;
                }
                case 9: {
                    this.activity.tick = 189;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.geographyEn[index];
                    break;
                }
                case 10: {
                    this.activity.tick = 91;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.citiesEn[index];
                    break;
                }
                case 11: {
                    this.activity.tick = 128;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.celebritiesEn[index];
                    break;
                }

            }
        }
        if (this.activity.selectedIndex == 2) { // portuguese
            switch (activity.touchY) {
                case 1: {
                    this.activity.tick = 197;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.horrorWordsPt[index];
                    break;
                }
                case 2: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.sportsPt[index];
                    break;
                }
                case 3: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.appliancesPt[index];
                    break;
                }
                case 4: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.bodyPartsPt[index];
                    break;
                }
                case 5: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.animalsPt[index];
                    break;
                }
                case 6: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.plantsPt[index];
                    break;
                }
                case 7: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.armorPt[index];
                    break;
                }
                case 8: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.instrumentsPt[index];
                    break;
                }
                case 9: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.regionsPt[index];
                    break;
                }
                case 10: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.schoolTransportPt[index];
                    break;
                }
                case 11: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.actorsPt[index];
                    break;
                }

            }

        }
        if (this.activity.selectedIndex == 0) { // spanish
            switch (activity.touchY) {
                case 1: {
                    this.activity.tick = 198;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.horrorWordsEs[index];
                    break;
                }
                case 2: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.sportsEs[index];
                    break;
                }
                case 3: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.applianceEs[index];
                    break;
                }
                case 4: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.bodyPartsEs[index];
                    break;
                }
                case 5: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.animalsEs[index];
                    break;
                }
                case 6: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.plantsEs[index];
                    break;
                }
                case 7: {
                    this.activity.tick = 3;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.armorEs[index];
                    break;
                }
                case 8: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.instrumentsEs[index];
                    break;
                }
                case 9: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.regionsEs[index];
                    break;
                }
                case 10: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.schoolTransportEs[index];
                    break;
                }
                case 11: {
                    this.activity.tick = 2;
                    int index = 0;
                    while (true) {
                        index = randomInt(this.activity.tick);
                        if (!isLetterUsed(index)) break;
                    }
                    markUsedLetter(index);
                    this.activity.word = WordBank.actorsEs[index];
                    break;
                }

            }

        }
        // Both arrays are filled from the word itself. guessedChars is then masked: each letter
        // becomes '-' and each space stays visible. For example, "RED FOX" is shown as "--- ---".
        this.activity.charCount = this.activity.word.length();
        this.activity.wordChars = new char[this.activity.charCount];
        this.activity.wordChars = this.activity.word.toCharArray();
        this.activity.guessedChars = new char[this.activity.charCount];
        this.activity.guessedChars = this.activity.word.toCharArray();
        int index = 0;
        while (index < this.activity.charCount) {
            this.activity.guessedChars[index] = '-';
            ++index;
        }
        this.activity.guessed = String.valueOf(this.activity.guessedChars);
        this.activity.wrongCount = 0;
        this.activity.won = false;
        this.activity.lost = false;
        this.activity.wordLength = 0;
        // hintUsed set to true means the one hint for this word is still available. The hint
        // handler clears it.
        this.activity.hintUsed = true;
        index = 0;
        while (index < this.activity.charCount) {
            if (this.activity.wordChars[index] == " ".charAt(0)) {
                this.activity.guessedChars[index] = " ".charAt(0);
            }
            ++index;
        }
        this.activity.guessed = String.valueOf(this.activity.guessedChars);
        // The word's value grows with its length: 1 to 3 characters give level 1, 4 to 5 give 2, 6
        // to 8 give 3, 9 to 11 give 4, and 12 or more give 5. For example, "RED FOX" has 7
        // characters, so level 3.
        this.activity.level = 1;
        if (this.activity.charCount > 3) this.activity.level = 2;
        if (this.activity.charCount > 5) this.activity.level = 3;
        if (this.activity.charCount > 8) this.activity.level = 4;
        if (this.activity.charCount > 11) this.activity.level = 5;
    }

    /**
     * Sets the colours, the base image, the monster image and the lives roll for a character from
     * 1 to 5. The lives value decides which sky effects onDraw and run show.
     */
    public final void applyTheme(final int stage2) {
        final Paint blackPaint = this.blackPaint;
        final Paint textPaint = this.textPaint;
        final Paint labelPaint = this.labelPaint;
        final Paint scorePaint = this.scorePaint;
        if (stage2 == 1 || stage2 == 2 || stage2 == 3 || stage2 == 4 || stage2 == 5) {
            scorePaint.setColor(Color.rgb(200, 236, 204));
            labelPaint.setColor(Color.rgb(200, 236, 204));
            textPaint.setColor(Color.rgb(200, 236, 204));
            blackPaint.setColor(Color.rgb(0, 0, 0));
            int n = randomInt( 3);
            switch (n) {
                case 0: {
                    this.baseImage = BitmapFactory.decodeResource(getResources(), 2131165326);
                    break;
                }
                case 1: {
                    this.baseImage = BitmapFactory.decodeResource(getResources(), 2131165327);
                    break;
                }
                case 2: {
                    this.baseImage = BitmapFactory.decodeResource(getResources(), 2131165328);
                    break;
                }
            }
        }

        // Character 5 runs after the shared block, so its colours and base image replace the ones
        // just set.
        if (stage2 == 5) {
            textPaint.setColor(Color.rgb(117, 89, 17));
            scorePaint.setColor(Color.rgb(0, 0, 0));
            labelPaint.setColor(Color.rgb(117, 89, 17));
            blackPaint.setColor(Color.rgb(246, 214, 64));
            this.baseImage = BitmapFactory.decodeResource(getResources(), 2131165330);
        }
        final MainActivity hangman = this.activity;

        // Characters 1, 2 and 4 roll lives on a 0-99 scale. For the first two monsters: under 5
        // gives 0, 5-9 gives 1, 10-49 gives 2, 50-79 gives 3 and 80 or more gives 4. The third
        // monster gives 0 for under 20 and 2 otherwise.
        if (stage2 == 1 || stage2 == 2 || stage2 == 4) {
            int n = randomInt(3);
            switch (n) {
                case 0: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), 2131165291);
                    final int intelligent = randomInt(100);
                    if (intelligent < 5) hangman.lives = 0;
                    if (intelligent >= 5 && intelligent < 10) hangman.lives = 1;
                    if (intelligent >= 10 && intelligent < 50) hangman.lives = 2;
                    if (intelligent >= 50 && intelligent < 80) hangman.lives = 3;
                    if (intelligent >= 80) hangman.lives = 4;
                    break;

                }
                case 1: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), 2131165292);
                    final int intelligent = randomInt(100);
                    if (intelligent < 5) hangman.lives = 0;
                    if (intelligent >= 5 && intelligent < 10) hangman.lives = 1;
                    if (intelligent >= 10 && intelligent < 50) hangman.lives = 2;
                    if (intelligent >= 50 && intelligent < 80) hangman.lives = 3;
                    if (intelligent >= 80) hangman.lives = 4;
                    break;
                }
                case 2: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), 2131165293);
                    final int intelligent = randomInt(100);
                    if (intelligent < 20) hangman.lives = 0;
                    if (intelligent >= 20) hangman.lives = 2;
                    break;
                }

            }

        }
        // For character 3, a roll of 0-9 gives 0, 10-49 gives 1, 50-89 gives 3 and 90-99 gives 4.
        // Lives is never 2 here. Character 5 keeps whatever lives value it had before.
        if (stage2 == 3) {
            int n = randomInt(2);

            switch (n) {
                case 0: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), 2131165291);
                    break;

                }
                case 1: {
                    this.monsterImage = BitmapFactory.decodeResource(getResources(), 2131165292);
                    break;
                }
            }

            final int intelligent = randomInt(100);
            if (intelligent < 10) hangman.lives = 0;
            if (intelligent >= 10 && intelligent < 50) hangman.lives = 1;
            if (intelligent >= 50 && intelligent < 90) hangman.lives = 3;
            if (intelligent >= 90) hangman.lives = 4;

        }

    }

    /**
     * Sets the category in touchY. It first fills all 1000 slots of pressCounts with -1, which
     * marks them empty, so every word in the new category can be drawn again.
     */
    public final void selectCategory(final int list2) {
        int index = 0;
        while (index < 1000) {
            this.activity.pressCounts[index] = -1;
            ++index;
        }
        switch (list2) {
            case 1: {
                this.activity.touchY = 1;
                final String categoryLabel = this.activity.messages[13];
                break;
            }
            case 2: {
                this.activity.touchY = 2;
                final String categoryLabel = this.activity.messages[14];
                break;
            }
            case 3: {
                this.activity.touchY = 3;
                final String categoryLabel = this.activity.messages[15];
                break;
            }
            case 4: {
                this.activity.touchY = 4;
                final String categoryLabel = this.activity.messages[16];
                final String categorySubLabel = this.activity.messages[17];
                break;
            }
            case 5: {
                this.activity.touchY = 5;
                final String categoryLabel = this.activity.messages[18];
                break;
            }
            case 6: {
                this.activity.touchY = 6;
                final String categoryLabel = this.activity.messages[19];
                break;
            }
            case 7: {
                this.activity.touchY = 7;
                final String categoryLabel = this.activity.messages[20];
                break;
            }
            case 8: {
                this.activity.touchY = 8;
                final String categoryLabel = this.activity.messages[21];
                break;
            }
            case 9: {
                this.activity.touchY = 9;
                final String categoryLabel = this.activity.messages[22];
                break;
            }
            case 10: {
                this.activity.touchY = 10;
                final String categoryLabel = this.activity.messages[23];
                break;
            }
            case 11: {
                this.activity.touchY = 11;
                final String categoryLabel = this.activity.messages[24];
                break;
            }
            case 12: {
                this.activity.touchY = 12;
                final String categoryLabel = this.activity.messages[25];
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies the first maxLetters menu strings for the language and sets the language name shown
     * on the settings screen. savedGuess gets the sound on or off label, chosen by touchX.
     */
    public final void setLanguage(final int list1) {
        int index = 0;
        switch (list1) {
            case 0: {
                while (index < this.activity.maxLetters) {
                    this.activity.messages[index] = WordBank.menuLabelsEs[index];
                    ++index;
                }
                this.activity.savedWord = "ESPAÑOL";
                break;
            }
            case 1: {
                while (index < this.activity.maxLetters) {
                    this.activity.messages[index] = WordBank.menuLabelsEn[index];
                    ++index;
                }
                this.activity.savedWord = "ENGLISH";
                break;
            }
            case 2: {
                while (index < this.activity.maxLetters) {
                    this.activity.messages[index] = WordBank.menuLabelsPt[index];
                    ++index;
                }
                this.activity.savedWord = "PORTUGUÊS";
                break;
            }
        }
        if (this.activity.touchX == 0) this.activity.savedGuess = this.activity.messages[10];
        if (this.activity.touchX == 1) this.activity.savedGuess = this.activity.messages[9];
        if (this.activity.touchY == 1) {
            final String categoryLabel = this.activity.messages[13];
        }
        if (this.activity.touchY == 2) {
            final String categoryLabel = this.activity.messages[14];
        }

    }

    /**
     * Relabels the letter keys with the alphabet for the language. The index matches
     * selectedIndex: 0 for Spanish, 1 for English and 2 for Portuguese.
     */
    public final void updateWordLabels(final int volume) {
        switch (volume) {
            case 0: {
                int i1 = 0;
                while (i1 < this.activity.maxWords) {
                    this.activity.sprites[i1].text = this.activity.alphabetEs[i1];
                    ++i1;
                }
            }
            break;
            case 1: {
                int i1 = 0;
                while (i1 < this.activity.maxWords) {
                    this.activity.sprites[i1].text = this.activity.alphabetBasic[i1];
                    ++i1;
                }
            }
            break;
            case 2: {
                int i1 = 0;
                while (i1 < this.activity.maxWords) {
                    this.activity.sprites[i1].text = this.activity.alphabetPt[i1];
                    ++i1;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * The letter cells are created here and stored in the activity's sprites array. The run loop
     * and touch handling rely on them already existing. Positions and sizes are set later in run,
     * once the canvas size is known.
     */
    public HangmanView(final MainActivity hangmanActivity, final Context context) {
        super(context);
        this.activity = hangmanActivity;
        final Rect[] letterRects = new Rect[hangmanActivity.maxWords];
        this.screenRect = new Rect();
        this.backgroundRect = new Rect();
        this.headerRect = new Rect();
        this.menuButtonRects = new Rect[9];
        this.monsterRects = new Rect[hangmanActivity.maxFigures];
        this.hangmanRect = new Rect();
        this.popupRect = new Rect();
        this.titleRect = new Rect();
        this.hitRect = new Rect();
        this.baseImage = BitmapFactory.decodeResource(this.getResources(), 2131165326);
        this.monsterImage=BitmapFactory.decodeResource(this.getResources(), 2131165291);
        this.frameOverlay = BitmapFactory.decodeResource(this.getResources(), 2131165339);
        this.stageImage1 = BitmapFactory.decodeResource(this.getResources(), 2131165331);
        this.stageImage2 = BitmapFactory.decodeResource(this.getResources(), 2131165332);
        this.stageImage3 = BitmapFactory.decodeResource(this.getResources(), 2131165333);
        this.stageImage4 = BitmapFactory.decodeResource(this.getResources(), 2131165334);
        this.stageImage5 = BitmapFactory.decodeResource(this.getResources(), 2131165335);
        this.stageImage6 = BitmapFactory.decodeResource(this.getResources(), 2131165336);
        this.foregroundImage = BitmapFactory.decodeResource(this.getResources(), 2131165276);
        this.popupImage = BitmapFactory.decodeResource(this.getResources(), 2131165325);
        this.winImage =BitmapFactory.decodeResource(this.getResources(), 2131165359);
        this.goodLetterImage = BitmapFactory.decodeResource(this.getResources(), 2131165407);
        this.badLetterImage = BitmapFactory.decodeResource(this.getResources(), 2131165408);
        this.hitImage = BitmapFactory.decodeResource(this.getResources(), 2131165413);
        this.menuImage = BitmapFactory.decodeResource(this.getResources(), 2131165411);
        this.backgroundImage = BitmapFactory.decodeResource(this.getResources(), 2131165329);
        this.buttonImage = BitmapFactory.decodeResource(this.getResources(), 2131165313);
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
        final Paint paint = new Paint();
        final Paint paint2 = new Paint();
        final Paint paint3 = new Paint();
        this.blackPaint = new Paint();
        this.linkPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.whitePaint = new Paint();
        int n = 0;
        while (n < hangmanActivity.maxWords) {
            final LetterCell gameSprite = new LetterCell();
            gameSprite.text = " ";
            gameSprite.crossed = false;
            hangmanActivity.sprites[n] = gameSprite;
            ++n;
        }
        int n2 = 0;
        while (n2 < 9) {
            this.menuButtonRects[n2] = new Rect();
            ++n2;
        }
        int n3 = 0;
        while (n3 < hangmanActivity.maxFigures) {
            this.monsterRects[n3] = new Rect();
            ++n3;
        }
        this.titlePaint.setTypeface(o_2.a(context, 2131230721));
        this.subtitlePaint.setTypeface(o_2.a(context, 2131230722));
        this.textPaint.setTypeface(o_2.a(context, 2131230721));
        this.highlightPaint.setTypeface(o_2.a(context, 2131230727));
        this.smallPaint.setTypeface(o_2.a(context, 2131230726));
        this.greenPaint.setTypeface(o_2.a(context, 2131230726));
        this.redPaint.setTypeface(o_2.a(context, 2131230726));
        this.rightPaint.setTypeface(o_2.a(context, 2131230726));
        this.scorePaint.setTypeface(o_2.a(context, 2131230721));
        this.tinyPaint.setTypeface(o_2.a(context, 2131230728));
        this.titleTextPaint.setTypeface(o_2.a(context, 2131230726));
        this.labelPaint.setTypeface(o_2.a(context, 2131230722));
        this.warningPaint.setTypeface(o_2.a(context, 2131230726));
        this.linkPaint.setTypeface(o_2.a(context, 2131230727));
        this.goldPaint.setTypeface(o_2.a(context, 2131230722));
    }

    /**
     * Sounds play only while touchX is 1. seekTo(0) restarts a clip that is still playing, so each
     * press is heard.
     */
    public final void playSound(final int track) {
        if (this.activity.touchX == 1) {
            if (track == 1) {
                this.activity.winSound.seekTo(0);
                this.activity.winSound.start();
            }
            if (track == 2) {
                this.activity.loseSound.seekTo(0);
                this.activity.loseSound.start();
            }
            if (track == 3) {
                this.activity.clickSound.seekTo(0);
                this.activity.clickSound.start();
            }
            if (track == 4) {
                this.activity.typeSound.seekTo(0);
                this.activity.typeSound.start();
            }
        }
    }

    /**
     * Returns true when n is among the indexes recorded in pressCounts. Empty slots hold -1, so a
     * non-negative n never matches them.
     */
    public final boolean isLetterUsed(final int n) {
        boolean b = false;
        for (int i = 0; i < 1000; ++i) {
            if (activity.pressCounts[i] == n) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Reveals every position of the word that matches pressedKey. If none match, wrongCount goes
     * up by one, which moves the hangman drawing to the next stage.
     */
    public final void revealGuessedLetter() {
        boolean b = false;
        for (int i = 0; i < this.activity.charCount; ++i) {
            if (this.activity.wordChars[i] == this.activity.pressedKey.charAt(0)) {
                this.activity.guessedChars[i] = this.activity.pressedKey.charAt(0);
                b = true;
            }
        }
        this.activity.guessed = String.valueOf(this.activity.guessedChars);
        if (!b) {
            ++this.activity.wrongCount;
        }
    }

    /**
     * Stores index in the first empty slot, marked -1. If all 1000 slots are full, the index is
     * not recorded. Once all tick words of the category are recorded, the list starts over with
     * only this index, so the next pick has a word left.
     */
    public final void markUsedLetter(final int index) {
        int number = 0;
        while (number < 1000) {
            if (this.activity.pressCounts[number] == -1) {
                this.activity.pressCounts[number] = index;
                break;
            }
            ++number;
        }
        if (number + 1 >= this.activity.tick) {
            Arrays.fill(this.activity.pressCounts, -1);
            this.activity.pressCounts[0] = index;
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Records the canvas size. The run loop waits for it before computing the scale ratios.
        this.activity.offsetX = canvas.getWidth();
        this.activity.offsetY = canvas.getHeight();
        final MainActivity hangman = this.activity;
        final Paint textPaint = this.textPaint;
        // backPressCount selects the screen: 0 is the game, 1 is settings, 2 is the exit prompt
        // and 4 is the character menu.
        switch (hangman.backPressCount) {
            case 0: {
                canvas.drawRect(this.screenRect, this.blackPaint);
                canvas.drawBitmap(this.monsterImage, null, this.headerRect, null);
                // lives picks the sky effect: 1 shows only the title image, 2 shows the drifting
                // figures, 3 shows both, and 4 adds the hit image and rain.
                switch (this.activity.lives) {
                    case 1: {
                        canvas.drawBitmap(this.winImage, null, this.titleRect, null);
                        break;
                    }
                    case 2:
                    {
                        int index = 0;
                        while (index < this.activity.maxFigures) {
                            // Each figure is drawn centred on (x, y). Even-indexed figures have
                            // kind 1 and odd ones kind 2.
                            this.monsterRects[index].set((int) (this.activity.buttons[index].x - this.activity.buttons[index].halfWidth), (int)
                                    (this.activity.buttons[index].y - this.activity.buttons[index].halfHeight), (int) (this.activity.buttons[index].x +
                                    this.activity.buttons[index].halfWidth), (int) (this.activity.buttons[index].y + this.activity.buttons[index].halfHeight));
                            switch (this.activity.buttons[index].kind) {
                                case 1: {
                                    canvas.drawBitmap(this.goodLetterImage, null, this.monsterRects[index], null);
                                    break;
                                }
                                case 2: {
                                    canvas.drawBitmap(this.badLetterImage, null, this.monsterRects[index], null);
                                    break;
                                }
                            }
                            ++index;
                        }
                        break;
                    }
                    case 3: {
                        canvas.drawBitmap(this.winImage, null, this.titleRect, null);
                        int index = 0;
                        while (index < this.activity.maxFigures) {
                            this.monsterRects[index].set((int) (this.activity.buttons[index].x - this.activity.buttons[index].halfWidth), (int)
                                    (this.activity.buttons[index].y - this.activity.buttons[index].halfHeight), (int) (this.activity.buttons[index].x +
                                    this.activity.buttons[index].halfWidth), (int) (this.activity.buttons[index].y + this.activity.buttons[index].halfHeight));
                            switch (this.activity.buttons[index].kind) {
                                case 1: {
                                    canvas.drawBitmap(this.goodLetterImage, null, this.monsterRects[index], null);
                                    break;
                                }
                                case 2: {
                                    canvas.drawBitmap(this.badLetterImage, null, this.monsterRects[index], null);
                                    break;
                                }
                            }
                            ++index;
                        }
                        break;
                    }
                    case 4: {
                        if (this.activity.soundEnabled) {
                            this.hitRect.set((int) (this.activity.menuButton.x - this.activity.menuButton.halfWidth), (int) (this.activity.menuButton.y -
                                    this.activity.menuButton.halfHeight), (int) (this.activity.menuButton.x + this.activity.menuButton.halfWidth), (int)
                                    (this.activity.menuButton.y + this.activity.menuButton.halfHeight));
                            canvas.drawBitmap(this.hitImage, null, this.hitRect, null);
                        }
                        int index = 0;
                        while (index < this.activity.maxFigures) {
                            this.monsterRects[index].set((int) (this.activity.buttons[index].x - this.activity.buttons[index].halfWidth), (int)
                                    (this.activity.buttons[index].y - this.activity.buttons[index].halfHeight), (int) (this.activity.buttons[index].x +
                                    this.activity.buttons[index].halfWidth), (int) (this.activity.buttons[index].y + this.activity.buttons[index].halfHeight));
                            switch (this.activity.buttons[index].kind) {
                                case 1: {
                                    canvas.drawBitmap(this.goodLetterImage, null, this.monsterRects[index], null);
                                    break;
                                }
                                case 2: {
                                    canvas.drawBitmap(this.badLetterImage, null, this.monsterRects[index], null);
                                    break;
                                }
                            }
                            ++index;
                        }
                        // rain streaks
                        for (int i = 0; i < 400; ++i) {
                            final Random random = new Random();
                            final int lineX1 = Math.abs(random.nextInt() % (int) this.activity.offsetX) + 1;
                            // Rain falls only in the top 320 design units. Each streak is 15 units
                            // across and 30 up from a random point.
                            final int lineY1 = Math.abs(random.nextInt() % (int) (320.0 * MainActivity.widthRatio));
                            canvas.drawLine((float) lineX1, (float) lineY1, (float) (lineX1 + 15.0 * MainActivity.widthRatio), (float) (lineY1 - 30.0 * MainActivity.widthRatio), this.linePaint);
                        }
                        break;
                    }
                    default:
                        break;
                }
                canvas.drawBitmap(this.baseImage, null, this.hangmanRect, null);
                canvas.drawBitmap(this.frameOverlay, null, this.hangmanRect, null);
                // One stage image per mistake. From 6 mistakes on, the final stage stays drawn.
                if (this.activity.wrongCount == 1) canvas.drawBitmap(this.stageImage1, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 2) canvas.drawBitmap(this.stageImage2, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 3) canvas.drawBitmap(this.stageImage3, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 4) canvas.drawBitmap(this.stageImage4, null, this.hangmanRect, null);
                if (this.activity.wrongCount == 5) canvas.drawBitmap(this.stageImage5, null, this.hangmanRect, null);
                if (this.activity.wrongCount >= 6) canvas.drawBitmap(this.stageImage6, null, this.hangmanRect, null);
                canvas.drawBitmap(this.foregroundImage, null, this.hangmanRect, null);
                canvas.drawText("" + this.activity.messages[31], (float) (276.0 * MainActivity.widthRatio), (float) (300.0 * MainActivity.widthRatio), this.labelPaint);
                int index = 0;
                // Only the first maxWords-3 keys are drawn, and only those cells are crossed out
                // on screen.
                while (index < this.activity.maxWords - 3) {
                    final String text = "" + this.activity.sprites[index].text;
                    canvas.drawText(text, (float) this.activity.sprites[index].x, (float) this.activity.sprites[index].y, textPaint);
                    ++index;
                }
                int index2 = 0;
                while (index2 < this.activity.maxWords - 3) {
                    final LetterCell gameSprite = this.activity.sprites[index2];
                    if (gameSprite.crossed) {
                        canvas.drawText("/", (float) gameSprite.x, (float) gameSprite.y, this.highlightPaint);
                    }
                    ++index2;
                }
                canvas.drawText("" + this.activity.guessed, (float) (MainActivity.widthRatio * 160.0), (float) (MainActivity.heightRatio * 300.0), this.scorePaint);
                // wordLength counts loop ticks after the word ends. The result popup waits until
                // more than 300 have passed.
                if ((this.activity.won || this.activity.lost) && this.activity.wordLength > 300) {
                    canvas.drawBitmap(this.popupImage, null, this.popupRect, null);
                    canvas.drawText("" + this.activity.messages[26], (float) (150.0 * MainActivity.widthRatio), (float) (this.activity.offsetY - 70.0 * MainActivity.heightRatio), this.warningPaint);
                }
                canvas.drawText("" + this.activity.messages[1], (float) (37.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.titleTextPaint);
                canvas.drawText("" + this.activity.messages[0], (float) (260.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.titleTextPaint);
                // The score is drawn green when it is zero or more and red when it is negative.
                if (this.activity.lettersLeft >= 0) {
                    canvas.drawText(this.activity.messages[12] + this.activity.lettersLeft, (float) (10.0 * MainActivity.widthRatio), (float) (20.0 * MainActivity.heightRatio), this.greenPaint);
                } else {
                    canvas.drawText(this.activity.messages[12] + this.activity.lettersLeft, (float) (10.0 * MainActivity.widthRatio), (float) (20.0 * MainActivity.heightRatio), this.redPaint);
                }
                canvas.drawText("" + this.activity.messages[12], (float) (10.0 * MainActivity.widthRatio), (float) (20.0 * MainActivity.heightRatio), this.smallPaint);
                break;
            }
            case 1: {
                canvas.drawRect(0.0f, 0.0f, (float) this.activity.offsetX, (float) this.activity.offsetY, this.backgroundPaint);
                canvas.drawText("" + this.activity.messages[0], (float) (160.0 * MainActivity.widthRatio), (float) (35.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText(this.activity.messages[2] + ": " + this.activity.savedWord, (float) (160.0 * MainActivity.widthRatio), (float) (150.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText(this.activity.messages[5] + ": " + this.activity.savedGuess, (float) (160.0 * MainActivity.widthRatio), (float) (205.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText(this.activity.messages[27] + ": " + this.activity.savedHint, (float) (160.0 * MainActivity.widthRatio), (float) (330.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("" + this.activity.messages[7], (float) (45.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("PRIVACY", (float) (270.0 * MainActivity.widthRatio), (float) (460.0 * MainActivity.heightRatio), this.linkPaint);
                canvas.drawText("POLICY", (float) (270.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.linkPaint);
                break;
            }
            case 2: {
                canvas.drawRect(0.0f, 0.0f, (float) this.activity.offsetX, (float) this.activity.offsetY, this.backgroundPaint);
                canvas.drawText("" + this.activity.messages[8], (float) (160.0 * MainActivity.widthRatio), (float) (199.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("" + this.activity.messages[9], (float) (120.0 * MainActivity.widthRatio), (float) (270.0 * MainActivity.heightRatio), textPaint);
                canvas.drawText("" + this.activity.messages[10], (float) (200.0 * MainActivity.widthRatio), (float) (270.0 * MainActivity.heightRatio), textPaint);
                break;
            }
            case 4: {
                canvas.drawRect(0.0f, 0.0f, (float) this.activity.offsetX, (float) this.activity.offsetY, this.backgroundPaint);
                canvas.drawBitmap(this.backgroundImage, null, this.backgroundRect, null);
                int index3 = this.activity.maxHints+1;
                while (index3 < 9) {
                    final Rect rect = this.menuButtonRects[index3];
                    canvas.drawBitmap(this.buttonImage, null, rect, null);
                    ++index3;
                }
                canvas.drawBitmap(this.menuImage, null, this.backgroundRect, null);
                canvas.drawText(this.activity.messages[27] + ": " + this.activity.savedHint, (float) (160.0 * MainActivity.widthRatio), (float) (40.0 * MainActivity.heightRatio), this.titleTextPaint);
                canvas.drawText("" + this.activity.messages[7], (float) (45.0 * MainActivity.widthRatio), (float) (470.0 * MainActivity.heightRatio), this.titleTextPaint);
                break;
            }
            default:
                break;
        }
        // save() followed right away by restore() leaves the canvas unchanged.
        canvas.save();
        canvas.restore();
    }

    @Override
    public final void run() {
        while (this.activity.running) {
            // wait until the view has been laid out
            while (this.activity.offsetX < 200.0 || this.activity.offsetY < 200.0) {
                if (Thread.interrupted()) return;
                this.postInvalidate();
            }
            // Layout uses a 320 by 480 design grid. For example, a 640 by 960 canvas gives ratios
            // of 2.0 and 2.0.
            MainActivity.widthRatio = this.activity.offsetX / 320.0;
            MainActivity.heightRatio = this.activity.offsetY / 480.0;
            // Copies the saved static settings into the activity's working fields. onTouchEvent
            // writes them back when the player leaves through the isInRange area.
            this.activity.backPressCount = 0;
            WordBank.scaleX = MainActivity.widthRatio;
            WordBank.scaleY = MainActivity.heightRatio;
            this.activity.lettersLeft = MainActivity.score;
            this.activity.touchY = MainActivity.theme;
            this.activity.touchX = MainActivity.soundSetting;
            this.activity.selectedIndex = MainActivity.languageSetting;
            this.activity.comboCount = MainActivity.characterSetting;
            // cellHeight starts at half a key width and serves as the running x position in the
            // key layout below. padX, padY and screenWidth are the y positions of the three key
            // rows.
            this.activity.cellHeight = 35 * MainActivity.widthRatio / 2.0;
            this.activity.cellWidth = 35 * MainActivity.widthRatio;
            this.activity.padX = 350 * MainActivity.heightRatio;
            this.activity.padY = 385 * MainActivity.heightRatio;
            this.activity.screenWidth = 420 * MainActivity.heightRatio;
            this.blackPaint.setColor(Color.rgb(0, 0, 0));
            this.backgroundPaint.setColor(Color.rgb(0, 0, 0));
            this.whitePaint.setColor(Color.rgb(255, 255, 255));
            this.titlePaint.setColor(Color.rgb(200, 236, 204));
            // Text sizes are set from widthRatio and cast to int. For example, 27 units at a ratio
            // of 1.5 gives 40.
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
            while (i < this.activity.maxWords) {
                final LetterCell gameSprite = this.activity.sprites[i];
                this.activity.sprites[i].halfHeight = (int) (this.activity.cellWidth / 2.0);
                gameSprite.halfWidth = (int) (this.activity.cellWidth / 2.0);
                switch (this.activity.selectedIndex) {
                    case 0: {
                        this.activity.sprites[i].text = this.activity.alphabetEs[i];
                        break;
                    }
                    case 1: {
                        this.activity.sprites[i].text = this.activity.alphabetBasic[i];
                        break;
                    }
                    case 2: {
                        this.activity.sprites[i].text = this.activity.alphabetPt[i];
                        break;
                    }
                }
                ++i;
            }
            this.setLanguage(this.activity.selectedIndex);
            this.selectCategory(1);
            this.selectCharacter(this.activity.comboCount);
            // lay out the letter keys in three rows of nine
            int j = 0;
            // Keys j, j+9 and j+18 share a column. The x position moves one key width per column.
            // At ratio 1, the columns start at 17.5 and continue 52.5, 87.5 and so on. This needs
            // maxWords to be at least 27.
            while (j < 9) {
                (this.activity.sprites[j]).x = this.activity.cellHeight;
                (this.activity.sprites[j]).y = this.activity.padX;
                (this.activity.sprites[j + 9]).x = this.activity.cellHeight;
                (this.activity.sprites[j + 9]).y = this.activity.padY;
                (this.activity.sprites[j + 18]).x = this.activity.cellHeight;
                (this.activity.sprites[j + 18]).y = this.activity.screenWidth;
                final double n = this.activity.cellHeight;
                this.activity.cellHeight = n + this.activity.cellWidth;
                ++j;
            }
            this.screenRect.set(0, 0, (int) (320.0 * MainActivity.widthRatio), (int) (480.0 * MainActivity.heightRatio));
            // These rectangles scale their height by widthRatio, so they keep the artwork's shape
            // instead of stretching to the screen height.
            this.backgroundRect.set(0, 0, (int) (320.0 * MainActivity.widthRatio), (int) (480.0 * MainActivity.widthRatio));
            this.headerRect.set(0, 0, (int) (MainActivity.widthRatio * 320.0), (int) (240 * MainActivity.heightRatio));
            this.hangmanRect.set(0, 0, (int) (MainActivity.widthRatio * 320.0), (int) (345 * MainActivity.widthRatio));
            this.titleRect.set((int) (MainActivity.widthRatio * 250.0), (int) (10.0 * MainActivity.widthRatio), (int) (MainActivity.widthRatio * 310.0), (int) (70.0 * MainActivity.widthRatio));
            this.popupRect.set(0, (int) (this.activity.offsetY - 320.0 * MainActivity.heightRatio), (int) (320.0 * MainActivity.widthRatio), (int) this.activity.offsetY);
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
            while (k < this.activity.maxFigures) {
                (this.activity.buttons[k] = new MonsterSprite()).halfWidth = (int) (100.0 * MainActivity.widthRatio);
                this.activity.buttons[k].halfHeight = (int) (20.0 * MainActivity.widthRatio);
                this.activity.buttons[k].x = this.randomInt((int) (600.0 * MainActivity.widthRatio));
                this.activity.buttons[k].y = this.randomInt((int) (160.0 * MainActivity.widthRatio));
                if (k % 2 == 0) {
                    this.activity.buttons[k].kind = 1;
                } else {
                    this.activity.buttons[k].kind = 2;
                }
                ++k;
            }
            this.activity.menuButton.halfHeight = (int) (70 * MainActivity.widthRatio);
            this.activity.menuButton.halfWidth = (int) (70.0 * MainActivity.widthRatio);
            this.activity.menuButton.y = 70.0 * MainActivity.widthRatio;
            startNewWord();
            while (true) {
                while (true) {
                    // won and lost guard against scoring twice, because this check runs on every
                    // tick until the next word. A win adds level points, a clean win adds level
                    // again, and a win with one mistake adds 1. For example, at level 3 the win
                    // scores 6 with no mistakes, 4 with one mistake and 3 otherwise.
                    if (this.activity.guessed.equals(this.activity.word) && !this.activity.won && !this.activity.lost) {
                        this.activity.lettersLeft += this.activity.level;
                        this.activity.won = true;
                        this.playSound(2);
                        switch (this.activity.wrongCount) {
                            case 0: {
                                this.activity.lettersLeft += this.activity.level;
                                break;
                            }
                            case 1: {
                                ++this.activity.lettersLeft;
                                break;
                            }
                            default:
                                break;
                        }

                    }
                    // Reaching exactly 6 mistakes shows the whole word and takes 2 points, once
                    // per word.
                    if (this.activity.wrongCount == 6 && !this.activity.lost) {
                        this.activity.guessed = this.activity.word;
                        if (!this.activity.won && !this.activity.lost) {
                            this.activity.lettersLeft += -1;
                            this.activity.lettersLeft += -1;
                        }
                        this.activity.lost = true;
                        this.playSound(3);
                    }
                    switch (this.activity.lives) {
                        case 2:
                        case 3:
                        case 4: {
                            i = 0;
                            while (i < this.activity.maxFigures) {
                                final double n6 = this.activity.buttons[i].x;
                                // Figures drift left by 0.05 units every tick. Past -101 units
                                // they wrap to 421 units at a new random height.
                                this.activity.buttons[i].x = n6 - 0.05 * MainActivity.widthRatio;
                                if (this.activity.buttons[i].x < -101.0 * MainActivity.widthRatio) {
                                    this.activity.buttons[i].x = 421.0 * MainActivity.widthRatio;
                                    this.activity.buttons[i].y = this.randomInt((int) (180.0 * MainActivity.widthRatio));
                                }
                                ++i;
                            }
                            // With lives at 4, each tick has a 1-in-1000 chance to show the hit
                            // image at a random x.
                            if (this.activity.lives != 4 || this.randomInt(1000) != 20) {
                                break;
                            }
                            this.activity.soundEnabled = true;
                            this.activity.menuButton.x = this.randomInt((int) (320.0 * MainActivity.widthRatio));
                        }
                        default:
                            break;
                    }
                    // The hit image stays for 21 ticks, then the type sound plays and the counter
                    // resets.
                    if (this.activity.soundEnabled && ++this.activity.wordIndex > 80/4) {
                        this.activity.soundEnabled = false;
                        this.playSound(4);
                        this.activity.wordIndex = 0;
                    }
                    if (this.activity.won || this.activity.lost) {
                        ++this.activity.wordLength;
                    }
                    if (System.nanoTime() - this.activity.startTime >= 1000000000L) {
                        this.activity.startTime = System.nanoTime();
                    }
                    this.postInvalidate();
                    try {
                        // About 5 ms per tick, so the 300-tick wait after a word takes at least
                        // 1.5 seconds.
                        Thread.sleep(5L);
                    } catch (InterruptedException ex2) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        final double x = event.getX();
        final double y = event.getY();
        // Action 0 is MotionEvent.ACTION_DOWN. Only presses are handled; moves and releases are
        // ignored.
        if (event.getAction() == 0) {
            switch (this.activity.backPressCount) {
                case 0: {
                    // Only the first uncrossed key under the finger counts. Crossing it out stops
                    // the same letter from being guessed twice.
                    if (this.activity.wrongCount < 6 && !this.activity.won) {
                        for (int i = 0; i < this.activity.maxWords; i++) {
                            if (x > (this.activity.sprites[i].x - this.activity.sprites[i].halfWidth)
                            && x < (this.activity.sprites[i].x + this.activity.sprites[i].halfWidth)
                            && y > (this.activity.sprites[i].y - this.activity.sprites[i].halfHeight)
                            && y < (this.activity.sprites[i].y + this.activity.sprites[i].halfHeight)
                                    && !this.activity.sprites[i].crossed)
                            {
                                this.activity.pressedKey = this.activity.sprites[i].text;
                                this.activity.sprites[i].crossed = true;
                                this.revealGuessedLetter();
                                this.playSound(1);
                                break;
                            }
                        }
                    }
                    if ((x > 225.0 * WordBank.scaleX) && (x < 308.0 * WordBank.scaleX) && (y > (450.0 * WordBank.scaleY)) && (y < (475.0 * WordBank.scaleY))) {
                        this.activity.backPressCount = 1;
                        this.textPaint.setColor(Color.rgb(200, 236, 204));
                        this.playSound(1);
                    }
                    // Saves the score and settings under these preference keys before opening the
                    // exit prompt. The key strings must match the ones read at startup, or the
                    // saved values are lost.
                    if (WordBank.isInRange(x, y)) {
                        MainActivity.score = this.activity.lettersLeft;
                        MainActivity.theme = this.activity.touchY;
                        MainActivity.soundSetting = this.activity.touchX;
                        MainActivity.languageSetting = this.activity.selectedIndex;
                        MainActivity.characterSetting = this.activity.comboCount;
                        final SharedPreferences.Editor edit = MainActivity.prefs.edit();
                        edit.putInt("scoreX", MainActivity.score);
                        edit.putInt("themeX", MainActivity.theme);
                        edit.putInt("soundX", MainActivity.soundSetting);
                        edit.putInt("languaje", MainActivity.languageSetting);
                        edit.putInt("characterX", MainActivity.characterSetting);
                        edit.commit();
                        this.activity.backPressCount = 2;
                        this.playSound(1);
                    }
                    if ((x > 235.0 * WordBank.scaleX) && (x < 305.0 * WordBank.scaleX) && (y > (200.0 * WordBank.scaleX)) && (y < (305.0 * WordBank.scaleX))) {
                        int index;
                        char c;
                        this.playSound(1);
                        // reveal one random hidden letter, once per word
                        if (this.activity.hintUsed && String.valueOf(this.activity.guessedChars).indexOf('-') >= 0) {
                            do {
                                index = this.randomInt(this.activity.charCount);
                                c = this.activity.guessedChars[index];
                            }
                            while (c != '-' || c == ' ');
                            this.activity.pressedKey = String.valueOf(this.activity.wordChars[index]);
                            this.revealGuessedLetter();
                            // Integer division halves the word's value. For example, level 3 drops
                            // to 1 and level 1 drops to 0.
                            this.activity.level /= 2;
                            this.activity.hintUsed = false;
                            this.foregroundImage = BitmapFactory.decodeResource(this.getResources(), 2131165275);

                        }
                    }
                    if ((x > 30.0 * WordBank.scaleX) && (x < 310.0 * WordBank.scaleX)) {
                        if (y > (330.0 * WordBank.scaleY)) {
                            if (y < (480.0 * WordBank.scaleY)) {
                                // Tapping the lower area moves on only after the 300-tick wait.
                                // Each initialLives-th such tap shows an interstitial ad if one is
                                // loaded, and then requests the next one.
                                if (this.activity.wordLength > 300) {
                                    if (++this.activity.retryCount >= this.activity.initialLives) {
                                        this.activity.retryCount = 0;
                                        final R0.a_2 adRequester = this.activity.adRequester;
                                        if (adRequester != null) {
                                            adRequester.b(activity);
                                        } else {
                                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                        }
                                        MainActivity.loadInterstitialAd(this.activity);
                                    }
                                    if (this.activity.won || this.activity.lost) {
                                        // Reapplies the chosen character, so the monster, theme
                                        // and lives are re-rolled for the next word.
                                        selectCharacter(this.activity.frames);
                                        applyTheme(this.activity.comboCount);
                                        int index2 = 0;
                                        while (index2 < this.activity.maxWords) {
                                            this.activity.sprites[index2].crossed = false;
                                            ++index2;
                                        }
                                        startNewWord();
                                        this.activity.wordLength = 0;
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    break;
                }


                case 2: {
                    if ((x > 80.0 * WordBank.scaleX) && (x < 140.0 * WordBank.scaleX) && (y > 250.0 * WordBank.scaleY) && (y < 290.0 * WordBank.scaleY)) {
                        System.exit(0);
                    }
                    if ((x > 180.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 250.0 * WordBank.scaleY) && (y < 290.0 * WordBank.scaleY)) {
                        this.activity.backPressCount = 0;
                    }
                    break;
                }
                case 4: {
                    // The grid maps cells to characters as follows: the top row is random, 2 and
                    // 3, and the middle row is 1, 5 and 4. frames keeps the choice so the next
                    // word uses it again.
                    if ((x > 20.0 * WordBank.scaleX) && (x < 95.0 * WordBank.scaleX) && (y > 100.0 * WordBank.scaleX) && (y < 195.0 * WordBank.scaleX)) {
                        this.activity.frames = 0;
                        this.selectCharacter(0);
                        this.playSound(1);
                    }
                    if ((x > 125.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 100.0 * WordBank.scaleX) && (y < 195.0 * WordBank.scaleX)) {
                        this.activity.frames = 2;
                        this.selectCharacter(2);
                        this.playSound(1);
                    }
                    if ((x > 220.0 * WordBank.scaleX) && (x < 300.0 * WordBank.scaleX) && (y > 100.0 * WordBank.scaleX) && (y < 195.0 * WordBank.scaleX)) {
                        this.activity.frames = 3;
                        this.selectCharacter(3);
                        this.playSound(1);
                    }
                    if ((x > 20.0 * WordBank.scaleX) && (x < 95.0 * WordBank.scaleX) && (y > 215.0 * WordBank.scaleX) && (y < 315.0 * WordBank.scaleX)) {
                        this.activity.frames = 1;
                        this.selectCharacter(1);
                        this.playSound(1);
                    }
                    if ((x > 125.0 * WordBank.scaleX) && (x < 200.0 * WordBank.scaleX) && (y > 215.0 * WordBank.scaleX) && (y < 315.0 * WordBank.scaleX)) {
                        this.activity.frames = 5;
                        this.selectCharacter(5);
                        this.playSound(1);
                    }
                    if ((x > 220.0 * WordBank.scaleX) && (x < 300.0 * WordBank.scaleX) && (y > 215.0 * WordBank.scaleX) && (y < 315.0 * WordBank.scaleX)) {
                        this.activity.frames = 4;
                        this.selectCharacter(4);
                        this.playSound(1);
                    }
                    if (WordBank.isInRange(x, y)) {
                        this.startNewWord();
                        this.playSound(1);
                        this.activity.backPressCount = 0;
                    }
                    break;
                }
                case 3: {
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
                    if (WordBank.isInRange(x, y)) {
                        this.startNewWord();
                        this.playSound(1);
                        this.activity.backPressCount = 0;
                    }
                    break;
                }

                case 1: {
                    if ((x > 80.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 125.0 * WordBank.scaleY) && (y < 155.0 * WordBank.scaleY)) {
                        // Each tap cycles the language from 0 to 1 to 2 and back to 0, and
                        // relabels the keys to match.
                        switch (this.activity.selectedIndex) {
                            case 0: {
                                this.activity.selectedIndex = 1;
                                this.setLanguage(1);
                                this.updateWordLabels(this.activity.selectedIndex);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                            case 1: {
                                this.activity.selectedIndex = 2;
                                this.setLanguage(2);
                                this.updateWordLabels(this.activity.selectedIndex);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                            case 2: {
                                this.activity.selectedIndex = 0;
                                this.setLanguage(0);
                                this.updateWordLabels(this.activity.selectedIndex);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                        }
                    }
                    if ((x > 80.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 180.0 * WordBank.scaleY) && (y < 205.0 * WordBank.scaleY)) {
                        // Toggles sound. The click plays only when switching on, because playSound
                        // stays silent while touchX is 0.
                        switch (this.activity.touchX) {
                            case 0: {
                                this.activity.touchX = 1;
                                this.setLanguage(this.activity.selectedIndex);
                                this.playSound(1);
                                this.postInvalidate();
                                break;
                            }
                            case 1: {
                                this.activity.touchX = 0;
                                this.setLanguage(this.activity.selectedIndex);
                                this.postInvalidate();
                                break;
                            }
                        }
                    }
                    if ((x > 80.0 * WordBank.scaleX) && (x < 240.0 * WordBank.scaleX) && (y > 295.0 * WordBank.scaleY) && (y < 330.0 * WordBank.scaleY)) {
                        // Changes the menu artwork before switching to the character menu screen.
                        this.menuImage =  BitmapFactory.decodeResource(this.getResources(), 2131165412);
                        this.activity.backPressCount = 4;
                        this.playSound(1);
                    }

                    if ((x > 250.0 * WordBank.scaleX) && (x < 320.0 * WordBank.scaleX) && (y > 450.0 * WordBank.scaleY) && (y < 480.0 * WordBank.scaleY)) {
                        // privacy options form
                        final A.g_2 privacyListener = new A.g_2(this.activity, 2);
                        final f1.i_2 privacyErrorListener = new f1.i_2(0);
                        ((u1.m_2) ((L_2) u1.c.b(this.activity).j).a_4()).a(privacyListener, privacyErrorListener);
                    }
                    // Leaving settings applies the language and category and starts a new word.
                    if (WordBank.isInRange(x, y)) {
                        this.setLanguage(this.activity.selectedIndex);
                        this.selectCategory(this.activity.touchY);
                        this.startNewWord();
                        this.activity.backPressCount = 0;
                        this.playSound(1);
                    }

                } break;
            }
        }
        switch (event.getAction()) {
            case 1: {
                break;
            }
            case 2: {
                break;
            }
        }
        this.invalidate();
        return true;
    }

    /**
     * Returns a value from 0 to n-1. The sign is dropped after the remainder, so n must be
     * positive, and n of zero throws ArithmeticException. For example, randomInt(3) yields 0, 1 or
     * 2.
     */
    public static int randomInt(final int n) {
        final Random random = new Random();
        return Math.abs(random.nextInt() % n);
    }
}
