/*
 * Declares what the GDPR feature exposes to other modules: a container fragment builder provider
 * and the loader.
 */
package mobi.garlavel.gdpr

import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import mobi.garlavel.gdpr.shared.GdprLoader
import mobi.garlavel.moduleinjector.BaseFeatureApi

interface GdprFeatureApi : BaseFeatureApi {

    val gdprFragmentBuilderProvider: GdprContainerFragmentBuilderProvider

    val gdprLoader: GdprLoader
}
