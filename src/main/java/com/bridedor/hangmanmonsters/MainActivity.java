/*
 * Runs a hangman-style game as an Android activity. onCreate locks portrait and goes full screen,
 * then starts an interstitial ad load and a consent request. It reads saved settings from the
 * preferences file datos, creates four sound players, and makes a HangmanView the content, running
 * it on gameThread. Game state sits in public fields (alphabets, key cells, word, score,
 * settings), and the activity itself is passed to the view and to the ad and consent helpers.
 * onResume sets running and onPause clears it, while onDestroy interrupts and joins gameThread
 * before releasing the players.
 */
package com.bridedor.hangmanmonsters;

import A.g_2;

import A0.q_2;

import app.hangman.view.InterstitialLoadCallback;
import app.hangman.view.LoggingAdListener;
import app.hangman.view.ConsentFormListener;
import app.hangman.view.HangmanView;
import app.hangman.view.LetterCell;
import app.hangman.view.MonsterSprite;
import app.hangman.view.AdsInitTask;

import F0.d_2;

import R0.a_2;

import T1.e_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import e.f;

import java.util.Locale;

import u1.P_2;
import u1.c;

public class MainActivity extends f {
    public P_2 consentInfo;
    public a_2 interstitialAd;
    /**
     * Set in onResume and cleared in onPause; nothing in this class reads it.
     */
    public boolean running = true;
    /**
     * Null only until onCreate starts the thread, and nothing here sets it back to null, so the
     * check in onResume starts no second thread after onCreate.
     */
    public Thread gameThread = null;
    /**
     * Each alphabet has exactly 30 entries, padded with spaces, to match the 30 letter keys.
     * Spanish adds Ñ after N.
     */
    public final String[] alphabetEs = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "Ñ", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", " ", " "," "};
    /**
     * Here O sits at index 14, while the Spanish and Portuguese sets insert a letter at 14 and
     * move O through Z up by one, so the same key index can stand for different letters per
     * language.
     */
    public final String[] alphabetBasic = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", " ", " ", " ", " "};
    /**
     * Ç takes the slot that Ñ has in the Spanish set.
     */
    public final String[] alphabetPt = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "Ç", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", " ", " ", " "};

    public final int[] usedWords = new int[1000];
    public final int maxKeys = 30;
    public final int maxCharacters = 5;
    public final int maxClouds = 8;
    public final int maxMessages = 35;
    public final String[] messages = new String[maxMessages];
    /**
     * maxKeys is also the length of each alphabet.
     */
    public final LetterCell[] keys = new LetterCell[maxKeys];
    public final MonsterSprite[] clouds = new MonsterSprite[maxClouds];
    public final MonsterSprite lightning = new MonsterSprite();

    public static double widthRatio;
    public static double heightRatio;
    public double keyX;
    public double keyWidth;
    public double canvasWidth;
    public double canvasHeight;
    public MediaPlayer clickSound;
    public MediaPlayer winSound;
    public MediaPlayer loseSound;
    public MediaPlayer thunderSound;
    public boolean lightningShown;
    public int sound;
    public int category;
    public double keyRow3Y;
    public String pressedKey;
    public int skyEffect;
    public int defaultLanguage;
    public int screen;
    /**
     * The saved settings, the score and prefs are static, so every instance of the activity in the
     * process shares them.
     */
    public static int characterSetting;
    public static int languageSetting;
    public char[] wordChars;
    public char[] guessedChars;
    public static SharedPreferences prefs;
    public int chosenCharacter;
    public int lastRandomCharacter;
    public int currentScore;
    public int categorySize;
    public int resultTicks;
    public int wordLength;
    public double keyRow1Y;
    public double keyRow2Y;
    public String guessed;
    public long startTime;
    public static int categorySetting;
    public int level;
    public static int score;
    public int character;
    public String word;
    public String languageCode;
    public int lightningTicks;
    public boolean lost;
    public boolean won;
    public int wrongCount;
    public int nextWordTaps = 0;
    public int language;
    public static int soundSetting;
    public final int tapsPerAd = 3;
    public String hintText;
    public String languageLabel;
    public String soundLabel;
    public String characterLabel;
    public boolean hintAvailable;
    public HangmanView gameView;
    public static double baseHeightRatio;
    public static double baseWidthRatio;


    /**
     * Makes the same ad request as onCreate, except that the callback is built with 1 instead of
     * 0; the method is static, so callers pass the activity in.
     */
    public static void loadInterstitialAd(MainActivity activity) {
        g_2 builder = new g_2(3);
        a_2.a(activity, "ca-app-pub-0000000000000000/0000000000", new d_2(builder), new InterstitialLoadCallback(activity, 1));
    }

    /**
     * The order matters: the content set from the layout is replaced at the end by gameView, and
     * the saved settings are loaded before the view is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // bloquea rotacion
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // cargamos publicidad
        g_2 builder = new g_2(3);
        a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new d_2(builder), new InterstitialLoadCallback(this, 0));
        // AdsInitTask with 0 runs on its own thread, so onCreate does not wait for it.
        new Thread(new AdsInitTask(this, 0)).start();


        e_2 params = new e_2();
        P_2 consent = (P_2) c.b(this).l.a_4();
        consentInfo = consent;
        ConsentFormListener onSuccess = new ConsentFormListener(this);
        LoggingAdListener onFailure = new LoggingAdListener();
        // set the consent flag under its lock before the request is queued
        synchronized (consent.c) {
            consent.d = true;
        }
        c client = consent.b;
        q_2 requestTask = new q_2(client, this, params, onSuccess, onFailure, 4, false);
        client.h.execute(requestTask);
        // Read right after the request is handed to the client's executor h; when it is true, a
        // second AdsInitTask, built with 1, starts on its own thread.
        if (consentInfo.a()) {
            new Thread(new AdsInitTask(this, 1)).start();
        }



        // ocultamos barra de informacion superior
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);


        // Hides both bars and keeps them hidden after a swipe shows them briefly; onResume sets
        // the same flags again.
        getWindow().
                getDecorView().
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |// hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN |// hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // substring(0, 2) needs a locale string of at least two characters; for example, es_ES
        // gives es.
        languageCode = Locale.getDefault().toString().substring(0, 2);

        // es maps to 0, pt to 2, and any other code to 1, so fr_FR gives fr and thus 1.
        if (languageCode.equals("es")) {
            defaultLanguage = 0; //español
        } else if(languageCode.equals("pt")) {
            defaultLanguage = 2;

        } else {
            defaultLanguage = 1; //predeterminado ingles
        }

        prefs = getSharedPreferences("datos", Context.MODE_PRIVATE);
        score = prefs.getInt("scoreX", 0);
        // With nothing saved, the defaults are category 2, sound on (1) and character 0.
        categorySetting = prefs.getInt("themeX", 2);
        soundSetting = prefs.getInt("soundX", 1);
        // The locale-derived default applies only when nothing was saved under languaje.
        languageSetting = prefs.getInt("languaje", defaultLanguage);
        characterSetting = prefs.getInt("characterX",0);

        // All four players are released in onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.click);
        winSound = MediaPlayer.create(this, R.raw.win);
        loseSound = MediaPlayer.create(this, R.raw.lose);
        thunderSound = MediaPlayer.create(this, R.raw.thunder);

        gameView =  new HangmanView(this,this);
        // gameView replaces the inflated layout as the content, and the same object serves as the
        // Runnable of gameThread.
        setContentView(gameView);
        gameThread = new Thread(gameView);
        gameThread.start();
    }



    /**
     * Also runs right after onCreate; running is already true then and gameThread is set, so the
     * thread is left as it is.
     */
    @Override
    public final void onResume() {
        super.onResume();

        running = true;
        if (gameThread == null){
            gameThread = new Thread(gameView);
            gameThread.start();

        }
        getWindow().
                getDecorView().
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |// hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN |// hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

     @Override
     public final void onBackPressed()    {

         // The first back press opens the exit prompt (screen 2), and a back press there ends
         // the process.
         if(screen==2)    {

            // System.exit ends the whole process, so onDestroy and the release of the players do
            // not run on this path.
            System.exit(0);

        }
         else screen=2;

    }

    /**
     * Only clears the flag; the thread is neither interrupted nor joined here.
     */
    @Override
    public final void onPause() {
        super.onPause();

        running = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The game thread ends first, so that it plays none of the sounds released below.
        gameThread.interrupt();
        try {
            // Waits for the game thread to end; if this thread is interrupted while waiting, the
            // exception is swallowed and the players are released anyway.
            gameThread.join();
        } catch (InterruptedException e) {
            // ignore
        }
        clickSound.release();
        winSound.release();
        loseSound.release();
        thunderSound.release();
    }
}
