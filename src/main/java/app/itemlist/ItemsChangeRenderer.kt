package app.itemlist

import app.itemlist.ItemListContract.Model
import kotlin.reflect.KMutableProperty0
import links.AdapterItem
import mvi.ModelListener

// Writes the model's items to the property only when they differ from the last rendered list.
class ItemsChangeRenderer(
    private val property: KMutableProperty0<List<AdapterItem>>
) : ModelListener<Model> {
    private var previous: List<AdapterItem>? = null

    override fun render(model: Model) {
        val list = model.items
        val previousList = previous
        previous = list

        // The first model is always written, even if empty. Later ones are written only when list
        // equality finds a differing element.
        if (previousList == null || list != previousList) {
            property.set(list)
        }
    }
}
