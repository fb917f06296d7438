/*
 * Mirrors the wizard's stored user data into three LiveData streams for about text, gender and
 * birth date, which the screen can also set directly. Each mediator follows the storage's userData
 * from construction until onCleared removes it. Every update goes through postValue, so it lands
 * on the main thread later rather than immediately.
 */
package mobi.garlavel.profile.wizard.about.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.about.Gender

class AboutViewModel(wizardProfileStorage: WizardProfileStorage) : ViewModel() {

    private val profileStorage = wizardProfileStorage

    private val aboutLiveData = MediatorLiveData<String>()
    private val genderLiveData = MediatorLiveData<Gender>()
    private val birthLiveData = MediatorLiveData<String>()

    init {
        wizardProfileStorage.userData.let {
            aboutLiveData.addSource(it) { user ->
                user?.let { setAbout(it.about) }
            }
            genderLiveData.addSource(it) { user ->
                user?.let {
                    // A sex value matching no Gender backendValue posts null, while a null sex
                    // posts nothing.
                    it.sex?.let { sex -> setGender(Gender.values().firstOrNull { item -> item.backendValue == sex }) }
                }
            }
            birthLiveData.addSource(it) { user ->
                user?.let { setBirth(it.birth_date) }
            }
        }
    }

    override fun onCleared() {
        profileStorage.userData.let {
            aboutLiveData.removeSource(it)
            genderLiveData.removeSource(it)
            birthLiveData.removeSource(it)
        }
        super.onCleared()
    }

    val aboutData: LiveData<String> get() = aboutLiveData

    val birthData: LiveData<String> get() = birthLiveData

    val genderData: LiveData<Gender> get() = genderLiveData

    fun setAbout(about: String?) {
        // Compares against the current value, which can lag behind a postValue still pending;
        // setBirth and setGender post unconditionally.
        if (about != aboutLiveData.value) {
            aboutLiveData.postValue(about)
        }
    }

    fun setBirth(date: String?) {
        birthLiveData.postValue(date)
    }

    fun setGender(sex: Gender?) {
        genderLiveData.postValue(sex)
    }
}
