/*
 * Makes the MoPub MraidVideoPlayerActivity usable under this package's name.
 */
package com.miteza.native_ad

typealias MraidVideoPlayerActivity = com.mopub.mobileads.MraidVideoPlayerActivity
