package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;

import app.chip.ChipAccessibilityHelper;
import app.chip.ChipCheckedChangeForwarder;
import app.chip.ChipDrawable;
import app.chip.ChipOutlineProvider;

/**
 * Stand-in for Material's Chip: a checkable view on a ChipDrawable (the view draws the text), with
 * an optional close icon at its end. Its own checked-change listener forwards to the one set.
 */
public class Chip extends CheckBox {

    /** The empty bounds given to a node without its own. */
    public static final Rect N = new Rect();

    public ChipDrawable v;
    /** Close-icon click listener. */
    public View.OnClickListener y;
    /** Checked-change listener set by the user. */
    public OnCheckedChangeListener z;
    public final ChipAccessibilityHelper touchHelper;
    private CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
        v = new ChipDrawable();
        v.drawText = false;
        setBackground(v);
        setOutlineProvider(new ChipOutlineProvider(this));
        super.setOnCheckedChangeListener(new ChipCheckedChangeForwarder(this));
        touchHelper = new ChipAccessibilityHelper(this, this);
    }

    /** The close icon's bounds: the square at the chip's end, empty while no close icon shows. */
    public static Rect a(Chip chip) {
        if (!chip.c() || !chip.v.closeIconVisible) {
            return new Rect();
        }
        int width = chip.getWidth();
        int height = chip.getHeight();
        // The square always sits at the right edge and is as wide as the chip is tall. Material's
        // Chip instead places its close icon from the drawable's icon size and paddings, on the
        // left in right-to-left layouts.
        return new Rect(width - height, 0, width, height);
    }

    /** Whether the chip's drawable carries a close icon. */
    public boolean c() {
        return v != null && v.closeIcon != null;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        z = listener;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    public void setCloseIconContentDescription(CharSequence description) {
        closeIconContentDescription = description;
    }
}
