package mobi.garlavel.main.menu.regular.botomnavigation

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.fragment.BaseFragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment

class RealBottomNavigationController @Inject constructor(
    private val menuController: MenuController,
    private val menuActionsDirector: MenuActionsDirector,
    private val counterManager: NotificationCounterManagerDelegate,
    private val unreadCountMessagesUpdater: UnreadCountMessagesUpdater,
    private val innerEventsTracker: InnerEventsTracker,
    private val newChatCriterion: NewChatCriterion,
    private val chatEnabledCriterion: ChatEnabledCriterion,
    private val geoCriterion: GeoCriterion,
    private val fragmentManager: FragmentManager
) : BottomNavigationController {

    override var isKeyboardOpen: Boolean = false

    private lateinit var viewHolder: BottomNavigationViewHolder

    /**
     * Starts at 0, so the first selectMenuItem call always applies its id.
     */
    private var lastHandledItemId: Int = 0

    private val disposables = CompositeDisposable()

    /**
     * Only registered from attach, after viewHolder has been created.
     */
    private val unreadCountListener = UnreadCountMessagesUpdater.OnUpdateCountListener { unreadCountMessages ->
        viewHolder.updateBadge(R.id.actionChat, unreadCountMessages)
    }

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            updateBottomNavigationState()
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            updateBottomNavigationState()
        }
    }

    // Shows the container only while the topmost BaseFragment is a BottomNavigationHost
    fun updateBottomNavigationState() {
        val currentFragment = fragmentManager.fragments
            .filterIsInstance<BaseFragment>()
            .lastOrNull()

        if (currentFragment is BottomNavigationHost) {
            // Passes true only while the chat list itself is on top.
            unreadCountMessagesUpdater.update(currentFragment is NewChatListFragment)
            // With the keyboard open the container is left as it is, neither shown nor hidden. The
            // unread update above still runs.
            if (isKeyboardOpen) {
                return
            }
            viewHolder.showContainer()
        } else {
            viewHolder.hideContainer()
        }
    }

    private val menuActionListener = object : MenuActionsDirector.MenuActionListener {
        override fun onMenuItemSelected(mainMenuItem: MainMenuItem?) {
            selectMenuItem(mainMenuItem)
        }
    }

    /**
     * Short 50 ms animation for the height changes in show and hide.
     */
    private val transition = AutoTransition().apply { duration = DURATION_50_MILLIS }

    override fun attach(viewGroup: ViewGroup) {
        viewHolder = BottomNavigationViewHolder(viewGroup)
        // The map item is shown only with geo features on. Chat needs chat enabled and not all
        // chats disabled.
        viewHolder.containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .menu.findItem(R.id.actionMap).isVisible = geoCriterion.isGeoFeaturesEnabled()
        viewHolder.containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .menu.findItem(R.id.actionChat).isVisible = chatEnabledCriterion.isChatEnabled() && !newChatCriterion.isAllChatsDisabled()

        // Non-recursive: only fragments managed directly by this FragmentManager trigger a state
        // update.
        fragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks,
            false
        )

        setupListeners()
        subscribeToCounters()
        // Shown unconditionally. The next fragment start or stop applies the host rule.
        viewHolder.showContainer()
    }

    fun selectMenuItem(mainMenuItem: MainMenuItem?) {
        val actionId = if (mainMenuItem != null) {
            when (mainMenuItem) {
                MainMenuItem.FEATURED -> R.id.actionFeed
                MainMenuItem.MAP -> R.id.actionMap
                MainMenuItem.CHAT -> R.id.actionChat
                MainMenuItem.MY_PROFILE -> R.id.actionProfile
                MainMenuItem.ACTIVITY -> R.id.actionActivity
                else -> R.id.actionFeed
            }
        } else {
            R.id.actionFeed
        }
        if (actionId != lastHandledItemId) {
            // Recorded before selectedItemId is set. Setting it dispatches to the listener from
            // setupListeners, which then sees the same id and returns early, so a programmatic
            // selection neither tracks nor navigates.
            lastHandledItemId = actionId
            viewHolder.containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = actionId
        }
    }

    fun subscribeToCounters() {
        // An error reaches SoftAssert and ends the subscription, so badges stop updating until the
        // next attach.
        val subscription = counterManager.countersObservable
            .subscribe({ counters ->
                viewHolder.updateBadge(R.id.actionActivity, counters.news)
            }, { SoftAssert.fail(it) })
        subscription.addToDisposable(disposables)
        unreadCountMessagesUpdater.addListener(unreadCountListener)
    }

    fun setupListeners() {
        viewHolder.containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener(
            object : BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    // Returning true keeps the tapped item highlighted without re-tracking or
                    // re-navigating.
                    if (item.itemId == lastHandledItemId) {
                        return true
                    }

                    // Unknown ids fall back to FEATURED, matching selectMenuItem.
                    val mainMenuItem = when (item.itemId) {
                        R.id.actionFeed -> MainMenuItem.FEATURED
                        R.id.actionMap -> MainMenuItem.MAP
                        R.id.actionChat -> MainMenuItem.CHAT
                        R.id.actionProfile -> MainMenuItem.MY_PROFILE
                        R.id.actionActivity -> MainMenuItem.ACTIVITY
                        else -> MainMenuItem.FEATURED
                    }

                    // The activity tab is tracked as a bell tap, not as a menu item tap.
                    if (mainMenuItem == MainMenuItem.ACTIVITY) {
                        innerEventsTracker.trackBellTapped()
                    } else {
                        innerEventsTracker.trackMainMenuItemTapped(mainMenuItem)
                    }

                    menuController.navigateToItemWithBackStack(mainMenuItem)
                    return true
                }
            })
        menuActionsDirector.addActionListener(menuActionListener)
    }

    override fun showBottomNavigationView() {
        // Finishes any running animation first, so the new one starts from a settled layout.
        TransitionManager.endTransitions(viewHolder.containerView!!.findViewById(R.id.llBottomNavigationViewContainer))
        TransitionManager.beginDelayedTransition(
            viewHolder.containerView!!.findViewById(R.id.llBottomNavigationViewContainer),
            transition
        )
        ViewUtils.setViewVisibility(viewHolder.containerView!!.findViewById(R.id.llBottomNavigationViewContainer), View.VISIBLE)
        viewHolder.setContainerHeight(bottomNavigationHeight)
    }

    override fun hideBottomNavigationView() {
        TransitionManager.endTransitions(viewHolder.containerView!!.findViewById(R.id.llBottomNavigationViewContainer))
        TransitionManager.beginDelayedTransition(
            viewHolder.containerView!!.findViewById(R.id.llBottomNavigationViewContainer),
            transition
        )
        // Only collapses the height. Visibility stays VISIBLE, unlike hideContainer.
        viewHolder.setContainerHeight(0)
    }

    /**
     * Fixed dimension from resources. It does not reflect a collapsed or hidden container.
     */
    override val bottomNavigationHeight: Int
        get() = viewHolder.containerHeight

    override fun setNavigationItemSelected(mainMenuItem: MainMenuItem) {
        selectMenuItem(mainMenuItem)
    }

    override fun detach() {
        unreadCountMessagesUpdater.removeListener(unreadCountListener)
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        // clear rather than dispose keeps the composite usable for a later attach.
        disposables.clear()
        viewHolder.containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener(null)
        menuActionsDirector.removeActionListener(menuActionListener)
        TransitionManager.endTransitions(viewHolder.containerView!!.findViewById(R.id.llBottomNavigationViewContainer))
        // Unbinds last, because every step above still reads containerView.
        viewHolder.unbind()
    }

    class BottomNavigationViewHolder(viewGroup: ViewGroup) :
        NewBaseControllerViewHolder(viewGroup) {

        /**
         * Resolved once in pixels, when the holder is created.
         */
        val containerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_container_height)

        fun hideContainer() {
            ViewUtils.setViewVisibility(containerView!!.findViewById(R.id.llBottomNavigationViewContainer), View.GONE)
        }

        fun showContainer() {
            ViewUtils.setViewVisibility(containerView!!.findViewById(R.id.llBottomNavigationViewContainer), View.VISIBLE)
            setContainerHeight(containerHeight)
        }

        fun setContainerHeight(height: Int) {
            val layoutParams = containerView!!.findViewById<LinearLayout>(R.id.llBottomNavigationViewContainer).layoutParams as ViewGroup.LayoutParams
            layoutParams.height = height
            containerView!!.findViewById<LinearLayout>(R.id.llBottomNavigationViewContainer).layoutParams = layoutParams
        }

        fun updateBadge(actionId: Int, count: Int) {
            // A count of zero removes the badge entirely instead of showing 0.
            if (count == 0) {
                containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getBadge(actionId)?.let { badgeDrawable ->
                    badgeDrawable.isVisible = false
                    containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView).removeBadge(actionId)
                }
            } else {
                containerView!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getOrCreateBadge(actionId)?.let { badgeDrawable ->
                    badgeDrawable.isVisible = true
                    // With 3 characters, numbers above 99 are drawn as "99+". For example, a count
                    // of 150 shows "99+".
                    badgeDrawable.maxCharacterCount = MAX_CHAR_IN_BADGE
                    badgeDrawable.number = count
                }
            }
        }

    }

    companion object {
        const val DURATION_50_MILLIS = 50L
        const val MAX_CHAR_IN_BADGE = 3
    }
}
