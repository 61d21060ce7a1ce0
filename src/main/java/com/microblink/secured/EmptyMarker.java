/*
 * Declares an empty public class with no members of its own.
 */
package com.microblink.secured;

public class EmptyMarker {

}
