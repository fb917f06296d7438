/*
 * Gives the view id ivNativeAdMainImage the constant name DEFAULT.
 */
package adresources

import mobi.garlavel.R

object NativeDisplay {

    const val DEFAULT = R.id.ivNativeAdMainImage
}
