/*
 * Passes the model's item list to the list adapter, but skips the call when the new list equals
 * the last one rendered.
 */
package mobi.garlavel.wallet.ui.promocode.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model

internal class ItemsBinder(
    private val adapter: AsyncListDifferDelegationAdapter
) : ViewRenderer<Any> {

    private var previousItems: List<ListItem>? = null

    override fun render(model: Any) {
        model as Model
        val items = model.items
        previousItems.let { previousItems ->
            this.previousItems = items
            // List equality is structural, so a new but equal list is not sent again.
            if (previousItems == null || items != previousItems) {
                adapter.setItems(items)
            }
        }
    }
}
