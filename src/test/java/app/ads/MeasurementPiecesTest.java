/*
 * Robolectric tests for InitializableComponent's one-shot initialization and the counts it keeps
 * on the shared MeasurementServices. They also cover how AppMeasurementConfig fills its fields
 * from a null or a filled c0_2.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.c0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementPiecesTest {

    static class Part extends InitializableComponent {
        /**
         * Returned from onInitialize; the tests expect a true result to leave the part
         * uninitialized.
         */
        boolean fails;

        Part(MeasurementServices s, boolean fails) {
            super(s);
            this.fails = fails;
        }

        public boolean onInitialize() {
            return fails;
        }
    }

    @Test
    public void initializeOnceAndCount() {
        MeasurementServices s = new MeasurementServices();
        Part done = new Part(s, false), failed = new Part(s, true);
        done.initialize();
        done.checkInitialized();
        assertThrows(IllegalStateException.class, done::initialize);
        failed.initialize();
        failed.initialize();
        assertThrows(IllegalStateException.class, failed::checkInitialized);
        // Both parts count as components, but only done counts as initialized, and failed could
        // call initialize twice without an exception.
        assertEquals(2, s.componentCount);
        assertEquals(1, s.initializedCount.get());
    }

    @Test
    public void configCopiesParameters() {
        Application app = RuntimeEnvironment.getApplication();
        AppMeasurementConfig none = new AppMeasurementConfig(app, null, 7L);
        assertTrue(none.dataCollectionEnabled);
        assertNull(none.defaultEnabled);
        assertSame(app, none.appContext);

        c0_2 c = new c0_2();
        c.w = "id";
        c.s = 30;
        AppMeasurementConfig plain = new AppMeasurementConfig(app, c, null);
        assertEquals("id", plain.appId);
        assertEquals(30, plain.sessionTimeout);
        assertFalse(plain.dataCollectionEnabled);
        // When a c0_2 is given, dataCollectionEnabled is expected false, and without the x bundle
        // defaultEnabled stays null.
        assertNull(plain.defaultEnabled);

        c.x = new Bundle();
        // An empty bundle yields true; only an explicit false for dataCollectionDefaultEnabled
        // turns it off.
        assertTrue(new AppMeasurementConfig(app, c, null).defaultEnabled);
        c.x.putBoolean("dataCollectionDefaultEnabled", false);
        assertFalse(new AppMeasurementConfig(app, c, null).defaultEnabled);
    }
}
