/*
 * Applies view commands to the on-start ad screen: it toggles three progress widgets under root,
 * shows AdMob or AppLovin ads, and ends the flow. Both exit commands first reset shared ad state,
 * which makes the banner visible, clears the fullscreen-ad flag, removes the back callback and the
 * loader listener, and saves the cooldown time. They then route through the fragment tagged
 * "InterstitialLoaderFragment", whose arguments choose where a separated activity goes next. The
 * back callback is registered at construction and lives until an exit removes it.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.view

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import co.`milavia`.bricks.utils.addBackPressedCallback
import co.`milavia`.bricks.utils.backPressCallback
import co.`milavia`.bricks.utils.startActivityOrDefault

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.applovin.mediation.ads.MaxInterstitialAd

import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager
import mobi.garlavel.interstitial.onstart.managers.needshow.NeedShowAdOnStartManager
import mobi.garlavel.interstitial.onstart.mvi.loader.interfaces.AdOnStartLoader
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.view.progress.ProgressWheel

internal class AdOnStartViewImpl(
    private val root: View,
    private val activity: AppCompatActivity,
    private val fullscreenAdVisibilityManager: FullscreenAdVisibilityManager,
    private val bannerAdController: BannerAdController,
    private val rootMenuItemProvider: RootMenuItemProvider,
    private val needShowAdOnStartManager: NeedShowAdOnStartManager,
    private val interstitialOnStartAdLoader: AdOnStartLoader
) : BaseMviView<Any, Any>(), AdOnStartView {
    /**
     * Lazy, but init reads it straight away, so it exists from construction and resetAdState can
     * remove it.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy { backPressCallback() }

    init {
        activity.addBackPressedCallback(backPressedCallback)
    }

    /**
     * The when is exhaustive over the sealed Command, so a new command needs a branch here.
     */
    override fun handleCommand(command: AdOnStartView.Command) = when (command) {
        AdOnStartView.Command.ShowProgress -> showProgress()
        AdOnStartView.Command.ShowHorizontalProgress -> showHorizontalProgress()
        AdOnStartView.Command.HideProgress -> hideProgress()
        AdOnStartView.Command.HideHorizontalProgress -> hideAllProgress()
        AdOnStartView.Command.Exit -> exitInterstitial()
        AdOnStartView.Command.ExitSeparatedActivity -> exitSeparatedActivity()
        is AdOnStartView.Command.ShowInterstitialAdmobAd -> showInterstitialAdmob(command.ad)
        is AdOnStartView.Command.ShowInterstitialMaxAd -> showInterstitialMax(command.ad)
        is AdOnStartView.Command.ShowAppOpenAdmobAd -> showAppOpenAd(command.ad)
        is AdOnStartView.Command.SetProgress -> setProgressValue(command.currentProgress)
    }

    /**
     * Copies the activity's current intent, with its action, data and extras, and points it at
     * StudioActivityV2.
     */
    private fun createStudioIntent(activity: AppCompatActivity): Intent {
        return Intent(activity.intent).apply {
            component = ComponentName(this@AdOnStartViewImpl.activity, StudioActivityV2::class.java)
        }
    }

    /**
     * setFlags replaces any flags the Navigator intent had with FLAG_ACTIVITY_CLEAR_TOP alone.
     */
    private fun createMenuIntent(activity: AppCompatActivity): Intent {
        return Navigator.navigateToMenu(activity, rootMenuItemProvider.provideRootMainMenuItem())
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * The state is reset even when no loader fragment is found; the fragment removal and the
     * navigation are skipped in that case.
     */
    private fun exitInterstitial() {
        resetAdState()
        val supportFragmentManager = activity.supportFragmentManager
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("InterstitialLoaderFragment")
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        findFragmentByTag?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
            navigateAfterLoader(fragment)
        }
    }

    /**
     * Unlike exitInterstitial, this leaves the fragment attached and only reads its arguments for
     * navigation.
     */
    private fun exitSeparatedActivity() {
        resetAdState()
        val supportFragmentManager = activity.supportFragmentManager
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("InterstitialLoaderFragment")
        findFragmentByTag?.let { fragment ->
            navigateAfterLoader(fragment)
        }
    }

    private fun resetAdState() {
        bannerAdController.setAdVisible(View.VISIBLE)
        fullscreenAdVisibilityManager.setFullscreenAdShowingState(false)
        backPressedCallback.remove()
        interstitialOnStartAdLoader.removeInterstitialAdLoaderListener()
        needShowAdOnStartManager.saveTimeToSeparatedActivityCooldown()
    }

    /**
     * Does nothing unless the host is an InterstitialSeparatedActivity.
     */
    private fun navigateAfterLoader(fragment: Fragment) {
        if (activity is InterstitialSeparatedActivity) {
            // A missing flag or null arguments count as false.
            val isStartedFromSplash =
                fragment.arguments?.getBoolean("mobi.garlavel.interstitial.separatedActivity.STARTED_FROM_SPLASH") ?: false
            // From splash: a shared ACTION_SEND intent opens the studio; otherwise a stored
            // payload Intent, or the menu intent if the value is missing or not an Intent. The
            // chosen flags are replaced by CLEAR_TOP, and the menu intent goes in as the second
            // argument.
            if (isStartedFromSplash) {
                activity.startActivityOrDefault(
                    when (activity.intent.action) {
                        Intent.ACTION_SEND -> createStudioIntent(activity)
                        else -> {
                            fragment.arguments?.get("mobi.garlavel.interstitial.separatedActivity.intentPayload") as? Intent
                                ?: createMenuIntent(activity)
                        }
                    }
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), createMenuIntent(activity)
                )
                // Finishes the separated activity once the next screen has been started.
                activity.finish()
            } else {
                // The back callback was already removed in resetAdState, so it cannot catch this
                // back press.
                activity.onBackPressed()
            }
        }
    }

    /**
     * The value is not checked here; ProgressBar itself clamps it to its min and max.
     */
    private fun setProgressValue(currentProgress: Int) {
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal)
            .progress = currentProgress
    }

    private fun showInterstitialAdmob(ad: InterstitialAd) {
        ad.show(activity)
    }

    private fun showInterstitialMax(ad: MaxInterstitialAd) {
        ad.showAd()
    }

    private fun showAppOpenAd(ad: AppOpenAd) {
        ad.show(activity)
    }

    /**
     * Switches to the indeterminate wheel and hides the horizontal bar and its label.
     */
    private fun showProgress() {
        root.findViewById<TextView>(R.id.mainProgressText)
            .visibility = View.GONE
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal)
            .visibility = View.GONE
        root.findViewById<ProgressWheel>(R.id.progressBar)
            .visibility = View.VISIBLE
    }

    /**
     * Starts the horizontal bar from 0, and its label shows the loading string followed by "...".
     */
    private fun showHorizontalProgress() {
        root.findViewById<ProgressWheel>(R.id.progressBar)
            .visibility = View.GONE
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal).apply {
            visibility = View.VISIBLE
            progress = 0
        }
        root.findViewById<TextView>(R.id.mainProgressText).apply {
            visibility = View.VISIBLE
            text = "${root.resources.getString(R.string.progress_bar_loading)}..."
        }
    }

    /**
     * Leaves the label's visibility unchanged, unlike hideAllProgress.
     */
    private fun hideProgress() {
        root.findViewById<ProgressWheel>(R.id.progressBar)
            .visibility = View.GONE
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal)
            .visibility = View.GONE
    }

    /**
     * Handles HideHorizontalProgress, and hides all three widgets, including the label.
     */
    private fun hideAllProgress() {
        root.findViewById<TextView>(R.id.mainProgressText)
            .visibility = View.GONE
        root.findViewById<ProgressWheel>(R.id.progressBar)
            .visibility = View.GONE
        root.findViewById<ProgressBar>(R.id.progressBarHorizontal)
            .visibility = View.GONE
    }
}
