package com.rentatia.sdk.engine;

/**
 * BLOCKED and REPORTED both mean the ad should not be shown. UNKNOWN is returned before
 * initialization completes or when a check fails.
 */
public enum AdStateResult {
    UNKNOWN,
    VERIFIED,
    BLOCKED,
    REPORTED
}
