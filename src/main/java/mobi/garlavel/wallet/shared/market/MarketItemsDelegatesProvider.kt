/*
 * Assembles the delegates that render a market screen's shelves, where each shelf hosts its own
 * inner list. Every shelf delegate except the title delegate receives the same RecycledViewPool.
 * Each also gets a factory that builds a DelegationAdapter for that shelf's items, plus the
 * saveScrollState and getScrollState callbacks keyed by an Int and CharSequence pair. The small
 * handler classes adapt each item delegate's click signature to a constructor callback, converting
 * types or null values on the way. The integers passed to addDelegate are the same keys whose
 * limits are set on the pool, so the two must be changed together.
 */
package mobi.garlavel.wallet.shared.market

import adapterdelegates.AdapterDelegate
import adapterdelegates.DelegationAdapter
import adapterdelegates.ListItem
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.wallet.shared.market.adapter.delegates.FullBannerAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.createBannerShelfDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.createGridShelfDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.createPromoShelfDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.createShelfDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.createSnapShelfDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.PremiumGiveawayAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.PremiumPaywallAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.RewardedAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.ShelfTitleAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.SmallBannerAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.SmallGiveawayAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.TaskAdapterDelegate

/**
 * Only the recycledViewPool field is built here; delegates returned by separate provide calls
 * still draw views from that one pool.
 */
class MarketItemsDelegatesProvider(
    private val saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    private val getScrollState: (Pair<Int, CharSequence>) -> Parcelable?,
    private val onPremiumOfferClicked: (String) -> Unit,
    private val onPremiumGiveawayClicked: (String) -> Unit,
    private val onBannerClicked: (idGiveaway: CharSequence, idBanner: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit,
    private val onGiveawayClicked: (idGiveaway: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit,
    private val onRewardedClicked: (CharSequence) -> Unit
) {

    /**
     * Stateless singleton factory: every invoke returns a new DelegationAdapter rather than a
     * cached one. Task items are registered under key 3, which the pool caps at 20 spare views.
     */
    private object TaskShelfFactory : () -> DelegationAdapter {
        override fun invoke(): DelegationAdapter {
            return DelegationAdapter().apply {
                addDelegate(TaskAdapterDelegate(), 3)
            }
        }
    }

    /**
     * Reads onRewardedClicked from the provider at click time and passes the id through unchanged.
     */
    private class RewardedClickHandler(private val provider: MarketItemsDelegatesProvider) :
        (CharSequence) -> Unit {
        override fun invoke(it: CharSequence) {
            provider.onRewardedClicked.invoke(it)
        }
    }

    private class PremiumOfferClickHandler(private val provider: MarketItemsDelegatesProvider) :
        (String) -> Unit {
        override fun invoke(it: String) {
            provider.onPremiumOfferClicked.invoke(it)
        }
    }

    /**
     * The item delegate supplies a CharSequence while onPremiumGiveawayClicked takes a String, so
     * the value is converted with toString before forwarding.
     */
    private class PremiumGiveawayClickHandler(private val provider: MarketItemsDelegatesProvider) :
        (CharSequence) -> Unit {
        override fun invoke(showcaseId: CharSequence) {
            provider.onPremiumGiveawayClicked.invoke(showcaseId.toString())
        }
    }

    /**
     * idGiveaway may be null, but onBannerClicked takes non-null values, so null is replaced by an
     * empty string; the other three ids pass through in the same order.
     */
    private class SmallBannerClickHandler(private val provider: MarketItemsDelegatesProvider) :
        (CharSequence?, CharSequence, CharSequence, CharSequence) -> Unit {
        override fun invoke(
            idGiveaway: CharSequence?,
            idBanner: CharSequence,
            shelfId: CharSequence,
            showcaseId: CharSequence
        ) {
            provider.onBannerClicked.invoke(
                idGiveaway ?: "",
                idBanner,
                shelfId,
                showcaseId
            )
        }
    }

    /**
     * Same forwarding as SmallBannerClickHandler, used as the click handler for
     * FullBannerAdapterDelegate.
     */
    private class FullBannerClickHandler(private val provider: MarketItemsDelegatesProvider) :
        (CharSequence?, CharSequence, CharSequence, CharSequence) -> Unit {
        override fun invoke(
            idGiveaway: CharSequence?,
            idBanner: CharSequence,
            shelfId: CharSequence,
            showcaseId: CharSequence
        ) {
            provider.onBannerClicked.invoke(
                idGiveaway ?: "",
                idBanner,
                shelfId,
                showcaseId
            )
        }
    }

    /**
     * Forwards the giveaway id with its shelf and showcase ids, in the same order, to
     * onGiveawayClicked.
     */
    private class GiveawayClickHandler(private val provider: MarketItemsDelegatesProvider) :
        (CharSequence, CharSequence, CharSequence) -> Unit {
        override fun invoke(
            id: CharSequence,
            shelfId: CharSequence,
            showcaseId: CharSequence
        ) {
            provider.onGiveawayClicked.invoke(
                id,
                shelfId,
                showcaseId
            )
        }
    }

    // Recycled View Pool used by shelf item's RecyclerViews
    private val recycledViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool().apply {
            // Limits are per view-type key: keys 0 to 3 keep up to 20 spare views each, 4 and 5
            // keep one, and 6 keeps three. These keys match the numbers passed to addDelegate
            // below; for example, key 6 is the rewarded item delegate.
            setMaxRecycledViews(0, 20)
            setMaxRecycledViews(1, 20)
            setMaxRecycledViews(2, 20)
            setMaxRecycledViews(3, 20)
            setMaxRecycledViews(4, 1)
            setMaxRecycledViews(5, 1)
            setMaxRecycledViews(6, 3)
        }

    /**
     * Builds new delegate instances on each call, in the order listed, and all of the shelf
     * delegates share recycledViewPool.
     */
    fun provide(): Set<AdapterDelegate<out ListItem>> = setOf(
        createGridShelfDelegate(recycledViewPool, TaskShelfFactory, saveScrollState, getScrollState),
        createSnapShelfDelegate(
            recycledViewPool,
            {
                // Each call builds a rewarded-only adapter. The handler captures the provider
                // through this@MarketItemsDelegatesProvider because a bare this inside apply
                // refers to the DelegationAdapter.
                DelegationAdapter().apply {
                    addDelegate(
                        RewardedAdapterDelegate(RewardedClickHandler(this@MarketItemsDelegatesProvider)),
                        6,
                    )
                }
            },
            saveScrollState,
            getScrollState
        ),
        createPromoShelfDelegate(
            recycledViewPool,
            {
                // Promo shelves mix two item kinds in one adapter: paywall offers under key 4 and
                // premium giveaways under key 5, each capped at one spare view in the pool.
                DelegationAdapter().apply {
                    addDelegate(
                        PremiumPaywallAdapterDelegate(
                            PremiumOfferClickHandler(this@MarketItemsDelegatesProvider)
                        ),
                        4,
                    )
                    addDelegate(
                        PremiumGiveawayAdapterDelegate(
                            PremiumGiveawayClickHandler(this@MarketItemsDelegatesProvider)
                        ),
                        5
                    )
                }
            },
            saveScrollState,
            getScrollState
        ),
        ShelfTitleAdapterDelegate(),
        createBannerShelfDelegate(
            recycledViewPool, {
                // Banner shelves register small banners under key 0 and full banners under key 1;
                // clicks on either end in onBannerClicked.
                DelegationAdapter().apply {
                    addDelegate(
                        SmallBannerAdapterDelegate(
                            SmallBannerClickHandler(this@MarketItemsDelegatesProvider)
                        ),
                        0
                    )
                    addDelegate(
                        FullBannerAdapterDelegate(
                            FullBannerClickHandler(this@MarketItemsDelegatesProvider)
                        ),
                        1
                    )
                }
            },
            saveScrollState,
            getScrollState
        ),
        createShelfDelegate(
            recycledViewPool,
            {
                // Plain shelves hold only small giveaway items under key 2, whose clicks reach
                // onGiveawayClicked through GiveawayClickHandler.
                DelegationAdapter().apply {
                    addDelegate(
                        SmallGiveawayAdapterDelegate(
                            GiveawayClickHandler(this@MarketItemsDelegatesProvider)
                        ),
                        2
                    )
                }
            },
            saveScrollState,
            getScrollState
        )
    )
}
