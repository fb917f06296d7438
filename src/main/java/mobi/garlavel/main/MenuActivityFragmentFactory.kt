/*
 * Builds fragments for the menu activity. The GDPR container fragment class goes to a builder
 * taken from the provider, and every other class goes to the default factory's builder set.
 */
package mobi.garlavel.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider

class MenuActivityFragmentFactory @Inject constructor(
        builders: @JvmSuppressWildcards Set<FragmentBuilder<*>>,
        gdprContainerFragmentBuilderProvider: GdprContainerFragmentBuilderProvider
) : DefaultFragmentFactory(builders) {

    /**
     * The builder is resolved on the first instantiate call and then reused, so the provider is
     * asked at most once per factory.
     */
    private val gdprBuilderLazy: Lazy<FragmentBuilder<*>> = lazy {
        gdprContainerFragmentBuilderProvider.provideGdprContainerFragmentBuilder()
    }

    private val gdprBuilder get() = gdprBuilderLazy.value

    /**
     * The class is loaded before any builder runs, so an unknown class name fails here. Only an
     * exact class match goes to the GDPR builder, not a subclass.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (FragmentFactory.loadFragmentClass(classLoader, className)) {
        gdprBuilder.fragmentClass.java -> gdprBuilder.build()
        else -> super.instantiate(classLoader, className)
    }
}
