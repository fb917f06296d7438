/*
 * Shows the user classifier screen. The presenter is attached to the inflated view and detached
 * when the view is destroyed, and a viewed event is tracked each time the screen becomes visible.
 */
package mobi.garlavel.onboarding.classifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import mobi.garlavel.analytics.inner.InnerEventsTracker

class UserClassifierFragment : BaseFragment() {

    /**
     * Must be assigned before onViewCreated; reading an unassigned lateinit property throws.
     */
    lateinit var userClassifierPresenter: UserClassifierPresenter

    lateinit var innerEventsTracker: InnerEventsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_user_classifier, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userClassifierPresenter.attach(view)
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackIsNewViewed()
        }
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the view still exists.
        userClassifierPresenter.detach()
        super.onDestroyView()
    }
}
