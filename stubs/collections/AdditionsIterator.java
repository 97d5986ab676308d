package collections;

import java.util.Iterator;

/** Stand-in for androidx.arch's iterator that also walks the entries added while it runs. */
public class AdditionsIterator implements Iterator<IterableMap.Node> {

    public final IterableMap map;
    /**
     * Unlike androidx, no method here moves current back when its entry is removed.
     */
    public IterableMap.Node current;
    public boolean beforeStart = true;

    public AdditionsIterator(IterableMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return beforeStart ? map.start != null : current != null && current.next != null;
    }

    @Override
    public IterableMap.Node next() {
        current = beforeStart ? map.start : current == null ? null : current.next;
        beforeStart = false;
        return current;
    }
}
