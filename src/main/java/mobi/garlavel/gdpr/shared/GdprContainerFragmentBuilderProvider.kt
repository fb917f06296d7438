/*
 * A single-method interface, so a lambda can supply the container fragment builder.
 */
package mobi.garlavel.gdpr.shared

import mobi.garlavel.core.navigation.FragmentBuilder

fun interface GdprContainerFragmentBuilderProvider {
    fun provideGdprContainerFragmentBuilder(): FragmentBuilder<*>
}
