/*
 * Loads the user's digest preferences and saves the email and SMS toggles through the repository,
 * and delivers each result on the main thread. Each stream is subscribed with a LiveDataObserver.
 * The UI reads that observer's liveData as Resource values, and onCleared cancels its
 * subscription. Loads report on userPrefsLiveData, while both save calls report on the same
 * saveSettingsLiveData.
 */
package mobi.garlavel.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.digests.terms.model.DigestsUserPrefsRepository
import mobi.garlavel.digests.terms.model.entity.UserPrefs
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.rx.LiveDataObserver

@ActivityScope
class DigestsUserPrefsViewModel(
    private val digestsUserPrefsRepository: DigestsUserPrefsRepository
) :
    ViewModel() {

    private val userPrefsObserver: LiveDataObserver<UserPrefs> = LiveDataObserver(MutableLiveData())
    /**
     * Shared by saveEmail and saveSms, so the outcome of whichever write was issued appears on the
     * one saveSettingsLiveData.
     */
    private val saveSettingsObserver: LiveDataObserver<Any> = LiveDataObserver(MutableLiveData())

    val userPrefsLiveData: LiveData<Resource<UserPrefs>>
        get() = userPrefsObserver.liveData

    val saveSettingsLiveData: LiveData<Resource<Any>>
        get() = saveSettingsObserver.liveData

    fun loadUserPrefs() {
        digestsUserPrefsRepository.getUserPrefs(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userPrefsObserver)
    }

    fun saveEmail(emailEnabled: Boolean) = digestsUserPrefsRepository.setEmailEnabled(emailEnabled)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(saveSettingsObserver)

    fun saveSms(smsEnabled: Boolean) = digestsUserPrefsRepository.setSmsEnabled(smsEnabled)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(saveSettingsObserver)

    /**
     * Cancels both streams so no result is posted after the ViewModel is cleared.
     */
    override fun onCleared() {
        saveSettingsObserver.cancelSubscription()
        userPrefsObserver.cancelSubscription()
        super.onCleared()
    }
}
