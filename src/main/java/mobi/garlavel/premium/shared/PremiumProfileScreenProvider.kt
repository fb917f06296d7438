/*
 * Builds the container's Cicerone Screen from the open location and display type.
 */
package mobi.garlavel.premium.shared

import com.github.terrakok.cicerone.Screen

interface PremiumProfileScreenProvider {
    fun provideContainer(
        openLocation: String,
        displayType: String
    ): Screen
}
