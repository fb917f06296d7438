package mobi.garlavel.inapp.billing_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import toolbar.NavigationIcon

/**
 * Purchases screen with a back-arrow toolbar titled for purchases. The presenter follows the
 * view's lifetime: it is attached after super.onViewCreated and detached in onDestroyView before
 * super runs.
 */
class BillingFragment : NewToolbarFragment() {

    @Inject lateinit var presenter: BillingFragmentPresenter
    private var toolbar: Toolbar? = null

    override fun getDefaultToolbarDecoration() =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.profile_action_purchases))
            .navIconRes(R.drawable.arrow_back)

    /**
     * Returns null before the view is created and after it is destroyed, because the field is set
     * and cleared with the view.
     */
    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_billing, container, false)

    override fun onDestroyView() {
        presenter.detach()
        // Clearing the field stops the fragment from keeping the destroyed view's toolbar while
        // the fragment itself stays alive.
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is looked up before super.onViewCreated, so getFragmentToolbar() returns it during
        // that call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }
}
