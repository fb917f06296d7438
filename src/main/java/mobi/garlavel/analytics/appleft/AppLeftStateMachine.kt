/*
 * Keeps one in-memory picture of which ad kind is on screen, whether it was clicked and which ad
 * network was last shown, built from actions that callers dispatch. Each action goes into a
 * subject, is routed by its class to a mapper that turns it into a Change, and every Change is
 * folded by StateReducer into the running State. A state is published only when it differs from
 * the previous one. The pipeline is wired in the constructor, so it is in place before any action
 * can arrive, but late subscribers to getState get no replay of the current state.
 */
package mobi.garlavel.analytics.appleft

import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance means every injection site feeds the same action stream and reads the same
 * accumulated state.
 */
@Singleton
class AppLeftStateMachine @Inject constructor() {

    /**
     * Input side of the pipeline; bindStreams subscribes to it in init, so no dispatched action
     * arrives before the pipeline exists.
     */
    private val actionSubject = PublishSubject.create<Action>()
    /**
     * Output side; a PublishSubject keeps no last value, so a subscriber sees nothing until the
     * next distinct state is emitted.
     */
    private val stateSubject = PublishSubject.create<State>()
    /**
     * Pure function from the previous state and one change to the next state; scan in bindStreams
     * applies it once per change.
     */
    private val reducer: (State, Change) -> State = StateReducer.instance

    /**
     * Must run in the constructor: the scan's seed state is emitted at subscription, before anyone
     * can subscribe to stateSubject, so that initial default state reaches no subscriber.
     */
    init {
        bindStreams()
    }

    /**
     * Delivered synchronously to the routing streams; an action class not listed in bindStreams is
     * filtered out by every ofType and changes nothing.
     */
    fun dispatchAction(action: Action) {
        actionSubject.onNext(action)
    }

    /**
     * Exposed as Observable so callers cannot push states themselves; no current value is emitted
     * on subscribe.
     */
    fun getState(): Observable<State> = stateSubject

    // Maps every action to a state change and folds the changes into the published state.
    private fun bindStreams() {
        // One routed stream per action class. Each mapper returns a fromCallable that emits a
        // single Change and completes, so in practice switchMap has nothing to cancel and each
        // action yields one change.
        val events = arrayOf(
                actionSubject.ofType(BannerAdClicked::class.java).switchMap(BannerAdClickedMapper.instance),
                actionSubject.ofType(BannerAdShowed::class.java).switchMap(BannerAdShowedMapper.instance),
                actionSubject.ofType(BannerLastShownAdNet::class.java).switchMap(BannerLastShownMapper.instance),

                actionSubject.ofType(NativeAdClicked::class.java).switchMap(NativeAdClickedMapper.instance),
                actionSubject.ofType(NativeAdShowed::class.java).switchMap(NativeAdShowedMapper.instance),
                actionSubject.ofType(NativeLastShownAdNet::class.java).switchMap(NativeLastShownMapper.instance),

                actionSubject.ofType(RewardedVideoAdShowing::class.java).switchMap(RewardedVideoAdShowingMapper.instance),
                actionSubject.ofType(RewardedVideoAdShowed::class.java).switchMap(RewardedVideoAdShowedMapper.instance),

                actionSubject.ofType(FullscreenVideoAdShowed::class.java).switchMap(FullscreenVideoAdShowedMapper.instance),

                actionSubject.ofType(ResetAdClicks::class.java).switchMap(ResetAdClicksMapper.instance),
                actionSubject.ofType(ResetBannerAdClicks::class.java).switchMap(ResetBannerAdClicksMapper.instance),
                actionSubject.ofType(ResetNativeAdClicks::class.java).switchMap(ResetNativeAdClicksMapper.instance))

        // Merges all changes into one stream and folds them from a default State.
        // distinctUntilChanged compares with equals, so repeated actions that leave the state as
        // it was are suppressed; for example, a second BannerAdClicked while isBannerAdClicked is
        // already true produces an equal state and nothing is published.
        Observable
                .mergeArray(*events)
                .scan(State(), reducer)
                .distinctUntilChanged()
                .exSubscribe(stateSubject::onNext)
    }

    /**
     * Ignores the action's contents and always emits the same Change.BannerAdClicked object.
     */
    private class BannerAdClickedMapper private constructor() : (BannerAdClicked) -> Observable<Change.BannerAdClicked> {
        override fun invoke(it: BannerAdClicked): Observable<Change.BannerAdClicked> = Observable.fromCallable { bannerAdClickedChange() }

        private fun bannerAdClickedChange(): Change.BannerAdClicked = Change.BannerAdClicked

        companion object {
            val instance: (BannerAdClicked) -> Observable<Change.BannerAdClicked> = BannerAdClickedMapper()
        }
    }

    /**
     * The action's showed flag picks the change: true gives BannerAdShowed, false gives
     * BannerAdHidden.
     */
    private class BannerAdShowedMapper private constructor() : (BannerAdShowed) -> Observable<out Change> {
        override fun invoke(action: BannerAdShowed): Observable<out Change> = Observable.fromCallable { bannerAdVisibilityChange(action) }

        private fun bannerAdVisibilityChange(action: BannerAdShowed): Change = if (action.showed) Change.BannerAdShowed else Change.BannerAdHidden

        companion object {
            val instance: (BannerAdShowed) -> Observable<out Change> = BannerAdShowedMapper()
        }
    }

    /**
     * Copies the action's lastShownAdNet into the change unchanged, so the reducer stores whatever
     * value the caller supplied.
     */
    private class BannerLastShownMapper private constructor() : (BannerLastShownAdNet) -> Observable<out Change.BannerAdLastShowed> {
        override fun invoke(action: BannerLastShownAdNet): Observable<out Change.BannerAdLastShowed> = Observable.fromCallable { bannerLastShownChange(action) }

        private fun bannerLastShownChange(action: BannerLastShownAdNet): Change.BannerAdLastShowed = Change.BannerAdLastShowed(action.lastShownAdNet)

        companion object {
            val instance: (BannerLastShownAdNet) -> Observable<out Change.BannerAdLastShowed> = BannerLastShownMapper()
        }
    }

    /**
     * Like the banner click mapper, emits a fixed NativeAdClicked change regardless of the action.
     */
    private class NativeAdClickedMapper private constructor() : (NativeAdClicked) -> Observable<out Change.NativeAdClicked> {
        override fun invoke(it: NativeAdClicked): Observable<Change.NativeAdClicked> = Observable.fromCallable { nativeAdClickedChange() }

        private fun nativeAdClickedChange(): Change.NativeAdClicked = Change.NativeAdClicked

        companion object {
            val instance: (NativeAdClicked) -> Observable<out Change.NativeAdClicked> = NativeAdClickedMapper()
        }
    }

    /**
     * showed true gives NativeAdShowed and false gives NativeAdHidden.
     */
    private class NativeAdShowedMapper private constructor() : (NativeAdShowed) -> Observable<out Change> {
        override fun invoke(action: NativeAdShowed): Observable<out Change> = Observable.fromCallable { nativeAdVisibilityChange(action) }

        private fun nativeAdVisibilityChange(action: NativeAdShowed): Change = if (action.showed) Change.NativeAdShowed else Change.NativeAdHidden

        companion object {
            val instance: (NativeAdShowed) -> Observable<out Change> = NativeAdShowedMapper()
        }
    }

    /**
     * Passes lastShownAdNet through to NativeAdLastShowed without any check.
     */
    private class NativeLastShownMapper private constructor() : (NativeLastShownAdNet) -> Observable<out Change.NativeAdLastShowed> {
        override fun invoke(action: NativeLastShownAdNet): Observable<out Change.NativeAdLastShowed> = Observable.fromCallable { nativeLastShownChange(action) }

        private fun nativeLastShownChange(action: NativeLastShownAdNet): Change.NativeAdLastShowed = Change.NativeAdLastShowed(action.lastShownAdNet)

        companion object {
            val instance: (NativeLastShownAdNet) -> Observable<out Change.NativeAdLastShowed> = NativeLastShownMapper()
        }
    }

    /**
     * Emits the fixed RewardedVideoAdShowing change; this action has no showed flag, so there is
     * no matching hidden change.
     */
    private class RewardedVideoAdShowingMapper private constructor() : (RewardedVideoAdShowing) -> Observable<out Change.RewardedVideoAdShowing> {
        override fun invoke(it: RewardedVideoAdShowing): Observable<out Change.RewardedVideoAdShowing> = Observable.fromCallable { rewardedVideoShowingChange() }

        private fun rewardedVideoShowingChange(): Change.RewardedVideoAdShowing = Change.RewardedVideoAdShowing

        companion object {
            val instance: (RewardedVideoAdShowing) -> Observable<out Change.RewardedVideoAdShowing> = RewardedVideoAdShowingMapper()
        }
    }

    /**
     * showed true gives RewardedVideoAdShowed and false gives RewardedVideoAdHidden.
     */
    private class RewardedVideoAdShowedMapper private constructor() : (RewardedVideoAdShowed) -> Observable<out Change> {
        override fun invoke(action: RewardedVideoAdShowed): Observable<out Change> = Observable.fromCallable { rewardedVideoVisibilityChange(action) }

        private fun rewardedVideoVisibilityChange(action: RewardedVideoAdShowed): Change = if (action.showed) Change.RewardedVideoAdShowed else Change.RewardedVideoAdHidden

        companion object {
            val instance: (RewardedVideoAdShowed) -> Observable<out Change> = RewardedVideoAdShowedMapper()
        }
    }

    /**
     * showed true gives FullscreenVideoAdShowed and false gives FullscreenVideoAdHidden.
     */
    private class FullscreenVideoAdShowedMapper private constructor() : (FullscreenVideoAdShowed) -> Observable<out Change> {
        override fun invoke(action: FullscreenVideoAdShowed): Observable<out Change> = Observable.fromCallable { fullscreenVideoVisibilityChange(action) }

        private fun fullscreenVideoVisibilityChange(action: FullscreenVideoAdShowed): Change = if (action.showed) Change.FullscreenVideoAdShowed else Change.FullscreenVideoAdHidden

        companion object {
            val instance: (FullscreenVideoAdShowed) -> Observable<out Change> = FullscreenVideoAdShowedMapper()
        }
    }

    /**
     * Emits ResetAdClicks, which the reducer uses to clear both the banner and native click flags
     * at once.
     */
    private class ResetAdClicksMapper private constructor() : (ResetAdClicks) -> Observable<out Change.ResetAdClicks> {
        override fun invoke(it: ResetAdClicks): Observable<out Change.ResetAdClicks> = Observable.fromCallable { resetAdClicksChange() }

        private fun resetAdClicksChange(): Change.ResetAdClicks = Change.ResetAdClicks

        companion object {
            val instance: (ResetAdClicks) -> Observable<out Change.ResetAdClicks> = ResetAdClicksMapper()
        }
    }

    /**
     * Emits ResetBannerAdClicks, which clears only the banner click flag.
     */
    private class ResetBannerAdClicksMapper private constructor() : (ResetBannerAdClicks) -> Observable<out Change.ResetBannerAdClicks> {
        override fun invoke(it: ResetBannerAdClicks): Observable<out Change.ResetBannerAdClicks> = Observable.fromCallable { resetBannerAdClicksChange() }

        private fun resetBannerAdClicksChange(): Change.ResetBannerAdClicks = Change.ResetBannerAdClicks

        companion object {
            val instance: (ResetBannerAdClicks) -> Observable<out Change.ResetBannerAdClicks> = ResetBannerAdClicksMapper()
        }
    }

    /**
     * Emits ResetNativeAdClicks, which clears only the native click flag.
     */
    private class ResetNativeAdClicksMapper private constructor() : (ResetNativeAdClicks) -> Observable<out Change.ResetNativeAdClicks> {
        override fun invoke(it: ResetNativeAdClicks): Observable<out Change.ResetNativeAdClicks> = Observable.fromCallable { resetNativeAdClicksChange() }

        private fun resetNativeAdClicksChange(): Change.ResetNativeAdClicks = Change.ResetNativeAdClicks

        companion object {
            val instance: (ResetNativeAdClicks) -> Observable<out Change.ResetNativeAdClicks> = ResetNativeAdClicksMapper()
        }
    }

    /**
     * Each branch copies the previous state and changes only the flags it names. A shown change
     * for one ad kind sets its own flag and clears the other kinds' shown and clicked flags. A
     * hidden change clears only that kind's own flags, and the last-shown network fields are
     * touched only by their own LastShowed changes.
     */
    private class StateReducer private constructor() : (State, Change) -> State {
        /**
         * The when has no else branch, so any new Change subtype must get a branch here. Trace:
         * from isNativeAdShowed = true, isNativeAdClicked = true, a BannerAdShowed yields
         * isBannerAdShowed = true with both native flags false. RewardedVideoAdShowing leaves
         * isRewardedVideoAdShowed as it was, and RewardedVideoAdShowed then sets it to true while
         * clearing isRewardedVideoAdShowing.
         */
        override fun invoke(state: State, change: Change): State = when (change) {
            is Change.BannerAdClicked -> state.copy(isBannerAdClicked = true)
            is Change.BannerAdShowed -> state.copy(
                    isBannerAdShowed = true,
                    isBannerAdClicked = false,
                    isNativeAdShowed = false,
                    isNativeAdClicked = false,
                    isRewardedVideoAdShowed = false,
                    isRewardedVideoAdShowing = false,
                    isFullscreenVideoAdShowed = false)
            is Change.BannerAdHidden -> state.copy(
                    isBannerAdShowed = false,
                    isBannerAdClicked = false)
            is Change.BannerAdLastShowed -> state.copy(
                    bannerLastShownAdNet = change.lastShowed)
            is Change.NativeAdClicked -> state.copy(
                    isNativeAdClicked = true)
            is Change.NativeAdShowed -> state.copy(
                    isBannerAdShowed = false,
                    isBannerAdClicked = false,
                    isNativeAdShowed = true,
                    isNativeAdClicked = false,
                    isRewardedVideoAdShowed = false,
                    isRewardedVideoAdShowing = false,
                    isFullscreenVideoAdShowed = false)
            is Change.NativeAdHidden -> state.copy(
                    isNativeAdShowed = false,
                    isNativeAdClicked = false)
            is Change.NativeAdLastShowed -> state.copy(
                    nativeLastShownAdNet = change.lastShowed)
            is Change.RewardedVideoAdShowing -> state.copy(
                    isBannerAdShowed = false,
                    isBannerAdClicked = false,
                    isNativeAdShowed = false,
                    isNativeAdClicked = false,
                    isRewardedVideoAdShowing = true,
                    isFullscreenVideoAdShowed = false)
            is Change.RewardedVideoAdShowed -> state.copy(
                    isRewardedVideoAdShowed = true,
                    isRewardedVideoAdShowing = false)
            is Change.RewardedVideoAdHidden -> state.copy(
                    isRewardedVideoAdShowed = false,
                    isRewardedVideoAdShowing = false)
            is Change.FullscreenVideoAdShowed -> state.copy(
                    isBannerAdShowed = false,
                    isBannerAdClicked = false,
                    isNativeAdShowed = false,
                    isNativeAdClicked = false,
                    isRewardedVideoAdShowed = false,
                    isRewardedVideoAdShowing = false,
                    isFullscreenVideoAdShowed = true)
            is Change.FullscreenVideoAdHidden -> state.copy(
                    isFullscreenVideoAdShowed = false)
            is Change.ResetAdClicks -> state.copy(isBannerAdClicked = false, isNativeAdClicked = false)
            is Change.ResetBannerAdClicks -> state.copy(isBannerAdClicked = false)
            is Change.ResetNativeAdClicks -> state.copy(isNativeAdClicked = false)
        }

        /**
         * The reducer holds no state, so one shared instance serves every fold.
         */
        companion object {
            val instance = StateReducer()
        }
    }
}
