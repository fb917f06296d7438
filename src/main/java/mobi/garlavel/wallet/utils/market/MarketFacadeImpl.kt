/*
 * Turns market store states into list items for a RecyclerView and sends clicks and display
 * notices out as events. attachRecyclerView maps each store state to a small State holding the
 * feed showcase, the progress flag and the error, and drops repeats. For each new state with a
 * showcase it emits ItemAppeared events, then builds the items on the IO dispatcher and writes
 * them into the adapter on the main scope. Giveaway and promo-code clicks go into the same events
 * flow that attach returns. All attached views share one adapter and one pair of decorators, and
 * each view has its own collecting job, which detachRecyclerView cancels.
 */
package mobi.garlavel.wallet.utils.market

import adapterdelegates.AsyncListDifferDelegationAdapter
import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.Lazy
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.network.FunException
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.extensions.launchIn
import mobi.garlavel.recyclerview.adapter.models.ProgressAdapterItem
import mobi.garlavel.recyclerview.adapter.models.RetryAdapterItem
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.CustomDrawableSpan
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.shared.getStatusWithBgColor
import mobi.garlavel.wallet.shared.market.MarketAdapterFactory
import mobi.garlavel.wallet.shared.market.MarketFacade
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.Shelf
import mobi.garlavel.wallet.shared.market.Showcase
import mobi.garlavel.wallet.shared.market.adapter.models.BannerAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfTitleAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.EmptyMarketAdapterItem

class MarketFacadeImpl @Inject constructor(
    marketAdapterFactory: MarketAdapterFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    marketStoreLazy: Lazy<MarketStore>,
    private val resourcesProvider: ResourcesProvider,
    private val userPremiumFlow: Flow<UserPremiumStatus>
) : MarketFacade {

    /**
     * Both drawables throw a NullPointerException on first use if the provider returns null for
     * the resource.
     */
    private val coinDrawable: Drawable by lazy {
        resourcesProvider.getDrawable(R.drawable.ic_coin)!!
    }
    private val ticketDrawable: Drawable by lazy {
        resourcesProvider.getDrawable(R.drawable.ic_ticket_16)!!
    }
    /**
     * The store is taken from the Dagger Lazy only on first access, whether that comes from
     * initialize, attach or the retry callback.
     */
    private val marketStore by lazy {
        marketStoreLazy.get()
    }
    /**
     * SupervisorJob means a failed collection for one view does not cancel the scope for the
     * others, and the main dispatcher makes the final write to the adapter's items happen on the
     * main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutinesDispatchersProvider.mainDispatcher)
    /**
     * With no replay, events emitted while nobody collects are lost, and with a slow collector
     * only one waiting event fits in the buffer, so tryEmit returns false and further events are
     * dropped.
     */
    private val events: MutableSharedFlow<MarketFacade.Event> = MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * The first callback ignores its four arguments, the next two turn giveaway and promo-code
     * clicks into events, and the last sends LoadShowcases to the store.
     */
    private val adapter = marketAdapterFactory.create(
        { _: CharSequence, _: CharSequence, _: CharSequence, _: CharSequence ->  },
        { giveawayId: CharSequence, shelfId: CharSequence, showcaseId: CharSequence ->
            events.tryEmit(MarketFacade.Event.GiveawayClicked(
                id = giveawayId,
                shelfId = shelfId,
                showcaseId = showcaseId,
            ))
        },
        { deal: CharSequence ->
            events.tryEmit(MarketFacade.Event.PromocodeClicked(
                id = deal,
            ))
        },
        { marketStore.accept(MarketStore.Intent.LoadShowcases) }

    ).apply {
        // Saved scroll state is not restored until the adapter has at least one item.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Each decorator is created once and shared, so the same instance that was added can be
     * removed on detach.
     */
    private val shelfTitleDecorator by lazy(ShelfTitleDecoratorFactory)

    private val itemDecorator by lazy(ItemDecoratorFactory)

    /**
     * Each attached view maps to the job that feeds it items, and re-attaching a view replaces its
     * entry.
     */
    private val attachedJobs: HashMap<RecyclerView, Job> = hashMapOf()

    /**
     * Only reads marketStore, which forces the lazy store to be created.
     */
    override fun initialize() {
        marketStore
    }

    /**
     * For each shelf in order, adds an optional title item and then its items; a titled Giveaways
     * shelf with 3 giveaways gives 4 items, and a shelf of any other kind gives only its title.
     */
    private fun showcaseToItems(showcase: Showcase): List<ListItem> =
        showcase.shelves.flatMap { (_, shelf) ->
            listOfNotNull(
                shelf.title?.let { title ->
                    ShelfTitleAdapterItem(
                        title = title,
                        description = shelf.description,
                    )
                }
            ) + when (shelf) {
                is Shelf.Banners -> shelf.items.map { (_, banner) ->
                    BannerAdapterItem.Full(
                        id = banner.id,
                        image = banner.image,
                        shelfId = shelf.id,
                        showcaseId = showcase.id,
                        idGiveaway = banner.idGiveaway,
                        status = banner.status?.let { it.getStatusWithBgColor(resourcesProvider = resourcesProvider) },
                        price = buildPriceText(
                            numTickets = banner.numTickets,
                            price = banner.price
                        ),
                        title = banner.title,
                        isActionRequired = banner.isActionRequired,
                        isPremium = banner.isPremium
                    )
                }
                is Shelf.Giveaways -> shelf.items.map { (_, giveaway) ->
                    GiveawayAdapterItem.Full(
                        id = giveaway.id,
                        shelfId = shelf.id,
                        showcaseId = showcase.id,
                        title = giveaway.title,
                        status = giveaway.status.getStatusWithBgColor(isLottery = true, resourcesProvider = resourcesProvider),
                        price = buildPriceText(numTickets = giveaway.numTickets, price = giveaway.price),
                        icon = giveaway.image,
                        isEnabled = true,
                        isPremium = giveaway.isPremium,
                        isActionRequired = giveaway.isActionRequired
                    )
                }
                else -> emptyList()
            }
        }

    /**
     * Branches are checked in order: progress, then showcase, then error, then empty. Progress
     * wins even when a showcase is present, and both the progress and empty cases emit
     * ProgressShown.
     */
    private fun mapStateToItems(state: State): List<ListItem> =
        buildList {
            when {
                state.isInProgress -> {
                    this += ProgressAdapterItem
                    events.tryEmit(MarketFacade.Event.ProgressShown)
                }

                state.showcase != null -> {
                    this += showcaseToItems(showcase = state.showcase)
                }

                // A null error message falls back to the refresh title string.
                state.error != null -> this += RetryAdapterItem.Regular(
                    message = state.error.message ?: resourcesProvider.getString(R.string.wallet_refresh_title)
                )

                else -> {
                    this += EmptyMarketAdapterItem(message = resourcesProvider.getString(R.string.market_empty))
                    events.tryEmit(MarketFacade.Event.ProgressShown)
                }
            }
        }

    /**
     * Returns the first showcase placed in the feed, or null, which sends mapStateToItems to the
     * error or empty branch.
     */
    private fun findFeedShowcase(state: MarketStore.State): Showcase? =
        state.showcases.values.find { it.placement == Showcase.Placement.Feed }

    /**
     * Tickets take priority over price. 3 tickets at price 100 shows "3" with a ticket icon; 0
     * tickets at price 0.00 shows the free text, because signum ignores scale. Negative ticket
     * counts fall through to the price checks.
     */
    private fun buildPriceText(numTickets: Long, price: BigDecimal): CharSequence =
        SpannableStringBuilder().apply {
            when {
                numTickets > 0 -> {
                    val span = CustomDrawableSpan(ticketDrawable, 5.dpToPx)
                    val start = this.length
                    append(numTickets.toString())
                    // The span covers only the digits just appended, from start to the new length.
                    setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                price.signum() == 0 -> {
                    append(resourcesProvider.getString(R.string.wallet_free))
                }
                else -> {
                    val span = CustomDrawableSpan(coinDrawable, 2.dpToPx)
                    val start = this.length
                    append(price.toPriceFormat())
                    setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }.let { SpannedString(it) }

    /**
     * Emits one event per item, so with a slow collector most of a large batch can be dropped by
     * tryEmit.
     */
    private fun emitItemsAppeared(items: List<MarketItem>) {
        items.forEach { item ->
            events.tryEmit(MarketFacade.Event.ItemAppeared(item = item))
        }
    }

    /**
     * Re-attaching a view detaches it first, so only one job at a time feeds a given view.
     */
    override fun attachRecyclerView(recyclerView: RecyclerView): Flow<MarketFacade.Event> {
        if (attachedJobs.containsKey(recyclerView)) {
            detachRecyclerView(recyclerView)
        }

        // State is a data class, so distinctUntilChanged compares showcase, progress and error
        // with equals.
        val jobReference: Job = marketStore.states
            .map {
                State(
                    showcase = findFeedShowcase(it),
                    isInProgress = it.isInProgress,
                    error = it.error
                )
            }
            .distinctUntilChanged()
            .onEach {
                // Runs only for states that differ from the previous one, so unchanged states do
                // not send ItemAppeared again.
                if (it.showcase != null) {
                    // Collects the items of every shelf in the showcase, including shelf kinds
                    // that showcaseToItems turns into no rows.
                    emitItemsAppeared(it.showcase.shelves.flatMap { (_, shelf) -> shelf.items.values })
                }
            }
            .combine(userPremiumFlow) { state, isPremium -> state to isPremium }
            .map { (state, _) -> mapStateToItems(state) }
            .flowOn(coroutinesDispatchersProvider.ioDispatcher)
            .launchIn(scope, PropertySetCollector(adapter::items))
        // The adapter is set after collection starts, and items arrive once the store and the
        // premium flow have both emitted.
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(shelfTitleDecorator)
        recyclerView.addItemDecoration(itemDecorator)
        attachedJobs[recyclerView] = jobReference
        return events
    }

    /**
     * Does nothing for a view that was never attached. Otherwise it cancels the job, removes both
     * decorators and clears the adapter.
     */
    override fun detachRecyclerView(recyclerView: RecyclerView) {
        if (attachedJobs.containsKey(recyclerView)) {
            // The key was checked on the line above, so the lookup returns the job.
            val job = attachedJobs[recyclerView]!!

            if (job.isActive) {
                job.cancel()
            }

            recyclerView.removeItemDecoration(shelfTitleDecorator)
            recyclerView.removeItemDecoration(itemDecorator)
            recyclerView.adapter = null

            attachedJobs.remove(recyclerView)
        }
    }

    // Writes every emitted list into the given property.
    private class PropertySetCollector(private val property: KMutableProperty0<List<ListItem>>) :
        FlowCollector<List<ListItem>> {
        /**
         * Each emitted list replaces the adapter's items as a whole.
         */
        override suspend fun emit(value: List<ListItem>) {
            property.set(value)
        }
    }

    /**
     * Holds only the part of the store state that drives the list, so changes elsewhere in the
     * store do not rebuild it.
     */
    private data class State(
        val showcase: Showcase?,
        val isInProgress: Boolean,
        val error: FunException?
    )

    /**
     * Serves as the lazy initializer for the title decorator. It applies only to shelf titles,
     * with a 26 dp top margin for the first row instead of 16 dp.
     */
    private object ShelfTitleDecoratorFactory: () -> MarginDecorator {
        override fun invoke() = MarginDecorator(
            startMargin = 16.dpToPx,
            endMargin = 16.dpToPx,
            topMargin = 16.dpToPx,
            bottomMargin = 0,
            startBoundaryMargin = 16.dpToPx,
            endBoundaryMargin = 16.dpToPx,
            topBoundaryMargin = 26.dpToPx,
            bottomBoundaryMargin = 0,
            applyFor = setOf(ShelfTitleAdapterItem::class)
        )
    }

    /**
     * Serves as the lazy initializer for the item decorator. It applies to full banner and
     * giveaway rows with 16 dp margins and no bottom margin.
     */
    private object ItemDecoratorFactory: () -> MarginDecorator {
        override fun invoke() = MarginDecorator(
            startMargin = 16.dpToPx,
            endMargin = 16.dpToPx,
            topMargin = 16.dpToPx,
            bottomMargin = 0,
            startBoundaryMargin = 16.dpToPx,
            endBoundaryMargin = 16.dpToPx,
            topBoundaryMargin = 16.dpToPx,
            bottomBoundaryMargin = 0,
            applyFor = setOf(BannerAdapterItem.Full::class, GiveawayAdapterItem.Full::class)
        )
    }
}
