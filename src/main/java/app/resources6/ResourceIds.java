/*
 * Holds two integer constants used as background and icon resource identifiers.
 */
package app.resources6;

public final class ResourceIds
{
    public static final int backgroundRes = 2131231072;

    public static final int iconRes = 2131230887;
}
