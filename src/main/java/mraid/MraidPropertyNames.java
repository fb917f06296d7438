/*
 * Maps code 1 to setOrientationProperties and 2 to setResizeProperties; any other code throws
 * NullPointerException through throw null.
 */
package mraid;

public abstract class MraidPropertyNames {

    public static String propertyName(int propertyName) {
        switch (propertyName) {
            case 1:
                return "setOrientationProperties";
            case 2:
                return "setResizeProperties";
            default:
                throw null;
        }
    }
}
