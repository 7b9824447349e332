package viewcontent;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for the support library's content payload builder. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
