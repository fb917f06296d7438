/*
 * Turns failed checks into AssertionError objects and passes them to an optional handler instead
 * of throwing. Each check returns whether it passed. Failures go through fail, which adds the
 * prefix to the message, and then notifyHandler, which trims the leading stack frames of the
 * logger and its owning class before calling the handler.
 */
package app.assertion;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssertionLogger {

  /**
   * Holds AssertionLogger plus the owner class passed to the public constructor; trimStackTrace
   * skips frames whose class is in this list.
   */
  private final List<String> classNames = new ArrayList<>();
  private final String prefix;

  @Nullable
  private AssertionHandler handler;

  public AssertionLogger(String prefix, Class clazz) {
    this(prefix);
    classNames.add(clazz.getCanonicalName());
  }

  private AssertionLogger(String prefix) {
    this.prefix = prefix;
    classNames.add(AssertionLogger.class.getCanonicalName());
  }

  private void reportComparison(String message, @Nullable Object expected, @Nullable Object actual) {
    String formatted = buildComparisonMessage(message, expected, actual);
    fail(formatted);
  }

  private static String buildComparisonMessage(String message, @Nullable Object expected, @Nullable Object actual) {
    String userPrefix = !TextUtils.isEmpty(message) ? message + " " : "";
    String expectedStr = String.valueOf(expected);
    String actualStr = String.valueOf(actual);
    // When both values print alike, the class names are added so the mismatch shows, e.g. Integer
    // 1 against Long 1 gives "expected: java.lang.Integer<1> but was: java.lang.Long<1>".
    return expectedStr.equals(actualStr) ?
        userPrefix + "expected: " + describeValue(expected, expectedStr) + " but was: " + describeValue(actual, actualStr) :
        userPrefix + "expected:<" + expectedStr + "> but was:<" + actualStr + ">";
  }

  private static String describeValue(@Nullable Object value, @Nullable String valueStr) {
    String className = value == null ? "null" : value.getClass().getName();
    return className + "<" + valueStr + ">";
  }

  /**
   * Drops frames up to the first one from an unlisted class, so the trace starts at the caller; if
   * every frame is listed, the array is returned unchanged.
   */
  private StackTraceElement[] trimStackTrace(StackTraceElement[] original) {
    for (int i = 0; i < original.length; ++i) {
      String className = original[i].getClassName();
      if (!classNames.contains(className)) {
        return Arrays.copyOfRange(original, i, original.length);
      }
    }
    return original;
  }

  private void notifyHandler(AssertionError exception) {
    // With no handler the error is discarded, and its trace is never trimmed.
    if (handler != null) {
      exception.setStackTrace(trimStackTrace(exception.getStackTrace()));
      handler.onFailure(exception);
    }
  }

  public boolean checkEquals(String message, @Nullable Object expected, @Nullable Object actual) {
    if (expected == null && actual == null) {
      return true;
    }

    // A null expected with a non-null actual fails, and equality is judged by expected's equals
    // method.
    if (expected != null && expected.equals(actual)) {
      return true;
    }

    reportComparison(message, expected, actual);
    return false;
  }

  public boolean checkFalse(String message, boolean condition) {
    return check(message, !condition);
  }

  public boolean checkNotNull(String message, @Nullable Object object) {
    return check(message, object != null);
  }

  public boolean checkNull(String message, @Nullable Object object) {
    return check(message, object == null);
  }

  public boolean check(String message, boolean condition) {
    if (!condition) {
      fail(message);
    }

    return condition;
  }

  public void fail(String message) {
    AssertionError exception = new AssertionError(prefix + message);
    notifyHandler(exception);
  }

  public void fail(String message, @Nullable Throwable cause) {
    AssertionError exception = new AssertionError(prefix + message, cause);
    notifyHandler(exception);
  }

  public void fail(@Nullable Throwable cause) {
    // An existing AssertionError is passed on as is, without the prefix; any other cause, null
    // included, is wrapped with the bare prefix as its message.
    AssertionError exception = cause instanceof AssertionError ? (AssertionError)cause : new AssertionError(prefix, cause);
    notifyHandler(exception);
  }

  public void setHandler(@Nullable AssertionHandler handler) {
    this.handler = handler;
  }
}
