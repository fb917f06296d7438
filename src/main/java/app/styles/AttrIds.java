package app.styles;

// A single framework attribute id and the index of that attribute in the array.
public final class AttrIds
{
  /**
   * ATTR_IDS holds a single id, so ZERO is its only valid index.
   */
  public static final int   ZERO = 0;
  public static final int[] ATTR_IDS;

  static {
    ATTR_IDS = new int[]{ 16842948 };
  }
}
