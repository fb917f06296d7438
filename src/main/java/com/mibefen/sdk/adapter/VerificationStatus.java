/*
 * Enum with two values, DO_NOT_WAIT and WAIT_FOR_DIAGNOSING.
 */
package com.mibefen.sdk.adapter;

public enum VerificationStatus {
    DO_NOT_WAIT,
    WAIT_FOR_DIAGNOSING
}
