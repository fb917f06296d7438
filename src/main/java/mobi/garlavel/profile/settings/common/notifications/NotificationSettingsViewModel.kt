/*
 * Holds the notification screen state: a map of per-setting enabled flags plus two LiveData
 * streams fed by repository subscriptions, one for loading disabled types and one for saving.
 * Loading applies the result to the map before emitting it, and saving derives the list of
 * disabled types from the map.
 */
package mobi.garlavel.profile.settings.common.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository
import mobi.garlavel.util.rx.LiveDataObserver

class NotificationSettingsViewModel(private val repository: NotificationsSettingsRepository) :
    ViewModel() {

    private val sendingObserver: LiveDataObserver<Any> = LiveDataObserver(MutableLiveData())
    private val disabledTypesObserver: LiveDataObserver<NotificationsDisabledTypes>
    /**
     * A LinkedHashMap, so saving walks the settings in the order they were first written.
     */
    internal val localSettings: MutableMap<NotificationSetting, Boolean> = LinkedHashMap<NotificationSetting, Boolean>()

    override fun onCleared() {
        localSettings.clear()
        disabledTypesObserver.cancelSubscription()
        sendingObserver.cancelSubscription()

        super.onCleared()
    }

    fun getDisabledTypes(): LiveData<Resource<NotificationsDisabledTypes>> {
        return disabledTypesObserver.liveData
    }

    fun getLocalSetting(notificationSetting: NotificationSetting): Boolean {
        // Throws if the setting has no entry yet, that is, before a load or a toggle wrote it.
        return localSettings[notificationSetting]!!
    }

    fun getSendingSettings(): LiveData<Resource<Any>> {
        return sendingObserver.liveData
    }

    fun loadNotificationsValues(supportedSettings: List<NotificationSetting>): Unit {
        val applyDisabledTypes = DisabledTypesApplier(supportedSettings, this)
        // doOnNext fills the map before the LiveDataObserver emits, so readers of the map see the
        // new values.
        repository.getNotificationsPrefs()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { applyDisabledTypes(it) }.subscribe(disabledTypesObserver)
    }

    fun putLocalSetting(notificationSetting: NotificationSetting, isEnabled: Boolean): Unit {
        localSettings[notificationSetting] = isEnabled
    }

    fun saveCurrentValues(): Unit {
        val disabledTypes = mutableListOf<String>()
        // For example, {A=true, B=false} sends only B's type, and settings absent from the map are
        // not sent at all.
        for (setting in localSettings.keys) {
            val isDisabled: String? =
                if (localSettings[setting] == true) null else setting.type
            if (isDisabled != null) {
                disabledTypes.add(isDisabled)
            }
        }

        repository.putNotificationsPrefs(NotificationsDisabledTypes().apply { this.disabledTypes = disabledTypes })
            .observeOn(AndroidSchedulers.mainThread()).subscribe(sendingObserver)
    }

    init {
        this.disabledTypesObserver = LiveDataObserver(MutableLiveData())
    }
}
