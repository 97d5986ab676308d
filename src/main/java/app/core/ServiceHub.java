/*
 * Bundles many unrelated roles in one class. The int kind picks a role, and the constructor used
 * fills primary, secondary and tertiary with that role's objects, which the role's methods later
 * cast back. Most methods are native. The Java ones cover emoji sequence matching (kind 20), an
 * update-version check (kind 4), starting and stopping the proxy core (kind 0), hiding a view
 * (kind 2), building a RuntimeModule from three providers, and returning tertiary as the
 * main-thread executor. Each cast assumes its role's slot layout, so calling a method on an
 * instance of another kind throws ClassCastException or NullPointerException.
 */
package app.core;

import ads.AdsBuffer;
import app.ads.AdsServiceConfig;

import buffer.SizedBuffer;

import bridge.CoreCallback;
import bridge.UpdateCallback;


import database.Database;

import emoji.ExclusionCallback;

import emojispan.SpanFactory;

import inputcontent.InputContentSource;

import kotlin.jvm.internal.Intrinsics;

import listener.StatusListener;

import output.OutputValue;

import receiver.ReceiverDelegate;

import recycler.ViewHolder;

import runtime.ConfigProvider;
import runtime.EventHandler;
import runtime.Provider;
import runtime.RuntimeBackend;
import runtime.RuntimeConfig;
import runtime.RuntimeModule;
import runtime.RuntimeScheduler;

import serial.SerialExecutor;

import servers.ServerSelector;

import service.CoreServiceControl;

import snapshot.Snapshot;

import state.CoreState;

import taskexec.MainThreadExecutor;
import taskexec.TaskExecutor;

import twilight.TwilightState;

import widget.FontCallback;

import workspec.RecordDeleteStatement;
import workspec.RecordInsertAdapter;
import workspec.SystemIdRecord;
import workspec.WorkSpec;

import android.app.Activity;
import android.app.Service;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.h_2;
import androidx.emoji2.text.o_2;
import androidx.emoji2.text.v_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;
import androidx.work.OverwritingInputMerger;

import com.google.android.gms.internal.ads.Nl;

import tasks.CompleteListener;
import tasks.Task;

import go.Seq;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import libv2ray.Libv2ray;
import libv2ray.V2RayPoint;

import np.dcc.protect.EntryPoint;

import org.json.JSONObject;

public final class ServiceHub implements CompleteListener, TaskExecutor, InputContentSource, EventHandler, Provider {
    public static ServiceHub instance = null;
    /**
     * Written by the kind 4 constructor from the version details. Because the field is static, the
     * last instance built with a url sets the value seen everywhere.
     */
    public static String updateUrl;
    // Selects which role this instance plays and how the three slots below are used.
    public final int kind;
    /**
     * These untyped slots hold different objects for each kind; the constructors show each layout.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    static {
        EntryPoint.stub(11);
    }

    public native View A(int index);

    public native int B();

    public native boolean C();

    public native boolean D(CharSequence text, int start, int end, v_2 metadata);

    public native void E(View view);

    public native void F();

    public native void G(SystemIdRecord record);

    public native boolean H(View view);

    public native void J(l_2 event);

    /**
     * Kind 20: walks text from start to end, taking at each index the longest sequence the
     * metadata (tertiary) knows, and hands each match to callback until it declines more or
     * maxCount matches were handed. The text has no earlier spans, so replaceAll changes nothing.
     */
    public Object K(CharSequence text, int start, int end, int maxCount, boolean replaceAll, o_2 callback) {
        h_2 metadata = (h_2) tertiary;
        int count = 0;
        int i = start;
        while (i < end && count < maxCount) {
            int j = end;
            v_2 emoji = null;
            // j shrinks from end toward i, so the first hit is the longest known sequence starting
            // at i. For example, with text "abc" and only "ab" known, "abc" is tried first, then
            // "ab", and the loop stops with j = 2.
            while (j > i && (emoji = metadata.emojis.get(text.subSequence(i, j).toString())) == null) {
                j--;
            }
            if (emoji == null) {
                // When nothing matches at i, the scan steps one code point, which is two chars for
                // a surrogate pair, so matching never starts in the middle of a pair.
                i += Character.charCount(Character.codePointAt(text, i));
                continue;
            }
            // count rises before the callback is asked, so with maxCount 1 the loop ends after the
            // first match whatever the callback answers.
            count++;
            if (!callback.handle(text, i, j, emoji)) {
                break;
            }
            // Scanning resumes at the end of the match, so matches never overlap.
            i = j;
        }
        // The callback itself is returned, so the caller can read whatever state it gathered.
        return callback;
    }

    public native void L();

    public native void M(String value);

    public native void N(String value);

    public native void O(Nl ad);

    /**
     * Kind 4: whether the shipped version details name a newer version than the installed one.
     */
    public boolean P() {
        Activity activity = (Activity) primary;
        try {
            // versionCode is widened to long for the comparison. A missing version_code reads as 0
            // and never beats an installed code of 0 or more. Any lookup failure, or a null
            // tertiary, lands in the catch and yields false.
            long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            return ((JSONObject) tertiary).optLong("version_code") > installed;
        } catch (Exception e) {
            return false;
        }
    }

    public native void Q();

    public native void R(StatusListener listener);

    public native void S(boolean enabled);

    public native void T(View view);

    public native void U(String name, double latitude, double longitude);

    public native void V(ViewHolder holder);

    /**
     * Kind 0: runs the core on the selected server's config; with restart, a running core is
     * stopped first and the service keeps running. A config the core refuses stops the service.
     */
    public void start(boolean restart) {
        V2RayPoint point = (V2RayPoint) tertiary;
        if (point.getIsRunning()) {
            if (!restart) {
                return;
            }
            point.stopLoop();
        }
        try {
            point.setConfigureFileContent("{\"inbounds\": [{\"listen\": \"127.0.0.1\", \"port\": 10808, \"protocol\": \"socks\", \"tag\": \"socks\"}], \"outbounds\": ["
                    + ServerSelector.selected.getString("vpn_server_config") + "]}");
            point.runLoop(false);
        } catch (Exception e) {
            Log.e(ServiceHub.class.getSimpleName(), "startCore failed", e);
            // On failure, supportSet is shut down before stop(), which then stops the loop and the
            // service.
            point.supportSet.shutdown();
            stop();
        }
    }

    /** Kind 0: stops the core when it runs, and the service that runs it. */
    public void stop() {
        ((V2RayPoint) tertiary).stopLoop();
        ((Service) secondary).stopSelf();
    }

    /** Kind 2: hides the view shown while a gate check runs. */
    public void hide() {
        ((View) primary).setVisibility(View.GONE);
    }

    @Override
    public Object get() {
        // Each call resolves the backend and scheduler through the providers in primary and
        // tertiary, and the config through secondary, then builds a new RuntimeModule; nothing is
        // cached.
        RuntimeBackend backend = (RuntimeBackend) ((Provider) primary).get();
        RuntimeConfig config = ((ConfigProvider) secondary).get();
        RuntimeScheduler scheduler = (RuntimeScheduler) ((Provider) tertiary).get();
        return new RuntimeModule(backend, config, scheduler);
    }

    @Override
    public Executor getMainThreadExecutor() {
        // tertiary must hold an Executor; the kind 10 constructor puts a MainThreadExecutor there.
        return (Executor) tertiary;
    }

    @Override
    public native boolean b(String name, JSONObject jsonObject);

    @Override
    public native Object c();

    @Override
    public native Uri d();

    @Override
    public native void e();

    @Override
    public native Uri f();

    public native void g(View view, int index, boolean hidden);

    @Override
    public native ClipDescription getDescription();

    public native void h(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden);

    public native void i();

    public native OutputValue j();

    public native Snapshot k();

    @Override
    public native void m(Task task);

    public native void n(int index);

    public native void o();

    public native void p(Object value, ByteArrayOutputStream outputStream);

    public native void q(Runnable runnable);

    public native View r(int index);

    public native int s();

    @Override
    public native String toString();

    public native ColorStateList u(int index);

    public native Drawable v(int index);

    public native Drawable w(int index);

    public native Typeface x(int index, int style, FontCallback callback);

    public native int y(int index);

    public native SystemIdRecord z(String id);

    /**
     * Kind 22 keeps a plain Object in primary, and kind 27 gets three new ArrayLists. Every other
     * kind gets the shared immutable empty list in primary and secondary, with tertiary left null.
     */
    public ServiceHub(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.primary = new Object();
                return;
            case 27:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                return;
            default:
                this.primary = Collections.emptyList();
                this.secondary = Collections.emptyList();
                return;
        }
    }

    /**
     * Sets only kind; all three slots stay null until something else writes them.
     */
    public ServiceHub(int kind, boolean unusedFlag) {
        this.kind = kind;
    }

    /**
     * Kind 4: tertiary is set before the url is read, so if update_button_event_url is missing,
     * the details stay in place for P() while updateUrl is left unchanged.
     */
    public ServiceHub(Activity activity, JSONObject object) {
        this.kind = 4;
        this.primary = activity;
        try {
            JSONObject versionDetails = object.getJSONObject("version_details");
            this.tertiary = versionDetails;
            updateUrl = versionDetails.getString("update_button_event_url");
            P();
        } catch (Exception e) {
            // Missing or malformed version details leave the update fields unset.
        }
    }

    public ServiceHub(Service vpnService) {
        this.kind = 0;
        // The second argument is true only on Android 7.1 and above.
        this.tertiary = Libv2ray.newV2RayPoint(new CoreCallback(this), Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1);
        // The cast requires the service to implement CoreServiceControl; otherwise construction
        // throws ClassCastException after the core point is already built.
        this.secondary = (CoreServiceControl) vpnService;
        Seq.setContext(vpnService);
        Context applicationContext = vpnService.getApplicationContext();
        File externalFilesDir = applicationContext.getExternalFilesDir("assets");
        // Assets go to external "assets" when it exists, to private app storage when it is
        // missing, or to "" when there is no external storage. copyOf cuts or zero-pads the bytes
        // to exactly 32; NO_PADDING | URL_SAFE turn those into 43 unpadded characters.
        Libv2ray.initV2Env(externalFilesDir == null ? "" : !externalFilesDir.exists() ? applicationContext.getDir("assets", Context.MODE_PRIVATE).getAbsolutePath() : externalFilesDir.getAbsolutePath(), Base64.encodeToString(Arrays.copyOf("android_id".getBytes(StandardCharsets.UTF_8), 32), Base64.NO_PADDING | Base64.URL_SAFE));
        // primary holds the core state, which starts as IDLE.
        this.primary = CoreState.IDLE;
        Log.d(ServiceHub.class.getSimpleName(), "V2rayCoreExecutor -> New initialize from : " + vpnService.getClass().getSimpleName());
    }

    /**
     * Kind 1: builds a WorkSpec for cls under a fresh random UUID. tertiary holds a set seeded
     * with the class name, and the spec's input merger is set to OverwritingInputMerger.
     */
    public ServiceHub(Class cls) {
        this.kind = 1;
        HashSet hashSet = new HashSet();
        this.tertiary = hashSet;
        this.primary = UUID.randomUUID();
        this.secondary = new WorkSpec(((UUID) this.primary).toString(), cls.getName());
        hashSet.add(cls.getName());
        ((WorkSpec) this.secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    public ServiceHub(String value) {
        this.kind = 6;
        // Kind 6: one SizedBuffer, constructed with 5, sits in both secondary and tertiary, so a
        // change made through either slot is seen through the other; primary keeps the string.
        SizedBuffer buffer = new SizedBuffer(5);
        this.tertiary = buffer;
        this.secondary = buffer;
        this.primary = value;
    }

    /**
     * Kind 8: the insert adapter and the delete statement both wrap the same database held in
     * primary.
     */
    public ServiceHub(Database database) {
        this.kind = 8;
        this.primary = database;
        this.secondary = new RecordInsertAdapter(database, 2);
        this.tertiary = new RecordDeleteStatement(database, 0);
    }

    /**
     * Kind 9: secondary is a CopyOnWriteArrayList, so it can be iterated while it is being
     * changed; tertiary is an empty HashMap and primary holds the runnable.
     */
    public ServiceHub(Runnable runnable) {
        this.kind = 9;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Kind 10: the Handler is bound to the main looper, so work posted to it runs on the main
     * thread whichever thread builds this. primary wraps the given pool in a SerialExecutor.
     */
    public ServiceHub(ExecutorService executorService) {
        this.kind = 10;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new MainThreadExecutor(this, 0);
        this.primary = new SerialExecutor(executorService);
    }

    /**
     * Kind 21: the null check throws before anything is stored. The no-argument Handler binds to
     * the constructing thread's looper, so that thread must have one or construction throws.
     */
    public ServiceHub(r_2 provider) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.primary = new t_2(provider);
        this.secondary = new Handler();
    }

    /**
     * Kind 23: starts with a fresh TwilightState next to the context and the location manager.
     */
    public ServiceHub(Context context, LocationManager locationManager) {
        this.kind = 23;
        this.tertiary = new TwilightState();
        this.primary = context;
        this.secondary = locationManager;
    }

    public ServiceHub(Context context, ReceiverDelegate receiverDelegate, ExecutorService executorService) {
        this.kind = 24;
        this.primary = executorService;
        this.secondary = context;
        this.tertiary = receiverDelegate;
    }

    /**
     * Kind 25: only primary and secondary are set; tertiary stays null.
     */
    public ServiceHub(Context context, TypedArray typedArray) {
        this.kind = 25;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Kind 26: holds the callback, a fresh AdsBuffer constructed with 9, and an empty list.
     */
    public ServiceHub(UpdateCallback callback) {
        this.kind = 26;
        this.primary = callback;
        this.secondary = new AdsBuffer(9);
        this.tertiary = new ArrayList();
    }

    public ServiceHub(SpanFactory spanFactory, AdsServiceConfig adsServiceConfig, h_2 metadata, Set set) {
        this.kind = 20;
        this.primary = adsServiceConfig;
        this.secondary = spanFactory;
        // This must be assigned before the loop below, because K reads the metadata from tertiary.
        this.tertiary = metadata;
        // Each entry is a code point array turned into a string. K then runs with maxCount 1, so
        // at most one match per sequence reaches that sequence's ExclusionCallback.
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                int[] codePoints = (int[]) it.next();
                String sequence = new String(codePoints, 0, codePoints.length);
                ExclusionCallback callback = new ExclusionCallback(sequence, false);
                K(sequence, 0, sequence.length(), 1, true, callback);
            }
        }
    }

    /**
     * Generic form: stores the three objects as given under any kind, with no checks, so the
     * caller must match the slot layout that the kind's methods expect.
     */
    public ServiceHub(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    public static native ServiceHub I(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes);

    public static native boolean l(Editable editable, KeyEvent keyEvent, boolean shiftPressed);

    public static native String t();
}
