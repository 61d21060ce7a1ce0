package c.a.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-reporting SDK's singleton (shrunk names kept): built from a context and
 * its kits, installed once, and asked for its logger. It sends nothing anywhere, so it keeps only
 * its logger.
 */
public class f_2 {
    public static volatile f_2 a;

    public final c_2 logger;

    public f_2(c_2 logger) {
        this.logger = logger;
    }

    /** The installed instance's logger, or an info-level one before any is installed. */
    public static c_2 c() {
        return a == null ? new c_2(Log.INFO) : a.logger;
    }

    /** Installs the given instance as the singleton. */
    public static void f(f_2 instance) {
        a = instance;
    }

    /** Installs an instance with these kits unless one is installed already; returns the installed one. */
    public static f_2 g(Context context, l... kits) {
        if (a == null) {
            synchronized (f_2.class) {
                if (a == null) {
                    f(new a_2(context).b(kits).a());
                }
            }
        }
        return a;
    }

    /** Builder: takes the context and kits; f (the app is debuggable) turns on debug logging. */
    public static class a_2 {
        public boolean f;

        /**
         * Ignores the context, and b ignores the kits, so no kit is ever started; the SDK's
         * builder keeps both, and the SDK initializes each kit once installed.
         */
        public a_2(Context context) {
        }

        public a_2 b(l... kits) {
            return this;
        }

        public f_2 a() {
            return new f_2(new c_2(f ? Log.DEBUG : Log.INFO));
        }
    }
}
