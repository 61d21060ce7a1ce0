package c.a.a.a.p.e;

/**
 * Stand-in for the crash-reporting SDK's HTTP request factory type (shrunk name kept). Callers
 * only pass it on; this stand-in makes no requests.
 */
public interface d_2 {
}
