package viewcontent;

import android.view.ContentInfo;

/** Stand-in for the support library's content payload: wraps android.view.ContentInfo. */
public final class ContentPayload {
    public final ContentInfo info;

    public ContentPayload(ContentInfo info) {
        this.info = info;
    }
}
