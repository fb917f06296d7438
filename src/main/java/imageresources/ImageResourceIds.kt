/*
 * Exposes one drawable resource id as a compile-time constant.
 */
package imageresources

import mobi.garlavel.R

object ImageResourceIds {

    const val mainImageResourceId = R.drawable.bg_no_cover_rounded
}
