/*
 * MyActivityFragment variant that the presenter picks for logged-in users. It opens the gallery
 * for one item as a new activity and enables pull-to-refresh once the view exists.
 */
package mobi.garlavel.profile.myactivity

import android.os.Bundle
import android.view.View

import mobi.garlavel.ads.BannerIgnoreState
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationHost
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

class MyActivityStandaloneFragment : MyActivityFragment(), BannerIgnoreState, BottomNavigationHost {
    /**
     * garlaVel must be non-null, or the !! throws. commentId and startReply pass through unchanged.
     */
    override fun openMonoGallery(garlaVel: GarlaVel?, commentId: Comment?, startReply: Boolean) {
        // The intent info receives both the comment's id, which is null when commentId is null,
        // and the Comment object itself.
        startActivity(
            Navigator.navigateToMonoGallery(
                context,
                MonoGalleryIntentInfo(garlaVel!!.id, commentId?.id, null, 2, commentId, false, startReply, -1, -1, false, -1L)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after super.onViewCreated, so it overrides any enabled state the base class
        // sets there.
        mSwipeRefreshLayout.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
