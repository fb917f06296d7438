/*
 * Shows the invite-contacts screen: it inflates the layout and hands the same view to four
 * presenters, which do all the screen's work. The presenters are attached in onViewCreated and
 * detached in reverse order in onDestroyView, so each lives only as long as the view. The fragment
 * arguments go to the list presenter, which reads the contacts from them. The fragment also
 * records a view event each time it becomes visible to the user, and on back press it leaves
 * through the root navigation.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.BannerAdHost
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.main.menu.navigation.RootNavigationController

class ChooseContactsFragment : BaseFragment(), BannerAdHost {

    @Inject
    lateinit var chooseContactsListPresenter: ChooseContactsListPresenter

    @Inject
    lateinit var chooseContactsSearchPresenter: ChooseContactsSearchPresenter

    @Inject
    lateinit var chooseContactsToolbarPresenter: ChooseContactsToolbarPresenter

    @Inject
    lateinit var chosenContactsSendPresenter: ChosenContactsSendPresenter

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    private var hostStateListener: BannerAdHost.OnHostStateUpdateListener? = null

    /**
     * The event is tracked on every change to visible, not only the first, so returning to this
     * screen counts again.
     */
    override fun onUserVisibilityChanged(isUserVisible: Boolean) {
        super.onUserVisibilityChanged(isUserVisible)
        if (isUserVisible) {
            innerEventsTracker.trackInviteContactsViewed()
        }
    }

    /**
     * Always returns true, so the back press counts as handled after exit is called.
     */
    override fun canHandleBackPress(): Boolean {
        rootNavigationController.exit()
        return true
    }

    override fun isBannerAdAvailable(): Boolean = true

    /**
     * Keeps only the most recent listener; passing null drops the stored one.
     */
    override fun setUpdateListener(listener: BannerAdHost.OnHostStateUpdateListener?) {
        hostStateListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_invite_friends, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chooseContactsSearchPresenter.attach(view)
        chooseContactsToolbarPresenter.attach(view)
        // The !! throws if the fragment was created without arguments; the list presenter expects
        // a contacts list under ChooseContactsListPresenter.CONTACTS.
        chooseContactsListPresenter.attach(view, arguments!!)
        chosenContactsSendPresenter.attach(view)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the view exists; the !! throws if the layout has no flRootView. The insets
        // are applied again on every start.
        ViewUtils.applyFitWindowAndInsets(view?.findViewById<View>(R.id.flRootView)!!)
    }

    /**
     * Presenters are detached before super so they let go of the view while it still exists.
     */
    override fun onDestroyView() {
        chosenContactsSendPresenter.detach()
        chooseContactsListPresenter.detach()
        chooseContactsToolbarPresenter.detach()
        chooseContactsSearchPresenter.detach()
        super.onDestroyView()
    }

    companion object {

        const val TAG = "mobi.garlavel.gallery.items.elements.invite.contacts.InviteFriendsFragment.TAG"
    }
}
