/*
 * Binds the GDPR consent screen: three buttons and a RecyclerView found in the given root view.
 * Clicks on the buttons and on question rows become ViewEvent values sent through dispatchEvent.
 * Models reach the screen through store, a composite listener whose only member is an
 * AdapterListener. That listener hands the item list to a DelegateAdapter, which picks a delegate
 * per item type and diffs with ItemDiffCallback. Item decorations add dp-based margins and padding
 * chosen by item class.
 */
package app.gdpr.ui

import adapteritems.ColoredText
import adapteritems.FooterAdapterItem
import adapteritems.IconHeaderAdapterItem
import adapteritems.IdTitleAdapterItem
import adapteritems.IndexedTextAdapterItem
import adapteritems.LinkRoundedAdapterItem
import adapteritems.TextAdapterItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegates2.DescriptionDelegates
import app.adapter.delegates2.ImageTintDelegate
import app.adapter.delegates2.IllustrationDelegate
import app.adapter.delegates2.LinkDelegate2
import app.adapter.delegates2.LinkTextDelegateFactory
import app.adapter.delegates2.QuestionDelegates
import app.adapter.delegates2.TextTitleDelegate
import app.adapter.delegates2.ThumbTintDelegate
import app.adapter.delegates2.TitleDelegates
import app.gdpr.di.ViewIds
import app.util2.dpToPx
import decoration.EdgeMarginItemDecoration
import feed.decoration.BoundaryPaddingDecoration
import feed.decoration.ItemDiffCallback
import links.AdapterItem
import links.DelegateAdapter
import mvi.BaseBinderScreen
import mvi.ModelListener
import threading.mainthread.CallbackList

/**
 * The root must already contain views with all four ViewIds; a missing one returns null, and the
 * init block then fails on it.
 */
class GdprViewImpl(
    root: View
) : BaseBinderScreen<GdprContract.Model, GdprContract.ViewEvent>(), GdprContract {

    private val customizeButton = root.findViewById<View>(ViewIds.customizeButton)
    private val rejectAllButton = root.findViewById<View>(ViewIds.rejectAllButton)
    private val acceptAllButton = root.findViewById<View>(ViewIds.acceptAllButton)
    private val recyclerView = root.findViewById<RecyclerView>(ViewIds.recyclerView)

    /**
     * Row types the adapter can render come from this delegate set; an item whose type no delegate
     * handles cannot be shown.
     */
    private val adapter = DelegateAdapter(
        delegates = setOf(
            DescriptionDelegates.createDescriptionDelegate(),
            TextTitleDelegate.createTextTitleDelegate(),
            TitleDelegates.createTitleLinkDelegate(),
            TitleDelegates.createSubtitleDelegate(),
            TitleDelegates.createTitleDelegate(),
            DescriptionDelegates.createDescriptionDelegate(),

            IllustrationDelegate.createIllustrationDelegate(),
            LinkDelegate2.createLinkDelegate(),
            ImageTintDelegate.createImageDelegate(),
            ThumbTintDelegate.createThumbDelegate(),
            LinkTextDelegateFactory.createLinkTextDelegate(),
            QuestionDelegates.createQuestionDelegate(::onQuestionClicked),
        ),
        diffCallback = ItemDiffCallback()
    )

    init {
        // Function references fit View.OnClickListener, which is why each handler takes a View it
        // does not use.
        customizeButton.setOnClickListener(::onCustomizeClicked)
        rejectAllButton.setOnClickListener(::onRejectAllClicked)
        acceptAllButton.setOnClickListener(::onAcceptAllClicked)

        // Footer and rounded link rows get 24dp below them and no extra space above.
        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                applyFor = setOf(FooterAdapterItem::class, LinkRoundedAdapterItem::class),
                topMargin = 0.dpToPx(),
                topBoundaryMargin = 0.dpToPx(),
                bottomMargin = 24.dpToPx(),
                bottomBoundaryMargin = 24.dpToPx(),
            )
        )

        recyclerView.addItemDecoration(
            EdgeMarginItemDecoration(
                applyFor = setOf(IconHeaderAdapterItem::class),
                bottomMargin = 24.dpToPx(),
                bottomBoundaryMargin = 24.dpToPx(),
            )
        )

        // Each BoundaryPaddingDecoration pads only the listed item classes; for example, solid
        // black text gets 24dp at the start and 12dp below.
        recyclerView.addItemDecoration(
            BoundaryPaddingDecoration(
                applyFor = setOf(ColoredText.Solid.SolidBlack::class),
                startPadding = 24.dpToPx(),
                startBoundaryPadding = 24.dpToPx(),
                bottomPadding = 12.dpToPx(),
                bottomBoundaryPadding = 12.dpToPx(),
            )
        )

        recyclerView.addItemDecoration(
            BoundaryPaddingDecoration(
                applyFor = setOf(ColoredText.Outlined.OutlinedBlack::class),
                startPadding = 24.dpToPx(),
                startBoundaryPadding = 24.dpToPx(),
                topPadding = 12.dpToPx(),
                topBoundaryPadding = 12.dpToPx(),
                bottomPadding = 12.dpToPx(),
                bottomBoundaryPadding = 12.dpToPx(),
            )
        )

        recyclerView.addItemDecoration(
            BoundaryPaddingDecoration(
                applyFor = setOf(
                    ColoredText.Ghost.GhostBlack::class,
                    TextAdapterItem.BlackTextAdapterItem::class,
                    IndexedTextAdapterItem.BlackIndexedTextAdapterItem::class,
                ),
                startPadding = 24.dpToPx(),
                startBoundaryPadding = 24.dpToPx(),
                bottomPadding = 12.dpToPx(),
                bottomBoundaryPadding = 12.dpToPx(),
            )
        )

        // Transparent text rows keep no start inset but get 24dp below.
        recyclerView.addItemDecoration(
            BoundaryPaddingDecoration(
                applyFor = setOf(TextAdapterItem.TransparentTextAdapterItem::class),
                startPadding = 0.dpToPx(),
                startBoundaryPadding = 0.dpToPx(),
                bottomPadding = 24.dpToPx(),
                bottomBoundaryPadding = 24.dpToPx(),
            )
        )

        recyclerView.addItemDecoration(
            BoundaryPaddingDecoration(
                applyFor = setOf(IdTitleAdapterItem.BlackIdTitleAdapterItem::class),
                startPadding = 24.dpToPx(),
                startBoundaryPadding = 24.dpToPx(),
                bottomPadding = 12.dpToPx(),
                bottomBoundaryPadding = 12.dpToPx(),
            )
        )

        recyclerView.adapter = adapter
        // With no item animator, list updates from setItems appear at once without change
        // animations.
        recyclerView.itemAnimator = null
    }

    private fun onCustomizeClicked(view: View) {
        dispatchEvent(GdprContract.ViewEvent.CustomizeClicked)
    }

    private fun onRejectAllClicked(view: View) {
        dispatchEvent(GdprContract.ViewEvent.RejectAllClicked)
    }

    private fun onAcceptAllClicked(view: View) {
        dispatchEvent(GdprContract.ViewEvent.AcceptAllClicked)
    }

    private fun onQuestionClicked(id: Int) {
        dispatchEvent(GdprContract.ViewEvent.QuestionClicked(id))
    }

    /**
     * Further model consumers can be added to the composite's items list alongside the adapter
     * listener.
     */
    private fun createStore(): ModelListener<GdprContract.Model> {
        return CompositeListener().apply {
            items += AdapterListener()
        }
    }

    /**
     * Built on first access, so the listener chain exists only once the base screen reads store.
     */
    override val store: ModelListener<GdprContract.Model> by lazy {
        createStore()
    }

    /**
     * Forwards each model to every registered listener in list order.
     */
    private class CompositeListener: CallbackList<ModelListener<GdprContract.Model>>(),
        ModelListener<GdprContract.Model> {
        override fun onModel(model: GdprContract.Model) {
            items.forEach { listener ->
                listener.onModel(model)
            }
        }
    }

    private inner class AdapterListener : ModelListener<GdprContract.Model> {
        /**
         * Holds the list from the previous model; it is null until the first model arrives.
         */
        private var lastItems: List<AdapterItem>? = null

        // Pushes the items to the adapter only when they differ from the previous model
        override fun onModel(model: GdprContract.Model) {
            val items = model.items
            val last = lastItems
            // Stored before comparing, so the next call always compares against this model's list.
            lastItems = items
            // The first model always reaches the adapter, even with an empty list; after that, a
            // list equal to the previous one by element equality is skipped.
            if ((last == null) || (items != last)) {
                adapter.setItems(items)
            }
        }
    }
}
