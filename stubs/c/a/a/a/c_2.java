package c.a.a.a;

/**
 * Stand-in for the crash-reporting SDK's logger (shrunk name kept). a(tag, level) tells whether
 * a message of that android.util.Log level is to be written.
 */
public class c_2 {
    public final int level;

    public c_2(int level) {
        this.level = level;
    }

    public boolean a(String tag, int level) {
        return level >= this.level;
    }
}
