package c.a.a.a.p.g;

/**
 * Stand-in for the crash-reporting SDK's settings part "beta data" (shrunk name kept). The settings
 * holder only carries it.
 */
public class f_2 {
}
