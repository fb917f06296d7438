package mobi.garlavel.gdpr.ui.info.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.gdpr.ui.info.view.InfoView.Model

// Passes the items to the adapter only when they differ from the last rendered ones
internal class InfoItemsBinder(
    private val impl: InfoViewImpl,
) : ViewRenderer<Model> {
    private var lastItems: List<ListItem>? = null

    override fun render(model: Model) {
        val items = model.items
        // Read the previous list before storing the new one, so the check below compares against
        // the last render.
        val lastItems = lastItems
        this.lastItems = items
        // The first list is always submitted, even an empty one. After that, only a list that is
        // not equal to the last one is submitted.
        if (lastItems == null || items != lastItems) {
            impl.adapter.setItems(items)
        }
    }
}
