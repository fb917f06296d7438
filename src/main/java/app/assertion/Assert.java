/*
 * Static assertion entry points that forward every call to one shared AssertionLogger tagged
 * "[ASSERT] ". Checks return their outcome instead of throwing. A failure becomes an
 * AssertionError that reaches the handler given to setHandler, and with no handler set it is
 * dropped. The two thread checks ask MainThread.isMainThread and fail with a default message when
 * the call runs on the wrong thread.
 */
package app.assertion;

import androidx.annotation.Nullable;

import app.mainthread.MainThread;

public class Assert {

  /**
   * Passing Assert.class lets the logger strip Assert's own frames from failure stack traces, so
   * the trace starts at the code that called Assert.
   */
  private static AssertionLogger LOGGER = new AssertionLogger("[ASSERT] ", Assert.class);

  public static boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual) {
    return LOGGER.checkEquals(message, expected, actual);
  }

  public static boolean assertFalse(String message, boolean condition) {
    return LOGGER.checkFalse(message, condition);
  }

  public static boolean assertNotNull(String message, @Nullable Object object) {
    return LOGGER.checkNotNull(message, object);
  }

  public static boolean assertNull(String message, @Nullable Object object) {
    return LOGGER.checkNull(message, object);
  }

  public static void assertUiThread() {
    assertUiThread("This shouldn't be run on worker thread");
  }

  public static void assertUiThread(String message) {
    if (!MainThread.isMainThread()) {
      fail(message);
    }
  }

  public static void assertNotUiThread() {
    assertNotUiThread("This shouldn't be run on UI thread");
  }

  public static void assertNotUiThread(String message) {
    if (MainThread.isMainThread()) {
      fail(message);
    }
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
