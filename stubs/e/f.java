package e;

import android.app.Activity;

/** Stand-in for the support library's Activity base that MainActivity extends: a plain Activity. */
public class f extends Activity {
}
