/*
 * Checks that FragmentTagException chooses its message by the kind given to its constructor. Kind
 * 1 reports adding the fragment to a container that is not a FragmentContainerView, and kind 0
 * reports use of the fragment tag. Both expected strings embed the fragment's and the container's
 * own toString output.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentTagExceptionTest {

    @Test
    public void messageDependsOnKind() {
        Fragment fragment = new Fragment();
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        String added = "Attempting to add fragment " + fragment + " to container " + container;
        assertEquals(added + " which is not a FragmentContainerView", new FragmentTagException(fragment, container, 1).getMessage());
        assertEquals("Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container,
                new FragmentTagException(fragment, container, 0).getMessage());
    }
}
