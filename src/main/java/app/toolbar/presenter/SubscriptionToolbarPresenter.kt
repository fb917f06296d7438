/*
 * Drives a toolbar that shows the featured unread count and, when FeaturedSubscriptionGate allows
 * it for the fragment, an entry point that replaces the current screen with the paywall built for
 * the feed source. Counter updates come from an Rx stream turned into a Flow and collected in a
 * scope on the computation dispatcher. onDetach calls cancelChildren on that scope's context, then
 * unbinds and clears the holder.
 */
package app.toolbar.presenter

import android.view.View
import androidx.fragment.app.Fragment
import app.coroutines.DispatcherProvider
import navigation.commands.MainCoordinator
import app.notifications.menu.NotificationCounterManager
import app.paywall.PaywallFragmentFactory
import co.telralio.subscription.common.CommonSource
import kotlinx.coroutines.CoroutineScope
import coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rx2.asFlow
import subscription.FeaturedSubscriptionGate

class SubscriptionToolbarPresenter(
    private val notificationCounterManager: NotificationCounterManager,
    coroutinesDispatchersProvider: DispatcherProvider,
    private val fragment: Fragment,
    private val subscriptionEntryPointsCriterion: FeaturedSubscriptionGate,
    private val rootNavigationController: MainCoordinator
) : ToolbarPresenter {

    private var toolbarViewModel: PremiumFeedEntryHolder? = null
    private val coroutineScope = CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)

    override fun onAttach(view: View) {
        val toolbarViewModel = PremiumFeedEntryHolder(view)
        toolbarViewModel.bindUnreadCounter(notificationCounterManager.getCounters().featured)
        toolbarViewModel.bindEntryPoint(::onSubscribeClicked,
            subscriptionEntryPointsCriterion.shouldShowFeaturedBanner(fragment)
        )
        this.toolbarViewModel = toolbarViewModel

        // Collected on the computation dispatcher, so bindUnreadCounter runs there rather than on
        // the main thread. The holder is stored just above, so requireViewModel succeeds from the
        // first item.
        notificationCounterManager.getCountersObservable()
            .asFlow()
            .onEach { requireViewModel().bindUnreadCounter(it.featured) }
            .launchIn(coroutineScope)
    }

    override fun onDetach() {
        coroutineScope.coroutineContext.cancelChildren()
        toolbarViewModel?.unbind()
        toolbarViewModel = null
    }

    private fun requireViewModel() = requireNotNull(toolbarViewModel)

    private fun onSubscribeClicked() {
        rootNavigationController
            .replaceScreen(PaywallFragmentFactory.containerFactory(CommonSource.FEED))
    }

}
