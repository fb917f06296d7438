/*
 * Builds a public int lookup array once, when the class loads. Its length comes from
 * CcpaConsentWatcher.createArray(3), index 0, 1 and 2 hold 1, 2 and 3, and any further slots stay
 * 0.
 */
package app.switchmap;

import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher;

public abstract class RequestTypeMap {
    public static final int[] ordinals;

    static {
        // Ordinal-to-case table used by switch statements.
        int[] values = new int[CcpaConsentWatcher.createArray(3).length];
        try {
            // Index i holds i + 1, so ordinal 2 maps to case 3.
            values[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        ordinals = values;
    }
}
