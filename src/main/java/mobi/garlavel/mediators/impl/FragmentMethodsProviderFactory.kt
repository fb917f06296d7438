/*
 * Builds a GdprFragmentMethodsProviderImpl for an activity; GdprFeatureDependenciesImpl exposes it
 * as a function, so whoever calls it supplies the activity.
 */
package mobi.garlavel.mediators.impl

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider

internal object FragmentMethodsProviderFactory : (AppCompatActivity) -> GdprFragmentMethodsProvider {
    override fun invoke(activity: AppCompatActivity): GdprFragmentMethodsProvider = GdprFragmentMethodsProviderImpl(activity)
}
