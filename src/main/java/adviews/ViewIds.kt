/*
 * Exposes the main image view id as a compile-time constant.
 */
package adviews

import mobi.garlavel.R

object ViewIds {

    const val mainImage = R.id.mainImage
}
