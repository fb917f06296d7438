/*
 * Turns any received item into one RESULT_OK on authResult, then completes that stream and swaps
 * in a new subject, so each observer of authResult sees at most one result.
 */
package mobi.garlavel.social.auth.home

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthResultManager @Inject constructor() : Consumer<Any> {

    /**
     * This subject is replaced after each result, so callers must read authResult again to receive
     * later results.
     */
    private var resultSubject: PublishSubject<Int> = PublishSubject.create()
    lateinit var authResult: Observable<Int>
        private set

    init {
        replaceSubject(PublishSubject.create())
    }

    private fun replaceSubject(publishSubject: PublishSubject<Int>) {
        resultSubject = publishSubject
        authResult = publishSubject.share()
    }

    override fun accept(t: Any?) {
        resultSubject.onNext(Activity.RESULT_OK)
        resultSubject.onComplete()
        replaceSubject(PublishSubject.create())
    }
}
