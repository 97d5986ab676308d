package ads;

import java.util.HashMap;

/** Stand-in for the measurement SDK's flags: each is off until set. */
public class MeasurementFlags {

    public static final String TRIGGERS_FLAG = "measurement.triggers_enabled";

    public final HashMap<String, Boolean> values = new HashMap<>();

    public boolean isEnabled(String appId, String flag) {
        return Boolean.TRUE.equals(values.get(flag));
    }
}
