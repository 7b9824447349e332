/*
 * Robolectric checks for the compat package. They cover LocaleListCompat parsing and equality,
 * LocaleUtils.isSameLocale, CancellableJob's cancel, ContinuationOutcomeReceiver resuming a
 * continuation with the first outcome only, HandlerCompat's handler and ConfigurationCompat's
 * locale read. Several tests read public fields such as localeList, task and running to see state
 * that the methods do not return.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    @Test
    public void forLanguageTagsKeepsOrderAndEmptyInputGivesEmpty() {
        LocaleListCompat list = LocaleListCompat.forLanguageTags("en,fr");
        // The inner list keeps the tags in input order, so English comes first for "en,fr".
        assertEquals(Locale.ENGLISH, list.localeList.localeList.get(0));
        assertEquals(Locale.FRENCH, list.localeList.localeList.get(1));
        // Null and empty input both return the shared EMPTY instance rather than a new empty list.
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(null));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
        assertTrue(LocaleListCompat.EMPTY.localeList.localeList.isEmpty());

        // Equality and hash follow the locales and their order, so "fr,en" differs from "en,fr"
        // and a plain string is never equal.
        assertEquals(list, LocaleListCompat.forLanguageTags("en,fr"));
        assertEquals(list.hashCode(), LocaleListCompat.forLanguageTags("en,fr").hashCode());
        assertNotEquals(list, LocaleListCompat.forLanguageTags("fr,en"));
        assertFalse(list.equals("en,fr"));
    }

    @Test
    public void isSameLocaleComparesLanguageScriptAndRegion() {
        // US and UK must match, zh-TW and zh-CN must differ, and the XA and XB regions must not
        // match their base locales.
        assertTrue(LocaleUtils.isSameLocale(Locale.US, Locale.UK));
        assertFalse(LocaleUtils.isSameLocale(Locale.US, Locale.FRANCE));
        assertFalse(LocaleUtils.isSameLocale(Locale.forLanguageTag("zh-TW"), Locale.forLanguageTag("zh-CN")));
        assertFalse(LocaleUtils.isSameLocale(new Locale("en", "XA"), Locale.US));
        assertFalse(LocaleUtils.isSameLocale(new Locale("ar"), new Locale("ar", "XB")));
        // no likely script: the first locale's region decides
        assertTrue(LocaleUtils.isSameLocale(new Locale("qaa"), new Locale("qaa", "GB")));
        // Not symmetric: with region GB on the first locale and none on the second, the result is
        // false.
        assertFalse(LocaleUtils.isSameLocale(new Locale("qaa", "GB"), new Locale("qaa")));
    }

    @Test
    public void cancelRunsTheTaskOnceAndATaskSetAfterwardsAtOnce() {
        // Cancel must run the task once and only once, however often it is called.
        CancellableJob job = new CancellableJob();
        int[] runs = new int[2];
        CancellableAction first = () -> runs[0]++;
        job.setTask(first);
        // Setting the same task twice before cancel does not run it.
        job.setTask(first);
        assertEquals(0, runs[0]);
        job.cancel();
        job.cancel();
        assertEquals(1, runs[0]);
        // After cancel, setting the task already held does not run it again, while a different
        // task runs immediately.
        job.setTask(first);
        assertEquals(1, runs[0]);
        job.setTask(() -> runs[1]++);
        assertEquals(1, runs[1]);
        job.setTask(null);
        assertNull(job.task);

        // A throwing task's exception escapes cancel, yet running ends up false.
        CancellableJob failing = new CancellableJob();
        failing.setTask(() -> {
            throw new IllegalStateException("boom");
        });
        assertThrows(IllegalStateException.class, failing::cancel);
        assertFalse(failing.running);
    }

    /** A suspended cancellable continuation, as the coroutine library hands it to a receiver. */
    private static CancellableContinuationImpl<Object> suspended(List<Object> resumed) {
        Continuation<Object> caller = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        CancellableContinuationImpl<Object> task = new CancellableContinuationImpl<>(caller, 1);
        task.initCancellability();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), task.getResult());
        return task;
    }

    @Test
    public void theFirstOutcomeResumesTheContinuationOnce() {
        List<Object> resumed = new ArrayList<>();
        // Only the first outcome resumes the caller; the later error is ignored, and toString
        // reports that an outcome arrived.
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(suspended(resumed));
        receiver.onResult("done");
        receiver.onError(new RuntimeException("late"));
        assertEquals(List.of("done"), resumed);
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());

        resumed.clear();
        RuntimeException error = new RuntimeException("failed");
        // An error first resumes the caller with a Result.Failure holding that same exception, and
        // the late result is dropped.
        ContinuationOutcomeReceiver failing = new ContinuationOutcomeReceiver(suspended(resumed));
        failing.onError(error);
        failing.onResult("late");
        assertEquals(1, resumed.size());
        assertSame(error, ((Result.Failure) resumed.get(0)).exception);

        // A null error throws NullPointerException instead of resuming.
        assertThrows(NullPointerException.class,
                () -> new ContinuationOutcomeReceiver(suspended(resumed)).onError(null));
    }

    @Test
    public void asyncHandlerAndConfigurationLocales() {
        // A handler on the main looper must mark the messages it sends as asynchronous.
        Handler handler = HandlerCompat.createAsyncHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());

        // Reads the configuration's locales back in their set order, with fr-FR first.
        Configuration configuration = new Configuration();
        configuration.setLocales(LocaleList.forLanguageTags("fr-FR,en"));
        assertEquals(LocaleList.forLanguageTags("fr-FR,en"), ConfigurationCompat.getLocaleList(configuration));
    }
}
