/*
 * Reasons passed to AdQualityListener when an ad is not verified.
 */
package com.mibefen.sdk.adapter;

public enum DirectMediationAdNotVerifyReason {
    AD_NETWORK_NOT_SUPPORTED,
    AD_VALIDATED_ON_DISPLAY
}
