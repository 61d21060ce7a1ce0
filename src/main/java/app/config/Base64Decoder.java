/*
 * Wraps Android Base64 decoding with the NO_WRAP flag and returns null instead of throwing when
 * the input cannot be decoded.
 */
package app.config;

import android.util.Base64;

public final class Base64Decoder {

    public static final int DEFAULT_FLAGS = Base64.DEFAULT;

    public static byte[] decode(String str) {
        byte[] decoded = null;
        try {
            decoded = Base64.decode(str, Base64.NO_WRAP);
        } catch (Exception ignored) { }
        return decoded;
    }

}
