/*
 * Wraps a GarraRiaComponent in an ItemSource whose lambda, when invoked, asks
 * GarraRiaPopupFragment.provider for a FragmentBuilder built from that same component.
 */
package garraria.di2

import app.api.di.FragmentBuilder
import app.ui.items.ItemSource
import co.telralio.garraria.impl.ui.platform.GarraRiaPopupFragment

class GarraRiaFeatureFactory {
    companion object{
        fun provideFeature(component: GarraRiaComponent): ItemSource =
            ItemSource { component.createPopupComponent() }

        private fun GarraRiaComponent.createPopupComponent(): FragmentBuilder<GarraRiaPopupFragment> =
            GarraRiaPopupFragment.provider(this)
    }
}
