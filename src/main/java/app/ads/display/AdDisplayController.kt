/*
 * Carries out ad commands on the activity's views and fragments. handle routes each command to a
 * private method that toggles the wheel, horizontal bar and text found under root, shows a ready
 * ad, or tears down the loader. Construction registers a back-press callback that consumes back
 * presses until it is removed. Both loader-removal paths first call resetAdState, which
 * unregisters that callback and resets the banner, the fullscreen flag, the on-start loader
 * listener and the show-on-start manager. launchIntentAndFinish then picks the next screen when
 * the activity is an InterstitialSeparatedActivity.
 */
package app.ads.display

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ads.display.AdCommandHandler.AdCommand
import app.gallery2.FeaturedFeedSource
import app.launch.IntentFactory
import app.util2.startActivityOrDefault
import app.visibility.VisibilityState
import com.americasbestpics.R
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import lazyvalue.LazyFactory
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.view.progress.ProgressWheel
import mvi.BaseBinderScreen
import ads.onstart.AdOnStartLoader
import selverel.BannerAdDisplay

class AdDisplayController(
    private val root: View,
    private val activity: AppCompatActivity,
    private val fullscreenAdVisibilityManager: VisibilityState,
    private val bannerAdController: ad.container.AdDisplayController,
    private val rootMenuItemProvider: FeaturedFeedSource,
    private val needShowAdOnStartManager: BannerAdDisplay,
    private val interstitialOnStartAdLoader: AdOnStartLoader,
) : BaseBinderScreen<Any, Any>(), AdCommandHandler {

    /**
     * createBackPressedCallback builds this with its defaults, so it is enabled and its action is
     * empty: while it is registered, back presses are consumed with no effect.
     */
    private val backPressedCallback: OnBackPressedCallback by LazyFactory.create {
        createBackPressedCallback()
    }

    /**
     * Reading the delegate here creates the callback during construction and registers it. Back is
     * blocked from the start until resetAdState removes the callback.
     */
    init {
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * The branches cover all ten AdCommand subclasses. The object commands match by equality, and
     * the ones that carry data match by type check so their fields can be read.
     */
    override fun handle(command: AdCommand) {
        when (command) {
            AdCommand.ShowProgressWheel -> showProgressWheel()
            AdCommand.ShowLoadingProgress -> showLoadingProgress()
            AdCommand.HideProgressWheel -> hideProgressWheel()
            AdCommand.HideAllProgress -> hideAllProgress()
            AdCommand.RemoveLoaderAndLaunch -> dismissLoaderFragment()
            AdCommand.RemoveLoaderFragment -> dismissLoaderFragmentSafely()
            is AdCommand.UpdateProgress -> updateProgress(command.currentProgress)
            is AdCommand.ShowInterstitialAd -> showInterstitialAd(command.ad)
            is AdCommand.ShowMaxInterstitialAd -> showMaxInterstitialAd(command.ad)
            is AdCommand.ShowAppOpenAd -> showAppOpenAd(command.ad)
        }
    }

    /**
     * Views are looked up under root on every call, so root must contain them. The value is
     * applied against whatever max the bar already has.
     */
    private fun updateProgress(currentProgress: Int) {
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal).progress = currentProgress
    }

    private fun showAppOpenAd(ad: AppOpenAd) {
        ad.show(activity)
    }

    /**
     * Switches from the indeterminate wheel to the determinate bar. The bar is reset to 0 so
     * progress from an earlier run does not show, and the loading string is shown with an ellipsis
     * appended.
     */
    private fun showLoadingProgress() {
        root.findViewById<ProgressWheel>(com.smaato.sdk.R.id.progressBar).visibility = View.GONE
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal).apply {
            isVisible = true
            progress = 0
        }
        root.findViewById<TextView>(R.id.mainProgressText).apply {
            isVisible = true
            text = root.resources.getString(R.string.progress_bar_loading) + "..."
        }
    }

    private fun showInterstitialAd(ad: InterstitialAd) {
        ad.show(activity)
    }

    private fun showMaxInterstitialAd(ad: MaxInterstitialAd) {
        ad.showAd()
    }

    /**
     * Reverses showLoadingProgress: the text and bar are hidden and only the wheel is shown.
     */
    private fun showProgressWheel() {
        root.findViewById<TextView>(R.id.mainProgressText).isVisible = false
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal).isVisible = false
        root.findViewById<ProgressWheel>(com.smaato.sdk.R.id.progressBar).isVisible = true
    }


    /**
     * The only caller relies on both defaults, which gives an enabled callback with an empty
     * action.
     */
    private fun createBackPressedCallback(
        isEnabled: Boolean = true,
        action: () -> Unit = { /* noOp */ },
    ): OnBackPressedCallback {
        return BackPressedCallback(isEnabled, action)
    }

    /**
     * The copy constructor keeps the current intent's action, data and extras, such as shared
     * content. Only the target component changes to StudioActivityV2.
     */
    private fun createStudioIntent(appCompatActivity: AppCompatActivity) : Intent {
        val studioIntentCopy = Intent(appCompatActivity.intent)
        studioIntentCopy.component = ComponentName(activity, StudioActivityV2::class.java)

        return studioIntentCopy
    }

    /**
     * setFlags replaces any flags the factory set with CLEAR_TOP alone.
     */
    private fun createMainIntent(appCompatActivity: AppCompatActivity) : Intent {
        return IntentFactory.createMenuIntent(appCompatActivity, rootMenuItemProvider.getFeedType())
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Suppress("DEPRECATION")
    private fun dismissLoaderFragment() {
        resetAdState()

        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("InterstitialLoaderFragment")
        if (fragment != null) {
            fragmentManager
                .beginTransaction()
                .apply {
                    remove(fragment)
                }
                .commitAllowingStateLoss()

            launchIntentAndFinish(fragment)
        }
    }

    @Suppress("DEPRECATION")
    private fun dismissLoaderFragmentSafely() {
        resetAdState()

        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("InterstitialLoaderFragment")
        if (fragment != null) {
            launchIntentAndFinish(fragment)
        }
    }

    @Suppress("DEPRECATION")
    private fun launchIntentAndFinish(fragment: Fragment) {
        if (activity is InterstitialSeparatedActivity) {
            val isStartedFromSplash = fragment
                .arguments
                ?.getBoolean("mobi.garlavel.interstitial.separatedActivity.STARTED_FROM_SPLASH")
                ?: false

            if (isStartedFromSplash) {

                // shared content goes to the studio, otherwise the payload intent or the main screen
                val intent = when (activity.intent.action) {
                    Intent.ACTION_SEND -> createStudioIntent(activity)
                    else -> fragment.arguments
                        ?.get("mobi.garlavel.interstitial.separatedActivity.intentPayload") as? Intent
                        ?: createMainIntent(activity)
                }

                // setFlags overwrites the chosen intent's flags with CLEAR_TOP, whichever branch
                // built it. The lambda gives startActivityOrDefault the main-screen intent as its
                // alternative.
                activity.startActivityOrDefault(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)) {
                    createMainIntent(activity)
                }

                activity.finish()
            } else {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Hides all three indicators, whereas hideProgressWheel leaves the text visible.
     */
    private fun hideAllProgress() {
        root.findViewById<TextView>(R.id.mainProgressText).isVisible = false
        root.findViewById<ProgressWheel>(com.smaato.sdk.R.id.progressBar).isVisible = false
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal).isVisible = false
    }

    private fun hideProgressWheel() {
        root.findViewById<ProgressWheel>(com.smaato.sdk.R.id.progressBar).isVisible = false
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal).isVisible = false
    }

    /**
     * Must run before launchIntentAndFinish, because removing the callback is what lets its
     * onBackPressed call take effect. Every step runs even when no loader fragment is found.
     */
    private fun resetAdState() {
        bannerAdController.setVisibility(0)
        fullscreenAdVisibilityManager.visible = false
        backPressedCallback.remove()
        interstitialOnStartAdLoader.clearListener()
        needShowAdOnStartManager.release()
    }

    /**
     * Forwards handleOnBackPressed to the given lambda, enabled or disabled from construction.
     */
    class BackPressedCallback(
        enabled: Boolean,
        private val action: () -> Unit,
    ) : OnBackPressedCallback(enabled) {

        override fun handleOnBackPressed() {
            action()
        }
    }
}
