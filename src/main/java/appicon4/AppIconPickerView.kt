/*
 * Connects the app icon picker layout to its MVI contract. Icon taps and toolbar navigation taps
 * become actions sent through dispatch. Each rendered model goes through a listener list to a
 * binder, which writes the items into a delegate adapter that diffs them with IconDiffCallback.
 * The init block adds status-bar top padding to the toolbar, sets up a four-column grid and adds
 * edge margins that apply only to icon items.
 */
package appicon4

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import app.bratebex.IconAdapterItem
import app.bratebex.IconDiffCallback
import app.bratebex.createIconAdapterDelegate
import app.resources.IconViewIds
import app.util2.dpToPx
import decoration.EdgeMarginItemDecoration
import links.AdapterItem
import links.DelegateAdapter
import appicon4.AppIconPicker.Action
import appicon4.AppIconPicker.Model
import mvi.BaseBinderScreen
import mvi.ModelListener
import threading.mainthread.CallbackList
import kotlin.reflect.KMutableProperty0

internal class AppIconPickerView(
    root: View,
) : BaseBinderScreen<AppIconPicker.Model, AppIconPicker.Action>(), AppIconPicker {

    private val iconList: RecyclerView = root.findViewById(IconViewIds.iconList)
    private val toolbar: Toolbar = root.findViewById(IconViewIds.toolbar)

    private val adapter: DelegateAdapter = DelegateAdapter(
        delegates = setOf(
            createIconAdapterDelegate {
                dispatch(Action.OnIconClicked(it))
            }
        ),
        diffCallback = IconDiffCallback()
    )

    /**
     * Composite listener that forwards each model to every registered listener; only the items
     * binder is registered here.
     */
    private val stateRenderer: ModelListener<Model> =
        ListenerList().apply {
            items.add(ModelBinder(adapter::items))
        }

    init {
        Insetter.builder()
            .paddingTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)

        toolbar.setNavigationOnClickListener {
            dispatch(Action.OnBackClicked)
        }

        iconList.layoutManager = GridLayoutManager(
            root.context,
            4
        )
        iconList.adapter = adapter
        iconList.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 8.dpToPx(),
                startMargin = 6.dpToPx(),
                topBoundaryMargin = 8.dpToPx(),
                startBoundaryMargin = 6.dpToPx(),
                applyFor = setOf(IconAdapterItem::class)
            )
        )
    }

    /**
     * The base screen renders models through this property, so every model reaches the items
     * binder.
     */
    override val renderer: ModelListener<Model> get() = stateRenderer

    // Pushes the model's items to the property only when they changed since the last model
    private class ModelBinder(
        private val property: KMutableProperty0<List<AdapterItem>>
    ) : ModelListener<Model> {

        /**
         * Holds the previous list, so a model whose items are equal to the last ones does not
         * reset the adapter.
         */
        private var lastItems: List<AdapterItem>? = null

        override fun render(model: Model) {
            val newItems = model.items
            val lastList = lastItems
            lastItems = newItems
            // Lists are compared with equals, so an equal list in a new instance is skipped.
            // lastItems is updated before this check, so the next call always compares with the
            // current list.
            if (lastList == null || newItems != lastList) {
                property.set(newItems)
            }
        }
    }

    /**
     * Renders a model by calling each listener in its items in turn.
     */
    private class ListenerList :
        CallbackList<Model>(),
        ModelListener<Model> {
        override fun render(model: Model) {
            items.forEach { it.render(model) }
        }
    }
}
