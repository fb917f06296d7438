/*
 * Binds the item list screen to its views: it looks up the toolbar, list and buttons under root,
 * turns clicks and switch toggles into Events through dispatch, and shows each Model by pushing
 * its items into a delegate adapter. Rendering flows from renderer through a CompositeRenderer to
 * an ItemsChangeRenderer, which writes adapter.items only when the list changed, and the adapter
 * then diffs with ItemDiffCallback. Spacing comes from a stack of item decorations, each selected
 * by the concrete class of an adapter item, so moving an item type between classes changes its
 * margins. Property initializers run before init, so the adapter already exists when init attaches
 * it.
 */
package app.itemlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegates2.BaseDelegates
import app.adapter.delegates2.DescriptionDelegates
import app.adapter.delegates2.ImageTintDelegate
import app.adapter.delegates2.IllustrationDelegate
import app.adapter.delegates2.LinkDelegate
import app.adapter.delegates2.createLinkDelegate
import app.adapter.delegates2.PlaceholderDelegates
import app.adapter.delegates2.ShowMoreDelegates
import app.adapter.delegates2.createSwitchDelegate
import app.adapter.delegates2.SwitchDelegates
import app.adapter.delegates2.createTextDelegate
import app.adapter.delegates2.ThumbTintDelegate
import app.adapter.delegates2.TitleDelegates
import app.boost.contract.StringKeys
import app.gdpr.di.ViewIds
import app.itemlist.ItemListContract.Event
import app.itemlist.ItemListContract.Event.FilterClicked
import app.itemlist.ItemListContract.Event.NavigationClicked
import app.itemlist.ItemListContract.Event.ShowMoreClicked
import app.itemlist.ItemListContract.Event.SortClicked
import app.itemlist.ItemListContract.Event.ToggleClicked
import app.itemlist.ItemListContract.Model
import app.util2.dpToPx
import adapteritems.CheckableItem
import adapteritems.ColoredText
import adapteritems.HeaderAdapterItem
import adapteritems.IdentifiedItem
import adapteritems.IndexedTextAdapterItem
import adapteritems.LinkedText
import adapteritems.MarkerAdapterItem
import adapteritems.MoreAdapterItem
import adapteritems.SpannedAdapterItem
import adapteritems.TextAdapterItem
import adapteritems.TextOnlyAdapterItem
import com.google.android.material.appbar.MaterialToolbar
import decoration.EdgeMarginItemDecoration
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import feed.decoration.BoundaryPaddingDecoration
import feed.decoration.ItemDiffCallback
import kotlin.reflect.KClass
import adapterdelegates.AdapterDelegate
import links.DelegateAdapter
import lazyvalue.LazyFactory
import mvi.BaseBinderScreen
import mvi.ModelListener

class ItemListView(
    root: View
) : BaseBinderScreen<Model, Event>(), ItemListContract {
    private val toolbar = root.findViewById<MaterialToolbar>(ViewIds.toolbar)

    private val recyclerView = root.findViewById<RecyclerView>(ViewIds.recyclerView)
    private val sortButton: View = root.findViewById(ViewIds.sortButton)
    private val filterButton: View = root.findViewById(ViewIds.filterButton)
    /**
     * Each delegate handles one kind of AdapterItem, and the click lambdas here are the only way
     * list rows reach dispatch. Both switch delegates produce ToggleClicked. The second lambda
     * names its middle argument position, yet it fills the same id field, so a ToggleClicked
     * handler receives whichever value the delegate that drew the row supplies.
     */
    private val adapter: DelegateAdapter = DelegateAdapter(
        delegates = setOf<AdapterDelegate<*>>(
            ShowMoreDelegates.createShowMoreDelegate { dispatch(ShowMoreClicked(it)) },
            TitleDelegates.createTitleLinkDelegate(),
            TitleDelegates.createSubtitleDelegate(),
            TitleDelegates.createTitleDelegate(),
            DescriptionDelegates.createDescriptionDelegate(),
            IllustrationDelegate.createIllustrationDelegate(),
            createLinkDelegate(),
            createSwitchDelegate { type, id, isChecked ->
                dispatch(
                    ToggleClicked(
                        type,
                        id,
                        isChecked
                    )
                )
            },
            BaseDelegates.createBaseDelegate(),
            createTextDelegate(),
            SwitchDelegates.createSwitchDelegate { type, position, isChecked ->
                dispatch(
                    ToggleClicked(
                        type,
                        position,
                        isChecked
                    )
                )
            },
            ImageTintDelegate.createImageDelegate(),
            ThumbTintDelegate.createThumbDelegate(),
            LinkDelegate.createLinkDelegate(),
            PlaceholderDelegates.createPlaceholderDelegate()
        ),
        diffCallback = ItemDiffCallback()
    )
    /**
     * The renderer getter returns this holder's value, and createRenderer is its factory, so every
     * model flows through the CompositeRenderer built there.
     */
    private val state = LazyFactory {
        createRenderer()
    }

    /**
     * The listeners are wired here rather than in the field initializers. Each button and the
     * toolbar's navigation icon map to one argument-free Event object, so repeated taps dispatch
     * the same instance.
     */
    init {
        sortButton.setOnClickListener { dispatch(SortClicked) }
        filterButton.setOnClickListener { dispatch(FilterClicked) }
        toolbar.run {
            title = root.context.getString(StringKeys.itemListTitle)
            setNavigationOnClickListener { dispatch(NavigationClicked) }

            // This pads the toolbar's top by the status bar inset, so its title and navigation
            // icon are not drawn under the status bar when the window draws behind it.
            Insetter.builder()
                .paddingTop(windowInsetTypesOf(statusBars = true))
                .applyToView(this)
        }
        recyclerView.run {
            // Headers and transparent solid text get a 24dp gap above them and none below. The
            // boundary values match, so the first item also gets 24dp from the list top.
            addItemDecoration(
                EdgeMarginItemDecoration(
                    topMargin = 24.dpToPx(),
                    bottomMargin = 0.dpToPx(),
                    topBoundaryMargin = 24.dpToPx(),
                    bottomBoundaryMargin = 0.dpToPx(),
                    applyFor = setOf(
                        HeaderAdapterItem::class,
                        ColoredText.Solid.Transparent::class
                    )
                )
            )

            // From here on, every decoration names the item classes it targets in applyFor. The
            // non-boundary and boundary values are equal in each one, so items at the list edges
            // are padded like inner ones. This group gets a 24dp start inset and 12dp below, with
            // no top padding.
            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 24.dpToPx(),
                    bottomPadding = 12.dpToPx(),
                    startBoundaryPadding = 24.dpToPx(),
                    bottomBoundaryPadding = 12.dpToPx(),
                    applyFor = setOf(
                        ColoredText.Solid.Black::class,
                        ColoredText.Solid.Gray::class,
                        CheckableItem.Black::class
                    )
                )
            )

            // Text-only rows keep the 24dp start inset but only 4dp below, so consecutive lines
            // sit closer than the 12dp groups.
            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 24.dpToPx(),
                    bottomPadding = 4.dpToPx(),
                    startBoundaryPadding = 24.dpToPx(),
                    bottomBoundaryPadding = 4.dpToPx(),
                    applyFor = setOf(
                        TextOnlyAdapterItem.Black::class,
                        TextOnlyAdapterItem.Gray::class
                    )
                )
            )

            // Gray checkable items get 12dp above and below, while Black checkable items, in the
            // solid text group, get padding only below.
            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 24.dpToPx(),
                    topPadding = 12.dpToPx(),
                    bottomPadding = 12.dpToPx(),
                    startBoundaryPadding = 24.dpToPx(),
                    topBoundaryPadding = 12.dpToPx(),
                    bottomBoundaryPadding = 12.dpToPx(),
                    applyFor = setOf(CheckableItem.Gray::class)
                )
            )

            // This group has the same values as the next one, 24dp start and 12dp top and bottom.
            // They are separate decorations, so each set of classes can be retuned on its own.
            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 24.dpToPx(),
                    topPadding = 12.dpToPx(),
                    bottomPadding = 12.dpToPx(),
                    startBoundaryPadding = 24.dpToPx(),
                    topBoundaryPadding = 12.dpToPx(),
                    bottomBoundaryPadding = 12.dpToPx(),
                    applyFor = setOf(
                        ColoredText.Outlined.Black::class,
                        ColoredText.Outlined.Gray::class,
                        IdentifiedItem.Black::class,
                        IdentifiedItem.Gray::class,
                        MoreAdapterItem.Black::class,
                        MoreAdapterItem.Gray::class
                    )
                )
            )

            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 24.dpToPx(),
                    topPadding = 12.dpToPx(),
                    bottomPadding = 12.dpToPx(),
                    startBoundaryPadding = 24.dpToPx(),
                    topBoundaryPadding = 12.dpToPx(),
                    bottomBoundaryPadding = 12.dpToPx(),
                    applyFor = setOf(
                        MarkerAdapterItem.DividerAdapterItem::class,
                        MarkerAdapterItem.SpacerAdapterItem::class,
                        SpannedAdapterItem.Black::class,
                        SpannedAdapterItem.Gray::class,
                        LinkedText.Black::class,
                        LinkedText.Gray::class
                    )
                )
            )

            // This group has no top padding, so these rows sit directly under the previous item's
            // bottom padding: 12dp after a 12dp-bottom group, for example.
            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 24.dpToPx(),
                    bottomPadding = 12.dpToPx(),
                    startBoundaryPadding = 24.dpToPx(),
                    bottomBoundaryPadding = 12.dpToPx(),
                    applyFor = setOf(
                        ColoredText.Ghost.Black::class,
                        ColoredText.Ghost.Gray::class,
                        TextAdapterItem.Black::class,
                        TextAdapterItem.Gray::class,
                        IndexedTextAdapterItem.Black::class,
                        IndexedTextAdapterItem.Gray::class
                    )
                )
            )

            // Transparent text items get no start inset and span the full width, keeping only 12dp
            // above and below.
            addItemDecoration(
                BoundaryPaddingDecoration(
                    startPadding = 0.dpToPx(),
                    topPadding = 12.dpToPx(),
                    bottomPadding = 12.dpToPx(),
                    startBoundaryPadding = 0.dpToPx(),
                    topBoundaryPadding = 12.dpToPx(),
                    bottomBoundaryPadding = 12.dpToPx(),
                    applyFor = setOf(TextAdapterItem.Transparent::class)
                )
            )

            // The qualifier is needed because inside run a bare adapter resolves to RecyclerView's
            // own adapter property, not to the DelegateAdapter field.
            adapter = this@ItemListView.adapter
            // With no item animator, diffed changes such as a toggled switch redraw in place with
            // no fade or move animation.
            itemAnimator = null
        }
    }

    override val renderer: ModelListener<Model> get() = state.value

    /**
     * adapter::items is a bound property reference, so ItemsChangeRenderer assigns adapter.items
     * directly. Further listeners for other parts of the Model would be added to items here, and
     * they render in insertion order.
     */
    private fun createRenderer(): ModelListener<Model> =
        CompositeRenderer().apply {
            items += ItemsChangeRenderer(adapter::items)
        }
}
