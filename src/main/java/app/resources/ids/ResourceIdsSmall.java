/*
 * Groups three fixed int identifier constants under ordinal field names.
 */
package app.resources.ids;

public final class ResourceIdsSmall {
    public static final int first = 2131099896;
    public static final int second = 2131099897;
    public static final int third = 2131099898;
}
