/*
 * Holds the editable on/off state of each notification setting and runs the load and save requests
 * against the repository. Each result stream is exposed as LiveData of Resource through a
 * LiveDataObserver. Loading turns the server's disabled types into the local map before observers
 * see the value. Saving turns every entry not set to true into a disabled type and sends the list.
 */
package mobi.garlavel.profile.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.profile.settings.notifications.repository.NotificationsSettingsRepository
import mobi.garlavel.util.rx.LiveDataObserver

@ActivityScope
class NotificationSettingsViewModel(
    private val repository: NotificationsSettingsRepository
) : ViewModel() {

    /**
     * For example, if types marks type X as disabled, every supported setting with type X becomes
     * false and all others become true. At the only call site, model is this view model.
     */
    private fun applyDisabledTypes(
        supportedSettings: List<NotificationSetting>,
        model: NotificationSettingsViewModel,
        types: NotificationsDisabledTypes
    ) {
        supportedSettings.forEach {
            model.localSettings[it] = !types.isTypeDisabled(it.type)
        }
    }

    /**
     * Each LiveDataObserver wraps its own MutableLiveData; subscribing it to a stream feeds
     * Resource states into that LiveData.
     */
    private val sendingSettingsObserver = LiveDataObserver<Any>(MutableLiveData())
    private val disabledTypesObserver = LiveDataObserver<NotificationsDisabledTypes>(MutableLiveData())

    private val localSettings = mutableMapOf<NotificationSetting, Boolean>()

    override fun onCleared() {
        localSettings.clear()
        disabledTypesObserver.cancelSubscription()
        sendingSettingsObserver.cancelSubscription()
        super.onCleared()
    }

    fun getDisabledTypes(): LiveData<Resource<NotificationsDisabledTypes>> =
        disabledTypesObserver.liveData

    /**
     * Throws if the setting has not been filled by a load or a put. The presenter only reads it
     * after a load has delivered data.
     */
    fun getLocalSetting(notificationSetting: NotificationSetting): Boolean =
        localSettings[notificationSetting]!!

    fun getSendingSettings(): LiveData<Resource<Any>> =
        sendingSettingsObserver.liveData

    /**
     * Each call makes a new subscription. Because doOnNext runs after observeOn, map writes happen
     * on the main thread, like putLocalSetting.
     */
    fun loadNotificationsValues(supportedSettings: List<NotificationSetting>) {
        repository.getNotificationsPrefs()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { applyDisabledTypes(supportedSettings, this, it) }
            .subscribe(disabledTypesObserver)
    }

    fun putLocalSetting(notificationSetting: NotificationSetting, isEnabled: Boolean) {
        localSettings[notificationSetting] = isEnabled
    }

    /**
     * Example: with the map {A=true, B=false}, only B's type is sent as disabled. Settings absent
     * from the map are not sent at all.
     */
    fun saveCurrentValues() {
        val types = localSettings.keys
            .mapNotNull { setting ->
                if (localSettings[setting] != true) {
                    setting.type
                } else {
                    null
                }
            }
        NotificationsDisabledTypes().apply {
            disabledTypes = types
        }.let {
            repository.putNotificationsPrefs(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendingSettingsObserver)
        }
    }
}
