/*
 * Groups four fixed int identifier constants under ordinal field names.
 */
package app.resources.ids;

public final class ResourceIdsLarge {
    public static final int first = 2131231566;
    public static final int second = 2131231579;
    public static final int third = 2131231748;
    public static final int fourth = 2131231840;
}
