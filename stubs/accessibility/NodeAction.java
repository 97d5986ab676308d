package accessibility;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** Stand-in for androidx's AccessibilityActionCompat: an action a node offers. */
public final class NodeAction {

    public static final NodeAction ACTION_CLICK = new NodeAction(AccessibilityAction.ACTION_CLICK);

    public final AccessibilityAction action;

    public NodeAction(AccessibilityAction action) {
        this.action = action;
    }
}
