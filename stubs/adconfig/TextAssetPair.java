package adconfig;

/** Stand-in for the ads SDK's pair of asset texts. */
public final class TextAssetPair {

    public final String first;
    public final String second;

    public TextAssetPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
