package containers;

import java.util.ArrayList;

/** Stand-in for the Kotlin runtime's array deque, a list. */
public class ArrayDequeList<E> extends ArrayList<E> {
}
