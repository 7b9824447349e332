/*
 * Checks under Robolectric how InputContentHelper hands input-method content to a view's
 * receive-content listener. The content is one InputContentInfo wrapped in an InputContentImpl and
 * an ActionTask. The first test covers a plain commit and its boolean result. The second covers
 * flag 1, where the extras reach the view as a copy and a refused permission request ends the
 * commit before the view sees anything.
 */
package app.hangman.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import actions.ActionTask;
import inputcontent.InputContentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputContentHelperTest {
    private final InputContentInfo info = new InputContentInfo(Uri.parse("content://images/1"),
            new ClipDescription("image", new String[] {"image/png"}), Uri.parse("https://example.org/1"));
    /**
     * Single slot that the listener fills with the last payload it got, so each test can inspect
     * what the view received.
     */
    private final ContentInfo[] received = new ContentInfo[1];

    private View receiver(boolean consumes) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received[0] = payload;
            return consumes ? null : payload;
        });
        return view;
    }

    @Test
    public void commitContentHandsTheContentToTheView() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        assertTrue(new InputContentHelper(receiver(true)).commitContent(new ActionTask(new InputContentImpl(info)), 0, extras));
        assertEquals(Uri.parse("content://images/1"), received[0].getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://example.org/1"), received[0].getLinkUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
        // With flag 0 the caller's own Bundle object reaches the view, not a copy.
        assertSame(extras, received[0].getExtras());

        assertFalse(new InputContentHelper(receiver(false)).commitContent(new ActionTask(new InputContentImpl(info)), 0, null));
    }

    @Test
    public void flagOneRequestsPermissionAndAddsTheInfoToACopyOfTheExtras() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        assertTrue(new InputContentHelper(receiver(true)).commitContent(new ActionTask(new InputContentImpl(info)), 1, extras));
        Bundle sent = received[0].getExtras();
        assertEquals("v", sent.getString("k"));
        assertSame(info, sent.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's bundle never gains the info key, so the key must have been added to a copy.
        assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        // Cleared here so that the null check below proves the refused commit never reached the
        // view.
        received[0] = null;
        InputContentImpl refused = new InputContentImpl(info) {
            @Override
            public void requestPermission() {
                throw new SecurityException("no grant");
            }
        };
        assertFalse(new InputContentHelper(receiver(true)).commitContent(new ActionTask(refused), 1, extras));
        assertNull(received[0]);
    }
}
