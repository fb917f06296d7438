/*
 * Shows a paged gallery for one explore compilation, reading its parameters lazily from the
 * fragment arguments under the key "ExploreItemParams". The pager requests pages by compilation id
 * and content id. When the parameters say the screen was opened by an offer, loading resumes from
 * a cursor kept by the activity's OfferFeedManager, and each finished load writes the new cursor
 * and its more-flag back there. The same flag turns on back-press handling. createIntent builds
 * the extras that carry the parameters, and it sets the offer flag to false.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.content

import android.os.Bundle
import android.os.Parcelable
import com.americasbestpics.R
import app.gallery.WelveRioCallback
import app.gallery2.BaseGalleryPager
import app.gallery2.GalleryPager
import explore.model.Data
import mobi.garlavel.gallery.explore.ExploreItemParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import app.util2.VersionUtils
import toolbar.NavigationIcon
import androidx.annotation.Keep
import lazyvalue.LazyFactory
import android.content.Intent
import app.fragment.components.Injector
import gallery.offerfeed.OfferFeedManager
import mobi.garlavel.gallery.Gallery

open class NewExploreTwoGalleryFragment : NewGalleryFragment() {

    /**
     * Built lazily, so the arguments are parsed once, on first access of itemParams, after
     * newInstance has set them.
     */
    private val itemParamsLazy: Lazy<ExploreItemParams> = LazyFactory.create { readItemParams() }
    /**
     * This is null when the arguments hold another ExploreItemParams subtype. In that case
     * back-press handling is off and the title is empty.
     */
    private val twoGalleryParameters: ExploreTwoGalleryParameters?
        get() = itemParams as? ExploreTwoGalleryParameters

    protected val itemParams: ExploreItemParams
        get() = itemParamsLazy.value

    /**
     * This is looked up on each access, so it needs an attached fragment, because requireActivity
     * throws otherwise.
     */
    private val errorReporter: OfferFeedManager
        get() = Injector.requireActivityComponent(requireActivity()).offerFeedManager

    override fun canHandleBackPress(): Boolean {
        return twoGalleryParameters?.isOpenByOffer == true
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(twoGalleryParameters?.title.orEmpty())
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(NavigationIcon.BACK)
    }

    @Keep
    override fun getFromParam(): String {
        // For example, compilation "42" gives "channel:42". The !! throws if the arguments carry
        // another parameter type.
        return "channel:" + twoGalleryParameters!!.compilationId
    }

    @Keep
    override fun getFeedSource(): String {
        return "channel"
    }

    @Keep
    override fun getFeedSourceParam(): String {
        return twoGalleryParameters!!.compilationId
    }

    override fun onItemSelected(oldPosition: Int, position: Int) {
        super.onItemSelected(oldPosition, position)
        // Unread counters are touched only while currentFunny is set.
        if (currentFunny != null) {
            mUnreadCountersManager.handleUnreadPageSelected()
        }
    }

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> {
        return object : BaseGalleryPager<Data<GarlaVel, GarlaVelList>>(this@NewExploreTwoGalleryFragment) {
            override fun load(direction: Int) {
                val exploreParameters = twoGalleryParameters
                // Offer-opened screens hand the cursor saved in OfferFeedManager to loadWithCursor
                // instead of using the default load.
                if (exploreParameters?.isOpenByOffer == true) {
                    loadWithCursor(direction) { getSavedChannel() }
                } else {
                    super.load(direction)
                }
            }

            override fun request(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, NewGalleryFragment>) {
                GarlaVelRestRequest.ExploreTwo.getCompilationsByIdAndContent(
                    this@NewExploreTwoGalleryFragment,
                    this@NewExploreTwoGalleryFragment.getFeedTaskName(),
                    twoGalleryParameters!!.compilationId,
                    twoGalleryParameters!!.contentId,
                    limit,
                    prev, next, handler
                )
            }

            override fun createCallback(direction: Int): GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, NewGalleryFragment> {
                // The lambda gets the cursor and hasMore value of a load and passes them on to be
                // stored.
                return WelveRioCallback(direction) { cursor, hasMore ->
                    saveResultAndStopLoading(cursor, hasMore)
                }
            }

            private fun saveResultAndStopLoading(cursor: String?, hasMore: Boolean?) {
                // Only offer-opened screens store the cursor, which is the one case where load
                // reads it back.
                if (canHandleBackPress()) {
                    errorReporter.updateCursor(cursor, hasMore)
                }
            }

            private fun getSavedChannel(): String? {
                return errorReporter.lastCursor
            }
        }
    }

    private fun readItemParams(): ExploreItemParams {
        val bundle: Bundle = requireArguments()
        // On Tiramisu and later the typed getParcelable overload is used, and older versions use
        // the untyped one. A missing key makes the !! below throw, and a value of another type
        // makes the cast throw.
        val parcelable: Parcelable? = if (VersionUtils.isTiramisuOrLater()) {
            bundle.getParcelable("ExploreItemParams", ExploreItemParams::class.java)
        } else {
            bundle.getParcelable<Parcelable>("ExploreItemParams")
        }
        return parcelable!! as ExploreItemParams
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): NewExploreTwoGalleryFragment {
            val fragment = NewExploreTwoGalleryFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun createIntent(compilationId: String, contentId: String, title: String): Intent =
            Intent().apply {
                putExtra("intent.nonmenu.fragment", true)
                putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY)
                // The offer flag is always false here, so screens opened by this intent page
                // through the REST request path.
                putExtra("ExploreItemParams", ExploreTwoGalleryParameters(compilationId, contentId, title, false))
            }
    }
}
