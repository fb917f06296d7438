/*
 * Re-exports the comment ad's main image and media view IDs.
 */
package resources

import mobi.garlavel.R

object ResourceIds {

    const val mainImageId = R.id.commentAdMainImage

    const val mediaViewId = R.id.commentAdMediaView
}
