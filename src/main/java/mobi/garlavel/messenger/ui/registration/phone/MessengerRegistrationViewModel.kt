/*
 * Drives phone-number registration: a phone is sent with a put request and its progress is
 * published as a Resource in phoneLiveData, while a confirmation code is sent separately and its
 * outcome lands in confirmPhoneLiveData. A verification error from the put records the last action
 * and opens the captcha screen for a result. That result comes back through the activity result
 * manager, marks the phone for recheck and, on success, fires retrySignal so the latest phone is
 * sent again. Sending the code triggers an account update, and the account listener turns the
 * still-loading confirmation into success or error.
 */
package mobi.garlavel.messenger.ui.registration.phone

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.SendPhoneAction
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.backend.account.AccountUpdater
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestErrorHelper

@ActivityScope
class MessengerRegistrationViewModel @Inject constructor(
        internal val requestErrorConsumer: RequestErrorConsumer,
        private val accountUpdater: AccountUpdater,
        private val activity: Activity,
        private val lastActionViewModel: LastActionViewModel,
        private val captchaResultHandler: CaptchaResultHandler,
        rxActivityResultManager: RxActivityResultManager,
        private val captchaResultCodeProvider: CaptchaResultCodeProvider
) : ViewModel() {

    private var phoneRequestDisposable: Disposable? = null
    private var confirmationDisposable: Disposable? = null
    private var activityResultDisposable: Disposable? = null

    /**
     * Each emission lets the completed phone pipeline in init subscribe again.
     */
    private val retrySignal = PublishSubject.create<Unit>()
    /**
     * Keeps the latest phone so a resubscription replays it without the caller passing it again;
     * handleActivityResult also reads it when building an error resource.
     */
    private val phoneSubject = BehaviorSubject.create<String>()
    internal val phoneLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    private val confirmPhoneLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    /**
     * Set to true after any captcha result and cleared to null by onPhoneDataRechecked.
     */
    private val recheckPhoneLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Registered in init and removed again in onCleared.
     */
    private val accountListener: AccountStateListener = AccountStateListener(confirmPhoneLiveData)

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun getConfirmPhoneLiveData(): LiveData<Resource<String>> = confirmPhoneLiveData

    fun getPhoneLiveData(): LiveData<Resource<String>> = phoneLiveData

    fun getRecheckPhoneLiveData(): LiveData<Boolean> = recheckPhoneLiveData

    init {
        accountUpdater.addAccountUpdaterListener(accountListener)
        // Only results for the captcha result code reach handleActivityResult; this subscription
        // is disposed in onCleared.
        activityResultDisposable = rxActivityResultManager
                .observeResult(captchaResultCodeProvider.provideResultCode())
                .subscribe {
                    handleActivityResult(it.resultCode)
                }
        // Handles failures of the phone put, which PhonePutErrorHandler passes to
        // requestErrorConsumer.accept: the current phone is posted as cancelled, then as a network
        // error carrying the failure.
        requestErrorConsumer.restErrorConsumer = Consumer {
            phoneLiveData.postValue(Resource.cancel(Resource.getValue(phoneLiveData)))
            phoneLiveData.postValue(StatusUtils.createNetworkErrorResource(Resource.getValue(phoneLiveData), it))
        }
        // The latest phone is sent again each time retrySignal fires
        invokeFunction(
                phoneSubject.take(1)
                        .repeatWhen { repeater -> repeater.switchMap { retrySignal.take(1) } }
                        .subscribe {
                            // take(1) delivers the latest phone and completes, and repeatWhen
                            // subscribes again only after retrySignal emits, so the
                            // BehaviorSubject replays the current phone into this block.
                            phoneLiveData.postValue(Resource.loading(it))
                            // Drops any in-flight put so a late response for an earlier phone
                            // cannot overwrite this one's status.
                            phoneRequestDisposable?.safeDispose()
                            // Rebound for each phone so the captcha flow records a SendPhoneAction
                            // for the phone currently being sent, together with the server
                            // message.
                            requestErrorConsumer.verificationErrorWithMessageConsumer = BiConsumer { verificationUrl, message ->
                                lastActionViewModel.lastAction = SendPhoneAction(it, message)
                                // Uses the same result code that init observes, so the captcha
                                // result returns to handleActivityResult.
                                RestErrorHelper.startVerificationForResult(activity, DialogCaptchaActivity::class.java, "intent.url", verificationUrl, captchaResultCodeProvider.provideResultCode())
                            }
                            phoneRequestDisposable = GarlaVelRestRequestRx.Account.phonePutRequest(it)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(PhonePutSuccessHandler(this),
                                            PhonePutErrorHandler(this))
                        }
        )
    }

    fun clearConfirmPhoneData() {
        confirmPhoneLiveData.value = null
    }

    fun clearModel() {
        phoneLiveData.value = null
        confirmPhoneLiveData.value = null
    }

    override fun onCleared() {
        phoneRequestDisposable.safeDispose()
        confirmationDisposable.safeDispose()
        activityResultDisposable.safeDispose()
        accountUpdater.removeAccountUpdaterListener(accountListener)
        super.onCleared()
    }

    /**
     * TextUtils.equals tolerates null, so a missing stored phone yields false instead of throwing.
     */
    fun isEqualPhone(phone: String) = TextUtils.equals(Resource.getValue(phoneLiveData), phone)

    fun onPhoneDataRechecked() {
        recheckPhoneLiveData.value = null
    }

    fun sendCode(code: String) {
        // Must be loading before the request, because AccountStateListener only finishes a
        // confirmation that is still loading.
        confirmPhoneLiveData.postValue(Resource.loading(code))
        confirmationDisposable.safeDispose()
        // Success posts nothing here; it asks accountUpdater to refresh, and AccountStateListener
        // then posts success or error.
        confirmationDisposable = GarlaVelRestRequestRx.Account.phoneConfirmationRequest(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountUpdater.updateAccount() }, {
                    // REST errors carry their details; any other failure is reported as a plain
                    // error.
                    val restError = requestErrorConsumer.tryConvertToRestError(it)
                    if (restError != null) {
                        confirmPhoneLiveData.postValue(StatusUtils.createNetworkErrorResource(Resource.getValue(confirmPhoneLiveData), restError.funCorpRestError))
                    } else {
                        confirmPhoneLiveData.postValue(Resource.error(code))
                    }
                })
    }

    fun sendPhone(phone: String) {
        // The phone has to be stored before retrySignal fires, because the resubscription reads it
        // from phoneSubject.
        phoneSubject.onNext(phone)
        retrySignal.onNext(Unit)
    }

    /**
     * A captcha success resends the latest phone; a failure with no message is posted as a cancel,
     * and one with a message becomes a network error for the stored phone, with nothing posted if
     * no phone was ever sent.
     */
    private fun handleActivityResult(activityResult: Int) {
        captchaResultHandler.handleResult(activityResult, {
            recheckPhoneLiveData.postValue(true)
            retrySignal.onNext(Unit)
        }, { errorMessage ->
            recheckPhoneLiveData.postValue(true)
            when {
                errorMessage == null -> phoneLiveData.postValue(Resource.cancel(null))
                phoneSubject.value != null -> {
                    phoneLiveData.postValue(StatusUtils.createNetworkErrorResource(phoneSubject.value, FunCorpRestError().also { it.errorDescription = errorMessage }))
                }
            }
        })
    }

    private fun invokeFunction(disposable: Disposable) { disposables.add(disposable) }

    private class AccountStateListener(private val confirmPhoneData: MutableLiveData<Resource<String>>) : AccountUpdater.AccountUpdaterListener {

        override fun onSuccess(user: User) {
            // Account updates that arrive while no confirmation is loading leave confirmPhoneData
            // unchanged.
            if (Resource.isLoading(confirmPhoneData.value)) {
                confirmPhoneData.postValue(Resource.success(Resource.getValue(confirmPhoneData)))
            }
        }

        override fun onError() {
            if (Resource.isLoading(confirmPhoneData.value)) {
                confirmPhoneData.postValue(Resource.error(Resource.getValue(confirmPhoneData)))
            }
        }
    }

}
