package app.inject;

/** Stand-in for an SDK's provider of one instance. */
public interface InstanceProvider {

    Object get();
}
