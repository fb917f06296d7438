package ads.interstitial3

import android.app.Activity
import android.os.Bundle
import ad.container.AdDisplayController
import ads.init.DeferredState
import ads.interstitial3.InterstitialStore.Action
import ads.interstitial3.InterstitialStore.Event
import ads.interstitial3.InterstitialStore.Intent
import ads.interstitial3.InterstitialStore.Message2
import ads.interstitial3.InterstitialStore.State
import ads.onstart.AdOnStartLoader
import androidx.lifecycle.Observer
import app.coroutines.DispatcherProvider
import app.messaging.MessageListener
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.privacy.PrivacyController
import app.results.BundleInitializer
import app.views.flow.BaseFeature
import app.visibility.VisibilityState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import logging3.AdsLogger

/**
 * Исполнитель для управления интерстициальной рекламой
 *
 * Отвечает за инициализацию, загрузку и отображение полноэкранной рекламы.
 * Использует DeferredState для состояний загрузки:
 * INITIALIZATION и LOAD_AD.
 */
class InterstitialExecutor(
    dispatchersProvider: DispatcherProvider,
    private val privacyController: PrivacyController,
    private val adOnStartLoader: AdOnStartLoader,
    private val bannerAdController: AdDisplayController,
    private val activity: Activity,
    adInitializer: BundleInitializer,
    private val fullscreenAdShowingManager: VisibilityState
) : BaseFeature<Intent, Message2, State, Event, Action>(dispatchersProvider.computationDispatcher) {

    /**
     * Starts at INITIALIZATION. onReady posts LOAD_AD, which the observer turns into Loaded.
     */
    private val stateHolder = DeferredState(
        initializer = adInitializer,
        initialState = LoadingState.INITIALIZATION,
        initializationExtras = Bundle.EMPTY,
    )

    /**
     * observeForever registers this with no lifecycle owner, so it stays active until removed with
     * removeObserver.
     */
    private val observeLoadingState: Observer<LoadingState> =
        Observer { loadingState ->
            this.onLoadingStateChanged(loadingState)
        }

    /**
     * Пересылает в исполнитель сообщения и лейблы от AdOnStartLoader
     */
    private val messageListener: MessageListener = object : MessageListener {
        // Loader events and labels go through the same dispatch paths as this feature's own.
        override fun onMessage(message: Event) {
            forwardMessage(message)
        }

        override fun onLabel(label: Action) {
            forwardLabel(label)
        }
    }

    private fun forwardMessage(message: Event) {
        this.dispatch(message)
    }

    private fun forwardLabel(label: Action) {
        this.publish(label)
    }

    /**
     * Loader callbacks call this lazily, so they read the state at call time, not at registration.
     */
    private fun getCurrentState(): State = this.state()

    /**
     * Only LOAD_AD leads to an event. INITIALIZATION is the default and does nothing.
     */
    private enum class LoadingState {
        INITIALIZATION,
        LOAD_AD,
    }

    /**
     * Обрабатывает изменения состояния загрузки
     * - LOAD_AD
     * Отправляет сообщение Loaded
     */
    private fun onLoadingStateChanged(newLoadingState: LoadingState) {
        when (newLoadingState) {
            LoadingState.LOAD_AD -> {
                this.dispatch(Event.Loaded)
            }

            LoadingState.INITIALIZATION -> {
                // ничего не делаем
            }
        }
    }

    /**
     * Подписывается на состояние приватности
     *
     * Когда требуется согласие пользователя (GDPR applicable + pending acceptance),
     * завершает прогресс загрузчика и закрывает экран
     */
    private fun subscribePrivacyState() {
        // The scheduler is switched before asFlow. Collection runs in this feature's scope.
        val disposable = privacyController.getPrivacyState()
            .observeOn(AndroidSchedulers.mainThread())
        disposable.asFlow().onEach { privacyState ->
            // Проверяем условия для остановки загрузки:
            // - GDPR применим (регион требует согласие)
            // - Требуется согласие (acceptance показан)
            // - Не сделано согласие (еще не принято решение)
            val isGdprApplicableAndRequiresConsent: Boolean =
                privacyState.gdpr?.applicable == true && privacyState.isApplicable && !privacyState.isAccepted
            // Any other privacy state is ignored, and the loader keeps running.
            if (!isGdprApplicableAndRequiresConsent) return@onEach

            AdsLogger.logAdOnStart("close screen by privacy dialog")

            // Завершаем прогресс загрузчика во время GDPR диалога
            adOnStartLoader.completeProgress(message = "privacy dialog shown")

            // закрываем экран
                forwardLabel(
                    Action.NoOp
                )
        }.launchIn(this@InterstitialExecutor.scope)
    }

    /**
     * Обрабатывает стартовые действия
     */
    override fun handleAction(action: Message2) {
        when(action) {
            // Every message other than Dismissed subscribes to privacy state. Each such message
            // adds another collection.
            InterstitialStore.Message2.Dismissed -> onReady()
            else -> subscribePrivacyState()
        }
    }

    /**
     * Запускает инициализацию интерстициальной рекламы
     */
    private fun onReady() {
        // Fullscreen ad visibility is set before any loading starts.
        fullscreenAdShowingManager.visible = true
        // Registered before start(), so events from start() already have a receiver.
        adOnStartLoader.addListener(this.messageListener)

        AdsLogger.logAdOnStart("main interstitial Initializer run initialization")

        // Помечаем начало загрузки
        this.dispatch(
            Event.Loading
        )

        // Loading is dispatched first, so isInProgress is true before the loader starts.
        adOnStartLoader.onAction()

        adOnStartLoader.startProgressTicker()

        // Attached before LOAD_AD is posted. An INITIALIZATION value delivered on attach is a
        // no-op.
        this.stateHolder.state.observeForever(observeLoadingState)
        this.stateHolder.postState(
            LoadingState.LOAD_AD
        )
    }

    override fun handleIntent(intent: Intent) {
        when(intent) {
            is Intent.Retry -> {
                // Загрузчик повторно не запускаем, только обновляем состояние
                this.dispatch(
                    Event.Opened
                )

                // The loader gets a supplier, evaluated when it calls it, not a snapshot.
                adOnStartLoader.updateState {
                    getCurrentState()
                }
            }

            is Intent.Finish -> {
                // Only hides the loading screen. Nothing here stops the loader.
                this.dispatch(
                    Event.Clicked
                )
            }

            Intent.Start -> {
                // State goes in as a supplier, so each call reads the current state.
                adOnStartLoader.attachBanner(
                    { getCurrentState() },
                    bannerAdController,
                    activity,
                )
            }
        }
    }
}
