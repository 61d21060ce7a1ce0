package c.a.a.a.p.g;

import c.a.a.a.l;
import c.a.a.a.p.e.b_2;
import c.a.a.a.p.e.d_2;

/**
 * Stand-in for the crash-reporting SDK's base of its app-settings calls (shrunk name kept). It
 * sends nothing, so it keeps nothing it is built with.
 */
public abstract class a_2 {
    public a_2(l kit, String first, String second, d_2 requestFactory, b_2 method) {
    }
}
