package app.vpn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;
import androidx.fragment.app.p_2;

import callback.ActivityCallback;

import app.core.ServiceHub;

import java.util.concurrent.atomic.AtomicReference;

import np.dcc.protect.EntryPoint;

import ui.HostActivity;

public class MainFragment extends Fragment {

	/**
	 * Static, so these flags are shared by every MainFragment instance and outlive any single one.
	 */
	public static boolean isRunning;

	public static boolean isConnecting;
	public ImageView connectButton;
	public ImageView shieldButton;
	/**
	 * Static defaults of 100 shared across instances; a change made through one fragment is seen
	 * by all.
	 */
	public static int pingIntervalMs = 100;
	public static int pingTimeoutMs = 100;
	public boolean isSelected = false;
	public int connectionState = 0;
	public View rootView;
	public HostActivity host;
	public ImageView imageStatus;
	public TextView textStatus;
	public final m_2 resultLauncher;
	public TextView pingValue;
	public TextView speedValue;
	public boolean isProxyMode = false;
	public boolean isVpnMode = false;
	public RotateAnimation loadingAnim;

	public ServiceHub serviceController;
	public MultiReceiver connectionReceiver;

	static {
		EntryPoint.stub(21);
	}

	public MainFragment() {

		// The contract, result callback and registry provider are bundled into one listener that
		// fills launcherRef.
		F_2 contract = new F_2(2);
		PermissionResultHandler resultCallback = new PermissionResultHandler(this);
		ActivityCallback registryProvider = new ActivityCallback(this, 18);

		// the activity-result launcher has to be prepared before the fragment is created
		if (r > 1) {
			throw new IllegalStateException("Fragment " + this
					+ " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
		}

		AtomicReference launcherRef = new AtomicReference<>();
		p_2 preAttachListener = new p_2(this, registryProvider, launcherRef, contract, resultCallback);

		// When r is at least 0 the listener runs at once. Otherwise it waits in i0, and
		// launcherRef stays empty until it runs.
		if (r >= 0) {
			preAttachListener.a();
		} else {
			i0.add(preAttachListener);
		}

		// The launcher only wraps the reference, so it can be created here before launcherRef is
		// filled.
		resultLauncher = new m_2(launcherRef);

	}

	public static native void N(MainFragment fragment);

	@Override
	public final native View u(LayoutInflater layoutInflater, ViewGroup group);

	public final native void O();

	public final native void P();

	public final native void Q(String status, int type);

	public final native void R();

	public final native void S();

	public final native void T();

	public final native void U();

	@Override
	public final native void v();

	@Override
	public final native void A();

	@Override
	public final native void E();

}
