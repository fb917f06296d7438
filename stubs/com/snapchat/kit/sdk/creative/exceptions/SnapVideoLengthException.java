// Stand-in for Snap Kit Creative Kit exceptions (com.snapchat.kit, not served here): the errors a share can end with.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapVideoLengthException extends Exception {
    public SnapVideoLengthException(String message) {
        super(message);
    }
}
