package np.dcc.protect;

/**
 * Stand-in for the native code protector's loader. The protected library is not part of this
 * build, so nothing is loaded; the methods it would have bound have Java bodies where the app
 * calls them.
 */
public final class EntryPoint {

    public static void stub(int index) {
    }
}
