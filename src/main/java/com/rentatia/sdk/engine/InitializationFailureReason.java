/*
 * Start-up failure reasons, each carrying a fixed human-readable message that is passed in through
 * the constructor. RentaTia.initialize reports MISSING_CONTEXT, INVALID_API_KEY,
 * MISSING_INTERNET_PERMISSION or INVALID_ACTIVATION to its listener. Because humanReason is public
 * and final, reading the field and calling getReadableHumanReason give the same text.
 */
package com.rentatia.sdk.engine;

public enum InitializationFailureReason {
    MISSING_CONTEXT("Missing Context: Please use the activity or application context"),
    MISSING_INTERNET_PERMISSION("Missing Required Internet Permission: Please make sure all required permission added to AndroidManifest.xml"),
    MISSING_EXTERNAL_STORAGE_PERMISSION("Missing Required write external storage Permission: Please make sure all required permission added to AndroidManifest.xml"),
    INVALID_API_KEY("Invalid API Key: You must use a valid API key. For more info, see https://sdk-vendor.example"),
    INVALID_ACTIVATION("Invalid activation. You must be active user"),
    MISSING_CONNECTION("No Internet connection"),
    INTERNAL_ERROR("Internal error: the SDK could not start");

    public final String humanReason;


    InitializationFailureReason(String humanReason) {
        this.humanReason = humanReason;
    }

    public String getReadableHumanReason() {
        return humanReason;
    }
}
