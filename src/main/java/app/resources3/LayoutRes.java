/*
 * Holds a single int constant named value and has no other members.
 */
package app.resources3;

public final class LayoutRes {
    public static final int value = 2131558767;
}
