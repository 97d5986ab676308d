package androidx.activity;

import androidx.fragment.app.B_2;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

/** Stand-in for androidx.activity's back dispatcher: its callbacks and the one in progress. */
public class v_2 {

    public final ArrayDeque<B_2> b = new ArrayDeque<>();
    public B_2 c;

    /** A back press: ends any back in progress and hands the press to the last enabled callback. */
    public void b() {
        c = null;
        // With no enabled callback nothing happens in this stub, while androidx's dispatcher runs
        // its fallback action.
        for (ListIterator<B_2> it = b.listIterator(b.size()); it.hasPrevious(); ) {
            B_2 callback = it.previous();
            if (callback.a) {
                callback.b();
                return;
            }
        }
    }
}
