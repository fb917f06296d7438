/*
 * Resizes an ad's view tree to a given pixel size, but only when the config asks for it.
 * setCorrectAdSizeIfNeed checks the config and the ad network first. It then walks down from the
 * root ViewGroup and gives the root, and each nested ViewGroup, the target width and height
 * through applyLayoutSize. Errors are reported through SoftAssert rather than thrown.
 */
package com.miteza.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import co.`milavia`.bricks.SoftAssert
import com.miteza.CorrectSizeBannerConfig
import ads.mediation.AdNetwork

private fun ViewGroup?.applySizeRecursively(
    widthPx: Int,
    heightPx: Int,
) {
    val prebidViewContainer = this
    // A root that is not a ViewGroup arrives here as null through the safe cast in
    // setCorrectAdSizeIfNeed, so it is reported instead of resized.
    if (prebidViewContainer == null) {
        SoftAssert.fail("view is null")
        return
    }
    prebidViewContainer.applyLayoutSize(widthPx, heightPx)

    // Only ViewGroup children are recursed into, so plain leaf views keep their own size.
    for (child in prebidViewContainer.children) {
        if (child is ViewGroup) {
            child.applySizeRecursively(widthPx, heightPx)
        }
    }
}

private fun View.applyLayoutSize(
    widthPx: Int,
    heightPx: Int,
) {
    val view = this
    val params = view.layoutParams
    if (params == null) {
        view.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        return
    }

    // Views that fill their parent in both directions are left untouched
    if (params.width == ViewGroup.LayoutParams.MATCH_PARENT && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
        return
    }

    if (params.width == widthPx && params.height == heightPx) {
        return
    }

    params.height = heightPx
    params.width = widthPx
}

fun View?.setCorrectAdSizeIfNeed(
    correctSizeBannerConfig: CorrectSizeBannerConfig,
    bannerAdType: AdNetwork?,
    adWidthPx: Int,
    adHeightPx: Int,
) {
    if (!correctSizeBannerConfig.isNeedCorrectSize()) return
    // A null network also differs from PrebidHB, so with the prebid-only flag set, an unknown
    // network is skipped as well.
    if (correctSizeBannerConfig.isOnlyForPrebid() && bannerAdType != AdNetwork.PrebidHB) return

    runCatching {
        (this as? ViewGroup).applySizeRecursively(widthPx = adWidthPx, heightPx = adHeightPx)
    }.onFailure {
        SoftAssert.fail("Error set correct ad size: $it")
    }
}
