/*
 * Public surface of the premium profile feature, read by other modules. It extends BaseFeatureApi
 * and offers providers for the premium bundle, the container fragment builder, the container tag
 * and the profile screen.
 */
package mobi.garlavel.boost

import mobi.garlavel.moduleinjector.BaseFeatureApi
import mobi.garlavel.premium.shared.PremiumBundleProvider
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider
import mobi.garlavel.premium.shared.PremiumContainerTagProvider
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider

interface PremiumProfileFeatureApi : BaseFeatureApi {
    val premiumBundleProvider: PremiumBundleProvider
    val premiumContainerFragmentBuilderProvider: PremiumContainerFragmentBuilderProvider
    val premiumContainerTagProvider: PremiumContainerTagProvider
    val premiumProfileScreenProvider: PremiumProfileScreenProvider
}
