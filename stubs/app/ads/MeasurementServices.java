package app.ads;

import ads.MeasurementFlags;
import ads.TaskExecutor;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the measurement SDK's service holder: its parts, and the count of its components. */
public class MeasurementServices {

    public MeasurementRuntime runtime;
    public MeasurementFlags config;
    public TaskExecutor executor;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
