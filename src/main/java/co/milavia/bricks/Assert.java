/*
 * Static entry point for hard assertions. Each check forwards to one shared AssertImpl that adds
 * an "[ASSERT] " prefix. A failure never throws; it is handed to the delegate installed through
 * init and is otherwise dropped. Thread checks use ThreadsUtils to report code running on the
 * wrong thread.
 */
package co.milavia.bricks;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.utils.ThreadsUtils;

public class Assert {
    /**
     * Assert.class is registered so that its frames are trimmed, along with AssertImpl's, from
     * reported stack traces.
     */
    private static AssertImpl impl = new AssertImpl("[ASSERT] ", Assert.class);

    public static boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual) {
        // The return value is the check's outcome, so callers can branch after a failure is
        // reported.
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

    public static boolean assertFalseRunOnMainThread() {
        // Returns true when called off the main thread; on the main thread it reports a failure
        // and returns false.
        return assertFalse("This shouldn't be run on worker thread", ThreadsUtils.isRunningOnMainThread());
    }

    public static void assertRunOnMainThread() {
        assertRunOnMainThread("This shouldn't be run on worker thread");
    }

    public static void assertRunOnMainThread(String msg) {
        // The failure is only reported, so execution continues on the current thread afterwards.
        if (!ThreadsUtils.isRunningOnMainThread()) {
            fail(msg);
        }
    }

    public static void assertRunOnWorkedThread() {
        assertRunOnWorkedThread("This shouldn't be run on UI thread");
    }

    public static void assertRunOnWorkedThread(String msg) {
        if (ThreadsUtils.isRunningOnMainThread()) {
            fail(msg);
        }
    }

    /**
     * Until a delegate is set, every failure from this class is silently discarded. A later call
     * replaces the earlier delegate.
     */
    public static void init(AssertDelegate assertDelegate) {
        impl.setDelegate(assertDelegate);
    }
}
