/*
 * Turns the wizard storage's user stream into three separate LiveData streams: avatar thumbnail
 * URL, cover URL and nickname. Each mediator listens to the same userData source and posts a value
 * only when its own field differs from what the mediator currently holds. Unrelated profile edits
 * therefore do not re-trigger observers of the other fields. The sources are removed in onCleared.
 */
package mobi.garlavel.profile.wizard.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.rest.content.User

class ProfileViewModel(private val wizardProfileStorage: WizardProfileStorage) : ViewModel() {

    /**
     * The mediators are kept private and exposed only as read-only LiveData, so observers cannot
     * push values into them.
     */
    private val avatarMediator = MediatorLiveData<String>()
    private val coverMediator = MediatorLiveData<String>()
    private val nickNameMediator = MediatorLiveData<String>()

    val avatarData: LiveData<String>
        get() = avatarMediator

    val coverData: LiveData<String>
        get() = coverMediator

    val nickNameData: LiveData<String>
        get() = nickNameMediator

    init {
        avatarMediator.addSource(wizardProfileStorage.userData) { user: User? ->
            val url = user?.photoThumbMediumUrl
            // A mediator that has never been set reads as null, so a null user or a missing URL
            // emits nothing until a real value arrives.
            if (url == avatarMediator.value) {
                return@addSource
            }
            // postValue applies the value on the main thread later, so a quick second emission may
            // still compare against the older value.
            avatarMediator.postValue(url)
        }

        coverMediator.addSource(wizardProfileStorage.userData) { user: User? ->
            val url = user?.coverUrl
            if (url == coverMediator.value) {
                return@addSource
            }
            coverMediator.postValue(url)
        }

        nickNameMediator.addSource(wizardProfileStorage.userData) { user: User? ->
            val nick = user?.nick
            if (nick == nickNameMediator.value) {
                return@addSource
            }
            nickNameMediator.postValue(nick)
        }
    }

    override fun onCleared() {
        // The same userData instance is removed from every mediator that added it, so the storage
        // stops holding callbacks into this ViewModel.
        wizardProfileStorage.userData.apply {
            avatarMediator.removeSource(this)
            coverMediator.removeSource(this)
            nickNameMediator.removeSource(this)
        }
        super.onCleared()
    }
}
