/*
 * Turns native-ad JSON into futures and plain values. Method a reads a URI string with one double,
 * one boolean and two ints from an object. It either wraps them at once or queues a fetch and
 * transforms the result through el and then il. Method b runs a over the first element or over
 * every element of an array and combines the results; c reads a width and height to build an ad
 * configuration and starts loading through the ul source. The static helpers d and e return null
 * on missing or malformed input.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stringkit.protect.runtime.internal.codec.support.StringDecoder;

public final class ll {
    public final Context a;
    public final fl b;
    public final K6 f;
    public final ScheduledExecutorService k;
    public final adutil.ScheduledExecutorProvider d;
    public final i5 c;
    public final wo o;
    public final adruntime.ExecutorHolder e;
    public final rm m;
    public final ot q;
    public final uu n;
    public final T8 h;
    public final ul i;
    public final Wl j;
    public final Ml l;
    public final Co p;
    public final Executor g;

    public ll(
            Context context,
            fl imageLoaderConfig,
            i5 executorHolder,
            adutil.ScheduledExecutorProvider scheduledExecutorProvider,
            adruntime.ExecutorHolder runtimeExecutorHolder,
            K6 cacheHolder,
            ge executor,
            nt nativeConfig,
            ul assetSource,
            Wl textLoader,
            ScheduledExecutorService scheduler,
            rm metricsHolder,
            uu uriResolver,
            wo dataSource,
            Ml adSlotHolder,
            Co signalHolder,
            ot nativeSource) {
        this.a = context;
        this.b = imageLoaderConfig;
        this.c = executorHolder;
        this.d = scheduledExecutorProvider;
        this.e = runtimeExecutorHolder;
        this.f = cacheHolder;
        this.g = executor;
        this.h = nativeConfig.i;
        this.i = assetSource;
        this.j = textLoader;
        this.k = scheduler;
        this.m = metricsHolder;
        this.n = uriResolver;
        this.o = dataSource;
        this.l = adSlotHolder;
        this.p = signalHolder;
        this.q = nativeSource;
    }

    /**
     * The three nested ints fill Color.rgb's red, green and blue arguments in that order, giving
     * 0xFF000000 | r<<16 | g<<8 | b. For example, 255, 0, 128 gives 0xFFFF0080. Values are not
     * range-checked.
     */
    public static Integer d(String key, JSONObject json) {
        try {
            JSONObject colorJson = json.getJSONObject(key);
            return Color.rgb(
                    colorJson.getInt(StringDecoder.decode("ScKit-8efebc17d260757f819ee8b27a25df31", "ScKit-6a063d39cb58f11c")),
                    colorJson.getInt(StringDecoder.decode("ScKit-a59e766c1d71efe72935daf8c3243abd", "ScKit-6a063d39cb58f11c")),
                    colorJson.getInt(StringDecoder.decode("ScKit-d56ea9c5e456c49c17bfb169d17ddaa0", "ScKit-6a063d39cb58f11c")));
        } catch (JSONException e) {
            // A missing object at key, a missing component or a non-int component all end here as
            // null.
            return null;
        }
    }

    /**
     * optString returns an empty string for a missing key, so a null json or a missing or empty
     * value for either key gives null; a pair is built only when both strings are non-empty.
     */
    public static final adconfig.TextAssetPair e(JSONObject json) {
        if (json != null) {
            String optString = json.optString(StringDecoder.decode("ScKit-1817fec41ee29b8d419ae7ae67b64054", "ScKit-6a063d39cb58f11c"));
            String optString2 = json.optString(StringDecoder.decode("ScKit-98e3d65b0ffbd84a580301bd5ddb8558", "ScKit-6a063d39cb58f11c"));
            if (!TextUtils.isEmpty(optString) && !TextUtils.isEmpty(optString2)) {
                return new adconfig.TextAssetPair(optString, optString2);
            }
        }
        return null;
    }

    public final K2.b_2 a(JSONObject json, boolean skipDownload) {
        // A null object or an empty URI string returns Iy.s without reading anything else.
        if (json == null) {
            return Iy.s;
        }
        String optString = json.optString(StringDecoder.decode("ScKit-dbed76bea11936e4e8130f4ff58e2a54", "ScKit-833b240fb5bf9c94"));
        if (TextUtils.isEmpty(optString)) {
            return Iy.s;
        }
        // Defaults when the keys are absent: double 1.0, boolean true, and -1 for both ints.
        double optDouble = json.optDouble(StringDecoder.decode("ScKit-f0c677eac894e82acd556f81bbe0ae31", "ScKit-833b240fb5bf9c94"), 1.0d);
        boolean optBoolean = json.optBoolean(StringDecoder.decode("ScKit-0dccd850999e87c931d763ab77f1ee3a", "ScKit-833b240fb5bf9c94"), true);
        int optInt = json.optInt(StringDecoder.decode("ScKit-3cfc33e52da57cf47a2e46356e8b1e27", "ScKit-833b240fb5bf9c94"), -1);
        int optInt2 = json.optInt(StringDecoder.decode("ScKit-55c424d93ead2c37d914f903da0edbac", "ScKit-833b240fb5bf9c94"), -1);
        // With skipDownload nothing is fetched. The parsed Uri and the parsed values are wrapped in
        // an R8 with a null first argument.
        if (skipDownload) {
            // No fetch is made here; the URI and parsed numbers go into an R8 whose first argument
            // is null, wrapped by yw.N.
            return yw.N(new R8(null, Uri.parse(optString), optDouble, optInt, optInt2));
        }
        fl imageLoaderConfig = this.b;
        // getClass() throws NullPointerException if imageLoaderConfig.a is null, before any task
        // is queued.
        imageLoaderConfig.a.getClass();
        ie settableFuture = new ie();
        // The chain below is built on settableFuture, which is handed with the URI to a
        // TaskRunnable queued on TaskQueue.instance.
        adtasks.TaskQueue.instance.execute(new adtasks.TaskRunnable(optString, settableFuture));
        // The first stage applies el with the double and boolean on executor imageLoaderConfig.c;
        // the second applies il with the URI and both ints on executor g.
        py imageFuture = yw.P(yw.P(settableFuture, new el(imageLoaderConfig, optDouble, optBoolean), imageLoaderConfig.c), new il(optString, optDouble, optInt, optInt2), this.g);
        // This flag uses optBoolean's default of false when the key is absent. When true, the
        // chain goes to yw.Q with a Za tagged 3; otherwise Exception.class and an xg go to yw.I;
        // both run on he.f.
        return json.optBoolean(StringDecoder.decode("ScKit-72a559c1d0e7786a2e4504edc0c7eb4f", "ScKit-833b240fb5bf9c94")) ? yw.Q(imageFuture, new Za(imageFuture, 3), he.f) : yw.I(imageFuture, Exception.class, new xg(2), he.f);
    }

    public final K2.b_2 b(JSONArray jsonArray, boolean skipDownload, boolean multiple) {
        if (jsonArray != null && jsonArray.length() > 0) {
            ArrayList arrayList = new ArrayList();
            // When multiple is false only element 0 is processed: an array of 3 gives one call to
            // a, while multiple true gives three. A non-object element reaches a as null and
            // yields Iy.s.
            int length = multiple ? jsonArray.length() : 1;
            for (int i = 0; i < length; i++) {
                arrayList.add(a(jsonArray.optJSONObject(i), skipDownload));
            }
            // The per-element futures are wrapped by hx.p into an xy, then mapped by L1_2 on
            // executor g.
            return yw.P(new xy(hx.p(arrayList), true), new L1_2(7), this.g);
        }
        // A null or empty array never calls a.
        return yw.N(Collections.emptyList());
    }

    public final oy c(JSONObject request, ct pendingCallback, et callback) {
        String optString = request.optString(StringDecoder.decode("ScKit-2676c3d1f5f998b45701e4cdf17dda70", "ScKit-833b240fb5bf9c94"));
        String optString2 = request.optString(StringDecoder.decode("ScKit-e4cd3a5313afde0472fde849d0a9db0a", "ScKit-833b240fb5bf9c94"));
        int width = request.optInt(StringDecoder.decode("ScKit-236a601f78f5421f19ea761fcf834810", "ScKit-6f8968455bef2e54"), 0);
        int height = request.optInt(StringDecoder.decode("ScKit-e6b0a6b31359e51bdccee3fb674d0e7e", "ScKit-6f8968455bef2e54"), 0);
        adconfig.AdConfigHolder adConfiguration;
        // The empty configuration is used only when both sizes are 0. For example, width 320 with
        // height 0 still builds a configuration from c1.e_2(320, 0).
        if (width == 0 && height == 0) {
            adConfiguration = adconfig.AdConfigHolder.empty();
        } else {
            adConfiguration = new adconfig.AdConfigHolder(this.a, new c1.e_2(width, height));
        }
        ul assetSource = this.i;
        assetSource.getClass();
        // The chain starts from Iy.s and applies a jl carrying the configuration, both callbacks
        // and the two strings with tag 1, on assetSource.b.
        oy assetFuture = yw.Q(Iy.s, new jl(assetSource, adConfiguration, pendingCallback, callback, optString, optString2, 1), assetSource.b);
        // The same Za wrapping as in method a, but with tag 1 instead of 3.
        return yw.Q(assetFuture, new Za(assetFuture, 1), he.f);
    }
}
