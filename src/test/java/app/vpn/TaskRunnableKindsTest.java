/*
 * Tests TaskRunnable, a Runnable whose run() chooses what to do from a kind number and then acts
 * on a target and an argument. It also covers SerialQueue and StatusUpdater. The helper run()
 * builds one task and runs it straight away on the test thread, so each test can inspect the
 * target immediately. Kind 3 installs a provider, kind 4 feeds a deferred set, kinds 6 and 10
 * complete a future or a task, and the remaining kinds pass their argument on.
 */
package app.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.widget.ImageView;

import app.ads.IntentDispatcher;
import chain.ChainStep;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.To;
import com.google.common.util.concurrent.SettableFuture;
import common.ValueHandler;
import components.*;
import events.EventSink;
import executors.*;
import fonts.FontListener;
import futures.FutureRef;
import inject.ValueProvider;
import serial.SerialQueue;
import tasks.TaskCompletionSource;
import work.ComputeJob;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableKindsTest {

    /**
     * The task runs synchronously on the caller's thread, with no executor involved.
     */
    private static void run(Object target, int kind, Object argument) {
        new TaskRunnable(target, kind, argument).run();
    }

    @Test
    public void providerIsSwappedInOnceOnly() {
        DeferredProvider deferred = new DeferredProvider();
        deferred.handler = new ValueHandler() {
        };
        ValueProvider provider = () -> "v";
        // The first run installs the provider and clears handler. A second run on the same holder
        // throws IllegalStateException, so the swap can happen only once.
        run(deferred, 3, provider);
        assertSame(provider, deferred.delegate);
        assertNull(deferred.handler);
        assertThrows(IllegalStateException.class, () -> run(deferred, 3, provider));
    }

    @Test
    public void setQueuesProvidersUntilItHasValues() {
        DeferredSet set = new DeferredSet();
        ValueProvider provider = () -> "v";
        // While values is null the provider waits in pending. Once values exists, running again
        // adds the provider's value "v" to it.
        run(set, 4, provider);
        assertEquals(Set.of(provider), set.pending);
        set.values = new HashSet<>();
        run(set, 4, provider);
        assertEquals(Set.of("v"), set.values);
    }

    @Test
    public void resultsAndFailuresReachTheirFutureOrTask() throws Exception {
        FutureRef ok = new FutureRef();
        FutureRef bad = new FutureRef();
        ok.future = SettableFuture.create();
        bad.future = SettableFuture.create();
        TaskCompletionSource done = new TaskCompletionSource();
        TaskCompletionSource failed = new TaskCompletionSource();
        IOException failure = new IOException();
        // Kind 6 runs a Callable into a SettableFuture: a returned value completes it, and a
        // thrown exception fails it with that exception as cause. Kind 10 does the same with a
        // ComputeJob, filling the task's result or its exception.
        run((Callable) () -> "v", 6, ok);
        run((Callable) () -> {
            throw failure;
        }, 6, bad);
        run((ComputeJob) () -> "w", 10, done);
        run((ComputeJob) () -> {
            throw failure;
        }, 10, failed);
        assertEquals("v", ((SettableFuture) ok.future).get());
        assertSame(failure, assertThrows(ExecutionException.class, ((SettableFuture) bad.future)::get).getCause());
        assertEquals("w", done.task.result);
        assertSame(failure, failed.task.exception);
    }

    @Test
    public void queueSchedulesTheNextTaskEvenAfterAFailure() {
        ArrayList<Runnable> handed = new ArrayList<>();
        ArrayList<Integer> order = new ArrayList<>();
        // The queue passes one runnable at a time to the given executor. The second task is held
        // back until the first has run, and it is still handed on when the first throws.
        // Afterwards nothing is left.
        SerialQueue queue = new SerialQueue(handed::add);
        queue.execute(() -> {
            throw new IllegalStateException();
        });
        queue.execute(() -> order.add(2));
        assertEquals(1, handed.size());
        assertThrows(IllegalStateException.class, handed.remove(0)::run);
        handed.remove(0).run();
        assertEquals(List.of(2), order);
        assertTrue(handed.isEmpty());
    }

    /** Kinds 2, 5, 7, 9, 13, the default, and StatusUpdater kind 1. */
    @Test
    public void forwardingTasksHandOnTheirArgument() {
        ArrayList<Object> got = new ArrayList<>();
        ThreadSettings settings = new ThreadSettings();
        settings.priority = Process.THREAD_PRIORITY_BACKGROUND;
        JobInfoSchedulerService service = new JobInfoSchedulerService();
        Intent intent = new Intent();
        boolean[] flag = {false};
        ChainStep step = new ChainStep();
        step.parent = new ChainStep();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        To holder = new To();
        holder.t = (EventSink) (state, value) -> got.add(List.of(state, value));
        run((FontListener) got::add, 2, Typeface.MONOSPACE);
        // Kind 5 runs the Runnable with the settings' priority in force, so the value it records
        // is THREAD_PRIORITY_BACKGROUND.
        run(settings, 5, (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        // Kind 7 finishes the job without asking for a reschedule, and kind 9 dispatches its
        // intent even though its target is null. Kind 13 sets the flag and finishes the step's
        // parent, and kind 14 puts the bitmap on the view.
        run(service, 7, null);
        run(null, 9, intent);
        run(flag, 13, step);
        run(view, 14, bitmap);
        // StatusUpdater passes its state 7 and value "v" to the EventSink set on holder, which
        // appends them as one list entry.
        new StatusUpdater(holder, 7, "v").run();
        assertEquals(List.of(Typeface.MONOSPACE, Process.THREAD_PRIORITY_BACKGROUND, List.of(7, "v")), got);
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
        assertTrue(IntentDispatcher.dispatched.contains(intent));
        assertTrue(flag[0] && ((ChainStep) step.parent).finished);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
