/*
 * Layout resource ids for ad views, with several names sharing one layout: PLAIN, STANDARD and
 * MREC_LAYOUT are the same, as are DOUBLE and DOUBLE_NATIVE, and so are the two vertical double
 * names.
 */
package ads.core2

import mobi.garlavel.R

object NativeLayoutType {

    const val AD_DETAILS = R.layout.ad_details

    const val PLAIN = R.layout.miteza_native_ad_mrec

    const val STANDARD = R.layout.miteza_native_ad_mrec

    const val MREC_LAYOUT = R.layout.miteza_native_ad_mrec

    const val DOUBLE = R.layout.miteza_native_ad_mrec_double

    const val DOUBLE_NATIVE = R.layout.miteza_native_ad_mrec_double

    const val DOUBLE_NATIVE_VERTICAL = R.layout.miteza_native_ad_mrec_double_vertical

    const val DOUBLE_VERTICAL_SCROLL = R.layout.miteza_native_ad_mrec_double_vertical

    const val VERTICAL_SCROLL = R.layout.miteza_native_ad_mrec_vertical

    /**
     * DEFAULT, COMMENTS and comment_mrec_layout all name the comments layout.
     */
    const val DEFAULT = R.layout.miteza_comments_native_ad_mrec

    const val COMMENTS = R.layout.miteza_comments_native_ad_mrec

    const val comment_mrec_layout = R.layout.miteza_comments_native_ad_mrec
}
