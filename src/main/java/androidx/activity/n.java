package androidx.activity;

import androidx.fragment.app.B_2;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import secure.strings.runtime.core.codec.util.StringDecoder;

/**
 * s chooses the behaviour. The event must be non-null in both branches.
 */
public final class n extends Lambda implements Function1 {
    public final int s;
    public final v_2 t;

    public n(v_2 controller, int i) {
        super(1);
        this.s = i;
        this.t = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.s;
        b_2 event = (b_2) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, StringDecoder.decode("ScKit-f8334f786b97f4319830ad988e57a987", "ScKit-66bfe84474f01e6a"));
                v_2 controller = this.t;
                ArrayDeque callbacks = controller.b;
                // The iterator starts past the last element so previous() walks from the end.
                ListIterator iterator = callbacks.listIterator(callbacks.size());
                Object found;
                // Walk backwards to the last entry whose flag is set
                do {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                } while (!((B_2) found).a);
                // c becomes the last entry whose a is set, or null when no entry has it.
                controller.c = (B_2) found;
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(event, StringDecoder.decode("ScKit-f8334f786b97f4319830ad988e57a987", "ScKit-66bfe84474f01e6a"));
                ArrayDeque callbacks = this.t.b;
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
                return Unit.INSTANCE;
            }
        }
    }
}
