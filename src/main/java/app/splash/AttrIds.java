/*
 * Two fixed arrays of attribute resource ids: a main set and an extra set.
 */
package app.splash;

public final class AttrIds {
    public static final int[] attrIds = {
            2130903533, 2130903597, 2130903634,
            2130903637, 2130903638,
    };
    public static final int[] extraAttrIds = {
            2130903258,
    };
}
