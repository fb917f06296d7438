/*
 * Exposes an ImpressionTracker class from another package under this package's name.
 */
package com.miteza.native_ad

typealias ImpressionTracker = com.mopub.nativeads.ImpressionTracker
