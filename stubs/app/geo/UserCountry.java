package app.geo;

/** Stand-in for the SDK's record of the user's country code. */
public final class UserCountry {

    public static String code = "";
}
