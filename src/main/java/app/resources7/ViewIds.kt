/*
 * Maps five native ad view roles (media, options, icon, media container and social text) to view
 * ids.
 */
package app.resources7

import mobi.garlavel.R

object ViewIds {

    const val mediaView = R.id.fmvwNativeAd

    const val adOptionsView = R.id.flAdOptionsContainer

    const val adIconView = R.id.mvNativeAdIcon

    const val mediaViewContainer = R.id.facebook_media_view_container

    const val socialView = R.id.tvNativeAdSocial
}
