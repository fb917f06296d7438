/*
 * Connects an ad-on-start MVI store to its view by turning store states and labels into view
 * commands, and lifecycle events into store intents. onViewCreated must be called with the view
 * and its lifecycle. All bindings share the one store built in the constructor. The exit style and
 * the progress-bar style are read from the configs and the criterion each time a value arrives,
 * not once.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnPause
import com.arkivanov.essenty.lifecycle.doOnResume
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.interstitial.onstart.criterions.InterstitialProgressBarCriterion
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStoreFactory
import mobi.garlavel.interstitial.onstart.mvi.ui.view.AdOnStartView

class InterstitialControllerImpl
@Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    interstitialStoreFactory: InterstitialStoreFactory,
    private val admobInterstitialSeparatedActivityConfig: AdmobInterstitialSeparatedActivityConfig,
    private val appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
    private val interstitialProgressBarCriterion: InterstitialProgressBarCriterion,
) : InterstitialController {

    // Created once per controller, so every binding and lifecycle callback talks to this same
    // store.
    internal val store = interstitialStoreFactory.create()

    private fun BindingsBuilder.bindProgressUpdates(view: AdOnStartView) {
        // distinctUntilChanged passes only loading transitions to the view, so a run of states
        // that stay loading yields a single show command. The criterion is checked again on each
        // transition.
        store.states.map { it.isLoading }.distinctUntilChanged().bindTo { isProgressUpdates ->
            val isProgressBarEnabled = interstitialProgressBarCriterion.isInterstitialProgressBarEnabled()
            view.handleCommand(
                when {
                    isProgressUpdates && isProgressBarEnabled -> AdOnStartView.Command.ShowHorizontalProgress
                    isProgressUpdates && !isProgressBarEnabled -> AdOnStartView.Command.ShowProgress
                    !isProgressUpdates && isProgressBarEnabled -> AdOnStartView.Command.HideHorizontalProgress
                    !isProgressUpdates && !isProgressBarEnabled -> AdOnStartView.Command.HideProgress
                    else -> AdOnStartView.Command.HideHorizontalProgress
                }
            )
        }
    }

    private fun BindingsBuilder.bindFailedState(view: AdOnStartView) {
        // After the filter every value is true, so distinctUntilChanged lets only the first
        // failure through. For example, isFailed values false, true, true, false, true produce one
        // exit.
        store.states.filter { it.isFailed }.map { it.isFailed }.distinctUntilChanged().bindTo {
            // Either experiment flag switches the exit to the separated-activity variant.
            if (isSeparatedActivityExperimentEnabled()) {
                view.handleCommand(AdOnStartView.Command.ExitSeparatedActivity)
            } else {
                view.handleCommand(AdOnStartView.Command.Exit)
            }
        }
    }

    private fun BindingsBuilder.bindShowInterstitialAdmobAd(view: AdOnStartView) {
        // A label carrying an ad equal to the previous one is dropped, so the same ad is not shown
        // twice in a row.
        store.labels.filterIsInstance<InterstitialStore.Label.ShowInterstitialAdmobAd>().map { it.ad }
            .distinctUntilChanged()
            .bindTo { view.handleCommand(AdOnStartView.Command.ShowInterstitialAdmobAd(it)) }
    }

    private fun BindingsBuilder.bindShowAppOpenAdmobAd(view: AdOnStartView) {
        store.labels.filterIsInstance<InterstitialStore.Label.ShowAppOpenAdmobAd>().map { it.ad }
            .distinctUntilChanged()
            .bindTo { view.handleCommand(AdOnStartView.Command.ShowAppOpenAdmobAd(it)) }
    }

    private fun BindingsBuilder.bindShowInterstitialMaxAd(view: AdOnStartView) {
        store.labels.filterIsInstance<InterstitialStore.Label.ShowInterstitialMaxAd>().map { it.ad }
            .distinctUntilChanged()
            .bindTo { view.handleCommand(AdOnStartView.Command.ShowInterstitialMaxAd(it)) }
    }

    private fun BindingsBuilder.bindExit(view: AdOnStartView) {
        // Consecutive Exit labels that are equal collapse into one exit command.
        store.labels.filterIsInstance<InterstitialStore.Label.Exit>().distinctUntilChanged().bindTo {
            if (isSeparatedActivityExperimentEnabled()) {
                view.handleCommand(AdOnStartView.Command.ExitSeparatedActivity)
            } else {
                view.handleCommand(AdOnStartView.Command.Exit)
            }
        }
    }

    private fun BindingsBuilder.bindProgressState(view: AdOnStartView) {
        // Progress is forwarded only when the horizontal bar is enabled, and repeats are dropped.
        // For example, 40, 40, 55 become SetProgress(40) and SetProgress(55).
        store.labels.filterIsInstance<InterstitialStore.Label.Progress>().map { it.progress }.distinctUntilChanged().bindTo { progress ->
            if (interstitialProgressBarCriterion.isInterstitialProgressBarEnabled()) {
                view.handleCommand(AdOnStartView.Command.SetProgress(progress))
            }
        }
    }

    private fun BindingsBuilder.bindAdShowedState(view: AdOnStartView) {
        // As with failure, only the first state with isAsShowed set causes an exit.
        store.states.filter { it.isAsShowed }.map { it.isAsShowed }.distinctUntilChanged().bindTo {
            if (isSeparatedActivityExperimentEnabled()) {
                view.handleCommand(AdOnStartView.Command.ExitSeparatedActivity)
            } else {
                view.handleCommand(AdOnStartView.Command.Exit)
            }
        }
    }

    private fun BindingsBuilder.bindStartLoadingAfterInit() {
        // The filter leaves only true values, so the check below always passes. Loading is
        // therefore requested once, when the store first reports that it is initialized.
        store.states.filter { it.isInitialized }.map { it.isInitialized }.distinctUntilChanged().bindTo {
            if (it) {
                store.accept(InterstitialStore.Intent.LoadingAfterInitialization)
            }
        }
    }

    // True when either the app-open or the interstitial experiment is enabled.
    private fun isSeparatedActivityExperimentEnabled(): Boolean {
        return appOpenSeparatedActivityConfig.isExperimentEnabled() || admobInterstitialSeparatedActivityConfig.isExperimentEnabled()
    }

    override fun onViewCreated(view: AdOnStartView, lifecycle: Lifecycle) {
        // CREATE_DESTROY keeps the bindings active from create to destroy. The main dispatcher
        // makes every handleCommand call run on the main thread.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindProgressUpdates(view)
            bindFailedState(view)
            bindShowInterstitialAdmobAd(view)
            bindShowAppOpenAdmobAd(view)
            bindShowInterstitialMaxAd(view)
            bindExit(view)
            bindAdShowedState(view)
            bindProgressState(view)
            bindStartLoadingAfterInit()
        }

        // These callbacks are registered outside the binder and fire on every resume. The store
        // may therefore receive Resume many times during one creation.
        lifecycle.doOnResume {
            store.accept(InterstitialStore.Intent.Resume)
        }

        // Pause is sent on each pause, mirroring Resume.
        lifecycle.doOnPause {
            store.accept(InterstitialStore.Intent.Pause)
        }
    }
}
