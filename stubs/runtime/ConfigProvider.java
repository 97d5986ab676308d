package runtime;

/** Stand-in for the transport runtime's provider of its config. */
public interface ConfigProvider extends Provider {

    @Override
    RuntimeConfig get();
}
