package ads6

import android.view.View
import android.view.ViewGroup
import ads.config.AdLoadOptions
import ads.mediation.AdNetwork
import androidx.core.view.children
import app.assertion.SoftAssert

fun applyCorrectSize(view: View?, correctSizeBannerConfig: AdLoadOptions, bannerAdType: AdNetwork?, adWidthPx: Int, adHeightPx: Int) {
    if (!correctSizeBannerConfig.isNeedCorrectSize) return
    if (correctSizeBannerConfig.isOnlyForPrebid && bannerAdType != AdNetwork.PrebidHB) return
    runCatching {
        // A view that is not a ViewGroup becomes null here and is only reported, not resized.
        applySizeRecursively(view as? ViewGroup, adWidthPx, adHeightPx)
    }.exceptionOrNull()?.let {
        SoftAssert.fail("Error set correct ad size: ".plus(it))
    }
}

private fun applySizeRecursively(viewGroup: ViewGroup?, widthPx: Int, heightPx: Int) {
    if (viewGroup == null) {
        SoftAssert.fail("view is null")
        return
    }

    // Sets correct params to passed view
    setViewSize(viewGroup, widthPx, heightPx)
    // Go through the view subtree and set correct params on each nested view group
    viewGroup.children.forEach {
        // Plain child views are left untouched; only ViewGroups further down the tree get the
        // size.
        if (it is ViewGroup) applySizeRecursively(it, widthPx, heightPx)
    }
}

/**
 * Sets width and height of passed view, unless it already matches its parent in both dimensions.
 * @param widthPx width of ad in pixels
 * @param heightPx height of ad in pixels
 */
private fun setViewSize(view: View, widthPx: Int, heightPx: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams == null) {
        view.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        return
    }
    // -1 is MATCH_PARENT, and params are skipped only when both dimensions are MATCH_PARENT. For
    // example, width -1 with height 250 is still overwritten to widthPx by heightPx.
    if (layoutParams.width != -1 || layoutParams.height != -1) {
        if (layoutParams.width != widthPx || layoutParams.height != heightPx) {
            layoutParams.height = heightPx
            layoutParams.width = widthPx
        }
    }
}
