package viewcontent;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import actions.ActionTask;

/** Stand-in for the support library's builder before API 31: it collects the parts, then builds. */
public final class CompatContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        // Unlike the support library's builder for releases before API 31, this stub builds
        // through android.view.ContentInfo.Builder, which exists only from API 31.
        ActionTask builder = new ActionTask(clip, source);
        builder.setLinkUri(linkUri);
        builder.setExtras(extras);
        return builder.build();
    }
}
