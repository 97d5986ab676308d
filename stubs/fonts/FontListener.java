package fonts;

import android.graphics.Typeface;

/** Stand-in for a listener of a loaded typeface. */
public interface FontListener {

    void onTypefaceReady(Typeface typeface);
}
