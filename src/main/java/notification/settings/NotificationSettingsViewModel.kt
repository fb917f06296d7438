/*
 * Keeps the user's notification choices in an in-memory map from setting to enabled flag and
 * exposes load and save results as Resource LiveData. loadSettings fetches preferences on the io
 * scheduler and fills the map with one entry per supported setting before the result reaches the
 * settings observer. setSettingEnabled edits only the map, so changes reach the repository only
 * when save turns the map back into a list of disabled keys. onCleared clears the map and cancels
 * both subscriptions.
 */
package notification.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import rx.Schedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.rx.LiveDataObserver
import notifications.NotificationPreferencesSource
import models.AnonNotificationPreferences
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting

class NotificationSettingsViewModel(
    private val repository: NotificationPreferencesSource,
) : ViewModel() {

    private val actionObserver: LiveDataObserver<Any> = LiveDataObserver(MutableLiveData())

    private val settingsObserver: LiveDataObserver<AnonNotificationPreferences> =
        LiveDataObserver(MutableLiveData())

    private val enabledMap: MutableMap<NotificationSetting, Boolean> = mutableMapOf()

    override fun onCleared() {
        enabledMap.clear()
        settingsObserver.cancelSubscription()
        actionObserver.cancelSubscription()
        super.onCleared()
    }

    fun getSettingsState(): LiveData<Resource<AnonNotificationPreferences>> =
        settingsObserver.accessLiveData()

    fun isSettingEnabled(notificationSetting: NotificationSetting): Boolean =
        enabledMap[notificationSetting]!!

    fun getActions(): LiveData<Resource<Any>> = actionObserver.accessLiveData()

    fun loadSettings(supportedSettings: List<NotificationSetting>) {
        repository.getNotificationPreferences2()
            .subscribeOn(Schedulers.io())
            .doOnNext { settings ->
                // Enable states from [NotificationSetting] do not map one-to-one to [AnonNotificationPreferences],
                // so each supported setting is stored as the opposite of its disabled state.
                supportedSettings.forEach { supportedSetting ->
                    val isEnabled = !settings.isDisabled(supportedSetting.key)
                    enabledMap[supportedSetting] = isEnabled
                }
            }
            .subscribe(settingsObserver)
    }

    fun setSettingEnabled(notificationSetting: NotificationSetting, isEnabled: Boolean) {
        enabledMap[notificationSetting] = isEnabled
    }

    fun save() {
        // Keeps the key of each setting whose flag is false, so flags {A=true, B=false} yield only
        // B's key; an empty map, as before any load finishes, saves an empty list.
        val disabledTypes = enabledMap.keys.mapNotNull { setting ->
            setting.key.takeUnless { enabledMap[setting] ?: false }
        }
        val settings = AnonNotificationPreferences().apply { this.disabledTypes = disabledTypes }
        repository.saveDisabledTypes(settings)
            .subscribeOn(Schedulers.io())
            .subscribe(actionObserver)
    }
}
