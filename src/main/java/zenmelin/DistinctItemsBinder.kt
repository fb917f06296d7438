package zenmelin

import zenmelin.ZenmeLinContract.Model
import kotlin.reflect.KMutableProperty0
import links.AdapterItem
import mvi.ModelListener

// Writes the items to the property only when they differ from the last model.
class DistinctItemsBinder(private val property: KMutableProperty0<List<AdapterItem>>) : ModelListener<Model> {
    private var lastItems: List<AdapterItem>? = null

    override fun render(model: Model) {
        val items = model.items
        val prev = lastItems
        // Recorded before the comparison, so the next render always compares against this model.
        lastItems = items
        // The first render always writes, even an empty list. After that it writes only when the
        // lists differ by equals.
        if (prev == null || items != prev) {
            property.set(items)
        }
    }
}
