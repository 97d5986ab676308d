package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for androidx.lifecycle's lifecycle registry: its owner, its state and its observers. */
public class t_2 {

    public final r_2 owner;
    public m_2 c = m_2.s;
    public final ArrayList<Object> observers = new ArrayList<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void a(Object observer) {
        observers.add(observer);
    }
}
