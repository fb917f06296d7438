/*
 * Fills a set of injected publish presenters with the fields of one scheduled post and ties their
 * lifetime to the fragment's view. The caller builds the arguments with createArguments, onCreate
 * injects the presenters through a Dagger component, onViewCreated reads the ScheduleContentInfo
 * back and attaches each presenter with its own Bundle, and onDestroyView detaches them all. The
 * toolbar view is held only while the fragment's view exists and gets padding for the status bar
 * inset.
 */
package mobi.garlavel.studio.v2.publish

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.bundle.Bundles
import com.americasbestpics.R
import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.studio.v2.publish.di.DaggerStudioPublishComponent
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostEditActionPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostRemovePresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter
import studio.di.StudioComponentProvider
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf

class StudioScheduledPostEditFragment : NewToolbarFragment() {

    @Inject
    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    @Inject
    lateinit var studioPublishPreviewPresenter: StudioPublishPreviewPresenter

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    @Inject
    lateinit var studioPublishLocationPresenter: StudioPublishLocationPresenter

    @Inject
    lateinit var studioPublishSubscribersOnlyPresenter: StudioPublishSubscribersOnlyPresenter

    @Inject
    lateinit var studioPublishScheduledPostPresenter: StudioPublishScheduledPostPresenter

    @Inject
    lateinit var studioScheduledPostRemovePresenter: StudioScheduledPostRemovePresenter

    @Inject
    lateinit var studioScheduledPostEditActionPresenter: StudioScheduledPostEditActionPresenter

    /**
     * Holds the layout's toolbar from onViewCreated until onDestroyView and is null outside that
     * window, so getFragmentToolbar returns null then.
     */
    private var toolbarView: Toolbar? = null

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_scheduled_post_edit)

    override fun getFragmentToolbar(): Toolbar? = toolbarView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter fields are set before the base
        // class's onCreate runs; the host activity must implement StudioComponentProvider and be
        // an AppCompatActivity, or the casts throw ClassCastException.
        DaggerStudioPublishComponent.factory()
            .create(
                (requireActivity() as StudioComponentProvider).provideStudioComponent(),
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_studio_scheduled_post_edit, container, false)
    }

    override fun onDestroyView() {
        // Presenters are detached in the reverse of their attach order, and toolbarView is cleared
        // so the fragment does not keep the destroyed view.
        studioScheduledPostEditActionPresenter.detach()
        studioScheduledPostRemovePresenter.detach()
        studioPublishScheduledPostPresenter.detach()
        studioPublishSubscribersOnlyPresenter.detach()
        studioPublishLocationPresenter.detach()
        studioPublishTagsPresenter.detach()
        studioPublishPreviewPresenter.detach()
        studioPublishToolbarPresenter.detach()
        toolbarView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so that getFragmentToolbar() already returns this view if the
        // base class asks for it there.
        toolbarView = view.findViewById(com.elneren.mobileads.R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // The unchecked cast throws if the key is absent or holds another type, so the arguments
        // must come from createArguments.
        val scheduledPost = args.get(KEY_SCHEDULED_POST) as ScheduleContentInfo
        // Only the toolbar presenter gets the raw fragment arguments; each other presenter gets a
        // Bundle built from the post's fields.
        studioPublishToolbarPresenter.attach(view, args)
        studioPublishPreviewPresenter.attach(view, Bundles.createBundle {
            // thumbUrl is preferred, and url is used only when thumbUrl is null.
            putParcelable("content_thumb_uri_key", Uri.parse(scheduledPost.thumbUrl ?: scheduledPost.url))
            putString("content_mime_type_key", scheduledPost.mimeType)
        })
        studioPublishTagsPresenter.attach(view, Bundles.createBundle {
            putStringArray("content_tags_key", scheduledPost.tags.toTypedArray())
        })
        studioPublishLocationPresenter.attach(view, Bundles.createBundle {
            val lat = scheduledPost.lat
            val lon = scheduledPost.lon
            // A location is passed only when both coordinates are present; with lat set and lon
            // null the Bundle stays empty.
            if (lat != null && lon != null) {
                putParcelable("location_key", LatLng(lat, lon))
            }
        })
        studioPublishSubscribersOnlyPresenter.attach(view, Bundles.createBundle {
            // TextUtils.equals accepts null, so a null visibility gives false and only the exact
            // string "subscribers" gives true.
            putBoolean("subscribers_only_key", TextUtils.equals("subscribers", scheduledPost.visibility))
        })
        studioPublishScheduledPostPresenter.attach(view, Bundles.createBundle {
            putLong("scheduled_content_date_time", scheduledPost.publishAtSec)
            // The ban date is optional, and its key is left out of the Bundle when banUntilDateSec
            // is null.
            scheduledPost.banUntilDateSec?.let { putLong("content_creation_ban_date_time_key", it) }
        })
        studioScheduledPostRemovePresenter.attach(view, Bundles.createBundle {
            // The remove presenter and the edit action presenter both receive the same content id
            // under the same key.
            putString("content_id_key", scheduledPost.contentId)
        })
        studioScheduledPostEditActionPresenter.attach(view, Bundles.createBundle {
            putString("content_id_key", scheduledPost.contentId)
        })
        val defaults = Insetter.builder()
        val options = windowInsetTypesOf(
            statusBars = true
        )

        // Adds the status bar inset as padding to the toolbar; the !! relies on the inflated
        // layout containing a view with the toolbar id.
        defaults.padding(options).applyToView(toolbarView!!)
    }

    companion object {
        private const val KEY_SCHEDULED_POST =
            "mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.SCHEDULED_POST_KEY"

        /**
         * Wraps the post as a Parcelable under the private key that onViewCreated reads back.
         */
        fun createArguments(scheduleContentInfo: ScheduleContentInfo): Bundle {
            return Bundles.createBundle {
                putParcelable(KEY_SCHEDULED_POST, scheduleContentInfo)
            }
        }
    }
}
