package c.a.a.a.p.g;

import c.a.a.a.l;
import c.a.a.a.p.e.b_2;
import c.a.a.a.p.e.d_2;

/**
 * Stand-in for the crash-reporting SDK's base of its app-settings calls (shrunk name kept). It
 * keeps what it is built with and sends nothing.
 */
public abstract class a_2 {
    public final l kit;
    public final String first;
    public final String second;
    public final d_2 requestFactory;
    public final b_2 method;

    public a_2(l kit, String first, String second, d_2 requestFactory, b_2 method) {
        this.kit = kit;
        this.first = first;
        this.second = second;
        this.requestFactory = requestFactory;
        this.method = method;
    }
}
