/*
 * Gathers fixed int constants, int arrays and fields copied from R.styleable in one final class
 * with no behavior.
 */
package app.assertion;

import mobi.garlavel.R;

/** @noinspection all*/
public final class StyleableIds {
  /**
   * These constants are not unique: several share 0, 1, 2 or 3, e.g. constantI, constantK and
   * constantO are all 0, so a value alone does not tell which field was used.
   */
  public static final int constantA = 5;

  public static final int constantB = 6;

  public static final int constantC = 7;

  public static final int constantD = 8;

  public static final int constantE = 9;

  public static final int constantF = 10;

  public static final int constantG = 11;

  public static final int constantI = 0;

  public static final int constantK = 0;

  public static final int constantL = 1;

  public static final int constantM = 2;

  public static final int constantO = 0;

  public static final int constantP = 1;

  public static final int constantQ = 2;

  public static final int constantR = 3;

  /**
   * The valueLower constants form runs that start at 0: valueLowerF through valueLowerK cover 0 to
   * 5, valueLowerM through valueLowerT cover 0 to 7, and valueLowerV through valueLowerZ cover 0
   * to 4.
   */
  public static final int valueLowerB = 0;

  public static final int valueLowerD = 0;

  public static final int valueLowerF = 0;

  public static final int valueLowerG = 1;

  public static final int valueLowerH = 2;

  public static final int valueLowerI = 3;

  public static final int valueLowerJ = 4;

  public static final int valueLowerK = 5;

  public static final int valueLowerM = 0;

  public static final int valueLowerN = 1;

  public static final int valueLowerO = 2;

  public static final int valueLowerP = 3;

  public static final int valueLowerQ = 4;

  public static final int valueLowerR = 5;

  public static final int valueLowerS = 6;

  public static final int valueLowerT = 7;

  public static final int valueLowerV = 0;

  public static final int valueLowerW = 1;

  public static final int valueLowerX = 2;

  public static final int valueLowerY = 3;

  public static final int valueLowerZ = 4;

  /**
   * Each array is final only as a reference, so its elements can still be reassigned by code that
   * holds it, and every reader sees that change.
   */
  public static final int[] attrsA = new int[] {
      2130969276
  };

  public static final int[] attrsC = new int[] {
      2130969244
  };

  public static final int[] attrsE = new int[] {
      16843014, 2130969244, 2130969282, 2130969283, 2130969284, 2130969285
  };

  public static final int[] attrsL = new int[] {
      2130969124, 2130969129, 2130969190, 2130969817, 2130969946, 2130969961, 2130969981, 2130970186
  };

  public static final int[] attrsU = new int[] {
      16842927, 16842948, 16843039, 16843040, 2130969131, 2130969282, 2130969283, 2130969284, 2130969285, 2130969798, 2130969800, 2130969864
  };

  public static final int[] attrsH = new int[] {
      2130969625
  };

  public static final int[] attrsJ = new int[] {
      2130969630, 2130970240, 2130970241
  };

  public static final int[] attrsN = new int[] {
      2130969093, 2130969095, 2130969096, 2130969101
  };

  /**
   * The remaining fields are read from R.styleable rather than written as literals, so they match
   * whatever values R.styleable holds.
   */
  public static final int[] SlideSize = R.styleable.SlideSize;

  public static final int SlideSize_mode = R.styleable.SlideSize_mode;

  public static final int[] SwipeRefreshLayoutEx = R.styleable.SwipeRefreshLayoutEx;

  public static final int SwipeRefreshLayoutEx_refreshDuration = R.styleable.SwipeRefreshLayoutEx_refreshDuration;

  public static final int[] TextViewCompat = R.styleable.TextViewCompat;

  public static final int TextViewCompat_drawableLeft = R.styleable.TextViewCompat_drawableLeft;

  public static final int TextViewCompat_drawableTop = R.styleable.TextViewCompat_drawableTop;

  public static final int TextViewCompat_drawableRight = R.styleable.TextViewCompat_drawableRight;

  public static final int TextViewCompat_drawableBottom = R.styleable.TextViewCompat_drawableBottom;
}
