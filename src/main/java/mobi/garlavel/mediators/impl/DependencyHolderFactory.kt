/*
 * Turns a GDPR dependency holder into a GdprFeatureDependenciesImpl backed by that holder;
 * DependencyHolderProvider hands this factory to dependencyHolder0.
 */
package mobi.garlavel.mediators.impl

import mobi.garlavel.gdpr.di.GdprFeatureDependencies
import mobi.garlavel.moduleinjector.BaseDependencyHolder

internal object DependencyHolderFactory : (BaseDependencyHolder<GdprFeatureDependencies>) -> GdprFeatureDependencies {
    override fun invoke(holder: BaseDependencyHolder<GdprFeatureDependencies>): GdprFeatureDependencies = GdprFeatureDependenciesImpl(holder)
}
