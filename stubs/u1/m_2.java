package u1;

import A.g_2;
import f1.i_2;

/**
 * Stand-in for the consent SDK's form loader. With no consent form offline, the privacy options
 * form is dismissed at once and nothing is shown.
 */
public final class m_2 {
    public int dismissed;

    public void a(g_2 onDismissed, i_2 onError) {
        dismissed++;
        onDismissed.onConsentFormDismissed(null);
    }
}
