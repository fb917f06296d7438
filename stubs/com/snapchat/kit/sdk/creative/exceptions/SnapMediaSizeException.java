// Stand-in for Snap Kit Creative Kit exceptions (com.snapchat.kit, not served here): the errors a share can end with.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapMediaSizeException extends Exception {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}
