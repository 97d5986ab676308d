package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx.core's source of committed input content. */
public interface InputContentSource {

    ClipDescription getDescription();

    Object c();

    Uri d();

    void e();

    Uri f();
}
