/*
 * A checked exception that carries only a message, with no cause.
 */
package org.prebid.mobile.rendering.errors;

public class LargerFileError extends Exception {

    public LargerFileError(String message) {
        super(message);
    }
}
