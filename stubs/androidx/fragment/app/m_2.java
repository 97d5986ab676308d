package androidx.fragment.app;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Stand-in for androidx's result launcher; the launcher it wraps is registered on attach. */
public final class m_2 {

    public final AtomicReference launcherRef;

    public m_2(AtomicReference launcherRef) {
        this.launcherRef = launcherRef;
    }

    public void a(Object input) {
        Consumer launcher = (Consumer) launcherRef.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.accept(input);
    }
}
