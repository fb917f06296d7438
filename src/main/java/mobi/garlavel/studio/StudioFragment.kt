/*
 * Hosts the studio screen by inflating the studio layout and supplying no toolbar of its own. It
 * hands the created view to the injected presenter and detaches the presenter when the view is
 * destroyed.
 */
package mobi.garlavel.studio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

class StudioFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: StudioFragmentPresenter

    override fun getFragmentToolbar(): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View = inflater.inflate(R.layout.studio, container, false)

    override fun onDestroyView() {
        // Detach runs before super so the presenter lets go of the view before the fragment tears
        // it down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }
}
