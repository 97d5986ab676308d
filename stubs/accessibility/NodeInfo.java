package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for androidx's AccessibilityNodeInfoCompat: wraps a framework node. */
public class NodeInfo {

    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
