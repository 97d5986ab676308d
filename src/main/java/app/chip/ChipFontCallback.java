/*
 * Reacts to the end of a font load and casts target according to kind: a Chip for kind 0, a
 * TextDrawableHelper for any other kind. For the helper, failure and late success take the same
 * path: the width is flagged dirty and the delegate drawable is re-measured and redrawn.
 */
package app.chip;

import font.FontRetrievalCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import textdrawable.TextDrawableDelegate;
import textdrawable.TextDrawableHelper;

// Kind 0 refreshes a chip's text; any other kind marks a text drawable helper's width as dirty.
public final class ChipFontCallback extends FontRetrievalCallback {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(int reason) {
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Kind 0 ignores a failure and leaves the chip's text as it was.
        switch (this.kind) {
            case 0:
                return;
            default:
                TextDrawableHelper helper = (TextDrawableHelper) this.target;
                helper.textWidthDirty = true;
                // The reference may yield null; then only the dirty flag is set and nothing is
                // redrawn. onSizeChange runs before invalidateSelf so that the redraw uses the new
                // size.
                TextDrawableDelegate delegate = helper.delegateReference.get();
                if (delegate != null) {
                    ChipDrawable drawable = (ChipDrawable) delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isSynchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.v;
                // The text comes from the drawable when its drawText flag is set, and from the
                // chip otherwise. requestLayout and invalidate then re-measure and redraw the
                // chip.
                chip.setText(chipDrawable.drawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous result is skipped, so only a font that arrives later marks the
                // width dirty.
                if (isSynchronous) {
                    return;
                }
                TextDrawableHelper helper = (TextDrawableHelper) this.target;
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = helper.delegateReference.get();
                if (delegate != null) {
                    ChipDrawable drawable = (ChipDrawable) delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
