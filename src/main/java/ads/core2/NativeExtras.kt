/*
 * View id constants; the last four all hold R.id.admMrecAd, so they are interchangeable.
 */
package ads.core2

import mobi.garlavel.R

object NativeExtras {

    const val tierId = R.id.adTier

    const val adapterNameId = R.id.adAdapterName

    const val bidsId = R.id.adBids

    const val detailsId = R.id.adDetails

    const val MREC_VIEW = R.id.admMrecAd

    const val MREC_MITEZA = R.id.admMrecAd

    const val SMAATO_MREC_VIEW = R.id.admMrecAd

    const val comment_mrec_content_view = R.id.admMrecAd
}
