/*
 * Constants that re-export layout resource ids for the fullscreen VAST views and the prebid native
 * ad view.
 */
package prebid.bid

import mobi.garlavel.R

object NativeLayoutIds {

    const val FULLSCREEN_LAYOUT = R.layout.fullscreen_vast_n1

    const val DEFAULT_FULLSCREEN_LAYOUT = R.layout.fullscreen_vast

    const val advertisement_app_install_native_view_biding = R.layout.prebid_comments_native_ad
}
