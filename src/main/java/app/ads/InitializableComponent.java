/*
 * Base for components counted by their shared MeasurementServices host: construction raises its
 * component count, and initialize, callable once, runs onInitialize.
 */
package app.ads;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementServices services) {
        super(services);
        ((MeasurementServices) host).componentCount++;
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false result marks the component initialized and counts it; a true result leaves
        // it uninitialized, so checkInitialized still throws and initialize may run again.
        if (!this.onInitialize()) {
            ((MeasurementServices) host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
