/*
 * Declares t, an interface with no members to implement.
 */
package c.a.a.a.p.g;

public interface t {}
