/*
 * Wraps GalleryAuthNavigator.Companion.map as a Function1 from activity-result data to
 * GalleryAuthData, so it can serve as the controller's first Rx map step.
 */
package mobi.garlavel.social.share.actions.chat

import co.`milavia`.bricks.rx.ActivityResult
import mobi.garlavel.gallery_new.auth.GalleryAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator

internal class GalleryAuthDataMapper(private val navigator: GalleryAuthNavigator.Companion) :
    Function1<ActivityResult.Data, GalleryAuthData> {

    override fun invoke(data: ActivityResult.Data): GalleryAuthData {
        return navigator.map(data)
    }
}
