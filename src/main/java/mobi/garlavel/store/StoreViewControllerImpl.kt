/*
 * Drives the wallet icon in a bound layout. Tapping the icon, or the onboarding bubble, opens
 * either a short wallet onboarding screen or the wallet container. A flow from the indicator
 * manager is collected on the IO dispatcher and re-posted to the main scope, which stores
 * indicatorEnabled, toggles the indicator view and may show the prize bubble. Gallery state
 * changes reuse that flag to show or dismiss the prize bubble. unbind cancels the indicator job
 * and the main-scope coroutines, and removes the listeners that bind set.
 */
package mobi.garlavel.store

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import co.`milavia`.bricks.extras.utils.ViewUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import mobi.garlavel.R
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.activity
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeController
import mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion
import mobi.garlavel.store.indicator.StoreIndicatorManager
import mobi.garlavel.util.bubble.BubbleShowCase
import mobi.garlavel.util.bubble.BubbleShowCaseBuilder
import mobi.garlavel.util.bubble.BubbleShowCaseListener
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

class StoreViewControllerImpl(
    private val walletContainerTagProvider: WalletContainerTagProvider,
    private val rootNavigationController: RootNavigationController,
    private val storeIndicatorManager: StoreIndicatorManager,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val walletOnboardingCriterion: WalletOnboardingCriterion,
    private val storeAnalytics: StoreAnalytics,
    private val menuActionsDirector: MenuActionsDirector,
    internal val walletGetPrizeController: WalletGetPrizeController,
) : StoreViewController {

    private var walletImageView: ImageView? = null
    private var indicatorView: View? = null
    /**
     * Kept separately because the collection runs in its own IO scope, which the cancelChildren
     * call on scope does not reach.
     */
    private var indicatorJob: Job? = null

    private var bubbleShowCase: BubbleShowCase? = null
    /**
     * Shared by indicator updates and gallery-state collection; unbind cancels only its children,
     * so the scope stays usable for a later bind.
     */
    private val scope = MainScope()
    /**
     * Last value from the indicator flow, read by the gallery-state handler so the prize bubble
     * reappears only while the indicator is on.
     */
    internal var indicatorEnabled = false

    private fun openWallet() {
        // Users who still need the old-user onboarding get its short variant first; the
        // wallet-opened event is tracked only on the direct path.
        if (walletOnboardingCriterion.needShowWalletOldUSerOnboardingBeforeWallet()) {
            val bundle = Bundle()
            bundle.putBoolean("is_short_onboarding", true)
            rootNavigationController.navigateTo("mobi.garlavel.onboarding.wallet.WalletOnboardingFragment", bundle)
        } else {
            storeAnalytics.trackWalletOpened()
            rootNavigationController.navigateTo(walletContainerTagProvider.provideWalletContainerTag())
        }
    }

    private fun onWalletClick(view: View) {
        openWallet()
    }

    private fun setIndicatorVisible(isVisible: Boolean) {
        // Runs in a new scope on the main dispatcher, not a child of scope, so cancelChildren in
        // unbind does not reach it.
        CoroutineScope(coroutinesDispatchersProvider.mainDispatcher).launch {
            ViewUtils.setVisibility(arrayOf(indicatorView), isVisible)
        }
    }

    private fun handleIndicatorChanged(enabled: Boolean) {
        // Values arrive on the IO dispatcher; launching in the main scope moves the flag write and
        // the prize-bubble call onto the main thread.
        scope.launch {
            indicatorEnabled = enabled
            setIndicatorVisible(enabled)
            if (enabled) {
                walletGetPrizeController.showBubbleIfNeed()
            }
        }
    }

    /**
     * Dismisses the onboarding bubble whenever the menu opens, after the interface's default
     * showMenu runs.
     */
    private inner class MenuBubbleDismisser : MenuActionsDirector.MenuActionListener {
        override fun showMenu() {
            super.showMenu()
            bubbleShowCase?.dismiss()
        }
    }

    private val menuActionListener = MenuBubbleDismisser()

    override fun bind(view: View) {
        menuActionsDirector.addActionListener(menuActionListener)
        // The layout must contain imageViewWallet, or the later non-null assertions on
        // walletImageView throw.
        walletImageView = view.findViewById<ImageView>(R.id.imageViewWallet).apply {
            setOnClickListener { onWalletClick(it) }
        }
        walletGetPrizeController.bind(walletImageView!!)
        indicatorView = view.findViewById(R.id.imageViewIndicator)
        walletImageView?.setImageResource(R.drawable.ic_wallet)
        if (walletImageView?.isVisible != true) {
            walletImageView?.isVisible = true
        }

        // Each emission goes through handleIndicatorChanged; the job is kept so unbind can stop
        // it.
        indicatorJob = storeIndicatorManager.isIndicatorEnabledFlow
            .onEach(::handleIndicatorChanged)
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.ioDispatcher))


        if (walletOnboardingCriterion.isWalletOnboardingEnabled()) {
            val extraDescTextResId = when {
                // New installs get the first-step text and existing installs the old-user variant.
                InstallationHelper.isNewInstallation() -> R.string.onboarding_bubble_step_1
                else -> R.string.onboarding_bubble_step_1_old_user
            }

            // The view's context must resolve to an activity, or the builder call below throws.
            val activity = view.context.activity

            // The bubble targets the wallet icon, is titled with the chosen text, dismisses itself
            // after 5 seconds (5000 ms) and is registered under IS_FIRST_START_BUBBLE_SHOW_KEY
            // through showOnce.
            bubbleShowCase = BubbleShowCaseBuilder(activity!!)
                .targetView(walletImageView!!)
                .backgroundColorResourceId(R.color.color_popup_background_light)
                .dimColor(android.R.color.transparent)
                .title(walletImageView!!.context.getString(extraDescTextResId))
                .dismissAfterDuration(TimeUnit.SECONDS.toMillis(5))
                .showOnce(IS_FIRST_START_BUBBLE_SHOW_KEY)
                .listener(bubbleListener)
                .show()
        }
    }

    override fun setGalleryUXStateController(galleryUXStateController: GalleryUXStateController) {
        // Collected in the main scope, so unbind stops it and this method must be called again to
        // resume.
        galleryUXStateController.onGalleryStateChangedObservable.asFlow()
            .onEach {
                // A frozen gallery hides the prize bubble; otherwise the bubble is offered again
                // only if the indicator was last reported on.
                if (galleryUXStateController.isFrozen) {
                    walletGetPrizeController.dismissBubble()
                } else if (indicatorEnabled) {
                    walletGetPrizeController.showBubbleIfNeed()
                }
            }.launchIn(scope)
    }

    /**
     * Releases what bind set up: the prize controller, the click listener, the image reference,
     * the indicator job, the menu listener, and then the main-scope coroutines.
     */
    override fun unbind() {
        walletGetPrizeController.unbind()
        walletImageView?.setOnClickListener(null)
        walletImageView = null
        indicatorJob?.cancel()
        indicatorJob = null
        menuActionsDirector.removeActionListener(menuActionListener)
        scope.coroutineContext.cancelChildren()
    }

    /**
     * A tap on the bubble or on its target opens the wallet through the same onboarding check as a
     * tap on the icon.
     */
    private val bubbleListener = object : BubbleShowCaseListener {
        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
            openWallet()
        }

        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
            openWallet()
        }
    }

    private companion object {
        const val IS_FIRST_START_BUBBLE_SHOW_KEY = "IS_FIRST_START_BUBBLE_SHOW_KEY"
    }
}
