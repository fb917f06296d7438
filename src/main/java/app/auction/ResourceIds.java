/*
 * Holds one int id, set once in a static initializer and then only read.
 */
package app.auction;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131363549;
    }
}
