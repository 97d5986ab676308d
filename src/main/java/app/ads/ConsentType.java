/*
 * Groups consent categories into two consent types: storage covers ad and analytics storage, DMA
 * covers ad user data.
 */
package app.ads;

public enum ConsentType {
    STORAGE(
            ConsentCategory.AD_STORAGE,
            ConsentCategory.ANALYTICS_STORAGE
    ),
    DMA(
            ConsentCategory.AD_USER_DATA
    );

    public final ConsentCategory[] categories;

    ConsentType(ConsentCategory... categories) {
        this.categories = categories;
    }
}
