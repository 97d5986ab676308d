/*
 * Holds the app's ad settings. The JSON constructor reads the show status from a settings object
 * and stores it in the static showAds flag through setShowStatus, so other code can read it
 * without an instance. Each instance carries a type tag fixed by the constructor that built it.
 * The class answers several callback and provider interfaces, most of whose methods are native and
 * so run outside Java. The static fields are shared by every instance, so the latest constructor
 * or setShowStatus call decides what they hold.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.firebase.components.ComponentRegistrar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import np.dcc.protect.EntryPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback.IndexedCallback;
import app.callbacks.CompletionCallback;
import app.callbacks.ResultCallback;
import app.events.EventListener;
import app.geo.UserCountry;
import app.inject.InstanceProvider;
import app.logging.LogSettings;
import app.logging.UrlChecker;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.task.CallbackTask;
import app.util.Checks;

public class AdsServiceConfig implements FlagSource, InstanceProvider, MenuCallback, EventListener, UrlChecker, ResultCallback, CompletionCallback {
    public static ArrayList<String> limitedCountries;
    public static JSONObject adServices;
    /**
     * Set once per instance: 19 from the LogSettings constructor, 23 from the Activity/JSON one,
     * or the caller's value from the int constructor.
     */
    public final int type;

    static {
        // Runs once at class initialization, before any static member is read or any instance is
        // made.
        EntryPoint.stub(22);
    }

    /** Whether ads show, as the last status applied says. */
    public static boolean showAds;

    /** Applies the settings' ads status: "on" shows ads, anything else turns them off. */
    public static boolean setShowStatus(String status) {
        // Matching ignores case, so "ON" or "On" also show ads; a null status gives false rather
        // than throwing.
        showAds = "on".equalsIgnoreCase(status);
        return showAds;
    }

    /**
     * Like the other native methods here, it is bound at first call to a function in a loaded
     * native library; if no such library is loaded, the call throws UnsatisfiedLinkError.
     */
    public static native JSONObject getJsonValue(String str, boolean isTag);

    public static native Path buildPath(float f, float f2, float f3, float f4);

    public static final native void openOverlay(Context context, AdOverlayInfoParcel info, boolean alwaysCreate);

    @Override
    public native Object getFlag();

    /**
     * The settings argument is never read; only the type tag is set, and no static state changes.
     */
    public AdsServiceConfig(LogSettings settings) {
        type = 19;
    }

    public AdsServiceConfig(Activity activity, JSONObject json) {
        type = 23;
        // Any exception is swallowed, including JSONException when "ads_service_show_status" is
        // absent (a JSON null reads as the text "null" and turns ads off); construction still
        // succeeds with type 23.
        try {
            setShowStatus(json.getString("ads_service_show_status"));
            if (0 != 0) {
                JSONArray limitedCountriesList = json.getJSONArray("ads_service_limited_countries");
                limitedCountries = new ArrayList<>();
                for (int i = 0; i < limitedCountriesList.length(); i++) {
                    limitedCountries.add(limitedCountriesList.getString(i).toLowerCase(Locale.ROOT));
                }
                if (limitedCountries.size() != 0 && UserCountry.code.length() < 2) {
                    UserCountry.code = Checks.getString("user_country", UserCountry.code);
                    new Thread(new androidx.emoji2.text.l_2(activity, new CallbackTask(new IndexedCallback(21), 16))).start();
                }
                JSONArray adServicesList = json.getJSONArray("ad_services_list");
                adServices = new JSONObject();
                for (int i = 0; i < adServicesList.length(); i++) {
                    adServices.put(adServicesList.getJSONObject(i).getString("ad_token_key"), adServicesList.getJSONObject(i));
                }
            }
        } catch (Exception e) {
        }
    }

    public native List getComponents(ComponentRegistrar registrar);

    @Override
    public native void onEvent(int i, Serializable obj);

    @Override
    public native void onResult(MenuModel menu, boolean isOnSuccessCalled);

    @Override
    public native boolean handleResult(MenuModel menu);

    public native boolean isTextValid(CharSequence charSequence);

    @Override
    public native boolean isUrlAllowed(String str);

    @Override
    public native void onClose();

    @Override
    public native Object get();

    /**
     * Lets the caller pick any type tag, with no parsing and no change to the static settings.
     */
    public AdsServiceConfig(int type) {
        this.type = type;
    }
}
