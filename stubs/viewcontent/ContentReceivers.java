package viewcontent;

import android.view.ContentInfo;
import android.view.View;

/** Stand-in for the support library's receive-content call: hands on to View.performReceiveContent. */
public final class ContentReceivers {
    /** Returns what the view left unconsumed, or null when it consumed everything. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
