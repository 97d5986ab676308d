package events;

import java.io.Serializable;

/** Stand-in for an ads SDK sink of numbered events. */
public interface EventSink {

    void onEvent(int state, Serializable value);
}
