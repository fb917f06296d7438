/*
 * Binds the rich media Smaato bidding ad by running the parent binding and then making the title
 * view visible whenever the holder has one.
 */
package com.miteza.nativeads.rich

import androidx.core.view.isVisible

import ads.mediation.NativeResourcesModelBuilder

class SmaatoRichMediaRenderer(
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : SmaatoCommentsRichMediaRenderer(nativeResourcesModelBuilder) {

    override fun bind(viewHolder: SmaatoRichMediaViewHolder, nativeAd: SmaatoRichMediaInHouseBiddingAd.SmaatoStaticNativeBiddingRichMediaAd) {
        super.bind(viewHolder, nativeAd)

        // Runs after super, so it overrides any visibility the parent set.
        viewHolder.titleView?.isVisible = true
    }
}
