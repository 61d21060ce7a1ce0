/*
 * Pairs a caller-supplied string with the application's launcher icon resource id and that icon's
 * pixel width and height. The factory a() reads the icon id from the application info and decodes
 * only the image bounds to get the size. It returns null when the string is null or when any step
 * throws.
 */
package c.a.a.a.p.g;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

public class m {
    public final String a;
    public final int b;
    public final int c_4;
    public final int d;

    public static m a(Context context, String s) {
        if (s != null) {
            try {
                int icon = context.getApplicationContext().getApplicationInfo().icon;
                c.a.a.a.c_2 logger = c.a.a.a.f_2.c();
                String message = "App icon resource ID is " + icon;
                if (logger.a("Fabric", 3)) {
                    Log.d("Fabric", message, null);
                }
                // Only the bounds are decoded, to read the icon size
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(context.getResources(), icon, options);
                return new m(s, icon, options.outWidth, options.outHeight);
            } catch (Exception e) {
                if (c.a.a.a.f_2.c().a("Fabric", 6)) {
                    Log.e("Fabric", "Failed to load icon", e);
                }
            }
        }
        return null;
    }

    public m(String s, int icon, int width, int height) {
        this.a = s;
        this.b = icon;
        this.c_4 = width;
        this.d = height;
    }
}
