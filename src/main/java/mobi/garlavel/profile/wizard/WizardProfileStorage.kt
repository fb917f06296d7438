/*
 * Keeps the user shown or edited in the wizard in LiveData. The value is seeded from the auth
 * session's user info at creation and is refreshed whenever the session reports a profile update.
 * Each update method edits the held user in place and then passes it to the auth session through
 * setUserInfo. The session callback is registered in init and removed in onCleared.
 */
package mobi.garlavel.profile.wizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.wizard.utils.UserInfoUtils
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserPhoto
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Storage for current user which is viewed or edited in wizard.
 */
class WizardProfileStorage(private val authSessionManager: AuthSessionManager) :
    ViewModel() {

    private val userLiveData = MutableLiveData<User?>()

    private val authCallback = object : AbstractAuthSession.AuthListener {
        override fun onProfileInfoUpdate(profile: User?) {
            // postValue accepts updates from any thread and delivers them on the main thread
            // later.
            userLiveData.postValue(profile)
        }
    }

    init {
        val userInfo = authSessionManager.authSession.userInfo
        // Because the value is posted rather than set, userData.value stays null until the main
        // looper runs, and changeUser skips any edit made before then. The !! throws if the
        // session has no user info.
        userLiveData.postValue(UserInfoUtils.covertTo(userInfo!!))
        authSessionManager.authSession.addCallback(authCallback)
    }

    override fun onCleared() {
        authSessionManager.authSession.removeCallback(authCallback)
        // clear storage
        userLiveData.postValue(null)
        super.onCleared()
    }

    /**
     * Finish account setup
     */
    fun finishAccountSetup() = changeUser { it.needAccountSetup = false }

    /**
     * Data about current user
     */
    val userData: LiveData<User?>
        get() = userLiveData

    /**
     * Update user properties about user
     */
    fun updateAbout(about: String?, sex: String?, birthDate: String?) = changeUser {
        it.about = about
        it.sex = sex
        it.birth_date = birthDate
    }

    /**
     * Update current cover of user
     */
    fun updateCover(cover: UploadedCover) = changeUser {
        it.cover_url = cover.url
        it.cover_bg_color = cover.bg_color
    }

    /**
     * Update profile image of current user
     */
    fun updatePhoto(photo: UserPhoto) = changeUser { it.photo = photo }

    private fun changeUser(changer: (User) -> Unit) {
        // The edit mutates the held object itself. Nothing happens while the value is null, for
        // example before the first post lands or after onCleared.
        userLiveData.value
            ?.apply(changer)
            ?.also(::setUser)
    }

    private fun setUser(user: User) {
        // The stored user reaches the auth session here; this class does not set the LiveData
        // directly.
        authSessionManager.authSession.setUserInfo(user)
    }
}
