/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist and
 * onPopulateNodeForVirtualView fills each node, so the two methods must agree on the id numbering.
 */
package app.chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touchhelper.TouchHelper;

public final class ChipAccessibilityHelper extends TouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        boolean closeIconVisible;
        // Id 0 is always listed; id 1 is added only when c() holds, the drawable in v exists and
        // shows its close icon, and field y is non-null.
        virtualViewIds.add(0);
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable drawable = chip.v;
            if (drawable != null && drawable.closeIconVisible) {
                closeIconVisible = true;
            } else {
                closeIconVisible = false;
            }
            if (closeIconVisible && chip.y != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // Without a close-icon description, the chip's text is formatted into a string
                // resource and the result is trimmed. Empty or null text is passed as "".
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131689609, TextUtils.isEmpty(text) ? "" : text).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            // The close-icon node is clickable and mirrors the chip's enabled state, with its
            // bounds taken from Chip.a.
            node.addAction(NodeAction.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the bounds held in Chip.N.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.N);
    }
}
