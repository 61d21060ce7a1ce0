/*
 * Static helpers that join strings, objects and view descriptions by concatenation or through a
 * caller's StringBuilder. One logs the result, and one adds a StaticData record to a list.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.models.StaticData;

import java.lang.reflect.Type;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class Strings {
    /**
     * Returns the builder itself rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatPair(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b);
        return sb;
    }

    /**
     * Scales the offset from min and adds the last argument as an offset: value 5, min 2, scale 10
     * and max 1 give (5 - 2) * 10 + 1 = 31.
     */
    public static float mapRange(float value, float min, float scale, float max) {
        return (value - min) * scale + max;
    }

    public static String concatThree(String a,
                                     String b,
                                     String c) {
        return a + b + c;
    }

    public static String concatStrings(String a,
                                       String b) {
        return a + b;
    }

    public static String concatObject(String tag,
                                      Object object) {
        // String concatenation turns a null object into the text "null" rather than failing.
        return tag + object;
    }

    public static String concatFragment(String fragmentTag,
                                        Fragment fragment,
                                        String tag) {
        return fragmentTag + fragment + tag;
    }

    public static String concatInt(String fragmentTag, int position) {
        return fragmentTag + position;
    }

    /**
     * The simple class name is written twice, with concat between the two copies and opt after
     * them; the caller's builder keeps the appended text.
     */
    public static String appendSimpleNames(Class clazz, StringBuilder sb,
                                           String concat, String opt) {
        sb.append(clazz.getSimpleName());
        sb.append(concat);
        sb.append(clazz.getSimpleName());
        sb.append(opt);
        return sb.toString();
    }

    public static void logFragment(StringBuilder tag, Fragment f,
                                   String opt) {
        // Mutates the caller's builder, then logs its whole content at debug level, using opt as
        // the log tag.
        tag.append(f);
        Log.d(opt, tag.toString());
    }

    public static void addStaticData(String uid, String status, String message, List<StaticData> staticDataList) {
        StaticData staticData = new StaticData(uid, status, message);
        staticDataList.add(staticData);
    }

    public static StringBuilder newBuilder(String availableBalance) {
        StringBuilder tag = new StringBuilder();
        return tag.append(availableBalance);
    }

    public static String appendParserPosition(XmlPullParser parser,
                                             StringBuilder builder, String colon) {
        builder.append(parser.getPositionDescription());
        builder.append(colon);
        return builder.toString();
    }

    public static String appendAdapterDescription(RecyclerView view,
                                                  StringBuilder builder) {
        // Begins with a space so the text follows whatever the builder already holds.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String appendPair(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String concatType(String cls, Type genericSuperclass) {
        String query = cls + genericSuperclass;
        return query;
    }
}
