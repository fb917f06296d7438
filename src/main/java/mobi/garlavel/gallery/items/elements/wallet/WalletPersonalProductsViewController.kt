/*
 * Shows a gallery element with a list of personal giveaway lotteries and a button that opens the
 * wallet container. On attach, the controller binds its button and RecyclerView, sets the button
 * listener, and then reads the "personal_products" payload. That payload fills the shared
 * lotteries list and is also mapped to Full giveaway adapter items. The adapter's tap callback
 * looks up items by id in that lotteries list, so the list and the adapter contents must be
 * refreshed together. On detach, the listener and view references are cleared before the base
 * class detaches.
 */
package mobi.garlavel.gallery.items.elements.wallet

import adapterdelegates.AsyncListDifferDelegationAdapter
import adapterdelegates.EqualsDiffCallback
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.store.StoreAnalytics
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.wallet.shared.WalletDeeplink
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.getPrice
import mobi.garlavel.wallet.shared.getStatusWithBgColor
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.adapter.delegates.FullGiveawayAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem

class WalletPersonalProductsViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val payloadViewModel: PayloadViewModel,
    private val analytics: StoreAnalytics,
    private val rootNavigationController: RootNavigationController,
    private val walletContainerTagProvider: WalletContainerTagProvider,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val resourcesProvider: ResourcesProvider
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private var walletButton: Button? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Mirrors the items last passed to the adapter. The tap callback looks up a clicked id here
     * with first(), which throws if the id is absent, so this list must change together with
     * setItems.
     */
    private var lotteries: MutableList<WalletPersonalProductsLottery> = mutableListOf()
    /**
     * A single giveaway delegate handles every row. A tap tracks the item and then navigates to
     * the wallet container with a bundle. The bundle is keyed by the container tag and holds a
     * single-giveaway deeplink carrying the id as a string.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            FullGiveawayAdapterDelegate { id, _, _ ->
                val item = lotteries.first { it.marketItem.id == id }
                analytics.trackSpendCardItemGiveawayTapped(
                    item.marketItem,
                    Placement.PROJECT_ELEMENT_PLACEMENT
                )
                rootNavigationController.navigateTo(
                    walletContainerTagProvider.provideWalletContainerTag(),
                    bundleOf(
                        walletContainerTagProvider.provideWalletContainerTag() to WalletDeeplink.Giveaway.Single(
                            id.toString(),
                            Placement.PROJECT_ELEMENT_PLACEMENT
                        )
                    )
                )
            }
        ),
        EqualsDiffCallback()
    )
    /**
     * The decorator is created lazily once, so every bind gets the same instance, and it applies
     * only to GiveawayAdapterItem.Full rows.
     */
    private val decorator = fastLazy {
        MarginDecorator(
            0,
            0,
            0,
            24.dpToPx,
            0,
            0,
            0,
            0.dpToPx,
            setOf(GiveawayAdapterItem.Full::class)
        )
    }

    override fun getLayoutId() = R.layout.wallet_personal_products_layout

    private fun bindViews(view: View) {
        walletButton = view.findViewById(R.id.buttonWallet)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = this@WalletPersonalProductsViewController.adapter
            // Diffed list updates are applied without item animations.
            itemAnimator = null
            // Removing the same instance before adding it keeps repeated attaches from stacking a
            // second copy of the margins.
            removeItemDecoration(getMarginDecorator())
            addItemDecoration(getMarginDecorator())
        }
    }

    override fun attach(view: View) {
        super.attach(view)
        // Views must be bound first, because the listener and margin steps reach walletButton
        // through safe calls and would silently do nothing before binding.
        bindViews(view)
        setButtonClickListener()
        updateItems()
    }

    override fun detach() {
        // The listener is removed while walletButton still references the view; clearViews then
        // drops both references.
        clearButtonClickListener()
        clearViews()
        super.detach()
    }

    private fun clearButtonClickListener() {
        walletButton?.setOnClickListener(null)
    }

    private fun clearViews() {
        walletButton = null
        recyclerView = null
    }

    private fun setButtonClickListener() {
        walletButton?.setOnClickListener {
            analytics.trackPEGiveawaysTapped()
            rootNavigationController.navigateTo(walletContainerTagProvider.provideWalletContainerTag())
        }
    }

    private fun updateItems() {
        val isVertical = verticalFeedCriterion.isVerticalFeedEnabled
        // The button's bottom margin is 40dp with the vertical feed and 60dp otherwise, and the
        // other three margins keep their current values.
        val value = if (isVertical) 40.dpToPx else 60.dpToPx
        walletButton?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(leftMargin, topMargin, rightMargin, value)
        }
        val list: List<WalletPersonalProductsLottery> =
            payloadViewModel.getPayload("personal_products")!!
        lotteries.clear()
        lotteries.addAll(list)
        // A viewed event is sent for each item every time updateItems runs, which happens on each
        // attach.
        list.forEach {
            analytics.trackSpendCardItemGiveawayViewed(
                it.marketItem,
                Placement.PROJECT_ELEMENT_PLACEMENT
            )
        }
        // The adapter diffs the new list with EqualsDiffCallback, so unchanged items are not
        // rebound.
        adapter.setItems(list.map { it.toAdapterItem() })
    }

    /**
     * The status is resolved together with its background color, and the price text comes from the
     * ticket count and the price.
     */
    private fun WalletPersonalProductsLottery.toAdapterItem() = GiveawayAdapterItem.Full(
        id = marketItem.id,
        shelfId = shelfId,
        showcaseId = showcaseId,
        title = marketItem.title,
        status = marketItem.status.getStatusWithBgColor(true, resourcesProvider),
        price = getPrice(marketItem.numTickets, marketItem.price, resourcesProvider),
        icon = marketItem.image,
        isEnabled = marketItem.isActive,
        isPremium = marketItem.isPremium,
        isActionRequired = marketItem.isActionRequired
    )

    /**
     * Ended giveaways are shown as disabled; any other status keeps the row enabled.
     */
    private val MarketItem.Giveaway.isActive: Boolean
        get() = status !is MarketItem.Status.Ended

    /**
     * Only the transition to visible is tracked; becoming hidden sends nothing.
     */
    override fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            analytics.trackPEGiveawaysViewed()
        }
    }

    /**
     * Returns the one lazily created decorator, so the removal and addition in bindViews act on
     * the same object.
     */
    private fun getMarginDecorator() = decorator.value
}
