/*
 * Holds three untyped public fields, r, t and s, whose meaning depends on which constructor built
 * the instance and which group of methods is then called: a lock with a list of deferred actions
 * (a), a saved-state registry tied to an owner's lifecycle (b, c, d), a lock with a queue of task
 * listeners (g, j), a lock with a lifecycle tracker registered with the Application (l, o, q, e,
 * h), and result and error forwarding (i, x, r, k, m, f, n). Each method casts r and t to the
 * types its group expects, so mixing groups on one instance fails with ClassCastException. s is a
 * flag set once in a, b, k, m, f and o, but set and cleared again around the drain in j.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;

import androidx.savedstate.Recreator;

import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.Fy;
import com.google.android.gms.internal.ads.Gy;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.No;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.Yt;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.g6;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.qB;

import adcore.AdErrorInfo;
import adcore.Flags;
import adutil.AdExecutors;
import adutil.AdLog;
import collections.AdditionsIterator;
import collections.IterableMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import registry.RegistryObserver;
import registry.RegistryOwner;
import registry.StateProvider;
import state.StateRegistry;
import tasks.Task;
import tasks.TaskListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

import secure.strings.runtime.core.codec.util.StringDecoder;

public final class m_2 implements Fy {
    /**
     * Lock object for most synchronized methods; the registry group keeps the RegistryOwner here
     * instead, i and x keep the bu tracker, and m and f read an Mo from it.
     */
    public Object r;
    /**
     * Payload for the active group: the executor, the action list, the listener deque, the f6
     * tracker, the registry, the Yt result, the ie object or the D6 client.
     */
    public Object t;
    public boolean s;

    /**
     * Type 6 prepares the deferred-action list for a() and uses the static qB.b value as its lock;
     * types 7 and other values get a private lock; type 3 only keeps the background executor and
     * leaves r null.
     */
    public m_2(int type) {
        switch (type) {
            case 3:
                t = AdExecutors.background;
                break;
            case 6:
                t = new ArrayList();
                r = qB.b;
                s = false;
                break;
            case 7:
                r = new Object();
                break;
            default:
                r = new Object();
                t = null;
                s = false;
                break;
        }
    }

    public m_2(Context context, int type) {
        switch (type) {
            case 3:
                Executor executor = AdExecutors.background;
                t = executor;
                // Type 3 starts a Gy task on the background executor right away with this instance
                // and the context; r is left unset in this case.
                executor.execute(new Gy(this, 24, context));
                break;
            default:
                r = new Object();
                break;
        }
    }

    /**
     * Registry group: s records whether b() has attached the registry to the owner's lifecycle,
     * and c() relies on it.
     */
    public m_2(RegistryOwner owner) {
        this.r = owner;
        this.t = new StateRegistry();
    }

    public m_2() {
    }

    /**
     * Releases the D6 client once: calls k() on it, drops the reference so a second call finds
     * null and does nothing, then flushes pending Binder commands from this thread.
     */
    public static void p(m_2 holder) {
        synchronized (holder.r) {
            D6 client = (D6) holder.t;
            if (client != null) {
                client.k();
                holder.t = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Marks the holder done, runs each queued action in insertion order while still holding the
     * lock, then empties the list; if an action throws, the later ones are skipped and the list is
     * left uncleared.
     */
    public void a() {
        synchronized (r) {
            s = true;
            for (Function0 action : (ArrayList<Function0>) t) {
                action.invoke();
            }
            ((ArrayList) t).clear();
        }
    }

    /**
     * Success callback: obj is ignored; the result in t is marked with N(true) and handed to the
     * tracker in r, and tracker.i() follows only when s is true.
     */
    @Override
    public void i(Object obj) {
        Yt result = (Yt) t;
        result.N(true);
        bu tracker = (bu) r;
        tracker.a(result);
        if (s) {
            tracker.i();
        }
    }

    /**
     * Failure callback: does nothing unless result.m() returns true; otherwise records the
     * throwable, marks it with N(false) and forwards it exactly like i.
     */
    @Override
    public void x(Throwable th) {
        Yt result = (Yt) t;
        if (result.m()) {
            result.c(th);
            result.N(false);
            bu tracker = (bu) r;
            tracker.a(result);
            if (s) {
                tracker.i();
            }
        }
    }

    /**
     * Returns the tracker's r field as the current Activity, or null while no tracker exists, that
     * is before l() or o() created one.
     */
    public Activity e() {
        synchronized (r) {
            f6 lifecycleTracker = (f6) t;
            if (lifecycleTracker == null) {
                return null;
            }
            return lifecycleTracker.r;
        }
    }

    /**
     * Same as e() but reads the Application field; o() is the only method here that sets it, so
     * this can stay null after l() created the tracker.
     */
    public Application h() {
        synchronized (r) {
            f6 lifecycleTracker = (f6) t;
            if (lifecycleTracker == null) {
                return null;
            }
            return lifecycleTracker.s;
        }
    }

    /**
     * The owner's lifecycle must currently be exactly in state androidx.lifecycle.m_2.s, or this
     * throws. A Recreator observer is added first, then a RegistryObserver, and only after the
     * attached check passes is the registry marked attached and s set.
     */
    public void b() {
        RegistryOwner registryOwner = (RegistryOwner) r;
        androidx.lifecycle.t_2 lifecycle = registryOwner.lifecycle();
        if (lifecycle.c != androidx.lifecycle.m_2.s) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-70ac5426ebfa9faa57e5756c1de075d2ed455170764d404303eab274159c4bc7c0d826d5052bd8841c10f56858bb03f1679e9a7a2676679fed392d072c5e040a7284ed7e6891a5feffee06ba4b723982",
                    "ScKit-45f7bf7d34784a31").toString());
        }
        lifecycle.a(new Recreator(registryOwner));
        StateRegistry registry = (StateRegistry) t;
        // getClass() here only forces a NullPointerException when t is null.
        registry.getClass();
        if (registry.attached) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-2033e629e4989c5f9fb8cc986801a4c43ca41bbc665237e1622d886fb9900c76e9d3b4b763a208f7826e4eadb6251f04",
                    "ScKit-45f7bf7d34784a31").toString());
        }
        lifecycle.a(new RegistryObserver(registry));
        registry.attached = true;
        s = true;
    }

    /**
     * Restores state once, before the lifecycle reaches state u: b() runs lazily when s is false,
     * then the call throws if the state is u or later, if the registry is not attached, or if it
     * was already restored.
     */
    public void c(Bundle savedState) {
        if (!s) {
            b();
        }
        androidx.lifecycle.t_2 lifecycle = ((RegistryOwner) r).lifecycle();
        if (lifecycle.c.compareTo(androidx.lifecycle.m_2.u) >= 0) {
            throw new IllegalStateException((StringDecoder.decode("ScKit-ca06c9c4d4e17e25176a0bb886b99907e540380fd6c91e1920a499f8e092de17606afc61744affa4f01a6cc8b7d3e6c6",
                    "ScKit-45f7bf7d34784a31") + lifecycle.c).toString());
        }
        StateRegistry registry = (StateRegistry) t;
        if (!registry.attached) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-f71bf0e5aaa80c565e4d05e452c8559430ba27535b4160992bd7d76bf87460f57fa217bdd04e68e458c953974b1fc66fea3972adc1339156506dede883362425004b5ee919df5b940331b1b41073b38d",
                    "ScKit-45f7bf7d34784a31").toString());
        }
        if (registry.restored) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-2033e629e4989c5f9fb8cc986801a4c478332ac35b030e0fe384b4bfc8323951c100ef22efb25f9fcfcecc7193e76fc1",
                    "ScKit-45f7bf7d34784a31").toString());
        }
        // A null bundle, or one without the fixed key, leaves restoredState null; restored is set
        // either way, so a second call throws.
        registry.restoredState = savedState != null ? savedState.getBundle(StringDecoder.decode("ScKit-de40d2e3a79bbaa442d4f4fb67303080266c8fc6e70071c6f1d7fd37ead222aadd67b3c9de45136dd5be8725a69c87ad44904097f252728fb933fe473d6202fa",
                "ScKit-45f7bf7d34784a31")) : null;
        registry.restored = true;
    }

    /**
     * Writes state into bundle under the same fixed key c() reads: first everything restored
     * earlier, then each provider's saveState() under its own key, so a provider overrides a
     * restored entry with the same key. With nothing restored and no providers the bundle is left
     * untouched.
     */
    public void d(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode("ScKit-d2f4d25a92826dd0a7511821fddbda00",
                "ScKit-45f7bf7d34784a31"));
        StateRegistry registry = (StateRegistry) t;
        registry.getClass();
        Bundle combined = new Bundle();
        Bundle restoredState = (Bundle) registry.restoredState;
        if (restoredState != null) {
            combined.putAll(restoredState);
        }
        IterableMap providers = (IterableMap) registry.providers;
        providers.getClass();
        AdditionsIterator iterator = new AdditionsIterator(providers);
        providers.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            combined.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        if (!combined.isEmpty()) {
            bundle.putBundle(StringDecoder.decode("ScKit-de40d2e3a79bbaa442d4f4fb67303080266c8fc6e70071c6f1d7fd37ead222aadd67b3c9de45136dd5be8725a69c87ad44904097f252728fb933fe473d6202fa",
                    "ScKit-45f7bf7d34784a31"), combined);
        }
    }

    /**
     * Drains the listener queue with task. s marks a drain in progress, so a concurrent or nested
     * call returns at once and the running drain picks up listeners added meanwhile; nothing
     * happens if g() never created the queue.
     */
    public void j(Task task) {
        synchronized (r) {
            if (t == null || s) {
                return;
            }
            s = true;
        }
        while (true) {
            TaskListener pending;
            synchronized (r) {
                pending = (TaskListener) ((ArrayDeque) t).poll();
                if (pending == null) {
                    s = false;
                    return;
                }
            }
            // Listeners run outside the lock, so one may call g() or j() without blocking; s is
            // cleared only under the lock when poll finds the queue empty.
            pending.onComplete(task);
        }
    }

    /**
     * Queues a listener without running it; only a later j() call delivers it.
     */
    public void g(TaskListener pending) {
        synchronized (r) {
            if (t == null) {
                t = new ArrayDeque();
            }
            ((ArrayDeque) t).add(pending);
        }
    }

    /**
     * Builds an No with level 3 when flag X7.P4 is on, else 1, and passes it to t's c(). Locks
     * this, not r, like k, m, f and n; the monitor is reentrant, so those can call it while
     * holding it.
     */
    public void r(AdErrorInfo request) {
        synchronized (this) {
            int level = ((Boolean) Flags.instance.store.get(X7.P4)).booleanValue() ? 3 : 1;
            No no = new No(level, request);
            ((ie) t).c(no);
        }
    }

    /**
     * Reports at most once per instance: s is shared with m and f, so whichever of the three runs
     * first is the only one to reach r().
     */
    public void k(AdErrorInfo request) {
        synchronized (this) {
            if (!s) {
                s = true;
                r(request);
            }
        }
    }

    /**
     * A null str is replaced by a message built from fixed pieces, Mo's a field and code; a
     * non-null str is used as is.
     */
    public void m(String str, int code) {
        String string = str;
        synchronized (this) {
            if (!s) {
                s = true;
                if (str == null) {
                    string = StringDecoder.decode("ScKit-28d79ec34c8cfe8055b66a23bd4d7f10", "ScKit-9bacdebb2195b211")
                            + ((Mo) r).a
                            + StringDecoder.decode("ScKit-546fa55fd0f654839db746f61a75a643", "ScKit-9bacdebb2195b211")
                            + code;
                }
                AdErrorInfo request = new AdErrorInfo(code, string, StringDecoder.decode("ScKit-99d66d6e2728be05f468ae20990883c8", "ScKit-9bacdebb2195b211"), null, null);
                r(request);
            }
        }
    }

    /**
     * Same as m with str always null, so the message always includes Mo's a field and the code.
     */
    public void f(int code) {
        String string;
        synchronized (this) {
            if (!s) {
                s = true;
                string = StringDecoder.decode("ScKit-28d79ec34c8cfe8055b66a23bd4d7f10", "ScKit-9bacdebb2195b211")
                        + ((Mo) r).a
                        + StringDecoder.decode("ScKit-546fa55fd0f654839db746f61a75a643", "ScKit-9bacdebb2195b211")
                        + code;
                AdErrorInfo request = new AdErrorInfo(code, string, StringDecoder.decode("ScKit-99d66d6e2728be05f468ae20990883c8", "ScKit-9bacdebb2195b211"), null, null);
                r(request);
            }
        }
    }

    /**
     * Passes null to t's b() under the same monitor as r(), so it cannot interleave with a report.
     */
    public void n() {
        synchronized (this) {
            ((ie) t).b(null);
        }
    }

    /**
     * Hands the listener to the tracker's b(); does nothing when no tracker exists yet.
     */
    public void q(g6 listener) {
        synchronized (r) {
            f6 lifecycleTracker = (f6) t;
            if (lifecycleTracker != null) {
                lifecycleTracker.b(listener);
            }
        }
    }

    /**
     * Creates the tracker on first use, so listeners can be added before o() registers it with the
     * Application.
     */
    public void l(g6 listener) {
        synchronized (r) {
            if (((f6) t) == null) {
                t = new f6();
            }
            ((f6) t).a(listener);
        }
    }

    /**
     * Registers the tracker with the Application once. If neither the application context nor,
     * when that is null, the context itself is an Application, it logs and returns without setting
     * s, so a later call can retry.
     */
    public void o(Context context) {
        Context applicationContext;
        synchronized (r) {
            if (!s) {
                applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                if (application == null) {
                    AdLog.log(StringDecoder.decode("ScKit-98e2393046aeccb5f9970f55ec8afad5d76a2d7c3ffa4569af189748ee15bb34cddd318aa5fb91aefd2f8b09c89c4439",
                            "ScKit-55bf6bd9862a499d"));
                    return;
                }
                if (((f6) t) == null) {
                    t = new f6();
                }
                f6 lifecycleTracker = (f6) t;
                // tracker.z guards registration separately from s, so o() never registers the same
                // tracker's callbacks twice.
                if (!lifecycleTracker.z) {
                    application.registerActivityLifecycleCallbacks(lifecycleTracker);
                    if (context instanceof Activity) {
                        lifecycleTracker.c((Activity) context);
                    }
                    lifecycleTracker.s = application;
                    lifecycleTracker.A = (Long) Flags.instance.store.get(X7.J0);
                    lifecycleTracker.z = true;
                }
                // s is set even when the tracker was already registered, so every later call
                // returns early.
                s = true;
            }
        }
    }
}
