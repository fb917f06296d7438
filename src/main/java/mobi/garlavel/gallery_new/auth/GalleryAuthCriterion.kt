/*
 * Decides, from the current session state, whether a gallery action must first send the user to
 * authentication; each property is re-evaluated on every read, so it reflects login changes
 * without caching.
 */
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
     * Smiling is the one action an anonymous user may still do when anon smiles are enabled;
     * logged out with them disabled yields true.
     */
    val isNeedAuthForSmile: Boolean
        get() = authSessionManager.isUserLoggedIn().not() && !anonSmilesCriterion.isAnonSmilesEnabled()

    val isNeedAuthForUnsmile: Boolean
        get() = authSessionManager.isUserLoggedIn().not()

    val isNeedAuthForDelete: Boolean
        get() = authSessionManager.isUserLoggedIn().not()

    val isNeedAuthForRepublish: Boolean
        get() = authSessionManager.isUserLoggedIn().not()

    val isNeedAuthBoostMeme: Boolean
        get() = authSessionManager.isUserLoggedIn().not()

    val isNeedAuthForChatSharing: Boolean
        get() = authSessionManager.isUserLoggedIn().not()
}
