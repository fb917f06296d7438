/*
 * Shows the gallery of items the user has viewed. It reuses the base gallery screen but supplies
 * its own pager adapter, whose page requests ask ViewsViewModel to load a page and then forward
 * that page's LiveData to the pager's rest callback through a LiveDataRestBridge. It reports
 * "reads" as its feed source and its from parameter, and it sets up a titled toolbar with a back
 * arrow.
 */
package mobi.garlavel.gallery_new.profile

import android.os.Bundle
import com.americasbestpics.R
import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import androidx.annotation.Keep
import app.livedata.LiveDataRestBridge
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.profile.views.model.ViewsViewModel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import toolbar.NavigationIcon

class NewViewedGalleryFragment : NewGalleryFragment() {

    @Keep
    override fun getFromParam(): String = "reads"

    @Keep
    override fun getFeedSource(): String = "reads"

    /**
     * Must be assigned before the pager calls request or anything calls hasTag, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewsViewModel

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> =
        object :
            WelveRioCallbackFactory(this@NewViewedGalleryFragment) {

            override fun request(
                prev: String?,
                next: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {

                // The bridge wraps the pager's handler so that LiveData emissions reach it as rest
                // callbacks.
                val callback = LiveDataRestBridge(this@NewViewedGalleryFragment, handler)
                // This tag must match the one passed to getViewsFeed below, or the bridge observes a
                // different page stream. The limit argument is not passed on.
                viewModel.loadViewsFeed(ViewsViewModel.VIEWED_GALLERY_TAG, prev, next)
                // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
                // Calling this while the fragment has no view throws IllegalStateException.
                callback.observe(viewLifecycleOwner, viewModel.getViewsFeed(ViewsViewModel.VIEWED_GALLERY_TAG))
            }
        }

    /**
     * Loading state comes from the view model's per-tag tracking, not from the fragment itself.
     */
    override fun hasTag(tag: String): Boolean {
        return viewModel.isLoading(tag)
    }

    override fun getToolbarConfig() = super.getToolbarConfig()
        .setShowTitle(true)
        .setTitle(getString(R.string.activity_viewed))
        .setIconRes(R.drawable.arrow_back)
        .setCustomLayoutRes(null)
        .setState(NavigationIcon.BACK)

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): NewViewedGalleryFragment {
            val fragment = NewViewedGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
