/*
 * Drives a Chip under Robolectric by setting fields on the chip and on chip.v directly, then
 * reading back what its accessibility helper, outline provider, checked listener and font
 * callbacks report. views() and node() query chip.touchHelper the way the accessibility framework
 * would, so each test changes state and then inspects the virtual-view list or one populated node.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import accessibility.NodeInfo;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import textdrawable.TextDrawableHelper;

@RunWith(RobolectricTestRunner.class)
public class ChipPiecesTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own chip and
     * none of the field changes carry over.
     */
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    /**
     * Asks the touch helper for its visible virtual view ids. The assertions show id 0 is always
     * present and id 1 is the close icon when it is shown.
     */
    private ArrayList<Integer> views() {
        ArrayList<Integer> ids = new ArrayList<>();
        chip.touchHelper.getVisibleVirtualViews(ids);
        return ids;
    }

    /**
     * Wraps a freshly obtained framework node so the helper can fill it, then hands back the
     * underlying node for the asserts.
     */
    private AccessibilityNodeInfo node(int id) {
        NodeInfo node = new NodeInfo(AccessibilityNodeInfo.obtain());
        chip.touchHelper.onPopulateNodeForVirtualView(id, node);
        return node.info;
    }

    /**
     * Id 1 needs three things at once: a close icon, a click listener in y, and closeIconVisible
     * set true. Clearing the listener drops the id again even though the icon is still visible.
     */
    @Test
    public void closeIconIsAVirtualViewOnlyWhenShownWithAListener() {
        assertEquals(Arrays.asList(0), views());
        chip.v.closeIcon = new ColorDrawable();
        chip.y = view -> { };
        assertEquals(Arrays.asList(0), views());
        chip.v.closeIconVisible = true;
        assertEquals(Arrays.asList(0, 1), views());
        chip.y = null;
        assertEquals(Arrays.asList(0), views());
    }

    /**
     * Node 1 is described as "Remove " plus the chip text, or just "Remove" when the text is
     * empty, and an explicit close-icon description overrides both. On a 100x40 layout its bounds
     * are the right-hand 40 pixels, 60 to 100, and it offers a click action. Node 0 gets an empty
     * description.
     */
    @Test
    public void nodesTakeTheCloseIconDescriptionOrTheFormattedText() {
        chip.v.closeIcon = new ColorDrawable();
        chip.v.closeIconVisible = true;
        chip.layout(0, 0, 100, 40);
        chip.setText("Tag");
        AccessibilityNodeInfo info = node(1);
        assertEquals("Remove Tag", info.getContentDescription());
        Rect bounds = new Rect();
        info.getBoundsInParent(bounds);
        assertEquals(new Rect(60, 0, 100, 40), bounds);
        assertTrue(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        chip.setText("");
        assertEquals("Remove", node(1).getContentDescription());
        chip.setCloseIconContentDescription("Close");
        assertEquals("Close", node(1).getContentDescription());
        assertEquals("", node(0).getContentDescription());
    }

    /**
     * The outline copies v's bounds and uses half the 40-pixel height, 20, as its corner radius.
     * With v null the provider writes alpha 0 instead.
     */
    @Test
    public void outlineFollowsTheDrawableOrIsTransparent() {
        chip.v.setBounds(0, 0, 100, 40);
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 100, 40), rect);
        assertEquals(20f, outline.getRadius(), 0f);
        chip.v = null;
        // Forcing alpha to 1 first proves that the 0 below was written by the provider and is not
        // left over from before.
        outline.setAlpha(1f);
        chip.getOutlineProvider().getOutline(chip, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
    }

    @Test
    public void checkedChangesReachTheListenerOnlyWhenSet() {
        // The chip is checked before the listener is attached, so that change cannot reach it. got
        // starts true, so reading false later proves a call arrived.
        chip.setChecked(true);
        boolean[] got = {true};
        // The recorded value is false unless the button passed in is this very chip, which ties
        // each asserted value to the right source.
        chip.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> got[0] = checked && button == chip);
        chip.setChecked(false);
        assertFalse(got[0]);
        chip.setChecked(true);
        assertTrue(got[0]);
    }

    @Test
    public void fontCallbacksRefreshTheChipOrMarkTheHelper() {
        // A kind 0 callback bound to the chip leaves the chip's own text in place after a failure,
        // and after a retrieval while drawText is off. Once drawText is on, a successful retrieval
        // copies v.text into the chip.
        ChipFontCallback chipText = new ChipFontCallback(chip, 0);
        chip.setText("Own");
        chip.v.text = "Drawn";
        chipText.onFontRetrievalFailed(1);
        chipText.onFontRetrieved(Typeface.DEFAULT, true);
        assertEquals("Own", chip.getText().toString());
        chip.v.drawText = true;
        chipText.onFontRetrievalFailed(1);
        assertEquals("Own", chip.getText().toString());
        chipText.onFontRetrieved(Typeface.DEFAULT, true);
        assertEquals("Drawn", chip.getText().toString());

        // A kind 1 callback bound to the helper keeps the width clean and requests no layout when
        // the retrieval's boolean is true. A false retrieval, or a failure, marks the width dirty
        // and requests a new layout.
        TextDrawableHelper helper = chip.v.textHelper;
        ChipFontCallback width = new ChipFontCallback(helper, 1);
        helper.textWidthDirty = false;
        // Laying out clears any pending layout request, so isLayoutRequested afterwards shows that
        // the callback itself asked for one.
        chip.layout(0, 0, 100, 40);
        width.onFontRetrieved(Typeface.DEFAULT, true);
        assertFalse(helper.textWidthDirty || chip.isLayoutRequested());
        width.onFontRetrieved(Typeface.DEFAULT, false);
        assertTrue(helper.textWidthDirty && chip.isLayoutRequested());
        helper.textWidthDirty = false;
        chip.layout(0, 0, 100, 40);
        width.onFontRetrievalFailed(1);
        assertTrue(helper.textWidthDirty && chip.isLayoutRequested());
        // A helper built with null still has its width marked dirty on failure, so that path of
        // the callback does not need anything else to be present.
        TextDrawableHelper alone = new TextDrawableHelper(null);
        alone.textWidthDirty = false;
        new ChipFontCallback(alone, 1).onFontRetrievalFailed(1);
        assertTrue(alone.textWidthDirty);
    }
}
