/*
 * Holds a single public int constant, contentLayout, with a fixed value.
 */
package app.assertion;

/** @noinspection all*/
public final class LayoutIds {
  public static final int contentLayout = 2131558952;
}
