package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

import callback.ActivityCallback;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for androidx's pre-attach listener that registers a fragment's result launcher. */
public final class p_2 {

    public final Fragment fragment;
    public final ActivityCallback registryProvider;
    public final AtomicReference launcherRef;
    public final F_2 contract;
    public final ActivityResultCallback callback;

    public p_2(Fragment fragment, ActivityCallback registryProvider, AtomicReference launcherRef, F_2 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        // Unlike androidx, which also passes a generated key and the fragment, only the contract
        // and callback go to register here.
        launcherRef.set(registryProvider.get().register(contract, callback));
    }
}
