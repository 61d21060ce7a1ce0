package c.a.a.a.p.e;

/**
 * Stand-in for the crash-reporting SDK's HTTP method enum (shrunk name kept).
 */
public enum b_2 {
    /**
     * Only PUT here; the SDK's enum also has GET, POST and DELETE.
     */
    PUT
}
