/*
 * Binds a layout to the how-to-get-coins MVI contract. Toolbar back taps and showcase clicks
 * become UiEvents through dispatch. Each rendered Model's item list is pushed into a differ-backed
 * adapter whose delegates draw the different row types. The constructor's init block wires the
 * toolbar, the RecyclerView with its margin decorations, and the status-bar inset once. After
 * that, rendering only replaces the adapter's items.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.view

import adapterdelegates.PagingListDifferAdapter
import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.market.adapter.delegates.ShelfTitleAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.TransactionsDiffCallback
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.delegates.HowToGetCoinsActivityTaskDelegate
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.delegates.HowToGetCoinsRewardsDelegate
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.delegates.HowToGetCoinsTitleDelegate
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsActivityTaskItem
import mobi.garlavel.wallet.ui.market.adapter.delegates.ShowcasesAdapterDelegate
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem

/**
 * root must already contain views with ids toolbar and recyclerView, or findViewById in init fails
 * when the class is constructed.
 */
class HowToGetCoinsViewImpl(
    val root: View,
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) : BaseMviView<HowToGetCoinsView.Model, HowToGetCoinsView.UiEvent>(),
    HowToGetCoinsView {

    /**
     * Used only to resolve the toolbar title string.
     */
    private val context: Context = root.context

    /**
     * The adapter picks a delegate per item, so every item in Model.items needs a matching
     * delegate in this set. The showcase click handler converts the delegate's argument to a
     * String before dispatching it as showcaseId.
     */
    private val adapter = PagingListDifferAdapter(
        diffCallback = TransactionsDiffCallback(),
        delegates = setOf(
            HowToGetCoinsTitleDelegate(),
            ShowcasesAdapterDelegate { dispatch(HowToGetCoinsView.UiEvent.ShowcasesClicked(it.toString())) },
            ShelfTitleAdapterDelegate(),
            HowToGetCoinsActivityTaskDelegate(),
            HowToGetCoinsRewardsDelegate()
        )
    )

    /**
     * Render goes through this renderer, which compares each new Model's items with the previous
     * one. It calls set only when they differ, so an unchanged list does not reach the adapter
     * again.
     */
    override val renderer: ViewRenderer<HowToGetCoinsView.Model> = diff<HowToGetCoinsView.Model> {
        diff(get = HowToGetCoinsView.Model::items, set = adapter::items::set)
    }

    init {
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = context.getString(R.string.wallet_how_to_get_coins_title)
        toolbar.setNavigationOnClickListener { dispatch(HowToGetCoinsView.UiEvent.BackPressed) }
        // The adapter must be attached before the decorations, which classify rows by their item
        // class.
        root.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so this@ is
            // needed to name the field.
            adapter = this@HowToGetCoinsViewImpl.adapter
            // Each decorator affects only the item classes in applyFor; activity tasks get
            // 12dp above them.
            addItemDecoration(
                MarginDecorator(
                    topMargin = 12.dpToPx,
                    bottomMargin = 0.dpToPx,
                    applyFor = setOf(HowToGetCoinsActivityTaskItem::class)
                )
            )
            // Showcase rows get 16dp start and end margins and 26.5dp below. Other item classes
            // are left untouched.
            addItemDecoration(
                MarginDecorator(
                    startMargin = 16.dpToPx,
                    endMargin = 16.dpToPx,
                    bottomMargin = 26.5.dpToPx,
                    startBoundaryMargin = 16.dpToPx,
                    endBoundaryMargin = 16.dpToPx,
                    applyFor = setOf(ShowcasesAdapterItem::class)
                )
            )
        }
        // Adds the status-bar height as the toolbar's top margin, so the toolbar is laid out below
        // the status bar.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
    }
}
