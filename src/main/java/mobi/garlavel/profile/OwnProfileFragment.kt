/*
 * Runs the signed-in user's own profile screen: a tab strip and view pager built from the same
 * visible-tab list, a sliding-up comments panel hosted in a child fragment, and tab indicators
 * that follow notification counters and guest checks. The view lifecycle drives the wiring:
 * onViewCreated creates the tabs, comments fragment, panel listener, broadcast receiver and auth
 * and premium subscriptions, and onDestroyView undoes them and nulls the view references.
 * bindProfile runs on each profile bind. It picks the tab to show, starts a one-shot guests check,
 * and refreshes any tab whose refresh flag in the update helper is set. Any auth emission clears
 * cached data and counters and returns navigation to the root menu item.
 */
package mobi.garlavel.profile

import app.monetization.AdsEligibility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.analytics.inner.InnerEventsTracker
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.assertion.SoftAssert
import mobi.garlavel.social.auth.home.AuthController
import co.`milavia`.auth.type.AuthSystem
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import comments.CommentsFeedCallback
import comments.ContentLookup
import mobi.garlavel.comments.CommentsEventsListener
import mobi.garlavel.comments.CommentsEventsManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.orm.db.DaoProvider
import mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler
import app.mainthread.MainThread
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.rest.content.Badge
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.view.FragmentTabWidget
import myactivity.CommentsHost
import app.fragment.components.Injector
import app.profile2.AnimatedTabItem
import app.profile2.ProfileTab
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import com.github.terrakok.cicerone.ResultListener
import rx.ext.disposeSafely
import app.list.visibility.SwipeScrollBehavior
import share3.ShareTarget
import toolbar.NavigationIcon
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter
import dagger.Lazy
import app.util2.VersionUtils

/**
 * Class that represents own profile instance.
 */
open class OwnProfileFragment : UserProfileFragment(), ProfileLogoutFragment.LogoutConfirmListener,
    FragmentTabWidget.TabStateListener,
    CommentsHost, CommentsEventsListener, ContentLookup {

    /**
     * View references are assigned in onViewCreated and set back to null in onDestroyView, so
     * every `!!` access below is valid only between those two callbacks.
     */
    private var tabWidget: FragmentTabWidget? = null
    private var addMemeLayout: RelativeLayout? = null
    private var memeExperienceIndicator: View? = null
    private var firstTimeTutorial: LinearLayout? = null
    private var slidingPanel: SlidingUpPanelLayout? = null

    /**
     * Holds the auth observation from onViewCreated until onDestroyView.
     */
    private var profileDisposable: Disposable? = null
    /**
     * Holds the one-shot guests-indicator check started in bindProfile; it is disposed before each
     * new check, inside its own result handler, and in onDestroyView.
     */
    private var guestsDisposable: Disposable? = null
    /**
     * Holds the counters subscription, which lives only between onResume and onPause.
     */
    private var countersDisposable: Disposable? = null

    /**
     * Read from the fragment arguments; selects the MENU or BACK navigation icon and whether title
     * icons are shown.
     */
    private var inMenu = true
    /**
     * One-shot request to land on the Activity tab; bindProfile clears it and also writes false
     * back into the arguments, so a recreated fragment does not apply it again.
     */
    private var needToOpenNews = false
    /**
     * Content whose comments are open in the panel; it is kept across recreation through the saved
     * state and cleared when the panel collapses or hides.
     */
    private var currentContent: GarlaVel? = null

    private var commentsFragment: NewCommentsFragment? = null

    /**
     * A single listener instance is kept so that the same object can be removed from the panel in
     * onDestroyView.
     */
    private val panelListener = PanelStateListener()

    lateinit var mProfileUpdateHelper: ProfileUpdateHelper

    lateinit var mCounterManagerDelegate: NotificationCounterManagerDelegate

    lateinit var mChatDataCleaner: ChatDataCleaner

    lateinit var mGuestsIndicatorChecker: GuestsIndicatorChecker

    lateinit var mAuthController: AuthController

    lateinit var mCommentsEventsManager: CommentsEventsManager

    lateinit var mInnerEventsTracker: InnerEventsTracker

    lateinit var mInAppCriterion: InAppCriterion

    lateinit var connectionMonitor: AdsEligibility

    lateinit var mGeoRequestNotificationHandler: IGeoRequestNotificationHandler

    lateinit var mUnreadCountMessagesUpdater: UnreadCountMessagesUpdater

    lateinit var mPromoteAccountProfilePresenter: PromoteAccountProfilePresenter

    lateinit var mNotificationDisplayer: NotificationDisplayer

    lateinit var mRoomExplorer: DaoProvider

    lateinit var mOwnProfileActionsPresenter: OwnProfileActionsPresenter

    lateinit var mOwnProfileSupportedTabsProvider: OwnProfileSupportedTabsProvider

    lateinit var appExperimentsHelperLazy: Lazy<GarlaVelAppExperimentsHelper>

    private val prefs: Prefs
        get() = Prefs.instance()

    /**
     * Result handler that binds a returned User and then stores it as the profile; any other
     * result type is ignored.
     */
    private val menuCallback = object : ResultListener {
        override fun onResult(data: Any) {
            (data as? User)?.let {
                bindProfile(it, false)
                setProfile(it)
            }
        }
    }

    /**
     * Reloads the profile whenever a local broadcast with action "refresh_receiver" arrives;
     * registered in onViewCreated and unregistered in onDestroyView.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = reloadProfile2()
    }

    /**
     * White toolbar with no title or icon resource; the navigation icon is the menu icon when
     * opened from the menu and a back arrow otherwise.
     */
    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setColor(requireActivity().getColor(sg.bigo.ads.R.color.white))
            .setState(if (inMenu) NavigationIcon.MENU else NavigationIcon.BACK)
            .setShowTitle(false)
            .setIconRes(0)

    override fun enablePanelTouch() = slidingPanel!!.setTouchEnabled(true)

    override fun disablePanelTouch() = slidingPanel!!.setTouchEnabled(false)

    /**
     * Returns the open comment content whatever id is asked for.
     */
    override fun getContent(id: String) = currentContent

    /**
     * Needs the comments fragment, so it may only be called after onViewCreated has created or
     * found it.
     */
    override fun setCommentsListener(listener: CommentsFeedCallback) =
        commentsFragment!!.setCommentsCallback(listener)

    override fun getLayoutResId() = R.layout.own_profile_layout

    override fun hasToolbar() = false

    /**
     * While the update helper reports pending profile changes, the automatic load is skipped;
     * onAppearedChanged reloads instead once the screen becomes visible.
     */
    override fun needsProfileLoad() = !isUpdatePending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            inMenu = getBoolean("profile.OwnProfileFragment.inmenu")
            needToOpenNews = getBoolean("profile.OwnProfileFragment.isNeedToOpenNews")
        }
        savedInstanceState?.let {
            // On Android 13 and later the typed getParcelable overload is used; older versions
            // fall back to the untyped call.
            currentContent = if (VersionUtils.isTiramisuOrLater()) {
                it.getParcelable(SavedState.COMMENT_CONTENT, GarlaVel::class.java)
            } else {
                it.getParcelable(SavedState.COMMENT_CONTENT)
            }
        }
    }

    override fun restoreSelectedTab() {
        super.restoreSelectedTab()
        // Keeps the tab strip's selection in step with the tab the base class restored.
        tabWidget!!.selectTab(selectedTab)
    }

    override fun onResume() = super.onResume().also {
        // The fifth component of each counters value is treated as the activity count; results are
        // delivered on the main thread because they touch tab views.
        countersDisposable = mCounterManagerDelegate.countersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateActivityIndicator(it.component5())
            }
    }

    override fun onStart() = super.onStart().also { appBarLayout?.outlineProvider = null }

    /**
     * The counters subscription is disposed before the base class pauses, so no indicator update
     * arrives while paused.
     */
    override fun onPause() = countersDisposable.disposeSafely().also { super.onPause() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The "counts" saved here are the indicator visibilities read from the tab items, and
        // onViewStateRestored applies them back as visibilities.
        outState.putInt(SavedState.ACTIVITY_INDICATOR, activityIndicatorCount)
        outState.putInt(SavedState.GUESTS_INDICATOR, guestsIndicatorCount)
        currentContent?.let {
            outState.putParcelable(SavedState.COMMENT_CONTENT, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabWidget = view.findViewById(R.id.profileTabs)
        addMemeLayout = view.findViewById(R.id.profileAddMemeLayout)
        memeExperienceIndicator = view.findViewById(R.id.profileMemeExperienceIndicator)
        firstTimeTutorial = view.findViewById(R.id.firstTimeTutorial)
        slidingPanel = view.findViewById(R.id.slidingLayout)

        //swipe-to-refresh is enabled only once a profile is available
        setSwipeRefreshEnabled(profile != null)

        // Setting the off-screen limit to the number of tabs makes the pager keep every tab page
        // alive instead of destroying distant ones.
        tabsViewPager!!.offscreenPageLimit = mOwnProfileSupportedTabsProvider.visibleTabs.size
        tabWidget!!.setDynamicSpreadTabs(true)

        //make tabs
        for (profileTab in mOwnProfileSupportedTabsProvider.visibleTabs) {
            addTab(profileTab)
        }
        tabWidget!!.setup(tabsViewPager!!, this, 0)

        val childFm = childFragmentManager
        // After recreation the child fragment manager may already hold the comments fragment, so
        // it is looked up by tag first to avoid adding a second one.
        commentsFragment = childFm.findFragmentByTag(COMMENTS_FRAGMENT_TAG) as NewCommentsFragment?
        if (commentsFragment == null) {
            childFm.beginTransaction().apply {
                setReorderingAllowed(true)
                commentsFragment = NewCommentsFragment()
                add(
                    R.id.commentsLayout,
                    commentsFragment!!,
                    COMMENTS_FRAGMENT_TAG
                )
                commit()
            }
        }
        // The comments fragment starts hidden; the panel listener marks it visible only when the
        // panel expands.
        commentsFragment!!.setUserVisibleHint(false)

        val panel = slidingPanel!!
        // Panel dragging starts disabled while collapsed; PanelStateListener turns touch on for
        // the expanded, dragging and anchored states.
        panel.setTouchEnabled(false)
        panel.setScrollableViewHelper(SwipeScrollBehavior())
        panel.addPanelSlideListener(panelListener)

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshReceiver, IntentFilter("refresh_receiver"))

        // Paired with removeListener in onDestroyView.
        mCommentsEventsManager.addListener(this)

        // Every emission from the auth controller resets the profile state and returns to the
        // root; errors are swallowed by the empty handler.
        profileDisposable = mAuthController.observe()
            .subscribe({ resetProfileState() }, {})

        // Paired with detach in onDestroyView.
        mOwnProfileActionsPresenter.attach(view)

        subscribeBadgeUpdates()

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        mAuthSessionManager.userPremiumParamsFlow
            // only premium params that differ from the current user's nick color or badge
            .filter { params ->
                mProfileViewModel.user != null &&
                    (mProfileViewModel.user?.garviVo != params.garviVoHex ||
                        mProfileViewModel.user?.badge?.badgeId != params.badgeId)
            }
            .distinctUntilChanged()
            .onEach {
                // The view model's user object is changed in place and then passed to setProfile
                // so the screen picks up the new nick color and badge.
                val updatedUser = mProfileViewModel.user
                updatedUser?.run {
                    this.nicknameColor = it.garviVoHex
                    // A badge is built only when both id and url are present; for example, an id
                    // with a null url clears the badge to null.
                    this.badge = when {
                        it.badgeId != null && it.badgeUrl != null -> {
                            Badge(it.badgeId!!, it.badgeUrl!!)
                        }
                        else -> null
                    }
                }
                updatedUser?.let { user -> setProfile(user) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation there is nothing to restore; otherwise both indicators get their
        // saved visibility, defaulting to GONE.
        if (savedInstanceState == null) {
            return
        }
        setActivityIndicatorVisibility(
            savedInstanceState.getInt(SavedState.ACTIVITY_INDICATOR, View.GONE)
        )
        setGuestsIndicatorVisibility(
            savedInstanceState.getInt(SavedState.GUESTS_INDICATOR, View.GONE)
        )
    }

    /**
     * Each update* method follows one pattern: the helper flag is cleared only when refreshTab
     * reports success, so a failed refresh is retried on the next tab selection or bind. All of
     * them require a loaded profile.
     */
    private fun updateCommentsIndicator() {
        if (mProfileUpdateHelper.isNeedToRefreshMyComments) {
            if (tabsAdapter!!.refreshTab(ProfileTab.COMMENTS, profile!!)) {
                mProfileUpdateHelper.isNeedToRefreshMyComments = false
            }
        }
    }


    private fun updateSmilesIndicator() {
        if (mProfileUpdateHelper.isNeedToRefreshMySmiles) {
            val user = profile
            // Because of short-circuit evaluation, the Likes tab is refreshed only when refreshing
            // the Smiles tab returns false.
            if (tabsAdapter!!.refreshTab(ProfileTab.SMILES, user!!) || tabsAdapter!!.refreshTab(
                    ProfileTab.LIKES,
                    user
                )
            ) {
                mProfileUpdateHelper.isNeedToRefreshMySmiles = false
            }
        }
    }

    private fun updateViewedIndicator() {
        if (mProfileUpdateHelper.isNeedToRefreshMyViewed) {
            if (tabsAdapter!!.refreshTab(ProfileTab.VIEWED, profile!!)) {
                mProfileUpdateHelper.isNeedToRefreshMyViewed = false
            }
        }
    }

    private fun updateMemesIndicator() {
        if (mProfileUpdateHelper.isNeedToRefreshProfileGrid) {
            if (tabsAdapter!!.refreshTab(ProfileTab.MEMES, profile!!)) {
                mProfileUpdateHelper.isNeedToRefreshProfileGrid = false
            }
        }
    }

    private fun updateActivityViewed() {
        if (mProfileUpdateHelper.isNeedToRefreshMyActivity) {
            if (tabsAdapter!!.refreshTab(ProfileTab.ACTIVITY, profile!!)) {
                mProfileUpdateHelper.isNeedToRefreshMyActivity = false
            }
        }
    }

    /**
     * Does nothing until the adapter exists. A zero count hides the indicator. Otherwise the
     * indicator is shown if another tab is selected, or the counter is cleared if the Activity tab
     * is already on screen.
     */
    private fun updateActivityIndicator(count: Int) {
        tabsAdapter ?: return
        if (count == 0) {
            setActivityIndicatorVisibility(View.GONE)
            return
        }
        if (tabWidget!!.selectedIndex != tabsAdapter!!.getPosition(ProfileTab.ACTIVITY)) {
            setActivityIndicatorVisibility(View.VISIBLE)
        } else {
            clearActivityCounter()
        }
        // The Activity tab content is refreshed only once the adapter holds all visible tabs, so
        // refreshTab is not called on a partly built adapter.
        if (tabsAdapter!!.count == mOwnProfileSupportedTabsProvider.visibleTabs.size) {
            profile?.let { tabsAdapter!!.refreshTab(ProfileTab.ACTIVITY, it) }
        }
    }

    private fun refreshCounterData() {
        // Asks the counter manager to load counters again; new values arrive through the
        // subscription started in onResume.
        mCounterManagerDelegate.notificationCounterManager.loadCounters()
    }

    /**
     * Applies every pending refresh flag; each step clears its own flag only on success.
     */
    private fun refreshIndicators() {
        updateMemesIndicator()
        updateActivityViewed()
        updateSmilesIndicator()
        updateCommentsIndicator()
        updateViewedIndicator()
    }

    private fun addTab(tabId: ProfileTab) {
        // Each tab item gets its title and separate icons for the normal and active states, taken
        // from the ProfileTab resources.
        val tabItem = AnimatedTabItem(
            R.layout.profile_tab_layout,
            getString(tabId.titleRes),
            ContextCompat.getDrawable(requireContext(), tabId.iconRes),
            ContextCompat.getDrawable(requireContext(), tabId.activeIconRes)
        )
        tabWidget!!.addTab(tabItem)
    }

    override fun onDestroyView() {
        // Teardown runs while the view references still exist: tab animations are cancelled and
        // the panel listener is removed before the fields are nulled. The broadcast receiver is
        // unregistered after super.onDestroyView.
        mOwnProfileActionsPresenter.detach()
        tabsViewPager!!.clearOnPageChangeListeners()
        tabWidget!!.clearListeners()
        mCommentsEventsManager.removeListener(this)
        profileDisposable.disposeSafely()
        guestsDisposable.disposeSafely()
        resetTabItems()
        slidingPanel!!.removePanelSlideListener(panelListener)
        tabWidget = null
        addMemeLayout = null
        memeExperienceIndicator = null
        firstTimeTutorial = null
        slidingPanel = null
        super.onDestroyView()
        val router = LocalBroadcastManager.getInstance(requireContext())
        router.unregisterReceiver(refreshReceiver)
    }

    private fun scheduleRoomRefresh() {
        // Posts to the main thread, then drops the session and user caches held by the DAO
        // provider.
        MainThread.postToMainThread {
            mRoomExplorer.dropSessionCache()
            mRoomExplorer.dropUserCache()
        }
    }

    /**
     * Cancels running animations on every tab; each tab is cast to AnimatedTabItem, so any other
     * tab type would throw here.
     */
    private fun resetTabItems() {
        tabWidget?.let {
            for (i in 0 until it.tabsCount) {
                val tabItem = it.getTab(i) as AnimatedTabItem
                tabItem.cancelAnimations()
            }
        }
    }

    override fun showComment(
        content: GarlaVel,
        comment: Comment,
        withReplies: Boolean,
        startReplying: Boolean
    ) {
        // Stores the content before opening the comment so getContent can return it; expanding the
        // panel then triggers PanelStateListener, which marks the comments fragment visible.
        currentContent = content
        commentsFragment!!.openComment(currentContent!!.id, comment, withReplies, startReplying)
        slidingPanel!!.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
    }

    override fun collapsePanel() {
        // Collapses only from the expanded state; any other panel state is left alone.
        if (slidingPanel!!.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }

    private val activityIndicatorCount: Int
        get() = getTabCounter(ProfileTab.ACTIVITY)

    private val guestsIndicatorCount: Int
        get() = getTabCounter(ProfileTab.GUESTS)

    /**
     * Returns the indicator visibility of the tab item for that ProfileTab. It returns INVISIBLE
     * when the widget or adapter is missing or the tab is not an AnimatedTabItem.
     */
    private fun getTabCounter(profileTab: ProfileTab): Int {
        return if (tabWidget == null || tabsAdapter == null) {
            View.INVISIBLE
        } else {
            val view =
                if (tabWidget != null) tabWidget!!.getTab(tabsAdapter!!.getPosition(profileTab)) else null
            var tabCounter: Int = View.INVISIBLE
            if (view is AnimatedTabItem) {
                tabCounter = view.indicatorVisibility
            }
            tabCounter
        }
    }

    /**
     * Ranks the user has already seen, stored per profile id; for example, id "42" uses the key
     * "42_PROFILE_VIEWED_RANKS". The set returned is a new mutable copy, so changes must be stored
     * with saveViewedRanks.
     */
    private val viewedRanks: MutableSet<String>
        get() {
            val rawRanks =
                prefs.getStringSet(
                    String.format(
                        "%s_PROFILE_VIEWED_RANKS",
                        profile!!.id
                    )
                )
            return rawRanks?.toHashSet() ?: HashSet()
        }

    private val isUpdatePending: Boolean
        get() = mProfileUpdateHelper.isProfileHasChanges

    /**
     * Called on any auth emission: drops cached data, geo requests, chat data and shown
     * notifications, resets counters, and then replaces the navigation root.
     */
    private fun resetProfileState() {
        scheduleRoomRefresh()
        mGeoRequestNotificationHandler.clear()
        mChatDataCleaner.clearData()
        mNotificationDisplayer.clearAll()
        resetCountersAndUnread()
        navigateToRoot()
    }

    private fun navigateToRoot() {
        // The root menu item comes from the app component and becomes the new navigation root.
        val rootMainMenuItem = Injector.getAppComponent().rootMenuItemProvider.provideRootMainMenuItem()
        mRootNavigationController.newRoot(rootMainMenuItem, null)
    }

    private fun reloadProfile2() {
        // The nick is hidden while the reload runs; bindProfile shows it again when it finishes.
        nickHidden = true
        requestProfile()
    }

    private fun clearActivityCounter() {
        // Clearing the activity counter is done through the delegate's subscription-counter reset.
        mCounterManagerDelegate.resetSubscriptionCounter()
    }

    private fun resetCountersAndUnread() {
        // Resets the profile counter and the unread message count together.
        mCounterManagerDelegate.resetProfileCounter()
        mUnreadCountMessagesUpdater.reset()
    }

    private fun saveViewedRanks(rankSet: Set<String>) {
        prefs.putStringSet(
            String.format(
                "%s_PROFILE_VIEWED_RANKS",
                profile!!.id
            ), rankSet
        )
    }

    private fun setSwipeRefreshEnabled(state: Boolean) {
        // No-op when the layout has no swipe-refresh view.
        swipeRefresh?.isEnabled = state
    }

    private fun setActivityIndicatorVisibility(visibility: Int) =
        setTabIndicatorVisibility(visibility, ProfileTab.ACTIVITY)

    private fun setGuestsIndicatorVisibility(visibility: Int) =
        setTabIndicatorVisibility(visibility, ProfileTab.GUESTS)

    private fun setTabIndicatorVisibility(visibility: Int, profileTab: ProfileTab) {
        // No-op until both the tab widget and the adapter exist; the adapter position of the
        // ProfileTab picks the widget tab.
        if (tabWidget == null || tabsAdapter == null) return

        val view = if (tabWidget != null) tabWidget!!.getTab(tabsAdapter!!.getPosition(profileTab)) else null
        if (view is AnimatedTabItem) view.setIndicatorVisibility(visibility)
    }

    override fun onTabSelected(position: Int) {
        tabsAdapter ?: return
        // Each selected tab applies its pending refresh. The add-meme button is hidden on every
        // tab except Memes.
        when (tabsAdapter!!.getTabAt(position)) {
            ProfileTab.MEMES -> {
                updateMemesIndicator()
                // On the Memes tab, the add-meme layout is hidden only for the not-found or
                // forbidden state.
                addMemeLayout?.visibility =
                    if (notFound || forbidden) View.GONE else View.VISIBLE
                // The first-time tutorial is shown only when the profile has zero posts; a null
                // profile also gives INVISIBLE.
                firstTimeTutorial?.visibility =
                    if (profile?.totalPostsCount == 0) View.VISIBLE else View.INVISIBLE
            }
            ProfileTab.ACTIVITY -> {
                // Opening Activity records the event, refreshes the tab if flagged and resets the
                // activity counter.
                mInnerEventsTracker.trackActivityTabOpened()
                updateActivityViewed()
                if (activityIndicatorCount == 0) {
                    setActivityIndicatorVisibility(View.GONE)
                }
                clearActivityCounter()
                addMemeLayout!!.visibility = View.GONE
            }
            ProfileTab.SMILES, ProfileTab.LIKES -> {
                updateSmilesIndicator()
                addMemeLayout!!.visibility = View.GONE
            }
            ProfileTab.COMMENTS -> {
                updateCommentsIndicator()
                addMemeLayout!!.visibility = View.GONE
            }
            ProfileTab.GUESTS -> {
                addMemeLayout!!.visibility = View.GONE
                // Opening Guests hides its indicator.
                setGuestsIndicatorVisibility(View.GONE)
            }
            else -> addMemeLayout!!.visibility = View.GONE
        }
    }

    override fun onTabUnselected(position: Int) {}
    override fun populateMenu(menu: Menu, menuAlpha: Int) {
        super.populateMenu(menu, menuAlpha)
        // The presenter applies the same alpha to its own menu items after the base class has
        // populated the menu.
        mOwnProfileActionsPresenter.setMenuItemsAlpha(menu, menuAlpha)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mOwnProfileActionsPresenter.createMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        mOwnProfileActionsPresenter.prepareMenu(menu)
    }

    /**
     * The presenter gets the item first; the base class sees it only when the presenter does not
     * handle it.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem) =
            mOwnProfileActionsPresenter.menuItemSelected(item)
            || super.onOptionsItemSelected(item)

    override fun bindProfile(profile: User, fromRestore: Boolean) {
        // The session gets the user info before the base class binds, so code running during the
        // base bind sees the current user.
        mAuthSessionManager.sessionController.setUserInfo(profile)
        super.bindProfile(profile, fromRestore)
        tabsViewPager?.visibility = View.VISIBLE
        mToolbarFlipperManager.showTitleIcons(inMenu)
        // The Activity tab is forced when there are news or an explicit request, unless
        // the view was restored. Otherwise the currently selected tab is kept.
        val tabIndex =
            if ((mCounterManagerDelegate.getNewsCounter() != 0 || needToOpenNews) && !isViewRestored) {
                tabsAdapter!!.getPosition(ProfileTab.ACTIVITY)
            } else {
                tabWidget!!.selectedIndex
            }
        if (needToOpenNews) {
            needToOpenNews = false
            arguments?.putBoolean(
                "profile.OwnProfileFragment.isNeedToOpenNews",
                false
            )
        }
        // The guests check runs only when not landing on Guests, since opening Guests hides that
        // indicator anyway. An error counts as false and hides the indicator.
        if (tabIndex != tabsAdapter!!.getPosition(ProfileTab.GUESTS)) {
            guestsDisposable.disposeSafely()
            guestsDisposable = mGuestsIndicatorChecker.isNeedShowIndicator(profile.id)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { false }
                .subscribe { newBest ->
                    setGuestsIndicatorVisibility(if (newBest) View.VISIBLE else View.GONE)
                    // The subscription disposes itself after the first result, so each bind does a
                    // single check.
                    guestsDisposable.disposeSafely()
                }
        }
        // Switches pages without animation so the chosen tab appears at once.
        tabsViewPager!!.setCurrentItem(tabIndex, false)
        refreshIndicators()
        // The add-meme button is shown only on the first pager page.
        addMemeLayout!!.visibility =
            if (tabsViewPager!!.currentItem == 0) View.VISIBLE else View.GONE
        firstTimeTutorial!!.visibility =
            if (profile.totalPostsCount == 0) View.VISIBLE else View.INVISIBLE
        nickHidden = false
    }

    override fun onAppearedChanged(visible: Boolean) = super.onAppearedChanged(visible).also {
        // A pending update is applied only when the screen becomes visible, matching
        // needsProfileLoad skipping the normal load.
        if (isUpdatePending && visible) {
            reloadProfile2()
        }
    }

    override fun canHandleBackPress(): Boolean {
        // Back first collapses an expanded comments panel and consumes the press; otherwise the
        // base class decides.
        if (slidingPanel!!.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            return true
        }
        return super.canHandleBackPress()
    }

    override fun onCommentsCloseClicked() {
        if (slidingPanel?.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }

    override fun onCommentsKeyboardClosed() = Unit

    override fun onCommentsKeyboardOpened() = Unit

    override fun onLogoutConfirmed() {
        // Logs out through the auth system that matches the session's registration type.
        val accountType = mAuthSessionManager.sessionController.authType
        mAuthController.goToLogout(AuthSystem.fromRegType(accountType))
    }

    override fun removePanelListener(listener: SlidingUpPanelLayout.PanelSlideListener) {
        // A null panel is reported as a soft assertion, but the removal itself is null-safe and
        // does not crash.
        SoftAssert.assertNotNull("Profile lifecycle inconsistency", slidingPanel)
        slidingPanel?.removePanelSlideListener(listener)
    }

    override fun addPanelListener(listener: SlidingUpPanelLayout.PanelSlideListener) {
        slidingPanel!!.addPanelSlideListener(
            listener
        )
    }

    override fun onPendingResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored for both codes. Code 100 also copies the
        // returned nick before storing and binding the profile, and code 101 only stores and binds
        // it. An OK result needs data, or the `!!` throws.
        when (requestCode) {
            101 -> if (resultCode == Activity.RESULT_OK) {
                val resultData = data!!
                val updatedProfile = if (VersionUtils.isTiramisuOrLater()) {
                    resultData.getParcelableExtra("result.profile", User::class.java)
                } else {
                    resultData.getParcelableExtra<User>("result.profile")
                }
                if (updatedProfile != null) {
                    setProfile(updatedProfile)
                    bindProfile(updatedProfile, false)
                }
            }
            100 -> if (resultCode == Activity.RESULT_OK) {
                val resultData = data!!
                val updatedProfile = if (VersionUtils.isTiramisuOrLater()) {
                    resultData.getParcelableExtra("result.profile", User::class.java)
                } else {
                    resultData.getParcelableExtra<User>("result.profile")
                }
                if (updatedProfile != null) {
                    nick = updatedProfile.nick
                    setProfile(updatedProfile)
                    bindProfile(updatedProfile, false)
                }
            }
            else -> super.onPendingResult(requestCode, resultCode, data)
        }
    }

    override fun onMemeExperienceClicked() {
        // Clicking while the indicator is visible hides it and records the current rank as viewed,
        // so it stays hidden on later binds.
        if (memeExperienceIndicator!!.getVisibility() == View.VISIBLE) {
            memeExperienceIndicator!!.setVisibility(View.GONE)
            val rankSet = viewedRanks
            rankSet.add(profile!!.memeExperience.rank)
            saveViewedRanks(rankSet)
        }
        super.onMemeExperienceClicked()
    }

    override fun bindMemeExperience() {
        super.bindMemeExperience()
        if (hasMemeExperience() && mMemeExperienceCriterion.isFullMemeExperienceEnabled) {
            val rank = profile!!.memeExperience.rank
            val rankSet = viewedRanks
            // A single rank stored under the older key is moved into the per-profile set once, and
            // the key is removed afterwards whether or not it was empty.
            if (prefs.containKey("PROFILE_LAST_MEME_EXPERIENCE_RANK")) {
                val lastRank = prefs.getString(
                    "PROFILE_LAST_MEME_EXPERIENCE_RANK",
                    null
                ) ?: ""
                if (!TextUtils.isEmpty(lastRank)) {
                    rankSet.add(lastRank)
                    saveViewedRanks(rankSet)
                }
                prefs.remove("PROFILE_LAST_MEME_EXPERIENCE_RANK")
            }
            // For example, with seen ranks {"A"} and current rank "B" the indicator is shown; once
            // "B" is recorded it stays hidden.
            if (!rankSet.contains(rank)) {
                memeExperienceIndicator!!.setVisibility(View.VISIBLE)
            } else {
                memeExperienceIndicator!!.setVisibility(View.GONE)
            }
        }
    }

    override fun getTwitterShareText(): String {
        // The share link for Twitter is put into the format string that has the hashtag.
        val formatShareText = resources.getString(
            R.string.profile_info_myprofile_share_text_with_hashtag
        )
        return String.format(formatShareText, buildShareLink(ShareTarget.TWITTER))
    }

    protected override fun getShareText(shareTarget: ShareTarget?): String {
        val formatShareText = resources.getString(
            R.string.profile_info_myprofile_share_individual_text
        )
        return String.format(
            formatShareText,
            buildShareLink(shareTarget)
        )
    }

    override fun reloadProfile() {
        // Refreshes the feed of the selected tab, which is assumed to be an
        // AbstractContentFragment, and reloads the counters.
        val fragment = tabsAdapter!!.getFragment(tabWidget!!.selectedIndex)
        (fragment as AbstractContentFragment<*, *, *>).refreshFeed()
        refreshCounterData()
    }

    override fun loadProfile(tag: String, callback: GarlaVelRestCallback<User, ProfileBaseFragment>?) {
        // Fetches the account by tag, with profileCallback handling the result.
        GarlaVelRestRequest.Account.get(
            this,
            tag,
            profileCallback
        )
    }

    override fun setupTabs() {
        super.setupTabs()
        // Adapter tabs are added from the same list and in the same order as the widget tabs in
        // onViewCreated.
        for (provider in mOwnProfileSupportedTabsProvider.visibleTabs) {
            tabsAdapter!!.addTab(provider)
        }
        tabsViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // While page 0 scrolls, the add-meme button fades out. For example, an offset of
                // 0.456 rounds to 0.46 and gives alpha 0.54, while an offset of 0.75 gives 0.25,
                // which is at or below 0.3 and snaps to 0. Scrolling from any other page hides the
                // button.
                if (position == 0) {
                    var alpha = (1 - Math.round(positionOffset * 100.0) / 100.0).toFloat()
                    if (alpha <= 0.3f) {
                        alpha = 0.0f
                    }
                    if (addMemeLayout!!.getVisibility() != View.VISIBLE) {
                        addMemeLayout!!.setVisibility(View.VISIBLE)
                    }
                    addMemeLayout!!.setAlpha(alpha)
                } else {
                    addMemeLayout!!.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                // Swipe-to-refresh is enabled only while the pager is idle, so horizontal swipes
                // don't start a refresh. A refresh already running is not interrupted.
                if (swipeRefresh == null ||
                    swipeRefresh!!.isRefreshing
                ) return
                setSwipeRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE)
            }
        })
    }

    private fun subscribeBadgeUpdates() {
        // Result listener tied to the view lifecycle; a badge-update result from a child fragment
        // reloads the profile.
        childFragmentManager.setFragmentResultListener(
            "OwnProfileFragment.REQUEST_UPDATE_BADGE", viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            if ("OwnProfileFragment.REQUEST_UPDATE_BADGE" == requestKey) {
                reloadProfile2()
            }
        }
    }

    /**
     * Ties panel state to comments visibility and touch handling: expanded shows the comments and
     * enables dragging, dragging or anchored keeps touch on, and collapsed or hidden clears and
     * resets the comments.
     */
    private inner class PanelStateListener : SlidingUpPanelLayout.SimplePanelSlideListener() {
        override fun onPanelStateChanged(
            panel: View,
            previousState: SlidingUpPanelLayout.PanelState,
            newState: SlidingUpPanelLayout.PanelState
        ) {
            when (newState) {
                SlidingUpPanelLayout.PanelState.EXPANDED -> {
                    //notify comments fragment about panel state
                    commentsFragment!!.setUserVisibleHint(true)
                    slidingPanel!!.setTouchEnabled(true)
                }
                SlidingUpPanelLayout.PanelState.DRAGGING, SlidingUpPanelLayout.PanelState.ANCHORED -> slidingPanel!!.setTouchEnabled(
                    true
                )
                SlidingUpPanelLayout.PanelState.COLLAPSED, SlidingUpPanelLayout.PanelState.HIDDEN -> {
                    // Clearing currentContent here means getContent returns null and nothing stale
                    // is saved once the panel closes.
                    currentContent = null
                    commentsFragment!!.setUserVisibleHint(false)
                    commentsFragment!!.hardReset()
                    slidingPanel!!.setTouchEnabled(false)
                }
            }
        }
    }

    /**
     * Bundle keys for the saved indicator visibilities and the open comment content.
     */
    private object SavedState {
        const val ACTIVITY_INDICATOR = "STATE_ACTIVITY_INDICATOR"
        const val GUESTS_INDICATOR = "STATE_GUESTS_INDICATOR"
        const val COMMENT_CONTENT = "STATE_COMMENT_CONTENT"
    }

    companion object {
        /**
         * Tag used to find the comments child fragment again after recreation.
         */
        const val COMMENTS_FRAGMENT_TAG = "COMMENTS_FRAGMENT_TAG"
    }
}
