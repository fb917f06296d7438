/*
 * Maps code 1 to "close" and 2 to "resize"; any other code throws NullPointerException through
 * throw null.
 */
package mraid;

public abstract class MraidCloseResizeNames {

    public static String closeResizeName(int closeOrResizeName) {
        switch (closeOrResizeName) {
            case 1:
                return "close";
            case 2:
                return "resize";
            default:
                throw null;
        }
    }
}
