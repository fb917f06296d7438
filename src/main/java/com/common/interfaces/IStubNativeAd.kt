/*
 * Marker type for an ad item that declares no members of its own.
 */
package com.common.interfaces

interface IStubNativeAd : AdBaseItem
