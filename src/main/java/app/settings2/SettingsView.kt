/*
 * Builds the view half of the feature list screen on BaseBinderScreen. Adapter delegates turn row
 * clicks into Intent2 values sent through dispatch, while the renderer pushes each Model's item
 * list into a DelegateAdapter. The renderer is a BinderGroup holding one ItemsBinder, which writes
 * into the adapter's items property only when the list has changed. The toolbar gets status-bar
 * top padding and a back handler. Four EdgeMarginItemDecoration instances then give chosen item
 * classes their own spacing.
 */
package app.settings2

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.adapteritems.EmptyItem
import app.adapteritems.FeatureAdapterItem
import app.adapteritems.FooterItem
import app.adapteritems.ProfileDecorationItem
import app.adapteritems.SeparatorItem
import app.settings2.FeatureListContract.Intent2
import app.settings2.FeatureListContract.Model
import app.subscription.delegates.AdsDelegate
import app.subscription.delegates.ButtonDelegate
import app.subscription.delegates.FeatureDelegate
import app.subscription.delegates.PlaceholderDelegate
import app.subscription.delegates.badgeDelegate
import app.subscription.delegates.iconDelegate
import app.subscription.delegates.garviVoDelegate
import app.subscription.delegates.titleDelegate
import app.util2.dpToPx
import decoration.EdgeMarginItemDecoration
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import explore.element.decoration.ElementItemDiffCallback
import explore.element.decoration.GroupedItemDecoration
import ids.ViewIds
import kotlin.reflect.KMutableProperty0
import links.AdapterItem
import links.DelegateAdapter
import mvi.BaseBinderScreen
import mvi.ModelListener
import threading.mainthread.CallbackList

internal class SettingsView(root: View) : BaseBinderScreen<Model, Intent2>(), FeatureListContract {

    private val recyclerView = root.findViewById<RecyclerView>(ViewIds.recyclerView)
    private val toolbar = root.findViewById<Toolbar>(ViewIds.toolbar)

    /**
     * Assigned in init only after adapter exists, because ItemsBinder captures a bound reference
     * to adapter's items property.
     */
    override val renderer: ModelListener<Model>
    private val adapter: DelegateAdapter

    init {
        // Feature and ads rows both report clicks as OnFeatureClicked with the clicked feature.
        // Icon, badge and GarviVo rows dispatch fixed intents that carry no feature.
        val delegates = setOf(
            FeatureDelegate.createFeatureDelegate { feature ->
                dispatch(Intent2.OnFeatureClicked(feature))
            },
            AdsDelegate.createAdsDelegate { feature ->
                dispatch(Intent2.OnFeatureClicked(feature))
            },
            PlaceholderDelegate.createPlaceholderDelegate(),
            ButtonDelegate.createButtonDelegate {
                dispatch(Intent2.OnFeedbackClicked)
            },
            iconDelegate { feature ->
                dispatch(Intent2.ChangeAppIconClicked)
            },
            badgeDelegate { feature ->
                dispatch(Intent2.ChangeBadgeClicked)
            },
            garviVoDelegate { feature ->
                dispatch(Intent2.ChangeGarviVoClicked)
            },
            titleDelegate()
        )
        val diffCallback = ElementItemDiffCallback()
        adapter = DelegateAdapter(delegates, diffCallback)

        // Only one binder is registered here. Any binder added to the group later would also
        // receive every rendered model.
        renderer = BinderGroup().apply {
            items += ItemsBinder(adapter::items)
        }

        // Pads the toolbar's top by the status bar inset so its content sits below the system bar.
        Insetter.builder()
            .paddingTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
        toolbar.setNavigationOnClickListener {
            dispatch(Intent2.OnBackClicked)
        }

        // RecyclerView sums item offsets from all added decorations, so each margin decoration
        // below adds to what GroupedItemDecoration already applies.
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GroupedItemDecoration(root))

        // profile items - small margin between them
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 0,
                bottomMargin = 1.dpToPx(),
                topBoundaryMargin = 0,
                bottomBoundaryMargin = 1.dpToPx(),
                applyFor = setOf(
                    ProfileDecorationItem.BadgeItem::class,
                    ProfileDecorationItem.AppIconItem::class,
                    ProfileDecorationItem.GarviVoItem::class
                )
            )
        )

        // feature items - small margin on top
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 4.dpToPx(),
                topBoundaryMargin = 4.dpToPx(),
                applyFor = setOf(
                    FeatureAdapterItem::class,
                    EmptyItem::class
                )
            )
        )

        // separator (with title) item - margin on top and on bottom
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 40.dpToPx(),
                bottomMargin = 12.dpToPx(),
                topBoundaryMargin = 40.dpToPx(),
                bottomBoundaryMargin = 12.dpToPx(),
                applyFor = setOf(
                    SeparatorItem::class
                )
            )
        )

        // feedback item
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 20.dpToPx(),
                bottomMargin = 15.dpToPx(),
                topBoundaryMargin = 20.dpToPx(),
                bottomBoundaryMargin = 15.dpToPx(),
                applyFor = setOf(
                    FooterItem::class
                )
            )
        )
    }

    /**
     * Hands out the same instance as the renderer property. Models passed to it reach the adapter
     * through BinderGroup.
     */
    fun renderer(): ModelListener<Model> {
        return renderer
    }

    /**
     * Fans a single render call out to every listener held in its CallbackList items.
     */
    class BinderGroup : CallbackList<Model>(), ModelListener<Model> {

        override fun render(model: Model) {
            items.forEach { binder ->
                binder.render(model)
            }
        }
    }

    /**
     * Takes a mutable property reference, here the adapter's items, so it can replace the whole
     * list through set.
     */
    class ItemsBinder(private val items: KMutableProperty0<List<AdapterItem>>) : ModelListener<Model> {

        /**
         * Stays null until the first render, which guarantees the first model's list is written
         * even when it is empty.
         */
        private var lastItems: List<AdapterItem>? = null

        override fun render(model: Model) {
            val newItems = model.items
            // Copies the previous list into a local before the field is overwritten, so the
            // comparison below still sees the old value.
            val lastItems = lastItems
            this.lastItems = newItems

            // The check uses structural List equality. For example, rendering [A, B] and then an
            // equal new [A, B] sets the adapter once; a later [A, C] sets it again.
            if (lastItems == null || newItems != lastItems) {
                items.set(newItems)
            }
        }
    }

}
