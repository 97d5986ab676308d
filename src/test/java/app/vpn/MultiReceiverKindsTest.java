/*
 * Tests MultiReceiver, a broadcast receiver that picks its behaviour from a kind number and a
 * target object given at construction. Each test builds a target, delivers one or more intents
 * through receive() with a fixed kind, and checks the target's state afterwards. The kinds covered
 * are 1, 4, 5 and 8 for plain targets, 2 for network refresh, 3 for measurement triggers, 6 for
 * network type, 7 for audio plug, 10 for a registry and 11 for screen state. The messaging case
 * instead uses the no-argument constructor with a target set by hand.
 */
package app.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.media.AudioManager;
import android.net.*;
import android.os.*;

import ads.*;
import app.ads.*;
import com.google.android.gms.internal.ads.*;
import com.google.firebase.messaging.FirebaseMessaging;
import screen.ScreenStateTracker;
import sync.Refresher;
import trackers.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MultiReceiverKindsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects what forwarding targets and Rec instances receive, so assertions can check both the
     * content and the order.
     */
    private final ArrayList<Object> got = new ArrayList<>();

    /**
     * Builds a new receiver for every delivery, so only the target's own state carries over
     * between calls.
     */
    private void receive(Object target, int kind, Intent intent) {
        new MultiReceiver(target, kind).onReceive(app, intent);
    }

    @Test
    public void networkMonitorRefreshesOnConnectivityChangeOnly() {
        NetworkMonitor monitor = new NetworkMonitor(app);
        // Any action other than CONNECTIVITY_ACTION leaves state null.
        receive(monitor, 2, new Intent("other"));
        assertNull(monitor.state);
        receive(monitor, 2, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(Boolean.TRUE, monitor.state);
    }

    @Test
    public void measurementReceiverLogsBadIntentsAndQueuesTriggers() {
        MeasurementServices me = new MeasurementServices();
        me.runtime = new MeasurementRuntime();
        me.config = new MeasurementFlags();
        me.executor = new TaskExecutor();
        Intent triggers = new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        // A null intent, an intent with no action and an unknown action each log one error. The
        // triggers action is ignored while the flag is off, so nothing is queued.
        for (Intent intent : new Intent[]{null, new Intent(), new Intent("x"), triggers}) {
            receive(me, 3, intent);
        }
        assertTrue(me.executor.submitted.isEmpty());
        // With the flag on, the triggers intent logs one verbose line and queues a single kind 17
        // task owned by the services object.
        me.config.values.put(MeasurementFlags.TRIGGERS_FLAG, true);
        receive(me, 3, triggers);
        assertEquals(List.of("App receiver called with null intent", "App receiver called with null action",
                "App receiver called with unknown action"), me.runtime.errorLogger.messages);
        assertEquals(List.of("App receiver notified triggers are available"), me.runtime.verboseLogger.messages);
        assertEquals(17, me.executor.submitted.get(0).kind);
        assertSame(me, me.executor.submitted.get(0).owner);
    }

    @Test
    public void plainTargetsAreToldOfTheBroadcast() {
        Intent intent = new Intent();
        x5 a = new x5();
        a6 b = new a6();
        Refresher r = new Refresher();
        // For kind 1 a null intent is not forwarded but a real one is. Kinds 4, 5 and 8 act even
        // with a null intent, which leaves one call, last code 3 and one refresh.
        receive((IntentHandler) got::add, 1, null);
        receive((IntentHandler) got::add, 1, intent);
        receive(a, 4, null);
        receive(b, 5, null);
        receive(r, 8, null);
        assertEquals(List.of(intent), got);
        assertEquals(List.of(1, 3, 1), List.of(a.calls, b.lastCode, r.refreshes));
    }

    @Test
    public void onlyUserPresentMarksTheScreenInteractive() {
        ScreenStateTracker screen = new ScreenStateTracker();
        // Screen on alone does not make the screen interactive, user present does, and screen off
        // clears it again.
        receive(screen, 11, new Intent(Intent.ACTION_SCREEN_ON));
        assertFalse(screen.interactive);
        receive(screen, 11, new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(screen.interactive);
        receive(screen, 11, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(screen.interactive);
    }

    @Test
    public void networkTypeIsClassifiedAndReported() {
        hv tracker = new hv();
        ShadowConnectivityManager cm = shadowOf(app.getSystemService(ConnectivityManager.class));
        // {type, subtype, api, expected}: Wi-Fi, Ethernet, Bluetooth, GPRS, UMTS, LTE, IWLAN, unlisted, NR
        int[][] cases = {{1, 0, 30, 2}, {9, 0, 30, 7}, {7, 0, 30, 8}, {0, 1, 30, 3}, {0, 3, 30, 4},
                {0, 13, 30, 5}, {0, 18, 30, 2}, {0, 16, 30, 6}, {0, 20, 30, 9}, {0, 20, 28, 0}};
        // Each case sets Ix.a from its api column. The finally puts back Build.VERSION.SDK_INT so
        // that later tests never see a case's value.
        try {
            for (int[] c : cases) {
                Ix.a = c[2];
                // Type 0 with subtype 20 gives 9 when the api column is 30 but 0 when it is 28, so
                // the same network classifies differently by that value.
                cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, true));
                receive(tracker, 6, null);
                assertEquals(c[3], tracker.networkType);
            }
            // With no active network at all the reported type is 1.
            cm.setActiveNetworkInfo(null);
            receive(tracker, 6, null);
            assertEquals(1, tracker.networkType);
        } finally {
            Ix.a = Build.VERSION.SDK_INT;
        }
    }

    @Test
    public void audioCapabilitiesFollowTheHdmiPlug() {
        vc listener = new vc();
        // Plug state 1 carries encodings {2, 5} and 6 channels, and both values are read back
        // unchanged from listener.z.
        receive(listener, 7, new Intent().putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1)
                .putExtra(AudioManager.EXTRA_ENCODINGS, new int[]{2, 5}).putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6));
        assertArrayEquals(new int[]{2, 5}, ((IG) listener.z).encodings);
        assertEquals(6, ((IG) listener.z).maxChannelCount);
    }

    @Test
    public void messagingSyncsOnceOnConnectivityThenUnregisters() {
        MultiReceiver receiver = new MultiReceiver();
        MessagingHolder holder = new MessagingHolder();
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        holder.messaging = messaging;
        receiver.target = holder;
        // After registering, a real connectivity broadcast and then a direct onReceive call
        // request exactly one sync, with delay 0. The receiver is then no longer registered for
        // that action, so it acts only once.
        receiver.registerConnectivityReceiver();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        receiver.onReceive(app, change);
        assertEquals(List.of(0L), messaging.syncDelays);
        assertTrue(shadowOf(app).getReceiversForIntent(change).isEmpty());
    }

    @Test
    public void registryCallsEachReceiverWhoseFilterHasTheAction() {
        dv registry = new dv();
        // Held here too, as the registry only keeps weak references.
        List<Rec> recs = List.of(new Rec(), new Rec());
        // Only the receiver whose filter lists the action "go" is called, so got ends up holding
        // just the first Rec.
        registry.u.put(recs.get(0), new IntentFilter("go"));
        registry.u.put(recs.get(1), new IntentFilter("stop"));
        receive(registry, 10, new Intent("go"));
        assertEquals(recs.subList(0, 1), got);
    }

    /**
     * Adds itself to got, so the test can tell which receivers ran.
     */
    private final class Rec extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            got.add(this);
        }
    }
}
