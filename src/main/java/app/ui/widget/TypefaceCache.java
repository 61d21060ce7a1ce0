/*
 * Loads typefaces from the app's assets by file name and keeps each one in a static table, so
 * later calls reuse it. A failed load returns null and is not stored, so it is tried again on the
 * next call.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {
	
	public static Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();
	
	public static Typeface getTypeface(String fileName, Context context) {
		Typeface typeface = cache.get(fileName);
		if(typeface == null) {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(), fileName);
			} catch(Exception e) {
				return null;
			}
			cache.put(fileName, typeface);
		}
		return typeface;
	}

}
