/*
 * Exposes a single style resource id as a public static constant.
 */
package app.resources2;

public final class ResIds {

    public static final int themeResId = R.style.GarlaVelStyle;
}
