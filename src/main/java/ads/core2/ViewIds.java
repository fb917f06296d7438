/*
 * Holds three fixed integer constants as public static fields.
 */
package ads.core2;

public final class ViewIds {
  public static final int firstId = 2131165320;

  public static final int secondId = 2131165321;

  public static final int thirdId = 2131165322;
}
