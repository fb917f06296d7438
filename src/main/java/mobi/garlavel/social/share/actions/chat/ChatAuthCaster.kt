/*
 * Casts GalleryAuthData to ChatAuthData; ChatSharingController runs it only after ChatAuthFilter,
 * because any other subtype throws ClassCastException.
 */
package mobi.garlavel.social.share.actions.chat

import mobi.garlavel.gallery_new.auth.ChatAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthData

internal object ChatAuthCaster : Function1<GalleryAuthData, ChatAuthData> {

    override fun invoke(it: GalleryAuthData): ChatAuthData {
        return it as ChatAuthData
    }
}
