// Stands in for InputContentInfoCompat's pre-API 25 form: a plain holder of the three values.
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
