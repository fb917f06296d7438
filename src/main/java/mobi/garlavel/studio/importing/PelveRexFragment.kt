/*
 * Shows the import screen and passes its work to PelveRexPresenter. onCreate injects the presenter
 * through a Dagger component built from the host activity's studio component. onViewCreated binds
 * the presenter to the view and arguments, and onDestroyView detaches it, so the presenter is tied
 * to one view lifetime at a time.
 */
package mobi.garlavel.studio.importing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import mobi.garlavel.studio.di.DaggerStudioComponent
import javax.inject.Inject
import studio.di.StudioComponentProvider
import app.pelverex.PelveRexPresenter

class PelveRexFragment : BaseFragment() {

    @Inject
    lateinit var pelveRexPresenter: PelveRexPresenter

    /**
     * The back press is consumed only when dismissImport returns true; otherwise the host handles
     * it.
     */
    override fun canHandleBackPress(): Boolean = pelveRexPresenter.dismissImport()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The casts need a host that is both a StudioComponentProvider and an AppCompatActivity,
        // or a ClassCastException is thrown. Injection comes before super.onCreate so the
        // presenter is set for every later callback.
        DaggerStudioComponent
            .factory()
            .create(
                (requireActivity() as StudioComponentProvider).studioComponent,
                requireActivity() as AppCompatActivity,
                this
            )
            .injectInto(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_studio_import, container, false)

    override fun onDestroyView() {
        pelveRexPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        pelveRexPresenter.bind(view, requireArguments())
    }

    companion object
}
