/*
 * Supplies replacement names for the featured and collective feeds, both empty by default. They
 * are active whenever the variant is not A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FeedsNameSettings : VariantSetting("2024_05_31_new_feeds_name") {

    private companion object

    val featuredName by parameter("featured_name", "")
    val collectiveName by parameter("collective_name", "")

    val isExpEnabled: Boolean
        get() = !isVariantA()
}
