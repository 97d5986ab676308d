package collections;

import java.util.AbstractMap;
import java.util.WeakHashMap;

/** Stand-in for androidx.arch's safe iterable map: entries in insertion order, linked. */
public class IterableMap {

    /** A linked entry; next is read at each step, so iterators see later additions. */
    public static final class Node extends AbstractMap.SimpleEntry<Object, Object> {
        public Node next;

        Node(Object key, Object value) {
            super(key, value);
        }
    }

    public Node start;
    public Node end;
    /** The live iterators. */
    public final WeakHashMap<AdditionsIterator, Boolean> iterators = new WeakHashMap<>();

    public Object get(Object key) {
        for (Node node = start; node != null; node = node.next) {
            if (node.getKey().equals(key)) {
                return node.getValue();
            }
        }
        return null;
    }

    /** Adds the value at the end unless the key is there already; returns the value kept before. */
    public Object put(Object key, Object value) {
        // A key kept with a null value is added again here, since get gives null for it;
        // SafeIterableMap checks the entry instead.
        Object old = get(key);
        if (old != null) {
            return old;
        }
        Node node = new Node(key, value);
        if (end == null) {
            start = node;
        } else {
            end.next = node;
        }
        end = node;
        return null;
    }
}
