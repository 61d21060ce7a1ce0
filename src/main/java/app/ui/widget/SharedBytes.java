/*
 * Process-wide single holder for a byte array that any code can set and read through INSTANCE.
 */
package app.ui.widget;

public enum SharedBytes {
	INSTANCE;

	public byte[] data;
}
