/*
 * Static entry point for soft assertions. It mirrors Assert's checks but uses its own AssertImpl
 * with a "[SOFT_ASSERT] " prefix. Its failures therefore go to a separately installed delegate,
 * and with no delegate they are dropped.
 */
package co.milavia.bricks;

import androidx.annotation.Nullable;

public class SoftAssert {
    /**
     * The impl is separate from Assert's, so the delegate set here does not receive Assert
     * failures, and Assert's delegate does not receive these.
     */
    private static AssertImpl impl = new AssertImpl("[SOFT_ASSERT] ", SoftAssert.class);

    public static boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual) {
        return impl.assertEquals(message, expected, actual);
    }

    public static boolean assertEquals(String message, long expected, long actual) {
        return impl.assertEquals(message, expected, actual);
    }

    public static void fail(String message) {
        impl.fail(message);
    }

    public static void fail(String message, @Nullable Throwable e) {
        impl.fail(message, e);
    }

    public static void fail(@Nullable Throwable e) {
        impl.fail(e);
    }

    public static boolean assertFalse(String message, boolean condition) {
        return impl.assertFalse(message, condition);
    }

    public static boolean assertNotNull(String message, @Nullable Object object) {
        return impl.assertNotNull(message, object);
    }

    public static boolean assertNull(String message, @Nullable Object object) {
        return impl.assertNull(message, object);
    }

    public static boolean assertSame(String message, @Nullable Object expected, @Nullable Object actual) {
        return impl.assertSame(message, expected, actual);
    }

    public static boolean assertTrue(String message, boolean condition) {
        return impl.assertTrue(message, condition);
    }

    public static void init(AssertDelegate assertDelegate) {
        // A failure reported before this call is lost, and each later call replaces the previous
        // delegate.
        impl.setDelegate(assertDelegate);
    }

}
