/*
 * Supplies GDPR feature dependencies by passing DependencyHolderFactory to dependencyHolder0;
 * GdprMediator installs it into GdprComponentHolder.
 */
package mobi.garlavel.mediators.impl

import mobi.garlavel.gdpr.di.GdprFeatureDependencies
import mobi.garlavel.moduleinjector.dependencyHolder0

internal object DependencyHolderProvider : () -> GdprFeatureDependencies {
    override fun invoke(): GdprFeatureDependencies = dependencyHolder0(DependencyHolderFactory)
}
