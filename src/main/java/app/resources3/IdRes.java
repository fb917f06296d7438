/*
 * Holds a single int constant named value and has no other members.
 */
package app.resources3;

public final class IdRes {

    public static final int value = 2130903059;
}
