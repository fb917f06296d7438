/*
 * Exposes the guestsScreenDeleteDelegate experiment's texts, image URL, link and enabled flag as
 * read-only properties, and ProjectElementFilter calls isFeatureEnabled to decide whether a
 * "deeplink_project_element" item is shown.
 */
package feed.elements

import app.experiments3.Experiments2

class ExperimentsConfig(
    private val experimentsHelper: Experiments2,
) {

    /**
     * Each getter reads the experiment again on every access, so nothing is cached here.
     */
    val buttonText: String get() = experimentsHelper.guestsScreenDeleteDelegate.buttonText
    val subtitle: String get() = experimentsHelper.guestsScreenDeleteDelegate.subtitle
    val imageUrl: String get() = experimentsHelper.guestsScreenDeleteDelegate.imageUrl
    val hint: String get() = experimentsHelper.guestsScreenDeleteDelegate.hint
    val link: String get() = experimentsHelper.guestsScreenDeleteDelegate.link
    val description: String get() = experimentsHelper.guestsScreenDeleteDelegate.description

    private val isExperimentEnabled: Boolean
        get(): Boolean = experimentsHelper.guestsScreenDeleteDelegate.isEnabled

    fun isFeatureEnabled() = isExperimentEnabled
}
