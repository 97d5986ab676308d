/*
 * Robolectric tests that fix the observable behaviour of m_2, built through each of its
 * constructors, and of v_2, n, o_2 and O_2. They check only fields, return values and exceptions.
 * The first test runs one save-and-restore round between two m_2 instances on Owner objects; each
 * of the others checks a single one-shot or tracking rule.
 */
package androidx.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.B_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.t_2;

import adcore.AdErrorInfo;
import adcore.Flags;
import com.google.android.gms.internal.ads.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import registry.RegistryOwner;
import registry.StateProvider;
import state.StateRegistry;
import tasks.Task;
import tasks.TaskListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityPiecesTest {

    /**
     * Minimal RegistryOwner whose t_2 is built with the owner itself; the tests move it forward
     * through l_2 events.
     */
    static class Owner implements RegistryOwner {
        final t_2 lc = new t_2(this);

        public t_2 lifecycle() {
            return lc;
        }
    }

    static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("k", value);
        return b;
    }

    /**
     * Puts, under key, a StateProvider into the StateRegistry held in saver.t; each time it is
     * asked, it returns bundle(value).
     */
    static void provide(m_2 saver, String key, String value) {
        ((StateRegistry) saver.t).providers.put(key, (StateProvider) () -> bundle(value));
    }

    @Test
    public void savedStateAttachesRestoresAndSaves() {
        m_2 first = new m_2(new Owner());
        // The test expects one c(null) to restore nothing, and expects both b and a second c
        // afterwards to throw IllegalStateException.
        first.c(null);
        assertNull(((StateRegistry) first.t).restoredState);
        assertThrows(IllegalStateException.class, first::b);
        assertThrows(IllegalStateException.class, () -> first.c(null));
        provide(first, "p", "v");
        provide(first, "r", "v");
        Bundle out = new Bundle();
        first.d(out);

        m_2 second = new m_2(new Owner());
        second.c(out);
        provide(second, "p", "w");
        Bundle again = new Bundle();
        second.d(again);
        Bundle saved = again.getBundle(again.keySet().iterator().next());
        assertEquals("w", saved.getBundle("p").getString("k"));
        // r had no provider on second, yet its value v survives from the restored bundle, while
        // p's new provider replaces v with w.
        assertEquals("v", saved.getBundle("r").getString("k"));

        Bundle none = new Bundle();
        new m_2(new Owner()).d(none);
        // An instance that never restored and has no providers writes nothing.
        assertTrue(none.isEmpty());

        Owner created = new Owner();
        created.lc.b(l_2.ON_CREATE);
        assertThrows(IllegalStateException.class, new m_2(created)::b);
        Owner started = new Owner();
        m_2 late = new m_2(started);
        late.b();
        started.lc.b(l_2.ON_CREATE);
        started.lc.b(l_2.ON_START);
        // Here b came first, but c is still refused once the owner has moved through ON_CREATE and
        // ON_START.
        assertThrows(IllegalStateException.class, () -> late.c(null));
    }

    @Test
    public void taskListenerQueueDrainsEachListenerOnce() {
        m_2 queue = new m_2(7);
        Task task = new Task();
        List<Object> seen = new ArrayList<>();
        TaskListener late = t -> seen.add("late");
        queue.g(t -> {
            seen.add(t);
            queue.j(task);
            queue.g(late);
        });
        queue.g(t -> seen.add("second"));
        queue.j(task);
        queue.j(task);
        // The expected order is task, second, late. The re-entrant j inside the first listener and
        // the second outer j add nothing, and late, added during the drain, runs after second and
        // only once.
        assertEquals(Arrays.asList(task, "second", "late"), seen);
    }

    @Test
    public void pendingActionsRunOnceUnderTheSharedLock() {
        m_2 pending = new m_2(6);
        int[] runs = {0};
        ((ArrayList) pending.t).add((Function0<Object>) () -> runs[0] += Thread.holdsLock(qB.b) ? 1 : 100);
        pending.a();
        pending.a();
        assertEquals(1, runs[0]);
        assertTrue(pending.s);
    }

    @Test
    public void lifecycleTrackerGivesActivityAndApplication() {
        m_2 tracker = new m_2(7);
        assertNull(tracker.e());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        tracker.o(activity);
        assertSame(activity, tracker.e());
        // h() is expected to return the Robolectric application, not the activity.
        assertSame(RuntimeEnvironment.getApplication(), tracker.h());
    }

    @Test
    public void futureCallbackRecordsSuccessAndFailure() {
        m_2 callback = new m_2();
        Yt result = new Yt();
        bu tracker = new bu();
        callback.t = result;
        callback.r = tracker;
        callback.i("ok");
        assertTrue(result.success);
        assertEquals(1, tracker.recorded.size());
        callback.s = true;
        Exception failure = new Exception();
        callback.x(failure);
        assertFalse(result.success);
        assertSame(failure, result.failure);
        // With s set, a failure turns success false, keeps the exception and brings tracker.sent
        // to two entries.
        assertEquals(2, tracker.sent.size());
        result.recordsFailures = false;
        callback.x(new Exception());
        // With recordsFailures false, a new failure leaves the stored one in place.
        assertSame(failure, result.failure);
    }

    @Test
    public void releaseAndErrorReportHappenOnce() {
        m_2 release = new m_2(7);
        int[] released = {0};
        release.t = (D6) () -> released[0]++;
        m_2.p(release);
        m_2.p(release);
        // p is expected to call the D6 held in t only once, however often it is applied.
        assertEquals(1, released[0]);

        List<No> reports = new ArrayList<>();
        Mo adapter = new Mo();
        adapter.a = "net";
        m_2 report = new m_2();
        report.r = adapter;
        report.t = new ie() {
            public boolean c(Throwable failure) {
                reports.add((No) failure);
                return super.c(failure);
            }
        };
        report.m(null, 3);
        report.f(4);
        report.k(new AdErrorInfo(5, "own", "d", null, null));
        Flags.instance.store.put(X7.P4, true);
        try {
            report.s = false;
            report.m("own", 6);
        } finally {
            // Puts the shared flag back even if m throws, so later tests do not inherit it.
            Flags.instance.store.put(X7.P4, false);
        }
        // Of the four reporting calls, only two are expected to reach ie.c. The first has level 1,
        // code 3 and a message containing the adapter's net; the second has level 3 and message
        // own.
        assertEquals(2, reports.size());
        assertEquals(1, reports.get(0).level);
        assertEquals(3, reports.get(0).error.code);
        assertTrue(reports.get(0).error.message.contains("net"));
        assertEquals(3, reports.get(1).level);
        assertEquals("own", reports.get(1).error.message);
    }

    @Test
    public void backCallbacksTrackTheLastEnabledOne() {
        v_2 dispatcher = new v_2();
        B_2 enabled = new B_2();
        enabled.a = true;
        dispatcher.b.add(enabled);
        dispatcher.b.add(new B_2());
        assertSame(Unit.INSTANCE, new n(dispatcher, 0).invoke(new b_2()));
        // The enabled B_2 becomes c even though a disabled one was added after it; invoke returns
        // Unit.INSTANCE.
        assertSame(enabled, dispatcher.c);
        new o_2(dispatcher, 1).invoke();
        assertNull(dispatcher.c);
        enabled.a = false;
        dispatcher.c = enabled;
        new n(dispatcher, 0).invoke(new b_2());
        // With no enabled callback left, invoking n again sets c back to null.
        assertNull(dispatcher.c);
        assertThrows(NullPointerException.class, () -> new n(dispatcher, 0).invoke(null));
    }

    @Test
    public void viewModelIsCreatedOnceAndReplacesAnotherType() {
        O_2 store = new O_2();
        androidx.lifecycle.P_2 owner = () -> store;
        Object model = new o_2(owner, 3).invoke();
        assertTrue(model instanceof K_2);
        assertSame(model, new o_2(owner, 3).invoke());
        M_2 other = new M_2();
        store.a.replaceAll((key, value) -> other);
        Object fresh = new o_2(owner, 3).invoke();
        assertNotSame(model, fresh);
        assertTrue(other.cleared);
        // Replacing every stored value with an M_2 makes the next invoke create a fresh model,
        // clear the replaced M_2 and leave exactly one entry.
        assertEquals(1, store.a.size());
    }
}
