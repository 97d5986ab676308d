/*
 * Drives the main connect screen: it builds the view, wires the shield and servers buttons, and
 * tracks one attempt in connectionState, which is 0 when idle, 1 while the selected server is
 * tested and 2 once connect hands off to V2rayManager. toggleConnection starts an attempt, asks
 * for VPN permission through resultLauncher, or winds down a running one with timed DelayedAction
 * posts. pingServer tests the server on a background thread, and setStatus moves status text onto
 * the UI thread so that thread can report. A MultiReceiver of kind 0, registered in E and
 * unregistered in A, passes connection broadcasts back to this fragment.
 */
package app.vpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;
import androidx.fragment.app.p_2;

import callback.ActivityCallback;

import app.core.ServiceHub;

import com.sentinel.wing.R;

import gate.GateLoader;

import java.util.concurrent.atomic.AtomicReference;

import np.dcc.protect.EntryPoint;

import servers.ServerSelector;

import ui.HostActivity;

import v2ray.V2rayManager;

public class MainFragment extends Fragment {

	public static boolean isRunning;

	/**
	 * Set true by toggleConnection when an attempt begins and cleared by connect and resetState.
	 */
	public static boolean ignoreServiceState;
	public ImageView connectIcon;
	public ImageView shieldButton;
	public static int pingIntervalMs = 100;
	/**
	 * Starts at 100, the code resetState sends with "Start Connection"; the other calls here send
	 * 101 for "Connected" and 102 for "Connecting...".
	 */
	public static int lastStatusCode = 100;
	public boolean isCancelled = false;
	/**
	 * Any non-zero value makes toggleConnection wind down instead of start.
	 */
	public int connectionState = 0;
	public View rootView;
	public HostActivity host;
	public ImageView statusIcon;
	public TextView durationText;
	/**
	 * Launched with the VpnService.prepare intent; the answer goes to the PermissionResultHandler
	 * built in the constructor.
	 */
	public final m_2 resultLauncher;
	public TextView pingText;
	public TextView statusMessage;
	/**
	 * When true, toggleConnection skips the VPN permission check, and connect passes the flag on
	 * to V2rayManager.start.
	 */
	public boolean isProxyMode = false;
	/**
	 * Set by showConnected; toggleConnection reads it to choose between the "disconnect" gate call
	 * and the 600 ms DelayedAction 2.
	 */
	public boolean isConnected = false;
	public RotateAnimation spinAnimation;

	public ServiceHub gateProgress;
	public MultiReceiver connectionReceiver;

	static {
		EntryPoint.stub(21);
	}

	public MainFragment() {

		F_2 contract = new F_2(2);
		PermissionResultHandler resultCallback = new PermissionResultHandler(this);
		ActivityCallback registryProvider = new ActivityCallback(this, 18);

		// the activity-result launcher has to be prepared before the fragment is created
		if (r > 1) {
			throw new IllegalStateException("Fragment " + this
					+ " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
		}

		// p_2 fills this reference when it registers, and m_2 wraps the same reference, so
		// resultLauncher is usable whether registration runs now or later.
		AtomicReference launcherRef = new AtomicReference<>();
		p_2 preAttachListener = new p_2(this, registryProvider, launcherRef, contract, resultCallback);

		// If r is 0 or above, registration runs at once; otherwise p_2 is queued in i0 and runs
		// later.
		if (r >= 0) {
			preAttachListener.a();
		} else {
			i0.add(preAttachListener);
		}

		resultLauncher = new m_2(launcherRef);

	}

	public static void showConnected(MainFragment fragment) {
		// isConnected is set before the status is posted, so a tap on the shield from then on
		// takes the disconnect path.
		fragment.isConnected = true;
		fragment.setStatus("Connected", 101);
	}

	@Override
	public final View u(LayoutInflater layoutInflater, ViewGroup group) {
		rootView = layoutInflater.inflate(R.layout.fragment_main, group, false);
		host = (HostActivity) H();
		shieldButton = rootView.findViewById(R.id.shieldButton);
		connectIcon = rootView.findViewById(R.id.connectIcon);
		statusIcon = rootView.findViewById(R.id.statusIcon);
		statusMessage = rootView.findViewById(R.id.statusMessage);
		pingText = rootView.findViewById(R.id.pingText);
		durationText = rootView.findViewById(R.id.durationText);
		shieldButton.setOnClickListener(new ClickListener(this, 0));
		rootView.findViewById(R.id.serversButton).setOnClickListener(new ClickListener(this, 1));
		// One full turn about the view's centre each second, repeated with no end until cancelled.
		spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		spinAnimation.setDuration(1000);
		spinAnimation.setRepeatCount(Animation.INFINITE);
		// Shown while a gate check runs; every ConnectionCallbacks path hides it.
		gateProgress = new ServiceHub(rootView.findViewById(R.id.gateProgress), null, null, 2);
		// Built here but only registered in E; case 0 of MultiReceiver posts each intent back to
		// the UI thread.
		connectionReceiver = new MultiReceiver(this, 0);
		return rootView;
	}

	/** Runs after the server test had a second: with no answer yet, the check cannot be made. */
	public final void checkServer() {
		// Acts only while the test is still pending; once connect has set state 2, or a reset has
		// set 0, it does nothing.
		if (connectionState == 1) {
			// A late answer then ends in "Start Connection" instead of connecting.
			isCancelled = true;
			new DelayedAction(this, 1).run();
		}
	}

	public final void connect() {
		connectionState = 2;
		ignoreServiceState = false;
		// State 2 is set first, so a tap during start-up is treated as a wind-down, not a new
		// attempt.
		V2rayManager.start(I(), isProxyMode);
	}

	public final void setStatus(String status, int code) {
		// Any thread may call this, including pingServer's background thread, because the update
		// runs through runOnUiThread.
		H().runOnUiThread(new StatusUpdater(this, status, code));
	}

	/** Tests the selected server in the background; TaskRunnable 0 posts what follows. */
	public final void pingServer() {
		connectionState = 1;
		new Thread(new TaskRunnable(this, 0, ServerSelector.selected.optString("vpn_server_config"))).start();
	}

	public final void resetState() {
		connectionState = 0;
		ignoreServiceState = false;
		setStatus("Start Connection", 100);
	}

	public final void testServer() {
		pingServer();
	}

	/** The connect control: starts a connection, or stops or cancels the one that runs. */
	public final void toggleConnection() {
		// A no-argument Handler posts to the calling thread's looper, here the one running the
		// click.
		Handler handler = new Handler();
		// When an attempt is running or pending, actions 9 and 10 run at 0 and 300 ms. A live
		// connection then shows gateProgress and asks the gate to disconnect, while an unfinished
		// one gets DelayedAction 2 at 600 ms.
		if (connectionState != 0) {
			handler.post(new DelayedAction(this, 9));
			handler.postDelayed(new DelayedAction(this, 10), 300);
			if (isConnected) {
				((View) gateProgress.primary).setVisibility(View.VISIBLE);
				new GateLoader("disconnect", new ConnectionCallbacks(this, 1)).load();
			} else {
				handler.postDelayed(new DelayedAction(this, 2), 600);
			}
			return;
		}
		// VpnService.prepare returns null when permission is already held, and proxy mode never
		// asks, so a non-null intent means the user must answer first and this tap starts nothing.
		Intent permission = isProxyMode ? null : VpnService.prepare(I());
		if (permission != null) {
			resultLauncher.a(permission);
			return;
		}
		// Clears any cancel left by an earlier checkServer, so a late answer from that attempt
		// does not end this one.
		isCancelled = false;
		ignoreServiceState = true;
		connectionState = 1;
		setStatus("Connecting...", 102);
		handler.post(new DelayedAction(this, 0));
	}

	@Override
	public final void v() {
		T = true;
	}

	@Override
	public final void A() {
		T = true;
		// Undoes the registration made in E, so the receiver is live only between the two calls.
		H().unregisterReceiver(connectionReceiver);
	}

	@Override
	public final void E() {
		T = true;
		V2rayManager.register(H(), connectionReceiver, V2rayManager.ACTION_CONNECTION_INFO);
	}

}
