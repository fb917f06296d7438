/*
 * Builds the MVI view for the customize screen: it finds the toolbar, list and accept/reject
 * buttons inside the given root, turns their clicks into dispatched UiEvents, and shows the
 * model's items in a RecyclerView through a delegation adapter. Each model reaches the list
 * through the renderer, a ModelDiffRenderer whose one binder is an ItemsDiffRenderer; that binder
 * writes the items into the adapter's items property through an ItemsReference, but only when the
 * item list changes. Rows with actions get small handler objects that turn "more" and toggle taps
 * into UiEvents. Kotlin runs property initializers and init blocks in declaration order, so the
 * adapter exists before init attaches it to the list.
 */
package mobi.garlavel.gdpr.ui.customize.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.CustomizeDiffCallback
import mobi.garlavel.gdpr.ui.customize.adapter.PaddingDecorator
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.DelimiterAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.DescriptionAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.FooterAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.HeaderAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.IllustrationAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.LegitimateAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.LinkAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.MoreAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleLargeAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleLinkAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleMediumAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleSmallAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.ToggleLargeAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.ToggleSmallAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.VendorSeparatorAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.models.DelimiterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.HeaderAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IllustrationAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LegitimateAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.MoreAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleLinkAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleLargeAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleSmallAdapterItem
import mobi.garlavel.recyclerview.decorators.MarginDecorator

/**
 * A [CustomizeView] implementation that renders the customize screen.
 *
 * @param root The root view of the customize screen layout.
 */
class CustomizeViewImpl(root: View) : BaseMviView<CustomizeView.Model, CustomizeView.UiEvent>(),
    CustomizeView {

    /**
     * Looked up once, during construction, so root must already hold a view with each of these
     * ids.
     */
    private val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    private val recyclerView: RecyclerView = root.findViewById(R.id.rvCustomize)
    private val acceptButton = root.findViewById<View>(R.id.btnAccept)
    private val rejectButton = root.findViewById<View>(R.id.btnReject)

    /**
     * Runs let on this instance so the handler objects, which are inner classes bound to this
     * view, can be built during construction. The adapter built on the last line becomes the
     * field's value.
     */
    private val adapter = let {
        val callback = CustomizeDiffCallback()
        // Every handler is an inner class, so its dispatch calls reach this view's event stream.
        val moreClickHandler = MoreClickHandler()
        val toggleClickHandler = ToggleClickHandler()
        // Small toggles get this handler, which takes a non-null index. Large toggles get
        // ToggleClickHandler, which allows a null index. Both send the same ToggleClicked event.
        val indexedToggleClickHandler = ToggleIndexClickHandler()

        // Only the more, large toggle and small toggle delegates get a handler from this view. The
        // other delegates receive no callback from here.
        val delegates = setOf(
            MoreAdapterDelegate(moreClickHandler),
            TitleMediumAdapterDelegate(),
            TitleSmallAdapterDelegate(),
            TitleLargeAdapterDelegate(),
            DescriptionAdapterDelegate(),
            IllustrationAdapterDelegate(),
            LinkAdapterDelegate(),
            ToggleLargeAdapterDelegate(toggleClickHandler),
            DelimiterAdapterDelegate(),
            LegitimateAdapterDelegate(),
            ToggleSmallAdapterDelegate(indexedToggleClickHandler),
            FooterAdapterDelegate(),
            HeaderAdapterDelegate(),
            TitleLinkAdapterDelegate(),
            VendorSeparatorAdapterDelegate()
        )

        // Starts with no items. Items arrive only through the renderer, which assigns
        // adapter.items. The adapter compares the old and new lists with the given diff callback.
        AsyncListDifferDelegationAdapter(delegates, callback)
    }

    /**
     * Created on first access. Each model goes through ModelDiffRenderer to ItemsDiffRenderer,
     * which sets adapter.items on the first render and afterwards only when model.items is not
     * equal to the previous list.
     */
    override val renderer: ViewRenderer<CustomizeView.Model> by lazy {
        ModelDiffRenderer().apply {
            // ItemsDiffRenderer takes a KMutableProperty0, so the adapter is wrapped in
            // ItemsReference to expose its items as a writable property.
            binders.add(ItemsDiffRenderer(ItemsReference(adapter)))
        }
    }

    init {
        // Add listeners for all clickable elements
        acceptButton.setOnClickListener(::onAcceptClick)
        // Function references fit View.OnClickListener because each handler takes the clicked
        // View.
        rejectButton.setOnClickListener(::onRejectClick)

        // Set up the Toolbar
        toolbar.title = root.context.getString(R.string.gdpr_toolbar_title)
        // Back is the toolbar's navigation icon, not a separate button.
        toolbar.setNavigationOnClickListener(::onBackClick)
        // Adds the status bar inset height as a top margin on the toolbar.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)

        // Decorations are added before the adapter is attached. Each decorator is limited by
        // applyFor to the listed item classes. Every one of them uses the same value for the
        // normal and the boundary setting of each side.
        recyclerView.apply {
            // Puts 24dp of top margin above the header and transparent large titles only.
            addItemDecoration(
                MarginDecorator(
                    topMargin = 24.dpToPx,
                    bottomMargin = 0.dpToPx,
                    topBoundaryMargin = 24.dpToPx,
                    bottomBoundaryMargin = 0.dpToPx,
                    applyFor = setOf(
                        HeaderAdapterItem::class,
                        TitleAdapterItem.Large.Transparent::class
                    )
                )
            )
            // Black and gray large titles and the black large toggle get a 24dp start inset and
            // 12dp below, with no top padding.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 24.dpToPx,
                    bottomPadding = 12.dpToPx,
                    startBoundaryPadding = 24.dpToPx,
                    bottomBoundaryPadding = 12.dpToPx,
                    applyFor = setOf(
                        TitleAdapterItem.Large.Black::class,
                        TitleAdapterItem.Large.Gray::class,
                        ToggleLargeAdapterItem.Black::class
                    )
                )
            )
            // Legitimate rows are packed tighter, with 24dp start padding and only 4dp below.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 24.dpToPx,
                    bottomPadding = 4.dpToPx,
                    startBoundaryPadding = 24.dpToPx,
                    bottomBoundaryPadding = 4.dpToPx,
                    applyFor = setOf(
                        LegitimateAdapterItem.Black::class,
                        LegitimateAdapterItem.Gray::class
                    )
                )
            )
            // The gray large toggle also gets 12dp on top, unlike the black large toggle, which is
            // in the group without top padding.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 24.dpToPx,
                    topPadding = 12.dpToPx,
                    bottomPadding = 12.dpToPx,
                    startBoundaryPadding = 24.dpToPx,
                    topBoundaryPadding = 12.dpToPx,
                    bottomBoundaryPadding = 12.dpToPx,
                    applyFor = setOf(ToggleLargeAdapterItem.Gray::class)
                )
            )
            // Medium titles, small toggles and more rows get 24dp start and 12dp top and bottom.
            // The next decorator uses the same numbers for its own classes.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 24.dpToPx,
                    topPadding = 12.dpToPx,
                    bottomPadding = 12.dpToPx,
                    startBoundaryPadding = 24.dpToPx,
                    topBoundaryPadding = 12.dpToPx,
                    bottomBoundaryPadding = 12.dpToPx,
                    applyFor = setOf(
                        TitleAdapterItem.Medium.Black::class,
                        TitleAdapterItem.Medium.Gray::class,
                        ToggleSmallAdapterItem.Black::class,
                        ToggleSmallAdapterItem.Gray::class,
                        MoreAdapterItem.Black::class,
                        MoreAdapterItem.Gray::class
                    )
                )
            )
            // Delimiters, links and title links share the 24dp start and 12dp top and bottom
            // spacing.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 24.dpToPx,
                    topPadding = 12.dpToPx,
                    bottomPadding = 12.dpToPx,
                    startBoundaryPadding = 24.dpToPx,
                    topBoundaryPadding = 12.dpToPx,
                    bottomBoundaryPadding = 12.dpToPx,
                    applyFor = setOf(
                        DelimiterAdapterItem.Black::class,
                        DelimiterAdapterItem.Gray::class,
                        LinkAdapterItem.Black::class,
                        LinkAdapterItem.Gray::class,
                        TitleLinkAdapterItem.Black::class,
                        TitleLinkAdapterItem.Gray::class
                    )
                )
            )
            // Small titles, black and gray descriptions and illustrations get 24dp start and 12dp
            // bottom only, with no top padding.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 24.dpToPx,
                    bottomPadding = 12.dpToPx,
                    startBoundaryPadding = 24.dpToPx,
                    bottomBoundaryPadding = 12.dpToPx,
                    applyFor = setOf(
                        TitleAdapterItem.Small.Black::class,
                        TitleAdapterItem.Small.Gray::class,
                        DescriptionAdapterItem.Black::class,
                        DescriptionAdapterItem.Gray::class,
                        IllustrationAdapterItem.Black::class,
                        IllustrationAdapterItem.Gray::class
                    )
                )
            )
            // Transparent descriptions get no start padding, unlike the black and gray
            // descriptions, which are inset by 24dp.
            addItemDecoration(
                PaddingDecorator(
                    startPadding = 0.dpToPx,
                    topPadding = 12.dpToPx,
                    bottomPadding = 12.dpToPx,
                    startBoundaryPadding = 0.dpToPx,
                    topBoundaryPadding = 12.dpToPx,
                    bottomBoundaryPadding = 12.dpToPx,
                    applyFor = setOf(DescriptionAdapterItem.Transparent::class)
                )
            )
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this selects the field built above.
            this.adapter = this@CustomizeViewImpl.adapter
            // A null item animator turns off the RecyclerView's default add, remove and change
            // animations when the adapter applies list diffs.
            itemAnimator = null
        }
    }

    /**
     * The View parameter is unused but is needed so the method reference fits the click listener
     * signature.
     */
    private fun onAcceptClick(view: View) {
        dispatch(CustomizeView.UiEvent.AcceptClicked)
    }

    private fun onRejectClick(view: View) {
        dispatch(CustomizeView.UiEvent.RejectClicked)
    }

    private fun onBackClick(view: View) {
        dispatch(CustomizeView.UiEvent.BackClicked)
    }

    /**
     * Implements the function type so it can be passed straight to MoreAdapterDelegate as a
     * (DataType) -> Unit callback.
     */
    private inner class MoreClickHandler : (DataType) -> Unit {
        override fun invoke(dataType: DataType) {
            onMoreClicked(dataType)
        }

        /**
         * A member extension on CustomizeViewImpl. When invoke calls it, the implicit outer
         * receiver fills that slot, so dispatch runs on the enclosing view.
         */
        private fun CustomizeViewImpl.onMoreClicked(dataType: DataType) {
            dispatch(CustomizeView.UiEvent.ShowMoreClicked(dataType))
        }
    }

    /**
     * The index is nullable here, and it is passed into ToggleClicked exactly as received.
     */
    private inner class ToggleClickHandler : (DataType, Int?, Boolean) -> Unit {
        override fun invoke(dataType: DataType, index: Int?, isChecked: Boolean) {
            onToggleClicked(dataType, index, isChecked)
        }

        private fun CustomizeViewImpl.onToggleClicked(
            dataType: DataType,
            index: Int?,
            isChecked: Boolean
        ) {
            dispatch(CustomizeView.UiEvent.ToggleClicked(dataType, index, isChecked))
        }
    }

    /**
     * Has the same shape as ToggleClickHandler, but the index is non-null.
     */
    private inner class ToggleIndexClickHandler : (DataType, Int, Boolean) -> Unit {
        override fun invoke(dataType: DataType, index: Int, isChecked: Boolean) {
            onToggleIndexClicked(dataType, index, isChecked)
        }

        /**
         * Uses the same outer-receiver extension pattern as the other handlers.
         */
        private fun CustomizeViewImpl.onToggleIndexClicked(
            dataType: DataType,
            index: Int,
            isChecked: Boolean
        ) {
            // Sends the same ToggleClicked event as a large toggle would, so downstream code can
            // tell small from large toggles only by the index and data type.
            dispatch(CustomizeView.UiEvent.ToggleClicked(dataType, index, isChecked))
        }
    }
}
