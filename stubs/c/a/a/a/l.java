package c.a.a.a;

/**
 * Stand-in for the crash-reporting SDK's kit base type (shrunk name kept): one pluggable part
 * that the SDK's singleton is started with. Callers only pass kits around.
 */
public abstract class l {
}
