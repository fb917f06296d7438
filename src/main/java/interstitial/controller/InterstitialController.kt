/*
 * Connects an interstitial ad store to a screen that carries out ad commands, for as long as that
 * screen's lifecycle runs from create to destroy. Store states and labels are filtered, stripped
 * of consecutive repeats and turned into handler commands: show or hide progress, show an App
 * Open, AdMob or MAX ad, or remove the loader. When the store reports it is initialized, the
 * controller sends Start. Resume and pause send Retry and Finish. The three injected ad configs
 * decide whether ending the flow only removes the loader or also launches.
 */
package interstitial.controller

import ads.interstitial2.InterstitialSeparatedActivityConfig
import ads.interstitial3.InterstitialStore
import ads.interstitial3.BannerStoreFactory
import app.ads.appopen.AppOpenAdConfig
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.display.AdCommandHandler
import app.coroutines.DispatcherProvider
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.labels
import app.views.flow.states
import interstitial.InterstitialOnStartConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

internal class InterstitialController(
  dispatchersProvider: DispatcherProvider,
  interstitialStoreFactory: BannerStoreFactory,
  
  private val admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig,
  private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
  private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
  private val interstitialProgressBarCriterion: SeparatedActivityDelayCalculator
) : ViewLifecycleListener {
  
  private val dispatchers = dispatchersProvider
  /**
   * Obtained once when the controller is built and shared by every binding and both lifecycle
   * callbacks.
   */
  private val store: InterstitialStore = interstitialStoreFactory.provideStore()
  
  private fun BindingsBuilder.bindAdShowedState(
    view: AdCommandHandler
  ) {
    // Only true values pass the filter, so distinctUntilChanged lets just the first through and
    // the handler reacts at most once per binding, even if the flag later drops and rises again.
    store.states
      .filter { state -> state.isAsShowed }
      .map { state -> state.isAsShowed }
      .distinctUntilChanged()
      .bindTo {
        // If any ad config allows an ad, only the loader fragment is removed; otherwise the loader
        // is removed and the launch happens too. The exit and failure bindings make the same
        // choice.
        if (isAnyAdConfigEnabled())
          view.handle(AdCommandHandler.AdCommand.RemoveLoaderFragment)
        else
          view.handle(AdCommandHandler.AdCommand.RemoveLoaderAndLaunch)
      }
  }
  
  private fun BindingsBuilder.bindExit(
    view: AdCommandHandler
  ) {
    // A NoOp label ends the flow the same way a shown ad does; equal NoOp labels in a row are
    // dropped by equality.
    store.labels
      .filterIsInstance<InterstitialStore.Action.NoOp>()
      .distinctUntilChanged()
      .bindTo {
        if (isAnyAdConfigEnabled())
          view.handle(AdCommandHandler.AdCommand.RemoveLoaderFragment)
        else
          view.handle(AdCommandHandler.AdCommand.RemoveLoaderAndLaunch)
      }
  }
  
  private fun BindingsBuilder.bindFailedState(
    view: AdCommandHandler
  ) {
    // Same once-only pattern as the shown-ad binding, keyed on isError.
    store.states
      .filter { state -> state.isError }
      .map { state -> state.isError }
      .distinctUntilChanged()
      .bindTo {
        if (isAnyAdConfigEnabled())
          view.handle(AdCommandHandler.AdCommand.RemoveLoaderFragment)
        else
          view.handle(AdCommandHandler.AdCommand.RemoveLoaderAndLaunch)
      }
  }
  
  private fun BindingsBuilder.bindProgressState(
    view: AdCommandHandler
  ) {
    // Equal consecutive progress values are dropped, and values are still collected but ignored
    // while the criterion is disabled.
    store.labels
      .filterIsInstance<InterstitialStore.Action.SetProgress>()
      .map { label -> label.currentProgressState }
      .distinctUntilChanged()
      .bindTo {
        if (interstitialProgressBarCriterion.isEnabled)
          view.handle(AdCommandHandler.AdCommand.UpdateProgress(it))
      }
  }
  
  private fun BindingsBuilder.bindProgressUpdates(
    view: AdCommandHandler
  ) {
    store.states
      .map { it.isInProgress }
      .distinctUntilChanged()
      .bindTo {
        // The criterion is read on every emission, not once at bind time. For example, true with
        // the criterion enabled gives ShowLoadingProgress, and false with it disabled gives
        // HideProgressWheel.
        val isProgressWheel = interstitialProgressBarCriterion.isEnabled
        view.handle(
          when {
            it && isProgressWheel -> AdCommandHandler.AdCommand.ShowLoadingProgress
            it && !isProgressWheel -> AdCommandHandler.AdCommand.ShowProgressWheel
            !it && isProgressWheel -> AdCommandHandler.AdCommand.HideAllProgress
            !it && !isProgressWheel -> AdCommandHandler.AdCommand.HideProgressWheel
            else -> AdCommandHandler.AdCommand.HideAllProgress
          }
        )
      }
  }
  
  private fun BindingsBuilder.bindShowAppOpenAd(
    view: AdCommandHandler
  ) {
    // Equal consecutive ads are dropped, so the same ad object is not handed to the view twice in
    // a row; the AdMob and MAX bindings below do the same.
    store.labels
      .filterIsInstance<InterstitialStore.Action.ShowAppOpenAdmobAd>()
      .map { label -> label.ad }
      .distinctUntilChanged()
      .bindTo {
        view.handle(AdCommandHandler.AdCommand.ShowAppOpenAd(it))
      }
  }
  
  private fun BindingsBuilder.bindShowInterstitialAdmob(
    view: AdCommandHandler
  ) {
    store.labels
      .filterIsInstance<InterstitialStore.Action.ShowInterstitialAdmobAd>()
      .map { label -> label.ad }
      .distinctUntilChanged()
      .bindTo {
        view.handle(AdCommandHandler.AdCommand.ShowInterstitialAd(it))
      }
  }
  
  private fun BindingsBuilder.bindShowInterstitialMax(
    view: AdCommandHandler
  ) {
    store.labels
      .filterIsInstance<InterstitialStore.Action.ShowInterstitialMaxAd>()
      .map { label -> label.ad }
      .distinctUntilChanged()
      .bindTo {
        view.handle(AdCommandHandler.AdCommand.ShowMaxInterstitialAd(it))
      }
  }
  
  private fun BindingsBuilder.bindStartLoadingAfterInit() {
    // Start is sent at most once per binding, the first time initialized is true.
    store.states
      .filter { it.initialized }
      .map { it.initialized }
      .distinctUntilChanged()
      .bindTo {
        if (it)
          store.accept(InterstitialStore.Intent.Start)
      }
  }
  
  private fun isAnyAdConfigEnabled(): Boolean {
    // Checks short-circuit left to right, so later configs are not queried once an earlier one
    // allows an ad.
    return appOpenSeparatedActivityConfig.isAdAllowed()
        || admobInterstitialSeparatedActivityConfig.isEligibleToShow
        || maxInterstitialSeparatedActivityConfig.isSafetyAllowed()
  }
  
  override fun onViewLifecycle(view: AdCommandHandler, lifecycle: Lifecycle) {
    // Bindings run from create to destroy on the main dispatcher. Start is bound last so
    // the label bindings above are already declared, because labels emitted with no collector are
    // not replayed.
    bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.mainDispatcher) {
      bindProgressUpdates(view)
      bindFailedState(view)
      bindShowInterstitialAdmob(view)
      bindShowAppOpenAd(view)
      bindShowInterstitialMax(view)
      bindExit(view)
      bindAdShowedState(view)
      bindProgressState(view)
      bindStartLoadingAfterInit()
    }
    // Forwards screen resume and pause to the store
    lifecycle.subscribe(object : Lifecycle.Callbacks {
      override fun onResume() {
        if (false)
          lifecycle.unsubscribe(this)
        
        // Sent on every resume, including the first one after the screen is created.
        store.accept(InterstitialStore.Intent.Retry)
      }
    })
    
    lifecycle.subscribe(object : Lifecycle.Callbacks {
      override fun onPause() {
        if (false)
          lifecycle.unsubscribe(this)
        
        // Sent on every pause, so a screen that resumes again receives Retry after each Finish.
        store.accept(InterstitialStore.Intent.Finish)
      }
    })
  }
}
