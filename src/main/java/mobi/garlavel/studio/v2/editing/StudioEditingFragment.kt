/*
 * Hosts the studio editing screen: on creation it builds a Dagger component from the activity's
 * studio component and injects nine presenters, one per editing feature plus content, controls,
 * toolbar and onboarding. Once the view exists, each presenter is attached to the same root view,
 * mostly with the fragment arguments. Crop pre-sizing runs when boundaries were passed in. Content
 * playback follows onPause and onResume, back presses go to the feature presenters in a fixed
 * priority, and every presenter is detached when the view is destroyed.
 */
package mobi.garlavel.studio.v2.editing

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import mobi.garlavel.studio.v2.editing.di.DaggerStudioEditingComponent
import mobi.garlavel.studio.v2.editing.presenter.content.StudioContentPresenter
import mobi.garlavel.studio.v2.editing.di.CropPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioBoundariesModePresenter
import studio.di.StudioComponentProvider
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.editing.di.CaptionPresenter
import mobi.garlavel.studio.v2.editing.di.MutePresenter
import mobi.garlavel.studio.v2.editing.di.PausePresenter
import mobi.garlavel.studio.v2.editing.di.TrimPresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter
import mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingControlsPresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingToolbarPresenter
import xd.argumentWithDefault
import xd.requiredArgument
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf

class StudioEditingFragment : NewToolbarFragment() {

    @Inject
    @field:OnboardingPresenter
    lateinit var studioOnboardingPresenter: Presenter

    @Inject
    @field:MutePresenter
    lateinit var studioMutePresenter: StudioEditingModePresenter

    @Inject
    @field:PausePresenter
    lateinit var studioPausePresenter: StudioEditingModePresenter

    @Inject
    @field:TrimPresenter
    lateinit var studioTrimPresenter: StudioEditingModePresenter

    @Inject
    @field:CaptionPresenter
    lateinit var studioCaptionPresenter: StudioEditingModePresenter

    @Inject
    lateinit var studioEditingControlsPresenter: StudioEditingControlsPresenter

    @Inject
    lateinit var studioContentPresenter: StudioContentPresenter

    @Inject
    @field:CropPresenter
    lateinit var studioCropPresenter: StudioBoundariesModePresenter

    @Inject
    lateinit var studioEditingToolbarPresenter: StudioEditingToolbarPresenter

    private var toolbarView: Toolbar? = null

    /**
     * Read from the fragment arguments under MEDIA_CONTENT_KEY, which createArguments fills; its
     * uri is the source for the crop size, the trim presenter and the content.
     */
    private val mediaContentDelegate = requiredArgument<StudioMediaContent>(MEDIA_CONTENT_KEY)
    private val studioMediaContent: StudioMediaContent by mediaContentDelegate

    /**
     * Null when the arguments hold no boundaries, which turns off pre-cropping in
     * cropFromImageUri.
     */
    private val boundariesDelegate = argumentWithDefault<CropImageBoundaries?>(BOUNDARIES, null)
    private val boundaries: CropImageBoundaries? by boundariesDelegate

    override fun getFragmentToolbar(): Toolbar? = toolbarView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before any base-class work.
        // The activity must implement StudioComponentProvider and be an AppCompatActivity, or the
        // casts throw ClassCastException.
        DaggerStudioEditingComponent.factory()
            .create((requireActivity() as StudioComponentProvider).provideStudioComponent(), this, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_studio_welnovia, container, false)

    /**
     * Detaches all nine presenters attached in onViewCreated before the base class tears down the
     * view, so none keeps a reference to a destroyed view.
     */
    override fun onDestroyView() {
        studioOnboardingPresenter.detach()
        studioMutePresenter.detach()
        studioPausePresenter.detach()
        studioTrimPresenter.detach()
        studioCaptionPresenter.detach()
        studioCropPresenter.detach()
        studioEditingControlsPresenter.detach()
        studioContentPresenter.detach()
        studioEditingToolbarPresenter.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        // Content is paused before super.onPause and resumed after super.onResume.
        studioContentPresenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        studioContentPresenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so any getFragmentToolbar call made by the base class
        // during that call gets this toolbar instead of null.
        toolbarView = view.findViewById(com.elneren.mobileads.R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Most presenters get the fragment arguments as their bundle. Crop is attached before
        // cropFromImageUri so startPreCropping reaches an attached presenter.
        requireArguments().run {
            studioEditingToolbarPresenter.attach(view, this)
            studioContentPresenter.attach(view, this)
            studioCropPresenter.attach(view, this)
            cropFromImageUri(studioMediaContent.uri)
            studioCaptionPresenter.attach(view, this)
            // The trim presenter gets a new bundle holding only the media uri under "uri", not the
            // full arguments.
            studioTrimPresenter.attach(view, createBundle { withParcelable("uri", studioMediaContent.uri) })
            studioPausePresenter.attach(view, this)
            studioMutePresenter.attach(view, this)
            studioEditingControlsPresenter.attach(view, this)
        }
        // Onboarding is attached with the view only, after all editing presenters.
        studioOnboardingPresenter.attach(view)

        // Pads the root view by the window insets picked by these flags, so the layout is not
        // drawn under that system area.
        Insetter.builder()
            .padding(
                windowInsetTypesOf(
                    false,
                    false,
                    true
                )
            ).applyToView(view)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_welnovia)

    // Decodes only the image bounds so the crop presenter gets the source size.
    private fun cropFromImageUri(uri: Uri) {
        // Returns at once without boundaries. Otherwise only the bounds are decoded and the stream
        // is closed by use. If openInputStream returns null, no decode runs and the out fields
        // keep their initial values.
        val safeBoundaries = boundaries ?: return
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        requireContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        // Height is passed before width.
        studioCropPresenter.startPreCropping(safeBoundaries, options.outHeight, options.outWidth)
    }

    /**
     * Presenters are asked in order: crop, caption, trim, pause, mute. any stops at the first that
     * returns true, and content is asked only if none handled it. The controls, toolbar and
     * onboarding presenters never see back presses.
     */
    override fun onBackPressed(): Boolean =
        listOf(studioCropPresenter, studioCaptionPresenter, studioTrimPresenter, studioPausePresenter, studioMutePresenter)
            .any { it.back() } || studioContentPresenter.back()

    companion object {
        // Keys carry the full class name so they don't clash with other entries in the same
        // Bundle.
        private const val MEDIA_CONTENT_KEY = "mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY"
        private const val BOUNDARIES = "mobi.garlavel.studio.v2.editing.StudioEditingFragment.BOUNDARIES"

        // cropImageBoundaries may be null. Then the BOUNDARIES entry holds null and the boundaries
        // property falls back to null.
        fun createArguments(studioMediaContent: StudioMediaContent, cropImageBoundaries: CropImageBoundaries?): Bundle = createBundle {
            withParcelable(MEDIA_CONTENT_KEY, studioMediaContent)
            withParcelable(BOUNDARIES, cropImageBoundaries)
        }
    }
}
