/*
 * Binds the info screen layout to the MVI view contract. Button taps and question rows become
 * UiEvent dispatches. Each rendered Model flows through InfoViewDiffRenderer to InfoItemsBinder,
 * which hands changed item lists to the delegation adapter. The init block wires the listeners,
 * builds the adapter from item delegates and a diff callback, and stacks spacing decorations
 * chosen by item class before attaching the adapter to the RecyclerView.
 */
package mobi.garlavel.gdpr.ui.info.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.CustomizeDiffCallback
import mobi.garlavel.gdpr.ui.customize.adapter.PaddingDecorator
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.DescriptionAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.FooterAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.HeaderAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.IconHeaderAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.IllustrationAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.LinkAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.LinkRoundedAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.QuestionAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleLargeAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleMediumAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.delegates.TitleSmallAdapterDelegate
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IconHeaderAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IllustrationAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkRoundedAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.QuestionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleAdapterItem
import mobi.garlavel.gdpr.ui.info.view.InfoView.Model
import mobi.garlavel.gdpr.ui.info.view.InfoView.UiEvent
import mobi.garlavel.recyclerview.decorators.MarginDecorator

internal class InfoViewImpl(root: View) : BaseMviView<Model, UiEvent>(), InfoView {
    private val customizeButton: View = root.findViewById(R.id.btnCustomize)
    private val rejectButton: View = root.findViewById(R.id.btnReject)
    private val acceptButton: View = root.findViewById(R.id.btnAccept)
    private val infoList: RecyclerView = root.findViewById(R.id.rvInfo)
    /**
     * Assigned once in init. It is internal so InfoItemsBinder can push item lists into it.
     */
    internal val adapter: AsyncListDifferDelegationAdapter
    /**
     * Built on first access. Its single binder reads adapter only while rendering, which happens
     * after the constructor and init have finished.
     */
    override val renderer: ViewRenderer<Model> by lazy {
        val diffRenderer = InfoViewDiffRenderer()
        diffRenderer.binders.add(InfoItemsBinder(this))
        diffRenderer
    }

    init {
        // Each button maps to one parameterless UiEvent, which dispatch sends to the view's event
        // subscribers.
        customizeButton.setOnClickListener(::onCustomizeClicked)
        rejectButton.setOnClickListener(::onRejectClicked)
        acceptButton.setOnClickListener(::onAcceptClicked)

        // Each delegate renders one kind of list item, and the adapter chooses among these
        // delegates per item.
        val adapterDelegates = setOf(
            DescriptionAdapterDelegate(),
            IconHeaderAdapterDelegate(),
            TitleMediumAdapterDelegate(),
            TitleSmallAdapterDelegate(),
            TitleLargeAdapterDelegate(),
            DescriptionAdapterDelegate(),
            IllustrationAdapterDelegate(),
            LinkAdapterDelegate(),
            FooterAdapterDelegate(),
            HeaderAdapterDelegate(),
            LinkRoundedAdapterDelegate(),
            QuestionAdapterDelegate {
                // A question row reports its Int id, and this wraps it in a QuestionClicked event.
                dispatch(UiEvent.QuestionClicked(it))
            }
        )
        // The diff callback lets the adapter compute list changes in the background and update
        // only the rows that changed.
        val diffCallback = CustomizeDiffCallback()
        adapter = AsyncListDifferDelegationAdapter(
            adapterDelegates,
            diffCallback
        )
        // Footer and rounded-link items get 24dp above and below with zero boundary margins. The
        // icon header decorator that follows also passes 24dp for its boundaries.
        infoList.addItemDecoration(
            MarginDecorator(
                topMargin = 24.dpToPx,
                bottomMargin = 24.dpToPx,
                topBoundaryMargin = 0.dpToPx,
                bottomBoundaryMargin = 0.dpToPx,
                applyFor = setOf(
                    FooterAdapterItem::class,
                    LinkRoundedAdapterItem::class,
                )
            )
        )
        infoList.addItemDecoration(
            MarginDecorator(
                topMargin = 24.dpToPx,
                bottomMargin = 24.dpToPx,
                topBoundaryMargin = 24.dpToPx,
                bottomBoundaryMargin = 24.dpToPx,
                applyFor = setOf(IconHeaderAdapterItem::class)
            )
        )
        // This decorator and the two after it for titles and questions use the same values: 24dp
        // start and 12dp top and bottom, boundaries included. Each one acts only on the item
        // classes in its applyFor set.
        infoList.addItemDecoration(
            PaddingDecorator(
                startPadding = 24.dpToPx,
                topPadding = 12.dpToPx,
                bottomPadding = 12.dpToPx,
                startBoundaryPadding = 24.dpToPx,
                topBoundaryPadding = 12.dpToPx,
                bottomBoundaryPadding = 12.dpToPx,
                applyFor = setOf(
                    TitleAdapterItem.Large.Black::class
                )
            )
        )
        infoList.addItemDecoration(
            PaddingDecorator(
                startPadding = 24.dpToPx,
                topPadding = 12.dpToPx,
                bottomPadding = 12.dpToPx,
                startBoundaryPadding = 24.dpToPx,
                topBoundaryPadding = 12.dpToPx,
                bottomBoundaryPadding = 12.dpToPx,
                applyFor = setOf(
                    TitleAdapterItem.Medium.Black::class
                )
            )
        )
        infoList.addItemDecoration(
            PaddingDecorator(
                startPadding = 24.dpToPx,
                topPadding = 12.dpToPx,
                bottomPadding = 12.dpToPx,
                startBoundaryPadding = 24.dpToPx,
                topBoundaryPadding = 12.dpToPx,
                bottomBoundaryPadding = 12.dpToPx,
                applyFor = setOf(
                    TitleAdapterItem.Small.Black::class,
                    DescriptionAdapterItem.Black::class,
                    IllustrationAdapterItem.Black::class
                )
            )
        )
        // Transparent descriptions are the exception here, with no start padding and 24dp vertical
        // padding instead of 12dp.
        infoList.addItemDecoration(
            PaddingDecorator(
                startPadding = 0.dpToPx,
                topPadding = 24.dpToPx,
                bottomPadding = 24.dpToPx,
                startBoundaryPadding = 0.dpToPx,
                topBoundaryPadding = 24.dpToPx,
                bottomBoundaryPadding = 24.dpToPx,
                applyFor = setOf(
                    DescriptionAdapterItem.Transparent::class
                )
            )
        )
        // Black question rows get the same spacing as black titles and descriptions.
        infoList.addItemDecoration(
            PaddingDecorator(
                startPadding = 24.dpToPx,
                topPadding = 12.dpToPx,
                bottomPadding = 12.dpToPx,
                startBoundaryPadding = 24.dpToPx,
                topBoundaryPadding = 12.dpToPx,
                bottomBoundaryPadding = 12.dpToPx,
                applyFor = setOf(
                    QuestionAdapterItem.Black::class
                )
            )
        )

        infoList.adapter = adapter
        // With no item animator, list updates from the adapter appear without change animations.
        infoList.itemAnimator = null
    }

    private fun onCustomizeClicked(view: View) {
        dispatch(UiEvent.CustomizeClicked)
    }

    private fun onRejectClicked(view: View) {
        dispatch(UiEvent.RejectClicked)
    }

    /**
     * Like reject and customize, accept dispatches a singleton event object, so repeated taps send
     * the same instance.
     */
    private fun onAcceptClicked(view: View) {
        dispatch(UiEvent.AcceptClicked)
    }
}
