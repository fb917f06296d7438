/*
 * Binds a giveaway success screen to an MVI store: it shows list items, a progress indicator and a
 * buy button title from the model, and sends back, buy and premium banner clicks as UI events. The
 * renderer pushes each model field to its widget only when that field changes. The constructor
 * sets up insets, click listeners, item decorations and the adapter. It also registers a listener
 * that, once every item is attached and the whole list fits on screen, grows the success item so
 * the rows fill the list's height.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.giveaway.adapter.GiveawayDiffCallback
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.GiveawaySuccessAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem

class GiveawaySuccessViewImpl(root: View) : BaseMviView<GiveawaySuccessView.Model,
        GiveawaySuccessView.UiEvent>(),
    GiveawaySuccessView {

    private val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    private val buyButton: MaterialButton = root.findViewById(R.id.btnBuy)
    private val lotteryList: RecyclerView = root.findViewById(R.id.rvLottery)
    private val progressView = root.findViewById<View>(R.id.piProgress)
    /**
     * Base height that the stretch logic adds the spare space to: 220 passed through dpToPx.
     */
    private val successViewHeight = 220.dpToPx

    /**
     * The only delegate is the success item delegate, and its callback turns a premium banner tap
     * into a UI event.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            GiveawaySuccessAdapterDelegate {
                dispatch(GiveawaySuccessView.UiEvent.PremiumBannerClicked)
            }),
        GiveawayDiffCallback(MarketItemsDiffCallback())
    )

    /**
     * Lazy, so the diff is built on first use, after the fields above are set; each nested diff
     * calls its setter only when that field differs from the previous model.
     */
    override val renderer: ViewRenderer<GiveawaySuccessView.Model> by lazy {
        diff<GiveawaySuccessView.Model> {
            diff(get = GiveawaySuccessView.Model::items, set = adapter::setItems)
            diff(get = GiveawaySuccessView.Model::inProgress, set = { inProgress ->
                progressView.isVisible = inProgress
            })
            diff(get = GiveawaySuccessView.Model::btnTitle, set = { btnTitle ->
                buyButton.text = btnTitle
            })
        }
    }

    init {
        // Adds the status bar inset as top margin so the toolbar is not drawn under the status
        // bar.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)

        toolbar.setNavigationOnClickListener { onBackClicked() }
        buyButton.isVisible = true
        buyButton.setOnClickListener { onBuyClicked() }

        // Two decorators are added: this one affects only TimerAdapterItem rows and the next only
        // TicketAdapterItem rows.
        lotteryList.addItemDecoration(
            MarginDecorator(
                16.dpToPx,
                16.dpToPx,
                bottomMargin = 20.dpToPx,
                applyFor = setOf(TimerAdapterItem::class)
            )
        )

        lotteryList.addItemDecoration(
            MarginDecorator(
                16.dpToPx,
                16.dpToPx,
                20.dpToPx,
                12.dpToPx,
                16.dpToPx,
                16.dpToPx,
                20.dpToPx,
                38.dpToPx,
                setOf(TicketAdapterItem::class)
            )
        )

        // The attach listener below is registered in this init, before any item view can attach.
        lotteryList.adapter = adapter
        makeResizableSuccessView()
    }

    override fun handleCommand(command: GiveawaySuccessView.Command) {
    }

    private fun onBackClicked() {
        dispatch(GiveawaySuccessView.UiEvent.BackClicked)
    }

    private fun onBuyClicked() {
        dispatch(GiveawaySuccessView.UiEvent.BuyClicked)
    }

    // Stretches the success item so that the list fills the whole RecyclerView height
    private fun makeResizableSuccessView() {
        lotteryList.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val layoutManager = lotteryList.layoutManager
                // Runs only when every adapter item has an attached view, so the height sum covers
                // the full list. With an empty adapter this is never true, because an attached
                // child means childCount is at least 1.
                if (layoutManager != null && layoutManager.childCount == adapter.itemCount) {
                    // Heights are only valid after layout; otherwise the same measurement is
                    // deferred to this view's next layout pass.
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        lotteryList.layoutManager?.let {
                            // Visible-position queries exist only on LinearLayoutManager, so other
                            // managers leave the list untouched.
                            if (it !is LinearLayoutManager) return@let
                            // Continues only if item 0 and the last item, index itemCount - 1, are
                            // both fully visible. A list that already scrolls is left alone.
                            if (it.findFirstCompletelyVisibleItemPosition() != 0 ||
                                it.findLastCompletelyVisibleItemPosition() != adapter.itemCount.dec()
                            ) return@let

                            val first = it.findFirstVisibleItemPosition()
                            val last = it.findLastVisibleItemPosition()
                            var itemsHeight = 0
                            // Adds each visible row's height plus its top and bottom decoration,
                            // so margins from the two decorators count toward the used space.
                            for (i in first..last) {
                                val v = it.findViewByPosition(i)
                                if (v != null) {
                                    itemsHeight += v.height +
                                            it.getTopDecorationHeight(v) +
                                            it.getBottomDecorationHeight(v)
                                }
                            }

                            // Example: a list 1000 px tall whose rows and margins sum to 700 px
                            // makes flSuccess successViewHeight + 300 px. Because the sum includes
                            // flSuccess's own current height, a second pass after stretching finds
                            // no spare space and makes no change.
                            if (itemsHeight < lotteryList.height) {
                                // Looks for the first descendant of the list with the flSuccess
                                // id; the cast below assumes it is present.
                                val success: View = lotteryList.findViewById(R.id.flSuccess)
                                val params = success.layoutParams as ViewGroup.LayoutParams
                                params.height = successViewHeight +
                                        (lotteryList.height - itemsHeight)
                                success.layoutParams = params
                            }
                        }
                    } else {
                        // wait for layout
                        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // Removed at once so each deferred measurement runs a single time
                                // per attach, even though the listener would fire on every later
                                // layout.
                                v.removeOnLayoutChangeListener(this)
                                lotteryList.layoutManager?.let {
                                    if (it !is LinearLayoutManager) return@let
                                    // Same fully-visible check as the immediate branch, repeated
                                    // now that the attached view has been laid out.
                                    if (it.findFirstCompletelyVisibleItemPosition() != 0 ||
                                        it.findLastCompletelyVisibleItemPosition() != adapter.itemCount.dec()
                                    ) return@let

                                    val first = it.findFirstVisibleItemPosition()
                                    val last = it.findLastVisibleItemPosition()
                                    var itemsHeight = 0
                                    for (i in first..last) {
                                        val vChild = it.findViewByPosition(i)
                                        if (vChild != null) {
                                            itemsHeight += vChild.height +
                                                    it.getTopDecorationHeight(vChild) +
                                                    it.getBottomDecorationHeight(vChild)
                                        }
                                    }

                                    // Same stretch as the immediate branch: successViewHeight plus
                                    // the gap between the list height and the summed row heights.
                                    if (itemsHeight < lotteryList.height) {
                                        val success: View = lotteryList.findViewById(R.id.flSuccess)
                                        val params = success.layoutParams as ViewGroup.LayoutParams
                                        params.height = successViewHeight +
                                                (lotteryList.height - itemsHeight)
                                        success.layoutParams = params
                                    }
                                }
                            }
                        })
                    }
                }
            }

            // Detaching needs no work because the stretch is applied to the layout params and
            // stays in effect.
            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }
}
