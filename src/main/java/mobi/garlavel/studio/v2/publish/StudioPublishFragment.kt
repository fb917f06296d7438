package mobi.garlavel.studio.v2.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import hj.b_2
import hj.h
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import publishdi.PublishComponentFactory
import publishpresenter.LocationPresenter
import publishpresenter.PreviewPresenter
import publishpresenter.ScheduledPostPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishActionPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter
import co.`milavia`.bricks.utils.bundle.createBundle

class StudioPublishFragment : NewToolbarFragment() {

    @Inject
    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    @Inject
    lateinit var studioPublishPreviewPresenter: PreviewPresenter

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    @Inject
    lateinit var studioPublishLocationPresenter: LocationPresenter

    @Inject
    lateinit var studioPublishSubscribersOnlyPresenter: StudioPublishSubscribersOnlyPresenter

    @Inject
    lateinit var studioPublishScheduledPostPresenter: ScheduledPostPresenter

    @Inject
    lateinit var studioPublishActionPresenter: StudioPublishActionPresenter

    private var toolbar: Toolbar? = null

    /**
     * This reads an injected presenter, so it is only valid after onCreate has run the injection.
     */
    override fun canPublish(): Boolean = studioPublishActionPresenter.canPublish

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_publishing)

    /**
     * Injection precedes super.onCreate so the lateinit presenters are set before base-class code
     * runs. The casts throw unless the host activity is a StudioComponentProvider and an
     * AppCompatActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        PublishComponentFactory
            .factory()
            .create(
                (requireActivity() as StudioComponentProvider).provideStudioComponent(),
                this,
                requireActivity() as AppCompatActivity)
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_studio_evranor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is looked up before super.onViewCreated, so getFragmentToolbar() already returns it
        // if the base class asks during that call.
        toolbar = view.findViewById(com.elneren.mobileads.R.id.toolbar)

        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // requireArguments and the cast both throw unless the fragment was built through
        // createArguments.
        val studioMediaContent = arguments.get(MEDIA_CONTENT_FOR_PUBLISH_KEY) as StudioMediaContent

        studioPublishToolbarPresenter.bind(view, arguments)

        // The other presenters receive the fragment arguments as they are. This one gets its own
        // bundle holding the thumbnail Uri, the MIME type and the whole content.
        studioPublishPreviewPresenter.bind(view, createBundle {
            put("content_thumb_uri_key", studioMediaContent.thumbUri)
            putString("content_mime_type_key", studioMediaContent.mimeType)
            put("content_preview_key", studioMediaContent)
        })

        studioPublishTagsPresenter.bind(view, arguments)

        studioPublishLocationPresenter.bind(view, arguments)

        studioPublishSubscribersOnlyPresenter.bind(view, arguments)

        studioPublishScheduledPostPresenter.bind(view, arguments)

        studioPublishActionPresenter.bind(view, arguments)

        b_2.j.a()
            .l(h.b(false, false, true))
            .a(view)

    }

    /**
     * Presenters are released in the reverse of their bind order. The toolbar reference is dropped
     * so the destroyed view is not kept alive.
     */
    override fun onDestroyView() {
        studioPublishActionPresenter.release()
        studioPublishScheduledPostPresenter.release()
        studioPublishSubscribersOnlyPresenter.release()
        studioPublishLocationPresenter.release()
        studioPublishTagsPresenter.release()
        studioPublishPreviewPresenter.release()
        studioPublishToolbarPresenter.release()
        toolbar = null

        super.onDestroyView()
    }

    companion object {
        private const val MEDIA_CONTENT_FOR_PUBLISH_KEY =
            "mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY"

        fun createArguments(studioMediaContent: StudioMediaContent): Bundle =
            createBundle {
                put(MEDIA_CONTENT_FOR_PUBLISH_KEY, studioMediaContent)
            }
    }
}
