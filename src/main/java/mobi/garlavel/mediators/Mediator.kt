/*
 * Contract for a feature initializer that also exposes its feature API.
 */
package mobi.garlavel.mediators

import mobi.garlavel.moduleinjector.BaseFeatureApi

interface Mediator<T : BaseFeatureApi> : FeatureInitializer {
    val api: T
}
