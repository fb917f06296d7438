/*
 * Holds two fixed integer constants as public static fields.
 */
package ads.core2;

public final class ResourceIds {
  public static final int firstId = 2131231429;

  public static final int secondId = 2131232139;
}
