package mobi.garlavel.premium.shared

import mobi.garlavel.core.navigation.FragmentBuilder

/**
 * Provides the builder of the fragment that hosts the premium profile screen
 */
fun interface PremiumContainerFragmentBuilderProvider {
    /**
     * Returns a star-projected builder, so callers cannot rely on its argument type.
     */
    fun provideBoostContainerFragmentBuilder(): FragmentBuilder<*>
}
