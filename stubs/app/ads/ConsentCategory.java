package app.ads;

/** Stand-in for the measurement SDK's consent categories. */
public enum ConsentCategory {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
