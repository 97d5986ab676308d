/*
 * Checks three ServiceHub constructors, each giving the hub a different role: a main-thread
 * executor, a pass over emoji metadata that flags excluded sequences, and a factory whose get()
 * assembles a RuntimeModule from a backend provider, a config provider and a scheduler provider.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.emoji2.text.*;
import emojispan.SpanFactory;
import runtime.*;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceHubRolesTest {

    @Test
    public void mainThreadExecutorRunsOnTheMainLooper() throws Exception {
        ServiceHub hub = new ServiceHub((ExecutorService) null);
        Looper[] ranOn = new Looper[1];
        // Submitting from a separate thread shows the executor does not run work on its caller.
        // Idling the main looper afterwards runs the queued task there.
        Thread caller = new Thread(() -> hub.getMainThreadExecutor().execute(() -> ranOn[0] = Looper.myLooper()));
        caller.start();
        caller.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn[0]);
    }

    @Test
    public void excludedSequencesAreMarked() {
        h_2 metadata = new h_2();
        v_2 heart = new v_2();
        metadata.emojis.put("\u2764", heart);
        // An empty exclusion set leaves the entry unflagged. A set holding the code point 0x2764,
        // the same character as the map key, flags it.
        new ServiceHub(new SpanFactory(), null, metadata, Collections.emptySet());
        assertFalse(heart.excluded);
        new ServiceHub(new SpanFactory(), null, metadata, Collections.singleton(new int[]{0x2764}));
        assertTrue(heart.excluded);
    }

    @Test
    public void getBuildsTheModuleFromItsProviders() {
        RuntimeConfig config = new RuntimeConfig();
        Provider backends = RuntimeBackend::new;
        Provider schedulers = RuntimeScheduler::new;
        // The second argument has to be a ConfigProvider. Passing a plain Provider in that
        // position makes get() throw ClassCastException.
        RuntimeModule module = (RuntimeModule) new ServiceHub(backends, (ConfigProvider) () -> config, schedulers, 3).get();
        assertNotNull(module.backend);
        assertSame(config, module.config);
        assertNotNull(module.scheduler);
        assertThrows(ClassCastException.class, () -> new ServiceHub(backends, backends, schedulers, 3).get());
    }
}
