/*
 * Writes the model's list items through a bound mutable property reference, so this renderer never
 * holds the list's owner directly.
 */
package mobi.garlavel.boost.ui.purchase.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.reflect.KMutableProperty0

class ItemsRenderer(private val property: KMutableProperty0<List<ListItem>>) :
    ViewRenderer<PremiumProfilePurchaseView.Model> {

    /**
     * The compare below uses list equality, so an equal list in a new instance is not pushed
     * again.
     */
    private var lastItems: List<ListItem>? = null

    override fun render(model: PremiumProfilePurchaseView.Model) {
        val items = model.items

        val last = lastItems
        lastItems = items

        // Push the items only on the first render or when they changed
        if (last == null || items != last) {
            // In the purchase view this target is the adapter's items property.
            property.set(items)
        }
    }
}
