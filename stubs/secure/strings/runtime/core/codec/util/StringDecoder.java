package secure.strings.runtime.core.codec.util;

/**
 * Stand-in for the string protector's runtime. It does not decode: the protected text is handed
 * back as it is.
 */
public final class StringDecoder {

    public static String decode(String protectedText, String key) {
        return protectedText;
    }
}
