/*
 * Runs the wallet onboarding. It shows three pages, or only the second and third when the
 * is_short_onboarding argument is true. While the view exists, it collects two
 * OnboardingActionWatcher flows on the main dispatcher: one moves the pager or finishes the flow,
 * and the other records a page-view event for each action. Finishing the flow stores a preference
 * flag marking the screens as shown.
 */
package mobi.garlavel.onboarding.wallet

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.filterNotNull
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import com.americasbestpics.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider
import mobi.garlavel.app.prefs.Prefs

class WalletOnStartOnboardingFragment : BaseWalletOnboardingFragment() {
    @Inject
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    @Inject
    lateinit var walletContainerTagProvider: WalletContainerTagProvider

    @Inject
    lateinit var coroutineScopeProvider: CoroutinesDispatchersProvider
    private var isShortOnboarding: Boolean = false
    private var screenNavigationJob: Job? = null
    private var screenTrackingJob: Job? = null

    /**
     * Each job runs in a fresh scope built only from the main dispatcher, so nothing else cancels
     * it; it must be stopped here, or it would keep acting on a pager that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        screenTrackingJob?.cancel()
        screenNavigationJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before super.onViewCreated, because that call runs createScreens. If it
        // came after, the flag would still be false and the full three-page list would be built.
        isShortOnboarding = arguments?.getBoolean("is_short_onboarding", false) ?: false
        super.onViewCreated(view, savedInstanceState)
        screenNavigationJob = OnboardingActionWatcher.nextActionFlow
            .filterNotNull()
            .onEach { screenType ->
                when (screenType) {
                    // Actions map to fixed pager indexes. In short mode the list holds only two
                    // pages, so SECOND_SCREEN asks for index 2, which ViewPager2 clamps to the
                    // last page, index 1.
                    WalletOnboardingAction.FIRST_SCREEN -> pager!!.setCurrentItem(1)
                    WalletOnboardingAction.SECOND_SCREEN -> pager!!.setCurrentItem(2)
                    // The last action ends the flow. In short mode it goes back, removes screens
                    // keyed by the wallet onboarding fragment name, and opens the wallet
                    // container. Otherwise it reports completion to the enclosing onboarding. In
                    // both cases the shown flag is then written.
                    WalletOnboardingAction.THIRD_SCREEN -> {
                        if (isShortOnboarding) {
                            requireActivity().onBackPressed()
                            rootNavigationController.removeScreensByKey("mobi.garlavel.onboarding.wallet.WalletOnboardingFragment")
                            rootNavigationController.navigateTo(walletContainerTagProvider.provideWalletContainerTag())
                        } else {
                            onboardingScreenInteractions.screenCompleted()
                        }
                        prefs.putBoolean("PREF_WALLET_ONBOARDING_SCREENS_SHOWED", true)
                    }
                }
            }
            .launchIn(CoroutineScope(coroutineScopeProvider.mainDispatcher))
        // Tracking is kept apart from navigation. Each action maps to one fixed event name,
        // money_1 to money_3, whatever the page count.
        screenTrackingJob = OnboardingActionWatcher.analyticsFlow
            .filterNotNull()
            .onEach { screenType ->
                when (screenType) {
                    WalletOnboardingAction.FIRST_SCREEN -> innerEventsTracker.trackOnboardingViewed("money_1")
                    WalletOnboardingAction.SECOND_SCREEN -> innerEventsTracker.trackOnboardingViewed("money_2")
                    WalletOnboardingAction.THIRD_SCREEN -> innerEventsTracker.trackOnboardingViewed("money_3")
                }
            }
            .launchIn(CoroutineScope(coroutineScopeProvider.mainDispatcher))
    }

    /**
     * The full mode gives three pages and the short mode gives two. Each label is passed as a
     * string that the page later turns back into a WalletOnboardingAction with valueOf, so it must
     * equal a constant name exactly.
     */
    override fun createScreens(): List<WalletOnboardingScreen> {
        val screens = arrayListOf<WalletOnboardingScreen>()
        if (!isShortOnboarding) {
            screens += WalletOnboardingScreen.create(
                imageResId = R.drawable.wallet_onboarding_step1_image,
                backgroundResId = R.drawable.wallet_onboarding_step1_background,
                titleText = getString(R.string.wallet_onboarding_title_1),
                subtitleText = getString(R.string.wallet_onboarding_subtitle_1),
                descriptionText = getString(R.string.wallet_onboarding_desc_1),
                buttonText = getString(R.string.saver_next),
                actionLabel = "FIRST_SCREEN"
            )
        }
        screens += WalletOnboardingScreen.create(
            imageResId = R.drawable.wallet_onboarding_step2_image,
            titleText = getString(R.string.wallet_onboarding_title_2),
            subtitleText = getString(R.string.wallet_onboarding_subtitle_2),
            descriptionText = getString(R.string.wallet_onboarding_desc_2),
            buttonText = getString(R.string.saver_next),
            actionLabel = "SECOND_SCREEN"
        )
        screens += WalletOnboardingScreen.create(
            imageResId = R.drawable.wallet_onboarding_step3_image,
            titleText = getString(R.string.wallet_onboarding_title_3),
            subtitleText = getString(R.string.wallet_onboarding_subtitle_3),
            descriptionText = getString(R.string.wallet_onboarding_desc_3),
            buttonText = getString(R.string.wallet_onboarding_finish_caption),
            actionLabel = "THIRD_SCREEN"
        )
        return screens
    }

    companion object
}
