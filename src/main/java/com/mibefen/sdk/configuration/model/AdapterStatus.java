/*
 * Enum of adapter outcomes: complete or version mismatch.
 */
package com.mibefen.sdk.configuration.model;

public enum AdapterStatus {
    COMPLETE,
    VERSION_MISMATCH
}
