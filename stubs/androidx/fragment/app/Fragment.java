package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.BaseActivity;

import java.util.ArrayList;

/**
 * Stand-in for androidx's Fragment under its shortened member names. BaseActivity attaches it,
 * runs the listeners waiting in i0, and calls each hook at its place: u() builds the view, E() on
 * resume, A() on pause, x() when the view goes, v() on destroy and z() on detach.
 */
public class Fragment {

    /** State: -1 until attached, 0 attached, 1 created, 2 view created, 3 resumed. */
    public int r = -1;
    /** Listeners that run when the fragment is attached. */
    public final ArrayList<p_2> i0 = new ArrayList<>();
    /** Set by each hook, as a subclass must call through to it. */
    public boolean T;
    public BaseActivity host;
    public View view;

    /** The activity this fragment is attached to; throws while it is not attached. */
    public final BaseActivity H() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The context of the activity this fragment is attached to; throws while it is not attached. */
    public final Context I() {
        // Unlike androidx's requireContext, this always gives the host activity, and while
        // detached it throws the activity message rather than one naming a context.
        return H();
    }

    public View u(LayoutInflater layoutInflater, ViewGroup group) {
        return null;
    }

    public void E() {
        T = true;
    }

    public void A() {
        T = true;
    }

    public void x() {
        T = true;
    }

    public void v() {
        T = true;
    }

    public void z() {
        T = true;
    }
}
