/*
 * Keeps captcha state on the main thread: dispatch posts each intent to the main looper, where it
 * becomes a result, the result is reduced into a new state, and that state is published before any
 * one-shot label. The states subject replays the latest value to new subscribers, while labels
 * reach only subscribers present at emission. Visibility intents change state but never yield a
 * label. dispose drops intents that were posted but not yet handled.
 */
package mobi.garlavel.captcha.store

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CaptchaStore @Inject constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private val intentMapper = IntentMapper()
    private val stateReducer = StateReducer()
    private val labelMapper = LabelMapper()
    private val labels = PublishSubject.create<Label>()
    /**
     * Starts with a value, so the non-null assertion in getState always holds.
     */
    private val states = BehaviorSubject.createDefault(State(isCaptchaForeground = false, captchaUrl = null))

    fun getLabels(): Observable<Label> = labels

    fun getStates(): Observable<State> = states

    fun getState(): State = states.value!!

    fun dispatch(intent: Intent) {
        // Posting runs every intent in order on the main thread, so reading the old state and
        // publishing the new one never interleave between callers on other threads.
        handler.post { handleIntent(this, intent) }
    }

    fun dispose() {
        handler.removeCallbacksAndMessages(null)
    }

    data class State(val isCaptchaForeground: Boolean, val captchaUrl: String?)

    sealed class Intent {
        data class RequestCaptcha(val url: String) : Intent()

        object CaptchaForeground : Intent()
        object CaptchaBackground : Intent()
        object CaptchaSolved : Intent()
        object CaptchaCancelled : Intent()
    }

    sealed class Result {
        data class CaptchaRequested(val url: String) : Result()

        data class CaptchaVisibilityChanged(val isVisible: Boolean) : Result()
        object CaptchaSolved : Result()
        object CaptchaCancelled : Result()
    }

    sealed class Label {
        data class CaptchaRequested(val url: String) : Label()

        object CaptchaSolved : Label()
        object CaptchaCancelled : Label()
    }

    private class IntentMapper {

        fun toResult(intent: Intent): Result = when (intent) {
            is Intent.RequestCaptcha -> Result.CaptchaRequested(intent.url)
            Intent.CaptchaForeground -> Result.CaptchaVisibilityChanged(true)
            Intent.CaptchaBackground -> Result.CaptchaVisibilityChanged(false)
            Intent.CaptchaSolved -> Result.CaptchaSolved
            Intent.CaptchaCancelled -> Result.CaptchaCancelled
        }
    }

    private class StateReducer {

        fun reduce(state: State, result: Result): State = when (result) {
            is Result.CaptchaRequested -> state.copy(captchaUrl = result.url)
            is Result.CaptchaVisibilityChanged -> state.copy(isCaptchaForeground = result.isVisible)
            // Solving or cancelling clears only the URL; for example State(true, "u") plus
            // CaptchaSolved gives State(true, null), so the foreground flag stays as it was.
            Result.CaptchaSolved, Result.CaptchaCancelled -> state.copy(captchaUrl = null)
        }
    }

    private class LabelMapper {

        /**
         * A label comes only when intent and result are of matching kinds; for example
         * CaptchaForeground maps to CaptchaVisibilityChanged(true) and so yields null.
         */
        fun toLabel(intent: Intent, oldState: State, newState: State, result: Result): Label? = when {
            intent is Intent.RequestCaptcha && result is Result.CaptchaRequested ->
                Label.CaptchaRequested(result.url)
            intent is Intent.CaptchaSolved && result is Result.CaptchaSolved ->
                Label.CaptchaSolved
            intent is Intent.CaptchaCancelled && result is Result.CaptchaCancelled ->
                Label.CaptchaCancelled
            else -> null
        }
    }

    companion object {

        // Runs on the main thread: maps the intent, publishes the reduced state, then the label if any.
        private fun handleIntent(store: CaptchaStore, intent: Intent) {
            val result = store.intentMapper.toResult(intent)
            val oldState = store.getState()
            val newState = store.stateReducer.reduce(oldState, result)
            // State is emitted before the label, so a label subscriber calling getState already
            // sees the new state.
            store.states.onNext(newState)
            val label = store.labelMapper.toLabel(intent, oldState, newState, result)
            if (label != null) {
                store.labels.onNext(label)
            }
        }
    }
}
