package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sentinel.wing.MainActivity;
import com.sentinel.wing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void openingTheAppShowsTheMainScreenNotConnected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.current instanceof MainFragment);
        assertEquals("Start Connection", ((TextView) activity.findViewById(R.id.speedText)).getText().toString());
        assertEquals("--:--:--", ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
    }
}
