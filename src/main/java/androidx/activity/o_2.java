/*
 * Runs one of four zero-argument actions chosen by kind. Kinds 0 and 2 call the controller's b();
 * kind 1 repeats the backwards search for the newest flagged entry but discards it and clears
 * controller.c. Any other kind gets the K_2 model from the owner's store under a fixed key,
 * creating it through a single K_2 initializer when the stored value is missing or of another
 * class, and returns it.
 */
package androidx.activity;

import androidx.fragment.app.B_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.ListIterator;

import jvm.Reflect;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodel.EmptyExtras;
import viewmodel.Extras;
import viewmodel.ModelInitializer;
import viewmodel.MutableExtras;

import secure.strings.runtime.core.codec.util.StringDecoder;

/**
 * kind chooses the behaviour. target is a v_2 for 0 to 2 and a P_2 otherwise.
 */
public final class o_2 extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public o_2(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((v_2) target).b();
                return Unit.INSTANCE;
            case 1: {
                v_2 controller = (v_2) target;
                ArrayDeque callbacks = controller.b;
                ListIterator iterator = callbacks.listIterator(callbacks.size());
                Object found;
                do {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                } while (!((B_2) found).a);
                B_2 last = (B_2) found;
                // Clearing c here undoes what kind 0 of class n stores.
                controller.c = null;
                return Unit.INSTANCE;
            }
            case 2:
                ((v_2) target).b();
                return Unit.INSTANCE;
            default: {
                String paramName = StringDecoder.decode("ScKit-5b7b2470a923a06594e8e95b8890f40f", "ScKit-3d447fc77c55b74a");
                P_2 owner = (P_2) target;
                Intrinsics.checkNotNullParameter(owner, paramName);
                // Exactly one initializer, for K_2, is registered, so the creation loop below
                // always has a match.
                ArrayList initializers = new ArrayList();

                // getClass() on Reflect.factory only forces a null check before the class
                // reference is built.
                Reflect.factory.getClass();
                Class modelClass = new ClassReference(K_2.class).getJClass();
                Intrinsics.checkNotNullExpressionValue(modelClass, StringDecoder.decode("ScKit-ce15b3a88cf3d4924d42912f375e7435a27b17f49951299ddd19578468e0eb9869e9ef110a005baed3cfa3f4470603543ef59999a6b9d9847a40353891a1a248a6ee271567923f3dde3687fcbe6c10adb5c68d11e30dacf244f544d5cc92d0c96843bf75882f9704c99e98ba3c53d978",
                        "ScKit-3d447fc77c55b74a"));
                initializers.add(new ModelInitializer(modelClass));
                ModelInitializer[] initializerArray = (ModelInitializer[]) initializers.toArray(new ModelInitializer[0]);
                // The loop reads this copy; the intermediate array is not used afterwards.
                ModelInitializer[] initializerCopy = Arrays.copyOf(initializerArray, initializerArray.length);
                Intrinsics.checkNotNullParameter(initializerCopy, StringDecoder.decode("ScKit-3e632dad006e77514c95ad4677e08b78", "ScKit-3d447fc77c55b74a"));
                O_2 store = owner.d();
                Extras extras;
                // Owners that are h_2 supply their own extras through c(); others get the empty
                // instance.
                if (owner instanceof h_2) {
                    extras = ((h_2) owner).c();
                } else {
                    extras = EmptyExtras.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(store, StringDecoder.decode("ScKit-484a43cf4acf7e3005d0548440d80343", "ScKit-3d447fc77c55b74a"));
                Intrinsics.checkNotNullParameter(extras, StringDecoder.decode("ScKit-e7e88ad3e6a0135767091ae7f525051db4e8e0c66e07d0f93363f84c8b76d3d7", "ScKit-3d447fc77c55b74a"));
                Class<K_2> viewModelClass = K_2.class;
                LinkedHashMap models = store.a;
                String key = StringDecoder.decode("ScKit-5abdfc679d0c8974171b5372ce00e1b77b89602d9db14af407e1c4fa1d1700f2d55ff1ac373b08c958cccffefed6f0c8",
                        "ScKit-3d447fc77c55b74a");

                // A stored value of class K_2 is returned as is; a missing entry or one of another
                // class falls through to creation.
                M_2 viewModel = (M_2) models.get(key);
                if (viewModelClass.isInstance(viewModel)) {
                    Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode("ScKit-b27a9bf3560f3ea31cf7d426b1b41bf6a38d46c9757e180ece526a4f470269dbb43774c43111df1ee809f098abdc45d46d7f122f06af67d34dfacf5f870334072c29d6bd226963cb04a45d2b59d19ae0eb51bb8109159c9fd4874376717bc26b",
                            "ScKit-348461cb10ed06e7"));
                } else {
                    Extras creationExtras = new MutableExtras(extras);
                    // The creation extras copy the owner's extras and add the key under N_2.b
                    // before any factory runs.
                    creationExtras.values.put(N_2.b, key);
                    try {
                        viewModel = null;
                        // Every initializer whose modelClass equals K_2 is invoked and the last
                        // one wins; a created object that is not M_2 becomes null, and a null
                        // result after the loop throws IllegalArgumentException naming K_2.
                        for (ModelInitializer initializer : initializerCopy) {
                            if (Intrinsics.areEqual(initializer.modelClass, K_2.class)) {
                                Object created = initializer.factory.invoke(creationExtras);
                                viewModel = created instanceof M_2 ? (M_2) created : null;
                            }
                        }
                        if (viewModel == null) {
                            throw new IllegalArgumentException(StringDecoder.decode("ScKit-e84310e543ca7d290f5c23335879d739516954e593efc5515937aece7aacf25340dca806a31b036680bd2eefd336bd0e",
                                    "ScKit-348461cb10ed06e7").concat(K_2.class.getName()));
                        }
                    } catch (AbstractMethodError th) {
                        // An AbstractMethodError raised by a factory is rethrown as
                        // UnsupportedOperationException, leaving the map unchanged.
                        throw new UnsupportedOperationException(StringDecoder.decode("ScKit-b76e653b2b751a8cfedcce4794c18880bfd555d8d3ef2998c635e28a5e088a33a40c2eb1dd8cb06d467fd31f592f03f1beee6a91e842c672f2691b584102a2c2e0c634fe7814b8418295988ddcbe5117ce8a760bdcd7366b9fa053ddf2984302136d183d22e42cb3a7be832f65198026c88f6d984d572e13f4103f07ca3f9542",
                                "ScKit-348461cb10ed06e7"));
                    }
                    // The new model replaces the entry under the key; a displaced value, such as a
                    // model of another class stored under the same key, gets a() called on it.
                    M_2 previous = (M_2) models.put(key, viewModel);
                    if (previous != null) {
                        previous.a();
                    }
                }
                return (K_2) viewModel;
            }
        }
    }
}
