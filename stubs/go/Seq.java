package go;

/** Stand-in for gomobile's runtime bridge: keeps the Android context the Go side would use. */
public final class Seq {

    public static Object context;

    public static void setContext(Object context) {
        Seq.context = context;
    }
}
