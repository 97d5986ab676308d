package runtime;

import org.json.JSONObject;

/** Stand-in for a handler of named events with a JSON payload. */
public interface EventHandler {

    boolean b(String name, JSONObject jsonObject);
}
