/*
 * Hosts a media editing screen and wires a set of injected presenters to its view. onCreate
 * injects the fields from the activity's studio component before the base class runs.
 * onViewCreated attaches each presenter, passing either the full arguments bundle or a small
 * bundle built from one field of the StudioMediaContent argument. The content presenter follows
 * the fragment's resume and pause, back presses go to the crop, caption and content presenters in
 * that order, and onDestroyView releases every presenter.
 */
package mobi.garlavel.studio.editing

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import studio.selvefen.StudioEditingController
import studio.ixvimex.CropBoundsListener
import editingdi.StudioEditingInjectors
import studio.welnovia.EditorHeaderBinder
import studio.welnovia.StudioAnalyticsBinder
import studio.welnovia.StudioEditingControlsPresenter
import studio.welnovia.StudioEditingState
import xd.argumentWithDefault
import xd.requiredArgument
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import studio.di.StudioComponentProvider

class StudioEditingFragment : NewToolbarFragment() {

    @Inject lateinit var studioEditingToolbarPresenter: EditorHeaderBinder
    @Inject lateinit var studioEditingAnalyticsPresenter: StudioAnalyticsBinder
    /**
     * Caption, mute, pause and trim share the StudioEditingState type and are told apart only by
     * field name; each gets its own argument bundle in onViewCreated.
     */
    @Inject lateinit var studioCaptionPresenter: StudioEditingState
    @Inject lateinit var studioCropPresenter: CropBoundsListener
    @Inject lateinit var studioMutePresenter: StudioEditingState
    @Inject lateinit var studioPausePresenter: StudioEditingState
    @Inject lateinit var studioTrimPresenter: StudioEditingState
    @Inject lateinit var studioEditingControlsPresenter: StudioEditingControlsPresenter
    @Inject lateinit var studioContentPresenter: StudioEditingController

    /**
     * Supplies the uri, crop, caption, trim and mute values handed to the presenters in
     * onViewCreated.
     */
    private val studioMediaContent by requiredArgument<StudioMediaContent>(
        "mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY"
    )
    /**
     * Defaults to null, and in that case loadImageBounds returns before opening any stream.
     */
    private val boundaries by argumentWithDefault<CropImageBoundaries?>(
        "mobi.garlavel.studio.v2.editing.StudioEditingFragment.BOUNDARIES",
        null
    )

    /**
     * Set in onViewCreated and returned by getFragmentToolbar.
     */
    private var toolbar: Toolbar? = null

    override fun onResume() {
        super.onResume()
        // The content presenter resumes after the base class and pauses before it, so its active
        // period sits inside the fragment's.
        studioContentPresenter.resume()
    }

    override fun onPause() {
        studioContentPresenter.pause()
        super.onPause()
    }

    // Reads only the image dimensions, without decoding the pixels.
    private fun loadImageBounds(uri: Uri) {
        // The local copy shadows the property so the smart cast to non-null holds for the rest of
        // the method.
        val boundaries = this.boundaries ?: return
        val options = BitmapFactory.Options().apply {
            // With this flag set, decodeStream allocates no bitmap and only fills outWidth and
            // outHeight.
            inJustDecodeBounds = true
        }
        // use closes the stream once decoding finishes.
        requireContext().contentResolver
            .openInputStream(uri)
            .use {
                BitmapFactory.decodeStream(it, null, options)
            }
        // Height is passed before width, so a 1080 wide by 1920 high image arrives as 1920, then
        // 1080.
        studioCropPresenter.onBoundsChanged(
            boundaries,
            options.outHeight,
            options.outWidth
        )
    }

    // The first presenter that handles the back press consumes it.
    override fun onBackPressed(): Boolean {
        // The || chain short-circuits, so when crop returns true the caption and content
        // presenters are never asked; false from all three returns false.
        return studioCropPresenter.onBackPressed() ||
            studioCaptionPresenter.onBackPressed() ||
            studioContentPresenter.onBackPressed()
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        // Keeps the base decoration and only swaps in the studio toolbar layout.
        return super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_welnovia)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before base-class
        // code runs; the host activity must be both a StudioComponentProvider and an
        // AppCompatActivity, or the casts throw.
        StudioEditingInjectors.factory()
            .create(
                (requireActivity() as StudioComponentProvider).studioComponent,
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_studio_welnovia, container, false)
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onDestroyView() {
        // Each presenter is released before super.onDestroyView, while the view they were attached
        // to still exists.
        studioMutePresenter.release()
        studioPausePresenter.release()
        studioTrimPresenter.release()
        studioCaptionPresenter.release()
        studioCropPresenter.release()
        studioEditingControlsPresenter.release()
        studioContentPresenter.release()
        studioEditingToolbarPresenter.release()
        studioEditingAnalyticsPresenter.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so getFragmentToolbar() already returns it during
        // base-class setup.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // The toolbar, content, pause and controls presenters all receive this same bundle.
        val bundle = requireArguments()
        studioEditingToolbarPresenter.attach(
            view = view,
            arguments = bundle
        )
        studioContentPresenter.attach(
            view = view,
            arguments = bundle
        )
        // The crop presenter is attached before loadImageBounds so that onBoundsChanged reaches a
        // presenter that is already bound to the view.
        studioCropPresenter.attach(
            view = view,
            arguments = createBundle {
                withParcelable("crop", studioMediaContent.crop)
            }
        )
        loadImageBounds(studioMediaContent.uri)
        studioCaptionPresenter.attach(
            view = view,
            arguments = createBundle {
                withParcelable("caption", studioMediaContent.caption)
            }
        )
        studioTrimPresenter.attach(
            view = view,
            arguments = createBundle {
                withParcelable("uri", studioMediaContent.uri)
                withParcelable("trim", studioMediaContent.trim)
            }
        )
        studioPausePresenter.attach(
            view = view,
            arguments = bundle
        )
        studioMutePresenter.attach(
            view = view,
            arguments = createBundle {
                // Mute is written as a Serializable, unlike the Parcelable values passed to the
                // other presenters.
                withSerializable("mute", studioMediaContent.mute)
            }
        )
        studioEditingControlsPresenter.attach(
            view = view,
            arguments = bundle
        )
        studioEditingAnalyticsPresenter.attach(
            view = view,
            arguments = bundleOf("CONTENT" to studioMediaContent)
        )
        // Adds status bar insets to the root view's padding so the layout starts below the status
        // bar.
        Insetter.builder().padding(
            windowInsetTypesOf(statusBars = true)
        )
            .applyToView(view)
    }

    companion object
}
