/*
 * Hosts the studio import screen and hands its work to an injected PelveRexPresenter. onCreate
 * builds the Dagger component from the host activity's StudioComponent and injects the presenter.
 * onViewCreated attaches the presenter to the inflated view together with the fragment's
 * arguments, and onDestroyView detaches it. Back presses go to the presenter. Callers build those
 * arguments with createArgs, which stores a StudioMediaContent under a private key.
 */
package mobi.garlavel.studio.v2.importing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import mobi.garlavel.studio.v2.importing.di.DaggerPelveRexComponent
import javax.inject.Inject
import mobi.garlavel.studio.v2.importing.presenter.PelveRexPresenter
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import studio.di.StudioComponentProvider
import app.bundle.Bundles

class PelveRexFragment : BaseFragment() {

    @Inject
    lateinit var pelveRexPresenter: PelveRexPresenter

    /**
     * Returns whatever presenter.back() reports, so whether this fragment consumes the back press
     * is decided by the presenter.
     */
    override fun canHandleBackPress(): Boolean {
        return pelveRexPresenter.back()
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is set before any later callback
        // uses it. Both casts throw ClassCastException unless the host activity implements
        // StudioComponentProvider and extends AppCompatActivity.
        DaggerPelveRexComponent.factory()
            .create(
                dependencies = (requireActivity() as StudioComponentProvider).provideStudioComponent(),
                activity = requireActivity() as AppCompatActivity,
                fragment = this
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_studio_import, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so callers are expected to pass the bundle from createArgs.
        val arguments = requireArguments()
        pelveRexPresenter.attach(
            view = view,
            args = arguments
        )
    }

    override fun onDestroyView() {
        // The presenter is detached before super so it lets go of the view while the view still
        // exists.
        pelveRexPresenter.detach()
        super.onDestroyView()
    }
    // endregion

    companion object {

        fun createArgs(
            studioMediaContent: StudioMediaContent
        ): Bundle =
            Bundles.createBundle {
                // The content is stored as a Parcelable, so it has to survive being written to and
                // read back from a Parcel.
                this.putParcelable(
                    KEY_MEDIA_CONTENT,
                    studioMediaContent
                )
            }

        private const val KEY_MEDIA_CONTENT = "mobi.garlavel.studio.v2.importing.PelveRexFragment.IMPORT_MEDIA_KEY"

    }

}
