package app.events;

import java.io.Serializable;

/** Stand-in for an SDK's listener of numbered events. */
public interface EventListener {

    void onEvent(int type, Serializable data);
}
