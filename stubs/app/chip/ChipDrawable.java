package app.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import textdrawable.TextDrawableDelegate;
import textdrawable.TextDrawableHelper;

/** Stand-in for Material's ChipDrawable: a chip's pill-shaped background, its text and close icon. */
public class ChipDrawable extends Drawable implements TextDrawableDelegate {

    public final TextDrawableHelper textHelper = new TextDrawableHelper(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CharSequence text = "";
    public boolean drawText = true;
    public boolean closeIconVisible;
    public Drawable closeIcon;

    public ChipDrawable() {
        paint.setColor(0xFFE0E0E0);
    }

    /** Asks the view showing this drawable to measure it again. */
    public void onSizeChange() {
        Callback callback = getCallback();
        if (callback instanceof View) {
            ((View) callback).requestLayout();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Unlike Material's ChipDrawable, which adds the paddings, chip icon and close icon
        // widths, this width is only the text's, and -1 when text is off.
        return drawText ? (int) Math.ceil(textHelper.getTextWidth(text)) : -1;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
        Paint textPaint = textHelper.textPaint;
        if (drawText && text != null) {
            float baseline = bounds.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(text, 0, text.length(), bounds.left + radius, baseline, textPaint);
        }
        if (closeIconVisible && closeIcon != null) {
            closeIcon.setBounds(bounds.right - bounds.height(), bounds.top, bounds.right, bounds.bottom);
            closeIcon.draw(canvas);
        }
    }

    /** A rounded rectangle over the bounds, with ends as round as the height allows. */
    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, bounds.height() / 2f);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
