/*
 * Turns dispatched AdState actions into a stream of State values. Each action type handled here is
 * filtered out of one shared subject and mapped to exactly one StateChange. The twelve resulting
 * streams are merged, folded by reduce with scan, deduplicated and pushed into a second subject
 * that callers read through state. The pipeline is wired during construction, so dispatch works as
 * soon as the object exists. An action type with no stream here changes nothing.
 */
package ads.state2

import app.results.subscribeObservable as subscribeDefault
import ads.state2.DismissedState
import ads.state2.State
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * Tracks ad-related UI flags. Each dispatched action becomes a StateChange, and reduce folds the
 * changes into one State, starting from a default State().
 */
class AppLeftStateMachine {

    /**
     * Input subject; a PublishSubject keeps nothing, so the pipeline must already be subscribed,
     * which bindStreams in init ensures.
     */
    private val actions = PublishSubject.create<AdState>()
    /**
     * Output subject; also a PublishSubject, so the seed State() that scan emits during init
     * reaches no outside subscriber, and a late subscriber gets no current value.
     */
    private val states = PublishSubject.create<State>()
    /**
     * Adapts the private companion reduce to the function shape that scan expects.
     */
    private val reducer: (State, StateChange) -> State = { state, change -> reduce(state, change) }

    init {
        bindStreams()
    }

    /**
     * Up to scan, the change is built and folded on the thread that calls this.
     */
    fun dispatch(action: AdState) {
        actions.onNext(action)
    }

    /**
     * Exposes the output subject only as an Observable, so callers can observe states but not push
     * them.
     */
    val state : Observable<State>
        get() = states

    // Maps every action type to a state change and folds the changes into the published UI state
    private fun bindStreams() {
        // Each stream uses switchMap over a fromCallable that emits one change and completes at
        // once, so every matching action yields exactly one change. The pairings stand as written:
        // ForegroundAction becomes BannerClickedChange, ClickedState becomes InterstitialChange
        // and CompletedState becomes RewardedChange.
        val foreground = actions.ofType(ForegroundAction::class.java)
            .switchMap(::foregroundChange)

        val interstitial = actions.ofType(ClickedState::class.java)
            .switchMap(::interstitialChange)

        val rewardedVideo = actions.ofType(CompletedState::class.java)
            .switchMap(::rewardedChange)

        // DefaultLeaveDecision becomes IdleChange, which sets isNativeAdClicked to true.
        val idle = actions.ofType(DefaultLeaveDecision::class.java)
            .switchMap(::idleChange)

        // NativeAdShowed with showed true becomes AppForegroundedChange, which sets
        // isNativeAdShowed and clears the other ad flags; false becomes NativeAdHiddenChange.
        val toggleChange = actions.ofType(NativeAdShowed::class.java)
            .switchMap(::toggleChange)

        val nativeAdLastShowedChange = actions.ofType(NativeLastShownAdNet::class.java)
            .switchMap(::nativeAdShownChange)

        val fullscreenVideoAdChange = actions.ofType(FullscreenVideoAdShowedAction::class.java)
            .switchMap(::fullscreenVideoChange)

        val resetChange = actions.ofType(DismissedState::class.java)
            .switchMap(::resetChange)

        // ClosedState becomes AppResumedChange, which sets isRewardedVideoAdShowing and clears the
        // banner, native and fullscreen flags; RewardedVideoAdShowed becomes the app-open shown or
        // hidden change.
        val resumeChange = actions.ofType(ClosedState::class.java)
            .switchMap(::resumeChange)

        val appOpenAdChange = actions.ofType(RewardedVideoAdShowed::class.java)
            .switchMap(::appOpenAdChange)

        val bannerShownChange = actions.ofType(BannerAdShowedAction::class.java)
            .switchMap(::bannerShownChange)

        val bannerLastShowedChange = actions.ofType(BannerLastShownAction::class.java)
            .switchMap(::bannerLastShownChange)


        // scan starts from State() and applies reduce to each merged change, and
        // distinctUntilChanged drops a state equal to the previous one. For example,
        // BannerAdShowedAction(true) gives isBannerAdShowed true with the other ad flags false. A
        // ForegroundAction then sets isBannerAdClicked true, and a second ForegroundAction
        // produces the same field values again.
        Observable.mergeArray(foreground, bannerShownChange, bannerLastShowedChange, idle, toggleChange, nativeAdLastShowedChange, resumeChange, appOpenAdChange, fullscreenVideoAdChange, interstitial, rewardedVideo, resetChange)
            .scan(State(), reducer)
            .distinctUntilChanged()
            .subscribeDefault(Consumer { states.onNext(it) })
    }

    /**
     * Holds reduce and the per-action mappers; none of them reads instance state.
     */
    companion object {
        /**
         * The when is an expression over the sealed StateChange, so adding a subtype fails to
         * compile until it gets a branch. Every branch uses copy, so fields it does not name keep
         * their earlier values. The banner-shown and fullscreen-shown changes clear the flags of
         * the other ad kinds. The hidden changes clear only their own flags. The app-open shown
         * and hidden changes both clear isRewardedVideoAdShowing.
         */
        private fun reduce(state: State, change: StateChange): State = when (change) {
            is StateChange.AppForegroundedChange -> state.copy(
                isBannerAdClicked = false,
                isBannerAdShowed = false,
                isRewardedVideoAdShowed = false,
                isRewardedVideoAdShowing = false,
                isNativeAdShowed = true,
                isNativeAdClicked = false,
                isFullscreenVideoAdShowed = false
            )
            is StateChange.BannerShownChange -> state.copy(
                isBannerAdClicked = false,
                isBannerAdShowed = true,
                isRewardedVideoAdShowing = false,
                isRewardedVideoAdShowed = false,
                isNativeAdClicked = false,
                isFullscreenVideoAdShowed = false,
                isNativeAdShowed = false
            )
            is StateChange.BannerHiddenChange -> state.copy(
                isBannerAdClicked = false,
                isBannerAdShowed = false
            )
            is StateChange.BannerLastShowedChange -> state.copy(bannerLastShownAdNet = change.getLastShowed())
            is StateChange.BannerClickedChange -> state.copy(isBannerAdClicked = true)

            is StateChange.AppResumedChange -> state.copy(
                isRewardedVideoAdShowing = true,
                isNativeAdClicked = false,
                isFullscreenVideoAdShowed = false,
                isBannerAdClicked = false,
                isBannerAdShowed = false,
                isNativeAdShowed = false
            )
            is StateChange.AppOpenAdShownChange -> state.copy(
                isRewardedVideoAdShowed = true,
                isRewardedVideoAdShowing = false
            )
            is StateChange.AppOpenAdHiddenChange -> state.copy(
                isRewardedVideoAdShowed = false,
                isRewardedVideoAdShowing = false
            )

            is StateChange.IdleChange -> state.copy(isNativeAdClicked = true)
            is StateChange.NativeAdLastShowedChange -> state.copy(nativeLastShownAdNet = change.getLastShowed())
            is StateChange.NativeAdHiddenChange -> state.copy(isNativeAdShowed = false, isNativeAdClicked = false)

            is StateChange.FullscreenVideoShownChange -> state.copy(
                isFullscreenVideoAdShowed = true,
                isRewardedVideoAdShowed = false,
                isRewardedVideoAdShowing = false,
                isNativeAdClicked = false,
                isNativeAdShowed = false,
                isBannerAdClicked = false,
                isBannerAdShowed = false
            )
            is StateChange.FullscreenVideoHiddenChange -> state.copy(isFullscreenVideoAdShowed = false)

            is StateChange.InterstitialChange -> state.copy(isNativeAdClicked = false, isBannerAdClicked = false)
            is StateChange.RewardedChange -> state.copy(isBannerAdClicked = false)
            is StateChange.ResetChange -> state.copy(isNativeAdClicked = false)
        }

        private fun idleChange(action: DefaultLeaveDecision): Observable<StateChange.IdleChange> {
            return Observable.fromCallable { StateChange.IdleChange }
        }

        /**
         * The flag is read inside the callable, which switchMap subscribes to as soon as the
         * action arrives.
         */
        private fun fullscreenVideoChange(action: FullscreenVideoAdShowedAction) = Observable.fromCallable { if (action.isShowed()) StateChange.FullscreenVideoShownChange else StateChange.FullscreenVideoHiddenChange }

        private fun toggleChange(action: NativeAdShowed) =
            Observable.fromCallable { if (action.showed) StateChange.AppForegroundedChange else StateChange.NativeAdHiddenChange }

        /**
         * Passes the action's nullable string on; reduce copies it, null included, into
         * nativeLastShownAdNet.
         */
        private fun nativeAdShownChange(action: NativeLastShownAdNet) = Observable.fromCallable { StateChange.NativeAdLastShowedChange(action.lastShownAdNet) }
        private fun foregroundChange(action: ForegroundAction): Observable<StateChange.BannerClickedChange> {
            return Observable.fromCallable { StateChange.BannerClickedChange }
        }

        private fun resumeChange(action: ClosedState): Observable<StateChange.AppResumedChange> {
            return Observable.fromCallable { StateChange.AppResumedChange }
        }

        /**
         * Only isRewardedVideoAdShowed differs between the two results: true sets it, false clears
         * it.
         */
        private fun appOpenAdChange(action: RewardedVideoAdShowed) =
            Observable.fromCallable { if (action.showed) StateChange.AppOpenAdShownChange else StateChange.AppOpenAdHiddenChange }

        private fun interstitialChange(action: ClickedState): Observable<StateChange.InterstitialChange> {
            return Observable.fromCallable { StateChange.InterstitialChange }
        }


        private fun rewardedChange(action: CompletedState): Observable<StateChange.RewardedChange> {
            return Observable.fromCallable { StateChange.RewardedChange }
        }

        private fun resetChange(action: DismissedState): Observable<StateChange.ResetChange> {
            return Observable.fromCallable { StateChange.ResetChange }
        }

        private fun bannerShownChange(action: BannerAdShowedAction) =
            Observable.fromCallable { if (action.isShowed()) StateChange.BannerShownChange else StateChange.BannerHiddenChange }

        /**
         * A null string here replaces any earlier bannerLastShownAdNet.
         */
        private fun bannerLastShownChange(action: BannerLastShownAction) = Observable.fromCallable { StateChange.BannerLastShowedChange(action.getLastShownAdNet()) }
    }
}
