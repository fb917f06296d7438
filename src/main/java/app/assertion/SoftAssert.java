/*
 * Offers the same checks as Assert, minus assertEquals and the thread checks, but uses its own
 * logger tagged "[SOFT_ASSERT] ", created when the class initializes. Because this logger is
 * separate, a handler set here gets no Assert failures, and each class needs its own setHandler
 * call.
 */
package app.assertion;

import androidx.annotation.Nullable;

public class SoftAssert {

  private static AssertionLogger LOGGER;

  static {
    LOGGER = new AssertionLogger("[SOFT_ASSERT] ", SoftAssert.class);
  }

  public SoftAssert() {
  }

  public static boolean assertFalse(String message, boolean condition) {
    return LOGGER.checkFalse(message, condition);
  }

  public static boolean assertNotNull(String message, @Nullable Object object) {
    return LOGGER.checkNotNull(message, object);
  }

  public static boolean assertTrue(String message, boolean condition) {
    return LOGGER.check(message, condition);
  }

  public static boolean check(String message, boolean condition) {
    return LOGGER.check(message, condition);
  }

  public static void fail(String message) {
    LOGGER.fail(message);
  }

  public static void fail(String message, @Nullable Throwable cause) {
    LOGGER.fail(message, cause);
  }

  public static void fail(@Nullable Throwable cause) {
    LOGGER.fail(cause);
  }

  public static void setHandler(AssertionHandler handler) {
    LOGGER.setHandler(handler);
  }
}
