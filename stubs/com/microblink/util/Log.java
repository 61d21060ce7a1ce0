package com.microblink.util;

/**
 * Stand-in for the document-scanning SDK's logger: writes to android.util.Log with the class name
 * of the tag object as tag; "{}" in the message takes the arguments in turn.
 */
public final class Log {

    public static void v(Object tag, String message, Object... args) {
        android.util.Log.v(tag(tag), format(message, args));
    }

    public static void d(Object tag, String message, Object... args) {
        android.util.Log.d(tag(tag), format(message, args));
    }

    public static void i(Object tag, String message, Object... args) {
        android.util.Log.i(tag(tag), format(message, args));
    }

    public static void w(Object tag, String message) {
        android.util.Log.w(tag(tag), message);
    }

    public static void w(Object tag, Throwable throwable, String message) {
        android.util.Log.w(tag(tag), message, throwable);
    }

    public static void e(Object tag, String message) {
        android.util.Log.e(tag(tag), message);
    }

    public static void e(Object tag, Throwable throwable, String message) {
        android.util.Log.e(tag(tag), message, throwable);
    }

    private static String tag(Object tag) {
        return (tag instanceof Class ? (Class<?>) tag : tag.getClass()).getSimpleName();
    }

    private static String format(String message, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(message, from, at).append(arg);
            from = at + 2;
        }
        return text.append(message.substring(from)).toString();
    }
}
