/*
 * Inflates the shelf layout for createGridShelfDelegate; passing false applies the parent's layout
 * params without attaching the view.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ThirdShelfViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
