package textdrawable;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/** Stand-in for Material's TextDrawableHelper: measures a drawable's text, kept until marked dirty. */
public class TextDrawableHelper {

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final WeakReference<TextDrawableDelegate> delegateReference;
    public boolean textWidthDirty = true;
    private CharSequence measured;
    private float textWidth;

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        delegateReference = new WeakReference<>(delegate);
    }

    /** The text's width in textPaint, measured again when dirty or when the text changed. */
    public float getTextWidth(CharSequence text) {
        // Unlike Material, which re-measures only while dirty, this stub also re-measures when the
        // text changes.
        if (textWidthDirty || !String.valueOf(text).equals(String.valueOf(measured))) {
            textWidth = text == null ? 0f : textPaint.measureText(text, 0, text.length());
            measured = text;
            textWidthDirty = false;
        }
        return textWidth;
    }
}
