package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for androidx.lifecycle's lifecycle registry: its owner, its state and its observers. */
public class t_2 {

    /** Told of each event that moves the lifecycle. */
    public interface Observer {
        void onStateChanged(r_2 owner, l_2 event);
    }

    public final r_2 owner;
    public m_2 c = m_2.s;
    public final ArrayList<Object> observers = new ArrayList<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void a(Object observer) {
        // An observer added late gets no past events here, while androidx's registry replays them
        // up to the current state.
        observers.add(observer);
    }

    /** Moves to the state the event leads to, then tells each observer of it. */
    public void b(l_2 event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: c = m_2.t; break;
            case ON_START: case ON_PAUSE: c = m_2.u; break;
            case ON_RESUME: c = m_2.v; break;
            default: c = m_2.r;
        }
        for (Object observer : new ArrayList<>(observers)) {
            if (observer instanceof Observer) {
                ((Observer) observer).onStateChanged(owner, event);
            }
        }
    }
}
