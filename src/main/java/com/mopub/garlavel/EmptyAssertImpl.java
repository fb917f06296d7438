/*
 * No-op assertion backend: every check returns true whatever its arguments, and each fail overload
 * does nothing, so failed checks and reported errors are silently dropped. MopubAssert uses it
 * until init installs another implementation.
 */
package com.mopub.garlavel;

import androidx.annotation.Nullable;

public class EmptyAssertImpl implements IAssertImpl {

    @Override
    public boolean assertEquals(String message, long expected, long actual) {
        return true;
    }

    @Override
    public boolean assertEquals(String message, @Nullable Object expected, @Nullable Object actual) {
        return true;
    }

    @Override
    public boolean assertFalse(String message, boolean b) {
        return true;
    }

    @Override
    public boolean assertNotNull(String message, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean assertNull(String message, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean assertSame(String message, @Nullable Object expected, @Nullable Object actual) {
        return true;
    }

    @Override
    public boolean assertTrue(String message, boolean b) {
        return true;
    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void fail(String message, @Nullable Throwable error) {

    }

    @Override
    public void fail(@Nullable Throwable error) {

    }
}
