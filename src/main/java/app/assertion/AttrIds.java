/*
 * Holds three public int constants whose values step up by one.
 */
package app.assertion;

/** @noinspection all*/
public final class AttrIds {
  public static final int attrFirst = 2130969700;
  public static final int attrSecond = 2130969701;
  public static final int attrThird = 2130969702;
}
