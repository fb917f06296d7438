/*
 * Base contract for native ads: a placement, its custom event native, click and impression tracker
 * sets, and attaching or removing a lifecycle.
 */
package com.common.interfaces

import androidx.lifecycle.Lifecycle

/**
 * Base interface that represents an ad.
 *
 */
interface IBaseNativeAd {

    var placement: String?

    val isCustomEventNative: Boolean

    var eventNative: ICustomEventNative

    val clickTrackers: Set<String>

    val impressionTrackers: Set<String>

    fun setLifecycle(lifecycle: Lifecycle?)

    fun removeLifecycle()
}
