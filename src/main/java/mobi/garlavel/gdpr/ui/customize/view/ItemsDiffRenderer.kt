package mobi.garlavel.gdpr.ui.customize.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.reflect.KMutableProperty0

/**
 * Sets the model's items to [property] when they are rendered for the first time
 * or differ from the previously rendered ones.
 *
 * @param property The property that receives the items.
 */
internal class ItemsDiffRenderer(
    private val property: KMutableProperty0<Any?>
) : ViewRenderer<CustomizeView.Model> {
    /**
     * Stays null until the first render.
     */
    private var lastItems: List<ListItem>? = null

    override fun render(model: CustomizeView.Model) {
        val items = model.items
        val lastItems = this.lastItems
        // The latest items are always stored, whether or not they are pushed.
        this.lastItems = items

        // Lists are compared by equals, so a new list with equal contents is not pushed again. The
        // first render always pushes, even an empty list.
        if (lastItems == null || items != lastItems) {
            property.set(items)
        }
    }
}
