package twilight;

/** Stand-in for appcompat's record of when night starts and ends. */
public final class TwilightState {
}
