/*
 * Publishing screen for one StudioMediaContent taken from the fragment arguments. onCreate injects
 * seven presenters through a Dagger component built from the host activity's studio component.
 * onViewCreated captures the custom toolbar and attaches each presenter to the view. Six
 * presenters get the raw arguments, while the preview presenter gets its own bundle made from the
 * content. onDestroyView detaches them in the reverse order and drops the toolbar. The back press
 * is handed to the action presenter, and the root view is padded by window insets.
 */
package mobi.garlavel.studio.v2.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.publish.di.DaggerStudioPublishComponent
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishActionPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter
import co.`milavia`.bricks.utils.bundle.createBundle

class StudioPublishFragment : NewToolbarFragment() {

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
    lateinit var studioPublishActionPresenter: StudioPublishActionPresenter

    /**
     * Set only between onViewCreated and onDestroyView; null outside that span, which is also what
     * getFragmentToolbar returns then.
     */
    private var toolbar: Toolbar? = null

    /**
     * Returns whatever the action presenter's back() reports, so that presenter decides how the
     * back press is handled.
     */
    override fun onBackPressed(): Boolean = studioPublishActionPresenter.back()

    override fun getFragmentToolbar(): Toolbar? = toolbar

    /**
     * Keeps the base decoration and only swaps in the publishing toolbar layout.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_publishing)

    /**
     * As in onCreate of other studio screens, injection runs before super.onCreate, and the
     * activity casts throw if the host lacks either type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerStudioPublishComponent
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
        // Throws if the arguments were not built with createArguments, because the key would be
        // missing or hold another type.
        val studioMediaContent = arguments.get(MEDIA_CONTENT_FOR_PUBLISH_KEY) as StudioMediaContent

        // The toolbar, tags, location, subscribers-only, scheduled-post and action presenters read
        // whatever they need from the raw arguments bundle.
        studioPublishToolbarPresenter.attach(view, arguments)

        // When thumbUri is null the thumbnail falls back to the content's main uri. For example,
        // content with no thumbnail previews from its own uri. The string keys are literals and
        // must match what the preview presenter reads.
        studioPublishPreviewPresenter.attach(view, createBundle {
            withParcelable("content_thumb_uri_key", studioMediaContent.thumbUri ?: studioMediaContent.uri)
            withString("content_mime_type_key", studioMediaContent.mimeType)
            withParcelable("content_preview_key", studioMediaContent)
        })

        studioPublishTagsPresenter.attach(view, arguments)

        studioPublishLocationPresenter.attach(view, arguments)

        studioPublishSubscribersOnlyPresenter.attach(view, arguments)

        studioPublishScheduledPostPresenter.attach(view, arguments)

        studioPublishActionPresenter.attach(view, arguments)

        // Pads the root view by the window insets of the single inset type enabled by these
        // positional flags.
        Insetter.builder()
            .padding(windowInsetTypesOf(false, false, true))
            .applyToView(view)

    }

    /**
     * Detaches the presenters in exactly the reverse of their attach order in onViewCreated.
     */
    override fun onDestroyView() {
        studioPublishActionPresenter.detach()
        studioPublishScheduledPostPresenter.detach()
        studioPublishSubscribersOnlyPresenter.detach()
        studioPublishLocationPresenter.detach()
        studioPublishTagsPresenter.detach()
        studioPublishPreviewPresenter.detach()
        studioPublishToolbarPresenter.detach()
        // Clears the toolbar so the fragment holds no reference to the destroyed view hierarchy.
        toolbar = null

        super.onDestroyView()
    }

    companion object {
        private const val MEDIA_CONTENT_FOR_PUBLISH_KEY =
            "mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY"

        /**
         * The key is private, so callers must build the arguments here for onViewCreated to find
         * the content.
         */
        fun createArguments(studioMediaContent: StudioMediaContent): Bundle =
            createBundle {
                withParcelable(MEDIA_CONTENT_FOR_PUBLISH_KEY, studioMediaContent)
            }
    }
}
