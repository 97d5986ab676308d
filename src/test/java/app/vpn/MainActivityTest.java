/*
 * Each test starts MainActivity, clicks its buttons and reads its status, duration and ping views.
 * The "servers" point at a local ServerSocket that is listening, or at a closed port that refuses
 * connections. startedService() takes the intent the app queued and runs that service by hand.
 * waitFor() and idle() advance real time and the main looper so background work can post its
 * status. Static state such as ServerSelector.selected, AppConfig.serverList and AdsServiceConfig
 * is written directly to steer each case.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AdsServiceConfig;
import app.core.ServiceHub;

import com.sentinel.lib.v2ray.services.V2rayProxyService;
import com.sentinel.lib.v2ray.services.V2rayVPNService;
import com.sentinel.wing.MainActivity;
import com.sentinel.wing.R;

import config.AppConfig;

import gate.GateLoader;

import java.io.FileDescriptor;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

import libv2ray.V2RayPoint;

import model.ServiceCommand;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import prefs.AppPrefs;

import servers.ServerSelector;

import state.ConnectionState;

import v2ray.V2rayManager;

/** The app run from MainActivity as a user would run it: connect, switch, stop, list, gate, services. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its views exist. A null
        // prepare result means VpnService.prepare reports the permission as already granted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowVpnService.setPrepareResult(null);
    }

    static String config(int port) {
        return "{\"protocol\": \"vmess\", \"settings\": {\"vnext\": [{\"address\": \"127.0.0.1\", \"port\": " + port + "}]}}";
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the main looper and the background test run until the status reads expected. */
    String waitFor(String expected) throws Exception {
        // Runs at most 500 rounds of a 10 ms real sleep plus 10 ms of looper time, about five
        // seconds of each. It then returns whatever the status shows, so on timeout the caller's
        // assertEquals prints the text that was actually there.
        for (int i = 0; i < 500 && !text(R.id.statusMessage).equals(expected); i++) {
            Thread.sleep(10);
            idle(10);
        }
        return text(R.id.statusMessage);
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward and runs everything due in that span, which is how
        // timers such as the duration counter advance without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Android's part: runs the service that the app started with its start command. */
    V2rayVPNService startedService() {
        // Each call takes the next queued service intent, so a second call would get the following
        // one, or null if none remains.
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        return Robolectric.buildService(V2rayVPNService.class, started).create().startCommand(0, 1).get();
    }

    /**
     * Points the selected server at the open socket, taps the shield, waits for approval, then
     * runs the started service and waits for Connected before returning it.
     */
    V2rayVPNService connect(ServerSocket server) throws Exception {
        ServerSelector.selected.put("vpn_server_config", config(server.getLocalPort()));
        activity.findViewById(R.id.shieldButton).performClick();
        assertEquals("Server approved. Connecting...", waitFor("Server approved. Connecting..."));
        V2rayVPNService service = startedService();
        assertEquals("Connected", waitFor("Connected"));
        return service;
    }

    /**
     * activity.current holds the fragment on screen. The URL, ads flag and three-server list
     * asserted here all come from the settings the app ships with.
     */
    @Test
    public void openingShowsTheMainScreenFromTheShippedSettings() {
        assertTrue(activity.current instanceof MainFragment);
        assertEquals("Start Connection", text(R.id.statusMessage));
        assertEquals("--:--:--", text(R.id.durationText));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pingText).getVisibility());
        assertEquals("https://wing.example/update", ServiceHub.updateUrl);
        assertFalse(AdsServiceConfig.showAds);
        assertEquals(3, AppConfig.serverList.length());
    }

    @Test
    public void connectsOnAServerThatAnswersThenStops() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            V2rayVPNService service = connect(server);
            // Right after connecting the timer reads zero, and two seconds of looper time later it
            // reads 00:00:02.
            assertEquals("00:00:00", text(R.id.durationText));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.pingText).getVisibility());
            idle(2000);
            assertEquals("00:00:02", text(R.id.durationText));

            // Tapping the shield while connected stops the core and resets both views. Pressing
            // the positive button on the dialog that follows leaves the status at Start
            // Connection.
            activity.findViewById(R.id.shieldButton).performClick();
            idle(1000);
            assertFalse(((V2RayPoint) service.serviceHub.tertiary).getIsRunning());
            assertEquals("Start Connection", text(R.id.statusMessage));
            assertEquals("--:--:--", text(R.id.durationText));
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
            assertEquals("Start Connection", text(R.id.statusMessage));
        }
    }

    @Test
    public void aRejectedServerIsSwitchedForTheNextThatAnswers() throws Exception {
        // Opening and then closing a socket yields a port that nothing is listening on, so the
        // first server is refused.
        int refused;
        try (ServerSocket closed = new ServerSocket(0)) {
            refused = closed.getLocalPort();
        }
        try (ServerSocket server = new ServerSocket(0)) {
            // Only entry 1 of the list gets the live port. After the refusal the app has to move
            // on to it, and the asserts show it is the Netherlands entry with id 2, saved in
            // preferences.
            AppConfig.serverList.getJSONObject(1).put("vpn_server_config", config(server.getLocalPort()));
            ServerSelector.selected.put("vpn_server_config", config(refused));
            activity.findViewById(R.id.shieldButton).performClick();
            assertEquals("Server approved. Connecting...", waitFor("Server approved. Connecting..."));
            assertEquals("Netherlands", ServerSelector.selected.getString("vpn_server_en_title"));
            assertEquals("2", new JSONObject(AppPrefs.getString("selected_server", null)).getString("vpn_server_id"));
            startedService();
            assertEquals("Connected", waitFor("Connected"));
        }
    }

    /**
     * Sets connection state 1 and runs DelayedAction kind 8 directly, as if the check's delay had
     * run out with no answer. The result is a toast, a cancelled fragment and a reset status.
     */
    @Test
    public void aCheckWithNoAnswerYetGivesUp() {
        MainFragment fragment = (MainFragment) activity.current;
        fragment.connectionState = 1;
        new DelayedAction(fragment, 8).run();
        assertEquals("Could`nt check connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.isCancelled);
        assertEquals("Start Connection", text(R.id.statusMessage));
    }

    @Test
    public void aRefusedVpnPermissionShowsPermissionError() {
        // A non-null prepare result makes the app ask the user. Returning RESULT_CANCELED gives
        // Permission Error and no service start.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        activity.findViewById(R.id.shieldButton).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Error", text(R.id.statusMessage));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    }

    /**
     * The list's first child is the view that holds the rows, one row per server.
     */
    ViewGroup rows() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerServers)).getChildAt(0);
    }

    @Test
    public void theServerListSearchesChoosesAndGoesBack() throws Exception {
        activity.findViewById(R.id.serversButton).performClick();
        assertTrue(activity.current instanceof ServerListFragment);
        assertEquals(3, rows().getChildCount());
        EditText search = activity.findViewById(R.id.editSearchServer);
        // "ge" matches two of the three servers, with Georgia second, while "g" matches all three.
        // Clicking the third row selects id 3, saves it and returns to the main screen, and
        // leaving the list again with back keeps that choice.
        search.setText("ge");
        assertEquals(2, rows().getChildCount());
        assertEquals("Georgia", ((TextView) rows().getChildAt(1)).getText().toString());
        search.setText("g");
        assertEquals(3, rows().getChildCount());
        rows().getChildAt(2).performClick();
        assertTrue(activity.current instanceof MainFragment);
        assertEquals("3", ServerSelector.selected.getString("vpn_server_id"));
        assertEquals("3", new JSONObject(AppPrefs.getString("selected_server", null)).getString("vpn_server_id"));

        activity.findViewById(R.id.serversButton).performClick();
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.current instanceof MainFragment);
        assertEquals("3", ServerSelector.selected.getString("vpn_server_id"));
    }

    @Test
    public void withAdsOnTheGateWaitsThenEndsNegative() {
        // With ads on, the servers button first shows the gate progress and stays on the main
        // screen. The list opens only after GateLoader.WAIT_MS of looper time.
        AdsServiceConfig.setShowStatus("on");
        activity.findViewById(R.id.serversButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gateProgress).getVisibility());
        assertTrue(activity.current instanceof MainFragment);
        idle(GateLoader.WAIT_MS);
        assertTrue(activity.current instanceof ServerListFragment);

        activity.onBackPressed();
        // A fresh main fragment in status 102 is paired with a disconnect gate using callback kind
        // 1. After the wait the loader finishes and hides the progress, and its dialog's positive
        // button returns the status to Start Connection.
        MainFragment fragment = new MainFragment();
        activity.replaceFragment(null, fragment, "MainFragment", false);
        fragment.setStatus("Connecting...", 102);
        GateLoader loader = new GateLoader("disconnect", new ConnectionCallbacks(fragment, 1));
        loader.load();
        idle(GateLoader.WAIT_MS);
        assertTrue(loader.finished);
        assertEquals(View.GONE, activity.findViewById(R.id.gateProgress).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("Start Connection", text(R.id.statusMessage));
    }

    @Test
    public void theUpdateDetailsAndAdsStatusComeFromTheSettings() throws Exception {
        // Clearing updateUrl first shows that settings without version_details leave it untouched,
        // while settings with update_button_event_url set it.
        ServiceHub.updateUrl = null;
        new ServiceHub(activity, new JSONObject("{\"ads\": 1}"));
        assertNull(ServiceHub.updateUrl);
        new ServiceHub(activity, new JSONObject("{\"version_details\": {\"version_code\": 2, \"update_button_event_url\": \"u\"}}"));
        assertEquals("u", ServiceHub.updateUrl);
        new AdsServiceConfig(activity, new JSONObject("{\"ads_service_show_status\": \"on\"}"));
        assertTrue(AdsServiceConfig.showAds);
    }

    @Test
    public void theServicesRunTheCoreOnCommand() throws Exception {
        ArrayList<Object> heard = new ArrayList<>();
        // Records the connection-state extra of every connection-info broadcast, so the first and
        // last states can be checked.
        V2rayManager.register(activity, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getSerializableExtra("CONNECTION_STATE_EXTRA"));
            }
        }, V2rayManager.ACTION_CONNECTION_INFO);
        try (ServerSocket server = new ServerSocket(0)) {
            ServerSelector.selected.put("vpn_server_config", config(server.getLocalPort()));
            // Passing true here makes the manager start V2rayProxyService, as the asserted class
            // name shows, and the started core broadcasts CONNECTED.
            V2rayManager.start(activity, true);
            Intent started = shadowOf(activity.getApplication()).getNextStartedService();
            assertEquals(V2rayProxyService.class.getName(), started.getComponent().getClassName());
            V2rayProxyService proxy = Robolectric.buildService(V2rayProxyService.class, started).create().startCommand(0, 1).get();
            idle(10);
            assertTrue(((V2RayPoint) proxy.serviceHub.tertiary).getIsRunning());
            assertEquals(ConnectionState.CONNECTED, heard.get(0));

            // A service-command broadcast carrying no command extra leaves the core running. Only
            // V2rayManager.stop brings it down and sends DISCONNECTED.
            activity.sendBroadcast(new Intent(V2rayManager.ACTION_SERVICE_COMMAND).setPackage(activity.getPackageName()));
            idle(10);
            assertTrue(((V2RayPoint) proxy.serviceHub.tertiary).getIsRunning());
            V2rayManager.stop(activity);
            idle(10);
            assertFalse(((V2RayPoint) proxy.serviceHub.tertiary).getIsRunning());
            assertEquals(ConnectionState.DISCONNECTED, heard.get(heard.size() - 1));
        }
        // A VPN service started with START_SERVICE is given a config with no protocol, and
        // start(true) then leaves the core not running.
        V2rayVPNService vpn = Robolectric.buildService(V2rayVPNService.class,
                new Intent().putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.START_SERVICE)).create().startCommand(0, 1).get();
        ServerSelector.selected.put("vpn_server_config", "{\"settings\": {}}");
        vpn.serviceHub.start(true);
        assertFalse(((V2RayPoint) vpn.serviceHub.tertiary).getIsRunning());
        // Robolectric has no local sockets, so the hand-over of the tun descriptor uses up its five tries.
        new TaskRunnable(vpn.getFilesDir() + "/sock_path", FileDescriptor.in).run();
        // The failure is logged under the SendFDFailed tag, and the test reads its first entry.
        assertEquals("Could`nt send file descriptor !", ShadowLog.getLogsForTag("SendFDFailed").get(0).msg);
    }
}
