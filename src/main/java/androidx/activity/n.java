/*
 * Looks up, for a v_2 controller, the most recently added entry in its deque b whose flag a is
 * true, when invoked with a non-null b_2 event. Kind 0 stores that entry, or null when none has
 * the flag, in controller.c; any other kind performs the same scan and discards the result.
 */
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
 * kind chooses the behaviour. The event must be non-null in both branches.
 */
public final class n extends Lambda implements Function1 {
    public final int kind;
    public final v_2 controller;

    public n(v_2 controller, int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        b_2 event = (b_2) arg;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, StringDecoder.decode("ScKit-f8334f786b97f4319830ad988e57a987", "ScKit-66bfe84474f01e6a"));
                ArrayDeque callbacks = controller.b;
                // listIterator(size) starts after the last element, so previous() visits entries
                // from newest to oldest; an empty deque yields null at once.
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
                // A null result overwrites any entry stored in c earlier.
                controller.c = (B_2) found;
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(event, StringDecoder.decode("ScKit-f8334f786b97f4319830ad988e57a987", "ScKit-66bfe84474f01e6a"));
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
                // The found entry is not used, so this branch only checks the event and walks the
                // deque.
                B_2 last = (B_2) found;
                return Unit.INSTANCE;
            }
        }
    }
}
