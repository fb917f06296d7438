/*
 * Contract for the assertion backend behind MopubAssert, which forwards each call unchanged and
 * passes the boolean results back to its callers; fail accepts a message, an error, or both.
 */
package com.mopub.garlavel;

import androidx.annotation.Nullable;

public interface IAssertImpl {

    boolean assertEquals(String message, long expected, long actual);

    boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual);

    boolean assertFalse(String message, boolean condition);

    boolean assertNotNull(String message, @Nullable Object object);

    boolean assertNull(String message, @Nullable Object object);

    boolean assertSame(String message, @Nullable Object expected, @Nullable Object actual);

    boolean assertTrue(String message, boolean condition);

    void fail(String message);

    void fail(String message, @Nullable Throwable error);

    void fail(@Nullable Throwable error);
}
