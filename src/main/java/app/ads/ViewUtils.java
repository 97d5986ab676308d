/*
 * Gathers unrelated helpers behind one class whose type tag picks behaviour. A factory turns a
 * calendar-item style resource into an instance, and static helpers build and fire intents for ad
 * overlay clicks. getFlag reads one of several measurement flags chosen by type, and view helpers
 * reach hidden View members through reflection or newer-API calls. The overlay path runs
 * launchOverlay, which builds an intent from LaunchInfo, then launch, which either opens it as a
 * URI or starts an activity and reports the outcome to listeners. Reflection lookups and
 * API-support flags are static, so the first call on any instance settles them for every later
 * call.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.T2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4;
import com.google.android.gms.internal.measurement.c4;
import com.google.android.gms.internal.measurement.f4;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.i4;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.adcore.AdServices;
import app.adflags.FlagRegistry;
import app.adutil.AdUtil;
import app.adutil.TraceLog;
import app.bounds.Bound;
import app.callbacks.CloseListener;
import app.db.OpenHelperCallback;
import app.events.EventListener;
import app.inject.InstanceProvider;
import app.logging.DebugLog;
import app.overlay.LaunchInfo;
import app.overlay.LaunchListener;
import app.overlay.OverlayListener;
import app.res.Styleables;
import app.resources.ResourceUtils;
import app.shape.FixedCornerSize;
import app.shape.ShapeModel;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperFactory;
import app.sqliteimpl.FrameworkOpenHelper;
import app.state.State;
import app.state.StateObserver;
import app.supply.TypedSupplier;
import app.util.Checks;
import app.viewapi.MatrixApi;
import app.viewapi.TransitionAlphaApi;

public class ViewUtils implements FlagSource, InstanceProvider, EventListener, CloseListener, OpenHelperFactory, StateObserver {
    public static ViewUtils instance;
    /**
     * Starts true and is cleared on the first NoSuchMethodError, after which transition-alpha
     * reads and writes go straight to the plain View alpha.
     */
    public static boolean transitionAlphaSupported = true;
    public static Method setFrameMethod;
    public static boolean setFrameFetched;
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    /**
     * This and transformMatrixSupported are each cleared on their first NoSuchMethodError, after
     * which the matching setter does nothing.
     */
    public static boolean animationMatrixSupported = true;
    public static boolean transformMatrixSupported = true;
    /**
     * Chooses getFlag's branch; the style and Bound constructors fix it at 11 and 17.
     */
    public final int type;

    public ViewUtils(int type) {
        this.type = type;
    }

    /**
     * A zero style id fails the argument check before any resource is read; missing dimension
     * attributes default to 0.
     */
    public static ViewUtils createFromStyle(Context context, int styleResId) {
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray attributes = context.obtainStyledAttributes(styleResId, Styleables.calendarItemStyle);
        // Attribute index 1 holds the right inset and 2 the top, so they are read out of index
        // order to fill Rect(left, top, right, bottom).
        int left = attributes.getDimensionPixelOffset(0, 0);
        int top = attributes.getDimensionPixelOffset(2, 0);
        int right = attributes.getDimensionPixelOffset(1, 0);
        int bottom = attributes.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(left, top, right, bottom);
        ColorStateList backgroundColor = ResourceUtils.getColorStateList(context, attributes, 4);
        ColorStateList textColor = ResourceUtils.getColorStateList(context, attributes, 9);
        ColorStateList strokeColor = ResourceUtils.getColorStateList(context, attributes, 7);
        int strokeWidth = attributes.getDimensionPixelSize(8, 0);
        ShapeModel shapeModel = ShapeModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0), new FixedCornerSize(0)).build();
        // Recycled only after the last read, since a recycled TypedArray cannot be read again.
        attributes.recycle();
        return new ViewUtils(backgroundColor, textColor, strokeColor, strokeWidth, shapeModel, insets);
    }

    /**
     * Each side of insets must be non-negative; null insets throw NullPointerException on the first
     * field read.
     */
    public ViewUtils(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shapeAppearanceModel, Rect insets) {
        type = 11;
        // Any negative side, such as a left inset of -4, fails the check before construction
        // finishes.
        Checks.checkNonNegative(insets.left);
        Checks.checkNonNegative(insets.top);
        Checks.checkNonNegative(insets.right);
        Checks.checkNonNegative(insets.bottom);
    }

    public ViewUtils(Bound builder, Bound composite) {
        type = 17;
        // These getClass calls throw NullPointerException for a null builder or composite.
        builder.getClass();
        composite.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
    }

    public static CookieManager getCookieManager() {
        AdUtil util = AdServices.instance.util;
        // root and system processes get no CookieManager
        if (Process.myUid() == Process.ROOT_UID || Process.myUid() == Process.SYSTEM_UID) {
            return null;
        }
        // Any Throwable from getInstance is logged and reported under the key
        // ApiLevelUtil.getCookieManager, and null is returned, so callers must handle null.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            DebugLog.error("Failed to obtain CookieManager.", th);
            AdServices.instance.errorReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    /**
     * Returns false with a warning when info is null, when it has neither an intent nor a URL, or
     * when componentName has no slash; otherwise it returns whatever launch returns.
     */
    public static final boolean launchOverlay(Context context, LaunchInfo info, OverlayListener listener, LaunchListener launchListener) {
        int flags;
        if (info != null) {
            X7.a(context);
            // A ready-made intent skips all the URL, component, flag and custom-tab handling
            // below.
            if (info.intent != null) {
                return launch(context, info.intent, listener, launchListener, info.handleAsUri);
            }

            Intent intent = new Intent();
            if (!TextUtils.isEmpty(info.url)) {
                if (!TextUtils.isEmpty(info.mimeType)) {
                    // Data and type are set in one call because setData alone clears any type and
                    // setType alone clears data.
                    intent.setDataAndType(Uri.parse(info.url), info.mimeType);
                } else {
                    intent.setData(Uri.parse(info.url));
                }

                intent.setAction("android.intent.action.VIEW");
                if (!TextUtils.isEmpty(info.packageName)) {
                    intent.setPackage(info.packageName);
                }

                if (!TextUtils.isEmpty(info.componentName)) {
                    // Splits at the first slash only, so "com.example.app/com.example.app.Main"
                    // gives a package and a class, while a name with no slash yields one part and
                    // aborts the launch.
                    String[] parts = info.componentName.split("/", 2);
                    if (parts.length < 2) {
                        DebugLog.warn("Could not parse component name from open GMSG: ".concat(info.componentName));
                        return false;
                    }

                    String packageName = parts[0];
                    String className = parts[1];
                    intent.setClassName(packageName, className);
                }

                if (!TextUtils.isEmpty(info.flags)) {
                    try {
                        // Flags are parsed as decimal: "268435456" adds FLAG_ACTIVITY_NEW_TASK,
                        // while a hex string such as "0x10000000" fails to parse and falls back to
                        // 0, which adds nothing.
                        flags = Integer.parseInt(info.flags);
                    } catch (NumberFormatException e) {
                        DebugLog.warn("Could not parse intent flags.");
                        flags = 0;
                    }

                    intent.addFlags(flags);
                }

                // When the first flag is on, the intent gets a new task and the custom-tabs
                // opt-out extra, and the second flag is not read.
                if ((Boolean) FlagRegistry.instance.flags.get(X7.Z3)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
                } else {
                    if ((Boolean) FlagRegistry.instance.flags.get(X7.Y3)) {
                        AdUtil util = AdServices.instance.util;
                        AdUtil.prepareIntent(context, intent);
                    }
                }

                return launch(context, intent, listener, launchListener, info.handleAsUri);
            } else {
                DebugLog.warn("Open GMSG did not contain a URL.");
                return false;
            }
        } else {
            DebugLog.warn("No intent data for launcher overlay.");
            return false;
        }
    }

    /**
     * In URI mode the code from openUri, or 6 when no activity matches, goes to onUriOpened and
     * only 5 returns true; in intent mode, success means startActivity did not throw
     * ActivityNotFoundException.
     */
    public static final boolean launch(Context context, Intent intent, OverlayListener listener, LaunchListener launchListener, boolean openAsUri) {
        if (openAsUri) {
            Uri data = intent.getData();

            int result;
            try {
                AdUtil util = AdServices.instance.util;
                result = AdUtil.openUri(context, data);
                // onLaunched fires whenever openUri returns, whatever code it gave.
                if (listener != null) {
                    listener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                DebugLog.warn(e.getMessage());
                result = 6;
            }

            if (launchListener != null) {
                launchListener.onUriOpened(result);
            }

            return result == 5;
        } else {
            try {
                TraceLog.verbose("Launching an intent: " + intent.toURI());
                AdUtil util = AdServices.instance.util;
                AdUtil.startActivity(context, intent);
                if (listener != null) {
                    listener.onLaunched();
                }

                if (launchListener != null) {
                    launchListener.onIntentLaunched(true);
                }

                return true;
            } catch (ActivityNotFoundException e) {
                DebugLog.warn(e.getMessage());
                if (launchListener != null) {
                    launchListener.onIntentLaunched(false);
                }

                return false;
            }
        }
    }

    /**
     * Cases 0, 1, 3, 5 and the default return a Boolean, while 2 and 4 return an int, so callers
     * must cast according to type. Each case first fetches its holder from a supplier, and
     * getClass throws NullPointerException if that holder is null.
     */
    @Override
    public Object getFlag() {
        switch (type) {
            case 0:
                {
                    ((c4) (Z3_2) a4.s.get()).getClass();
                    Boolean b = (Boolean) c4.a.a();
                    // Throws NullPointerException instead of returning a null flag.
                    b.getClass();
                    return b;
                }
            case 1:
                {
                    ((i4) (f4) g4.s.get()).getClass();
                    Boolean b = (Boolean) i4.a.a();
                    b.getClass();
                    return b;
                }
            case 2:
                {
                    ((V2_2) (W2_2) T2.s.get()).getClass();
                    // The int cast keeps only the low 32 bits, so a Long above Integer.MAX_VALUE
                    // wraps; for example 4294967297 becomes 1.
                    return (int) ((Long) V2_2.N.a()).longValue();
                }
            case 3:
                {
                    ((n3_2) (o3_2) l3.s.get()).getClass();
                    Boolean b = (Boolean) n3_2.a.a();
                    b.getClass();
                    return b;
                }
            case 4:
                {
                    ((V2_2) (W2_2) T2.s.get()).getClass();
                    return (int) ((Long) V2_2.L.a()).longValue();
                }
            case 5:
                {
                    ((F3_2) (G3_2) D3_2.s.get()).getClass();
                    Boolean b = (Boolean) F3_2.b.a();
                    b.getClass();
                    return b;
                }
            // Covers type 6 and every other tag, including 11 and 17 set by the other
            // constructors.
            default:
                {
                    ((m3_2) (j3_2) k3_2.s.get()).getClass();
                    Boolean b = (Boolean) m3_2.a.a();
                    b.getClass();
                    return b;
                }
        }
    }

    @Override
    public OpenHelper create(OpenHelperArgs args) {
        boolean noBackup = args.noBackup;
        String name = (String) args.name;
        Context context = (Context) args.context;
        OpenHelperCallback callback = (OpenHelperCallback) args.callback;
        return new FrameworkOpenHelper(context, name, callback, noBackup);
    }

    @Override
    public void onStateChanged(State state) {

    }

    public void setFrame(View v, int l, int t, int r, int b) {
        // The hidden View.setFrame is looked up once per process; if it is missing, setFrameMethod
        // stays null and every call does nothing.
        if (!setFrameFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
            }
            // Marked fetched even after a failed lookup, so the lookup is never retried.
            setFrameFetched = true;
        }

        Method method = setFrameMethod;
        if (method != null) {
            try {
                // An IllegalAccessException is ignored, leaving the frame unchanged; an exception
                // thrown inside setFrame is rethrown as a RuntimeException wrapping its cause.
                method.invoke(v, l, t, r, b);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    @Override
    public void onEvent(int type, Serializable data) {

    }

    /**
     * Once the transition-alpha call is found missing, the static flag sends this getter and
     * setTransitionAlpha to plain alpha for every later call.
     */
    public float getTransitionAlpha(View v) {
        if (transitionAlphaSupported) {
            try {
                return TransitionAlphaApi.get(v);
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return v.getAlpha();
    }

    public void setTransitionAlpha(View v, float alpha) {
        if (transitionAlphaSupported) {
            try {
                TransitionAlphaApi.set(v, alpha);
                // Returns here so the plain alpha is not also set.
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        v.setAlpha(alpha);
    }

    @Override
    public Object get() {
        // Each call returns a new TypedSupplier with tag 1; nothing is cached.
        return new TypedSupplier(1);
    }

    public int getAudioMode(AudioManager audioManager) {
        // Always 0; the AudioManager is not consulted.
        return 0;
    }

    public void setViewFlagsMasked(View v, int mask) {
        // Uses the same look-up-once pattern as setFrame: a missing mViewFlags field leaves every
        // call a no-op.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // Example: current 0x0D with mask 0x04 gives (0x0D & ~0xC) | 0x04 = 0x05; any mask
                // bits outside 0xC are ORed in too.
                int current = field.getInt(v);
                // replaces the bits under 0xc, keeps the rest of mViewFlags
                viewFlagsField.setInt(v, current & -13 | mask);
            } catch (IllegalAccessException e) {}
        }
    }

    public void setAnimationMatrix(View v, Matrix matrix) {
        if (animationMatrixSupported) {
            try {
                // On NoSuchMethodError the matrix is dropped for this and every later call.
                MatrixApi.applyAnimationMatrix(v, matrix);
            } catch (NoSuchMethodError e) {
                animationMatrixSupported = false;
            }
        }
    }

    public void setTransformMatrix(View v, Matrix matrix) {
        if (transformMatrixSupported) {
            try {
                // On NoSuchMethodError the matrix is dropped for this and every later call.
                MatrixApi.applyTransformMatrix(v, matrix);
            } catch (NoSuchMethodError e) {
                transformMatrixSupported = false;
            }
        }
    }

    public boolean handleConfigurationChange(Activity activity, Configuration configuration) {
        // Reports that the change was not handled; the activity and configuration are not read.
        return false;
    }

    public int getNetworkType(Context context) {
        // A null from getSystemService on a device without telephony surfaces as
        // NullPointerException.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public Signature[] getPackageSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package name throws NameNotFoundException to the caller; GET_SIGNATURES is
        // what makes the signatures array filled in.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The app_package and app_uid extras identify this app to the notification settings
        // screen.
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public L7 getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        // Returns the shared L7.u value without reading either argument.
        return L7.u;
    }

    public void onCleanup(Context context) {
    }

    public boolean isDeviceBlocked(Context context) {
        // Always reports the device as not blocked.
        return false;
    }

    @Override
    public void onClose() {
    }

    public void onActivityReady(Activity activity) {
    }
}
