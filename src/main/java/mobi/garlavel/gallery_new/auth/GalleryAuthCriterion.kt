package mobi.garlavel.gallery_new.auth

import dagger.Reusable
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.gallery.ab.AnonSmilesCriterion
import mobi.garlavel.social.auth.AuthSessionManager
import javax.inject.Inject

@Reusable
class GalleryAuthCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val anonSmilesCriterion: AnonSmilesCriterion
) : Criterion {

    /**
     * Smile is the only action an anonymous user may take, and only while anon smiles are enabled.
     * Every other action here requires login.
     */
    fun isNeedAuthForSmile(): Boolean {
        return authSessionManager.isUserLoggedIn().not() && !anonSmilesCriterion.isAnonSmilesEnabled()
    }

    /**
     * Unsmile needs login even when anonymous smiles are enabled.
     */
    fun isNeedAuthForUnsmile(): Boolean {
        return authSessionManager.isUserLoggedIn().not()
    }

    fun isNeedAuthForDelete(): Boolean {
        return authSessionManager.isUserLoggedIn().not()
    }

    fun isNeedAuthForRepublish(): Boolean {
        return authSessionManager.isUserLoggedIn().not()
    }

    fun isNeedAuthBoostMeme(): Boolean {
        return authSessionManager.isUserLoggedIn().not()
    }

    fun isNeedAuthForChatSharing(): Boolean {
        return authSessionManager.isUserLoggedIn().not()
    }
}
