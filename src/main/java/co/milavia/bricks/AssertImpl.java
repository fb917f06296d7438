/*
 * Shared engine behind Assert and SoftAssert. Each check evaluates its condition, builds an
 * AssertionError whose message starts with the prefix, and passes it to report. The report method
 * trims the error's leading stack frames from this class and the owning facade, then passes the
 * error to the delegate if one is set. Checks return whether they passed and never throw.
 */
package co.milavia.bricks;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssertImpl {
    private final String prefix;
    /**
     * Holds canonical class names whose frames are skipped at the top of a reported stack trace.
     */
    private final List<String> ignoredClassNames = new ArrayList<>();

    @Nullable
    private AssertDelegate delegate;

    private AssertImpl(String prefix) {
        this.prefix = prefix;
        // AssertImpl itself is always ignored, so the trimmed trace starts outside the assertion
        // machinery.
        ignoredClassNames.add(AssertImpl.class.getCanonicalName());
    }

    public AssertImpl(String prefix, Class aClass) {
        this(prefix);
        ignoredClassNames.add(aClass.getCanonicalName());
    }

    public boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual) {
        // Two nulls count as equal. When expected is null but actual is not, neither early return
        // applies and the check fails.
        if (expected == null && actual == null) {
            return true;
        }

        // When expected is not null, expected.equals decides the result, so a null actual is
        // compared there.
        if (expected != null && expected.equals(actual)) {
            return true;
        }

        failNotEqual(message, expected, actual);
        return false;
    }

    public boolean assertEquals(String message, long expected, long actual) {
        if (expected != actual) {
            failNotEqual(message, expected, actual);
            return false;
        }
        return true;
    }

    public void fail(String message) {
        report(new AssertionError(prefix + message));
    }

    public void fail(String message, @Nullable Throwable e) {
        report(new AssertionError(prefix + message, e));
    }

    public void fail(@Nullable Throwable e) {
        // An AssertionError passed in is reused with its own message. Any other throwable, or
        // null, is wrapped with only the prefix as the message.
        report(e instanceof AssertionError ? (AssertionError) e : new AssertionError(prefix, e));
    }

    private void failNotEqual(String message, @Nullable Object expected, @Nullable Object actual) {
        String formatted = buildMessage(message, expected, actual);
        fail(formatted);
    }

    private void failNotSame(String message) {
        // The message is optional here. A null message yields just "expected not same".
        String formatted = (message != null ? message + " " : "") + "expected not same";
        fail(formatted);
    }

    private static String buildMessage(String message, @Nullable Object expected, @Nullable Object actual) {

        String prefix = !TextUtils.isEmpty(message)
                ? message + " "
                : "";

        String expectedString = String.valueOf(expected);
        String actualString = String.valueOf(actual);
        // Types are added only when both values print alike. For example, Integer 1 against Long 1
        // gives "expected: java.lang.Integer<1> but was: java.lang.Long<1>", while 1 against 2
        // gives "expected:<1> but was:<2>".
        if (expectedString.equals(actualString)) {
            return prefix + "expected: " + describe(expected, expectedString)
                    + " but was: " + describe(actual, actualString);
        } else {
            return prefix + "expected:<" + expectedString + "> but was:<" + actualString + ">";
        }
    }

    private static String describe(@Nullable Object o, @Nullable String string) {
        String expectedClass = o == null ? "null" : o.getClass().getName();
        return expectedClass + "<" + string + ">";
    }

    private StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
        // Only leading frames are dropped. The copy starts at the first frame whose class is not
        // ignored, so ignored classes deeper in the trace stay.
        for (int i = 0; i < stackTraceElements.length; i++) {
            if (!ignoredClassNames.contains(stackTraceElements[i].getClassName())) {
                return Arrays.copyOfRange(stackTraceElements, i, stackTraceElements.length);
            }
        }
        // This is reached only when every frame belongs to an ignored class, and the trace is then
        // left whole.
        return stackTraceElements;
    }

    private void report(AssertionError e) {
        // Without a delegate the error is neither trimmed nor raised, so the failure has no
        // effect.
        if (delegate != null) {
            e.setStackTrace(trimStackTrace(e.getStackTrace()));
            delegate.onAssert(e);
        }
    }

    public boolean assertFalse(String message, boolean condition) {
        return assertTrue(message, !condition);
    }

    public boolean assertNotNull(String message, @Nullable Object object) {
        return assertTrue(message, object != null);
    }

    public boolean assertNull(String message, @Nullable Object object) {
        return assertTrue(message, object == null);
    }

    public boolean assertSame(String message, @Nullable Object expected, @Nullable Object actual) {
        if (expected != actual) {
            failNotSame(message);
            return false;
        }
        return true;
    }

    public boolean assertTrue(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
        // Returning the condition lets the derived checks pass their result straight back to
        // callers.
        return condition;
    }

    public void setDelegate(@Nullable AssertDelegate delegate) {
        this.delegate = delegate;
    }
}
