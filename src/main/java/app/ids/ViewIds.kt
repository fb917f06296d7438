/*
 * Exposes three view ids as constants: the feature title, image and description.
 */
package app.ids

import mobi.garlavel.R

object ViewIds {

    const val featureDescription = R.id.featureDescription

    const val featureImage = R.id.featureImage

    const val featureTitle = R.id.featureTitle
}
