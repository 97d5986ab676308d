package app.ads;

/** Stand-in for the measurement SDK's source of one flag value. */
public interface FlagSource {

    Object getFlag();
}
