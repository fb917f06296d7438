/*
 * Installs or updates the device security provider through Google Play services on a background
 * thread and publishes the result as one Boolean: true when the install succeeds, false when it
 * throws. The status is replayed to late subscribers before the stream completes, and the install
 * is timed under the SEC_PROVIDER gap.
 */
package mobi.garlavel.security

import android.annotation.SuppressLint
import android.content.Context
import co.`milavia`.bricks.rx.LogErrorConsumer
import com.google.android.gms.security.ProviderInstaller
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController

@Singleton
class SecurityProviderController @Inject constructor(private val context: Context) {

    /**
     * Only the last status is kept, so a subscriber that arrives after the install has finished
     * still receives it before completion.
     */
    private val statusSubject: Subject<Boolean> = ReplaySubject.createWithSize(1)
    val providerStatus: Observable<Boolean>
        get() = statusSubject

    @SuppressLint("CheckResult")
    fun updateSecurityProvider() {
        Completable.fromRunnable { ProviderInstaller.installIfNeeded(context) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { TimeToStartController.get().start(TimeGapType.SEC_PROVIDER) }
            .doFinally {
                // doFinally runs after the success or error consumer, so the status value is
                // emitted before this completion.
                statusSubject.onComplete()
                TimeToStartController.get().stop(TimeGapType.SEC_PROVIDER)
            }
            .subscribe(
                {
                    statusSubject.onNext(true)
                },
                object : LogErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                        statusSubject.onNext(false)
                    }
                }
            )
    }
}
