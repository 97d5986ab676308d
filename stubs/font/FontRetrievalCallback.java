package font;

import android.graphics.Typeface;

/** Stand-in for Material's text appearance font callback: told when a font loads or fails. */
public abstract class FontRetrievalCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean isSynchronous);

    public abstract void onFontRetrievalFailed(int reason);
}
