/*
 * Predicate that passes only ChatAuthData instances, so the ChatAuthCaster that follows it in the
 * stream can cast without failing.
 */
package mobi.garlavel.social.share.actions.chat

import mobi.garlavel.gallery_new.auth.ChatAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthData

internal object ChatAuthFilter : Function1<GalleryAuthData, Boolean> {

    override fun invoke(it: GalleryAuthData): Boolean {
        return it is ChatAuthData
    }
}
