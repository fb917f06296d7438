/*
 * Contract for a component that supplies one fragment builder.
 */
package mobi.garlavel.core.navigation

interface FragmentBuilderProvider {
    @Suppress("unused")
    fun provideFragmentBuilder(): FragmentBuilder<*>
}
