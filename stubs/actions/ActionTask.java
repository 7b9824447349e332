package actions;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import inputcontent.InputContentImpl;
import viewcontent.ContentBuilder;
import viewcontent.ContentPayload;

/**
 * Stand-in for the support library type that both carries the IME's content (value) and, from
 * API 31 on, builds a content payload: it hands on to android.view.ContentInfo.Builder.
 */
public final class ActionTask implements ContentBuilder {
    public final Object value;
    private final ContentInfo.Builder builder;

    public ActionTask(InputContentImpl value) {
        this.value = value;
        this.builder = null;
    }

    public ActionTask(ClipData clip, int source) {
        this.value = null;
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(builder.build());
    }
}
