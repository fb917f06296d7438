/*
 * Fragment that previews one StudioMediaContent passed through its arguments. onCreate builds a
 * Dagger component from the host activity's studio component and injects two presenters.
 * onViewCreated attaches both to the inflated view: the preview presenter gets the whole content
 * and the caption presenter gets only its caption. Resume and pause go only to the preview
 * presenter, and onDestroyView detaches both. The host must implement StudioComponentProvider and
 * be an AppCompatActivity, or the casts in onCreate throw ClassCastException.
 */
package mobi.garlavel.studio.v2.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import javax.inject.Inject
import studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.preview.di.DaggerStudioPreviewComponent
import mobi.garlavel.studio.v2.preview.di.PreviewCaptionPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioCaptionPreviewPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter
import co.`milavia`.bricks.utils.bundle.createBundle

class StudioPreviewFragment : BaseFragment() {

    @Inject
    lateinit var studioPreviewPresenter: StudioPreviewPresenter

    @Inject
    @field:PreviewCaptionPresenter
    lateinit var studioCaptionPreviewPresenter: Presenter

    /**
     * Injection runs before super.onCreate, so the lateinit presenters are already set while the
     * base class runs its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerStudioPreviewComponent
            .factory()
            .create((requireActivity() as StudioComponentProvider).provideStudioComponent(), this, requireActivity() as AppCompatActivity)
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_studio_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()

        // Throws if the arguments lack this key or hold another type, which happens when they were
        // not built with createArguments.
        val studioMediaContent = arguments.get(MEDIA_CONTENT_FOR_PREVIEW_KEY) as StudioMediaContent

        studioPreviewPresenter.attach(view, createBundle {
            withParcelable(StudioPreviewPresenter.CONTENT_PREVIEW_KEY, studioMediaContent)
        })

        // The caption presenter gets a bundle holding only the caption, not the whole content.
        studioCaptionPreviewPresenter.attach(view, createBundle {
            withParcelable(StudioCaptionPreviewPresenter.PREVIEW_CAPTION, studioMediaContent.caption)
        })
    }

    override fun onResume() {
        super.onResume()

        studioPreviewPresenter.onResume()
    }

    /**
     * The presenter pauses before super.onPause. This is the mirror of onResume, where super runs
     * first.
     */
    override fun onPause() {
        studioPreviewPresenter.onPause()

        super.onPause()
    }

    /**
     * Detaches the presenters in the reverse of their attach order, while the view still exists.
     */
    override fun onDestroyView() {
        studioCaptionPreviewPresenter.detach()
        studioPreviewPresenter.detach()

        super.onDestroyView()
    }

    companion object {
        private const val MEDIA_CONTENT_FOR_PREVIEW_KEY =
            "mobi.garlavel.studio.v2.preview.StudioPreviewFragment.MEDIA_CONTENT_FOR_PREVIEW_KEY"

        /**
         * The key is private, so callers must build the arguments here for onViewCreated to find
         * the content.
         */
        fun createArguments(studioMediaContent: StudioMediaContent): Bundle = createBundle {
            withParcelable(MEDIA_CONTENT_FOR_PREVIEW_KEY, studioMediaContent)
        }
    }
}
