/*
 * Holds one fixed integer string resource identifier, set once statically.
 */
package app.ids;

public final class StringIds {
    public static final int paywallTitleId;

    static {
        paywallTitleId = 2132017553;
    }
}
