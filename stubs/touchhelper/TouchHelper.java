package touchhelper;

import accessibility.NodeInfo;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

/**
 * Stand-in for androidx's ExploreByTouchHelper: the host's accessibility delegate, whose node
 * provider shows the host with its virtual views as children and lets the subclass fill each one.
 */
public abstract class TouchHelper extends View.AccessibilityDelegate {

    private final View host;
    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            if (virtualViewId == View.NO_ID) {
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                host.onInitializeAccessibilityNodeInfo(info);
                ArrayList<Integer> ids = new ArrayList<>();
                getVisibleVirtualViews(ids);
                for (int id : ids) {
                    info.addChild(host, id);
                }
                return info;
            }
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
            info.setParent(host);
            info.setPackageName(host.getContext().getPackageName());
            // Nothing checks that the subclass set text and bounds, whereas ExploreByTouchHelper
            // throws when either is missing.
            onPopulateNodeForVirtualView(virtualViewId, new NodeInfo(info));
            return info;
        }
    };

    /**
     * The constructor installs itself as the host's accessibility delegate, unlike
     * ExploreByTouchHelper, whose caller does that.
     */
    protected TouchHelper(View host) {
        this.host = host;
        host.setAccessibilityDelegate(this);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return provider;
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node);
}
