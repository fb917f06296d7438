/*
 * Static facade that forwards every assertion and fail call to one swappable IAssertImpl. Until
 * init is called the backend is EmptyAssertImpl, so every check returns true and failures are
 * dropped.
 */
package com.mopub.garlavel;

import androidx.annotation.Nullable;

public class MopubAssert {
    /**
     * Shared by all callers; init replaces it for every later call, and passing null makes later
     * calls throw NullPointerException.
     */
    private static IAssertImpl assertImpl = new EmptyAssertImpl();

    private MopubAssert() {
    }

    public static boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual) {
        return assertImpl.assertEquals(message, expected, actual);
    }

    public static boolean assertFalse(String message, boolean b) {
        return assertImpl.assertFalse(message, b);
    }

    public static boolean assertNotNull(String message, @Nullable Object object) {
        return assertImpl.assertNotNull(message, object);
    }

    public static boolean assertNull(String message, @Nullable Object object) {
        return assertImpl.assertNull(message, object);
    }

    public static boolean assertSame(String message, @Nullable Object expected, @Nullable Object actual) {
        return assertImpl.assertSame(message, expected, actual);
    }

    public static boolean assertTrue(String message, boolean b) {
        return assertImpl.assertTrue(message, b);
    }

    public static void fail(String message) {
        assertImpl.fail(message);
    }

    public static void init(IAssertImpl implementation) {
        assertImpl = implementation;
    }

    public static boolean assertEquals(String message, long expected, long actual) {
        return assertImpl.assertEquals(message, expected, actual);
    }

    public static void fail(String message, @Nullable Throwable error) {
        assertImpl.fail(message, error);
    }

    public static void fail(@Nullable Throwable error) {
        assertImpl.fail(error);
    }
}
