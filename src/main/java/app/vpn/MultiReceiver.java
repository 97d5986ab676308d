/*
 * Serves as a single BroadcastReceiver for many unrelated owners: the kind fixed at construction
 * picks a branch in onReceive, and target is cast to the type that branch expects. The branches
 * relay V2Ray service commands, track screen and network state, fan a broadcast out to registered
 * receivers, start a messaging sync on connectivity, handle measurement trigger broadcasts, and
 * pass intents to MainFragment or an IntentHandler. A target that does not match its kind fails at
 * the cast; only kind 0, kind 12 and the default branch catch that, and they drop the broadcast.
 */
package app.vpn;

import ads.MeasurementFlags;
import app.ads.MeasurementRuntime;
import app.ads.MeasurementServices;
import ads.MessagingHolder;
import ads.TaskExecutor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import base.Logger;
import base.ServiceTask;

import com.google.android.gms.internal.ads.Bu;
import com.google.android.gms.internal.ads.IG;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.KH;
import com.google.android.gms.internal.ads.OH;
import com.google.android.gms.internal.ads.a6;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.x5;
import com.google.android.gms.internal.measurement.a4;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sentinel.lib.v2ray.services.V2rayProxyService;
import com.sentinel.lib.v2ray.services.V2rayVPNService;

import app.core.ServiceHub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import model.ServiceCommand;

import screen.ScreenStateTracker;

import sync.Refresher;

import trackers.IntentHandler;
import trackers.NetworkMonitor;

public final class MultiReceiver extends BroadcastReceiver {

	/**
	 * Any value without its own case, including a kind above 12, takes the default branch, which
	 * treats target as a V2rayVPNService.
	 */
	public final int kind;

	/**
	 * Not final, because kind 9 clears it after its first sync so later broadcasts do nothing.
	 */
	public Object target;

	/**
	 * Kind 9 with no target; case 9 ignores broadcasts until target is set.
	 */
	public MultiReceiver() {
		kind = 9;
	}

	/**
	 * Registers for CONNECTIVITY_CHANGE on the context held by FirebaseMessaging; case 9
	 * unregisters after the first broadcast that finds sync enabled.
	 */
	public void registerConnectivityReceiver() {

		if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {

			Log.d("FirebaseMessaging", "Connectivity change received registered");

		}

		((FirebaseMessaging) ((MessagingHolder) target).messaging).b.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		switch (kind) {

			default:

				try {

					// A missing extra ends the broadcast; a wrong extra type or target type lands
					// in the empty catch and the broadcast is dropped.
					ServiceCommand command = (ServiceCommand) intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA");

					if (command == null) return;

					// NONE is ignored.
					switch (command) {

						default:
							break;

						case START_SERVICE:

							// A service whose serviceHub is still null skips the command.
							ServiceHub hubToStart = ((V2rayVPNService) target).serviceHub;

							if (hubToStart != null) hubToStart.start(true);

							break;

						case STOP_SERVICE:

							ServiceHub hubToStop = ((V2rayVPNService) target).serviceHub;

							if (hubToStop != null) hubToStop.stop();

					}

				} catch (Exception exception) {

				}

				return;

			// Same handling as the default branch, but for the proxy service's hub.
			case 12:
				
				try {

					ServiceCommand command = (ServiceCommand) intent.getSerializableExtra("V2RAY_SERVICE_COMMAND_EXTRA");

					if (command == null) return;

					switch (command) {

						default:
							break;

						case START_SERVICE:

							ServiceHub hubToStart = ((V2rayProxyService) target).serviceHub;

							if (hubToStart != null) hubToStart.start(true);

							break;

						case STOP_SERVICE:

							ServiceHub hubToStop = ((V2rayProxyService) target).serviceHub;

							if (hubToStop != null) hubToStop.stop();

					}

				} catch (Exception exception) {

				}

				return;

			case 11:
				
				// Any other action leaves interactive as it was.
				if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) ((ScreenStateTracker) target).interactive = true;
				else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) ((ScreenStateTracker) target).interactive = false;

				return;

			case 10:
			{
				
				dv registry = (dv) target;

				// Matching receivers are collected before any of them runs, so the map walk is
				// finished first. They all still run while the registry lock is held, each with
				// the same context and intent.
				synchronized (registry) {

					ArrayList arraylist = new ArrayList();

					Iterator iterator = registry.u.entrySet().iterator();

					while (iterator.hasNext()) {

						Map.Entry entry = (Map.Entry) iterator.next();

						if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) arraylist.add((BroadcastReceiver) entry.getKey());

					}

					int size = arraylist.size();

					for (int j = 0; j < size; j++) ((BroadcastReceiver) arraylist.get(j)).onReceive(context, intent);

				}

				return;

			}

			case 9:
				
				// Runs only once: after the sync is started, the receiver unregisters and drops
				// its target, so a null target ends later calls.
				if (target != null && ((MessagingHolder) target).isEnabled()) {

					if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {

						Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");

					}

					FirebaseMessaging.b((MessagingHolder) target, 0L);

					((FirebaseMessaging) ((MessagingHolder) target).messaging).b.unregisterReceiver(this);

					target = null;

				}

				return;

			case 8:
				
				((Refresher) target).refresh();

				return;

			case 7:
				
				// The sticky broadcast delivered at registration time is skipped, so only later
				// changes reach the listener.
				if (!this.isInitialStickyBroadcast()) {

					vc audiosinklistener = (vc) target;

					audiosinklistener.j(KH.c(context, intent, (IG) audiosinklistener.z, (OH) audiosinklistener.y));

				}

				return;

			case 6:
			{
				
				// Starts at 3 and keeps it only for mobile subtypes GPRS and EDGE. A missing
				// ConnectivityManager or a SecurityException lands on 0, as does subtype 20 when
				// Ix.a is below 29.
				int i = 3;

				label0:
				{

					label1:
					{

						ConnectivityManager connectivitymanager = (ConnectivityManager) context.getSystemService("connectivity");

						if (connectivitymanager == null) {

							break label1;

						}

						NetworkInfo networkinfo;

						try {

							networkinfo = connectivitymanager.getActiveNetworkInfo();

						} catch (SecurityException securityexception) {

							break label1;

						}

						if (networkinfo == null || !networkinfo.isConnected()) {

							i = 1;

							break label0;

						}

						int type = networkinfo.getType();

						if (type == ConnectivityManager.TYPE_WIFI) {

							i = 2;

							break label0;

						}

						if (type == ConnectivityManager.TYPE_WIMAX) {

							i = 5;

							break label0;

						}

						if (type == ConnectivityManager.TYPE_ETHERNET) {

							i = 7;

							break label0;

						}

						if (type != ConnectivityManager.TYPE_MOBILE && type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {

							i = 8;

							break label0;

						}

						// mobile network types are classified by their subtype
						switch (networkinfo.getSubtype()) {

							case TelephonyManager.NETWORK_TYPE_GPRS:
							case TelephonyManager.NETWORK_TYPE_EDGE:
								break label0;

							case TelephonyManager.NETWORK_TYPE_UMTS:
							case TelephonyManager.NETWORK_TYPE_CDMA:
							case TelephonyManager.NETWORK_TYPE_EVDO_0:
							case TelephonyManager.NETWORK_TYPE_EVDO_A:
							case TelephonyManager.NETWORK_TYPE_1xRTT:
							case TelephonyManager.NETWORK_TYPE_HSDPA:
							case TelephonyManager.NETWORK_TYPE_HSUPA:
							case TelephonyManager.NETWORK_TYPE_HSPA:
							case TelephonyManager.NETWORK_TYPE_IDEN:
							case TelephonyManager.NETWORK_TYPE_EVDO_B:
							case TelephonyManager.NETWORK_TYPE_EHRPD:
							case TelephonyManager.NETWORK_TYPE_HSPAP:
							case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
								i = 4;
								break label0;

							case TelephonyManager.NETWORK_TYPE_LTE:
								i = 5;
								break label0;

							case TelephonyManager.NETWORK_TYPE_IWLAN:
								i = 2;
								break label0;

							case TelephonyManager.NETWORK_TYPE_NR:
								if (Ix.a >= Build.VERSION_CODES.Q) {

									i = 9;

									break label0;

								}

								break;

							default:
								i = 6;
								break label0;

						}

					}

					i = 0;

				}

				hv tracker = (hv) target;

				// On Android S or later, an LTE result is not reported here. Instead a Bu callback
				// is registered and unregistered at once, and 5 is reported only when getting the
				// phone service or the callback calls throws.
				if (Ix.a >= Build.VERSION_CODES.S && i == 5) {

					TelephonyManager telephonymanager;

					try {

						telephonymanager = (TelephonyManager) context.getSystemService("phone");

					} catch (RuntimeException runtimeexception) {

						hv.d(tracker, 5);

						return;

					}

					// Throws if getSystemService returned null, because this call sits outside
					// both try blocks.
					telephonymanager.getClass();

					try {

						Bu telephonyCallback = new Bu(tracker);

						telephonymanager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);

						telephonymanager.unregisterTelephonyCallback(telephonyCallback);

						return;

					} catch (RuntimeException runtimeexception) {

						hv.d(tracker, 5);

						return;

					}

				}

				hv.d(tracker, i);

				return;

			}

			case 5:
				
				((a6) target).c(3);

				return;

			case 4:
				
				((x5) target).c();

				return;

			case 3:
			{
				
				// A null intent, a null action or any action other than TRIGGERS_AVAILABLE is only
				// logged as an error. Triggers start a ServiceTask 17, owned by these services,
				// and only when the triggers flag is on.
				MeasurementServices me = (MeasurementServices) target;

				if (intent == null) {

					MeasurementRuntime runtime = me.runtime;

					MeasurementServices.requireNonNull(runtime);

					runtime.errorLogger.log("App receiver called with null intent");

				} else {

					String action = intent.getAction();

					if (action == null) {

						MeasurementRuntime runtime = me.runtime;

						MeasurementServices.requireNonNull(runtime);

						runtime.errorLogger.log("App receiver called with null action");

					} else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {

						a4.a();

						if (me.config.isEnabled(null, MeasurementFlags.TRIGGERS_FLAG)) {

							MeasurementRuntime runtime = me.runtime;

							MeasurementServices.requireNonNull(runtime);

							runtime.verboseLogger.log("App receiver notified triggers are available");

							TaskExecutor taskExecutor = me.executor;

							MeasurementServices.requireNonNull(taskExecutor);

							ServiceTask serviceTask = new ServiceTask(17);

							serviceTask.owner = me;

							taskExecutor.submit(serviceTask);

						}

					} else {

						MeasurementRuntime runtime = me.runtime;

						MeasurementServices.requireNonNull(runtime);

						runtime.errorLogger.log("App receiver called with unknown action");

					}

				}

				return;

			}

			case 2:
			{
				
				// Other actions, and a null intent, are ignored; the monitor is refreshed with its
				// own current value.
				if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {

					Logger.instance().log(NetworkMonitor.tag, "Network broadcast received");

					NetworkMonitor monitor = (NetworkMonitor) target;

					monitor.refresh(monitor.current());

				}

				return;

			}

			case 1:
				
				// A null intent is dropped before it reaches the handler.
				if (intent != null) ((IntentHandler) target).handleIntent(intent);

				return;

			case 0:
				
				// Any exception from reaching the activity or from posting, such as a wrong target
				// type, is swallowed.
				try {

					((MainFragment) target).H().runOnUiThread(new TaskRunnable(this, 1, intent));

				} catch (Exception exception) {

				}

		}

	}

	public MultiReceiver(MeasurementServices me) {
		kind = 3;
		target = me;
	}

	/**
	 * The kind must match the type of target, because onReceive casts target without a check.
	 */
	public MultiReceiver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
