/*
 * Runs phone registration. It sends an entered phone number to the server, handles a captcha
 * challenge that the request can raise, and then confirms the code the user receives. submitPhone
 * feeds phoneSubject and retrySubject, and the pipeline built in init takes one phone per retry
 * signal and passes it to onPhoneEntered, which sends the phone request. When verification is
 * required, the captcha activity starts with the shared request code and its result comes back
 * through the activity result dispatcher. On success a retry is emitted, so the latest phone is
 * sent again. confirmCode posts loading to codeState, and once the server accepts, it starts an
 * account update whose listener turns that loading state into success or error.
 */
package app.binding

import app.account.AccountUpdater
import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import lastaction.LastActionViewModel
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.common.viewmodel.SendPhoneAction
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestErrorHelper
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import app.results.ActivityResultDispatcher
import rx.ext.disposeSafely

class PhoneConfirmationViewModel(
    private val requestErrorConsumer: RequestErrorConsumer,
    private val accountUpdater: AccountUpdater,
    private val activity: Activity,
    private val lastActionViewModel: LastActionViewModel,
    private val captchaResultHandler: CaptchaResultHandler,
    rxActivityResultManager: ActivityResultDispatcher,
    private val captchaResultCodeProvider: CaptchaRequestCodeProvider
) : ViewModel() {
    /**
     * Phone flow state. It holds success with the phone after a submit or send, and loading or a
     * network error after a captcha failure or a REST error.
     */
    private val phoneState: MutableLiveData<Resource<String>> = MutableLiveData()
    private val codeState: MutableLiveData<Resource<String>> = MutableLiveData()
    private val progressState: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * The listener holds only codeState, so it can update the confirmation state without a
     * reference to the view model.
     */
    private val accountUpdateListener: AccountUpdateListener =
        PhoneConfirmationViewModel.AccountUpdateListener(
            codeState
        )
    private var phoneRequestSubscription: Disposable? = null
    private var confirmationSubscription: Disposable? = null
    private var activityResultSubscription: Disposable? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each emission lets the pipeline take the next phone from phoneSubject. submitPhone and
     * captcha success both emit here.
     */
    private val retrySubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Keeps the latest submitted phone, so a resubscription replays it and a captcha failure can
     * report it.
     */
    private val phoneSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        accountUpdater.addListener(accountUpdateListener)
        // Only results for the captcha request code reach onActivityResult, and onCleared disposes
        // this subscription.
        activityResultSubscription = rxActivityResultManager
            .observeResultData(captchaResultCodeProvider.requestCode)
            .subscribe { activityResult ->
                onActivityResult(
                    activityResult.resultCode
                )
            }
        // REST errors reported through the consumer become a network error on phoneState.
        requestErrorConsumer.restErrorConsumer = Consumer { restError: FunCorpRestError ->
            onRestError(
                restError
            )
        }

        // takes one phone at a time and takes the latest one again whenever retrySubject emits
        val phoneEntered = phoneSubject
            .take(1L)
            .repeatWhen { repeatRetries(it) }
            .subscribe { phone -> onPhoneEntered(phone) }
        addDisposable(phoneEntered)
    }

    /**
     * Posts the phone as success at once and cancels any earlier phone request. It then installs a
     * verification handler that captures this phone, so a captcha launch records it in the last
     * action.
     */
    private fun onPhoneEntered(phone: String) {
        phoneState.postValue(Resource.success(phone))
        phoneRequestSubscription.disposeSafely()
        requestErrorConsumer.verificationErrorWithMessageConsumer = BiConsumer { verificationUrl, message ->
            lastActionViewModel.lastAction = SendPhoneAction(phone, message)
            RestErrorHelper.startVerificationForResult(activity, DialogCaptchaActivity::class.java, "intent.url", verificationUrl, captchaResultCodeProvider.requestCode)
        }
        // The network call runs on the io scheduler, and its results are handled on the main
        // thread.
        phoneRequestSubscription = GarlaVelRestRequestRx.Account.phonePutRequest(
            phone
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onPhoneSent(response) }) { onPhoneError(it) }
    }

    /**
     * Both values carry the phone currently held in phoneState. Because postValue delivers only
     * the latest pending value, observers may see only the error.
     */
    private fun onRestError(restError: FunCorpRestError) {
        phoneState.postValue(Resource.loading(Resource.getValue(phoneState)))
        phoneState.postValue(StatusUtils.createNetworkErrorResource(Resource.getValue(phoneState), restError))
    }

    /**
     * repeatWhen sends one signal each time take(1) completes. switchMap then waits for the next
     * retrySubject emission before resubscribing, and the BehaviorSubject replays the latest phone
     * on that resubscription.
     */
    private fun repeatRetries(repeater: Observable<Any>): ObservableSource<Unit> {
        return repeater.switchMap { signal: Any -> retryAfterSignal(signal) }
    }

    /**
     * The signal's value is ignored, and only the first retry emission after it matters.
     */
    private fun retryAfterSignal(signal: Any): ObservableSource<Unit> {
        return retrySubject.take(1L)
    }

    /**
     * CaptchaResultHandler passes null to the failure callback, so onCaptchaFailure takes its
     * loading branch on this path.
     */
    private fun onActivityResult(resultCode: Int) {
        captchaResultHandler.handleResult(resultCode, {
            onCaptchaSuccess()
        }, { errorDescription -> onCaptchaFailure(errorDescription) })
    }

    /**
     * Shows progress and emits a retry, so the pipeline sends the latest phone again.
     */
    private fun onCaptchaSuccess() {
        progressState.postValue(true)
        retrySubject.onNext(Unit)
    }

    /**
     * A null description posts loading with no phone. Otherwise, if a phone has been submitted, it
     * posts a network error built from the description. Progress is set to true in both cases.
     */
    private fun onCaptchaFailure(errorDescription: String?) {
        progressState.postValue(true)
        if (errorDescription == null) {
            phoneState.postValue(Resource.loading(null))
        } else if (phoneSubject.getValue() != null) {
            val error = FunCorpRestError()
            error.errorDescription = errorDescription
            phoneState.postValue(StatusUtils.createNetworkErrorResource(phoneSubject.getValue(), error))
        }
    }

    private fun onPhoneSent(response: RestResponse<Void>) {
        phoneState.postValue(Resource.success(Resource.getValue(phoneState)))
    }

    /**
     * Hands the failure to the shared consumer whose callbacks were set in init and
     * onPhoneEntered.
     */
    private fun onPhoneError(throwable: Throwable) {
        requestErrorConsumer.accept(throwable)
    }

    /**
     * The server's acceptance alone does not mark success. codeState stays loading until the
     * account update listener settles it.
     */
    private fun onConfirmSuccess(response: RestResponse<Void>) {
        accountUpdater.startUpdate()
    }

    /**
     * Errors that cannot be converted to a REST error are reported as a plain error.
     */
    private fun onConfirmError(throwable: Throwable) {
        // A converted error keeps the entered code and carries the REST error details.
        val restError: FunCorpRestErrorException? = requestErrorConsumer.tryConvertToRestError(throwable)
        if (restError != null) {
            codeState.postValue(
                StatusUtils.createNetworkErrorResource(
                    Resource.getValue(codeState),
                    restError.funCorpRestError
                )
            )
        } else {
            codeState.postValue(Resource.error(Resource.getValue(codeState)))
        }
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Uses setValue, so it must be called on the main thread and takes effect at once, unlike
     * postValue.
     */
    fun clearCodeState() {
        codeState.value = null
    }

    fun clearAll() {
        phoneState.value = null
        codeState.value = null
    }

    fun getCodeState(): LiveData<Resource<String>> {
        return codeState
    }

    fun getPhoneState(): LiveData<Resource<String>> {
        return phoneState
    }

    fun getProgressState(): LiveData<Boolean?> {
        return progressState
    }

    /**
     * Compares the phone with the one held in phoneState. An empty state returns false for any
     * non-null phone.
     */
    fun isSamePhone(phone: String): Boolean {
        return TextUtils.equals(Resource.getValue(phoneState), phone)
    }

    fun clearProgress() {
        progressState.value = null
    }

    /**
     * Cancels any earlier confirmation request before starting a new one. The loading state
     * carries the code so the later success or error can keep it.
     */
    fun confirmCode(code: String) {
        codeState.postValue(Resource.loading(code))
        confirmationSubscription.disposeSafely()
        confirmationSubscription = GarlaVelRestRequestRx.Account.phoneConfirmationRequest(
            code
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onConfirmSuccess(response) }) { onConfirmError(it) }
    }

    /**
     * Order matters here. The phone has to be in the BehaviorSubject before the retry signal, so
     * the resubscribed pipeline replays it.
     */
    fun submitPhone(phone: String) {
        phoneSubject.onNext(phone)
        retrySubject.onNext(Unit)
    }

    /**
     * Also unregisters the listener that was added in init.
     */
    override fun onCleared() {
        phoneRequestSubscription.disposeSafely()
        confirmationSubscription.disposeSafely()
        activityResultSubscription.disposeSafely()
        accountUpdater.removeListener(accountUpdateListener)
        super.onCleared()
    }

    /**
     * Acts only while the confirmation is loading, so account updates started elsewhere leave
     * codeState unchanged.
     */
    private class AccountUpdateListener(private val confirmPhoneData: MutableLiveData<Resource<String>>) :
        AccountUpdater.AccountUpdateListener {
        override fun onError() {
            if (Resource.isLoading(confirmPhoneData.getValue())) {
                confirmPhoneData.postValue(Resource.error(Resource.getValue(confirmPhoneData)))
            }
        }

        override fun onSuccess() {
            if (Resource.isLoading(confirmPhoneData.getValue())) {
                confirmPhoneData.postValue(Resource.success(Resource.getValue(confirmPhoneData)))
            }
        }
    }
}
