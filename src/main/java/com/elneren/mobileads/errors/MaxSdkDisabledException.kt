/*
 * One shared IllegalStateException instance, signalling that the MAX SDK is disabled.
 */
package com.elneren.mobileads.errors

object MaxSdkDisabledException : IllegalStateException("The MAX SDK is disabled")
