package runtime;

/** Stand-in for the transport runtime: its backend, config and scheduler together. */
public final class RuntimeModule {

    public final RuntimeBackend backend;
    public final RuntimeConfig config;
    public final RuntimeScheduler scheduler;

    public RuntimeModule(RuntimeBackend backend, RuntimeConfig config, RuntimeScheduler scheduler) {
        this.backend = backend;
        this.config = config;
        this.scheduler = scheduler;
    }
}
