package mobi.garlavel.profile

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.ViewPager
import app.util6.FormatUtils
import co.`milavia`.bricks.views.pager.SwipeRefreshLayoutEx
import com.americasbestpics.R
import com.google.android.material.appbar.AppBarLayout
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.ToolbarFlipperManager
import mobi.garlavel.profile.experience.MemeExperienceActivity
import mobi.garlavel.profile.experience.MemeExperienceCriterion
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.share.link.LinkShareData
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController
import share3.ShareTarget
import share3.ShareUtils

abstract class UserProfileFragment : ProfileBaseFragment(), AppBarLayout.OnOffsetChangedListener {

    protected var appBarLayout: AppBarLayout? = null
        private set

    protected var tabsViewPager: ViewPager? = null
        private set

    protected var tabsAdapter: ProfileTabsAdapter? = null
        private set

    protected var selectedTab = 0
        private set

    protected var blockImageView: ImageView? = null
        private set

    protected var infoImageView: ImageView? = null
        private set

    protected var infoBackground: FrameLayout? = null
        private set

    protected var subscribeGroup: Group? = null
        private set

    protected var memeExperienceTextView: TextView? = null
        private set

    protected var swipeRefresh: SwipeRefreshLayoutEx? = null
        private set

    private var verifiedImageView: ImageView? = null
    private var subscribersView: TextView? = null
    private var subscriptionsView: TextView? = null
    private var totalSmilesGroup: Group? = null
    private var totalSmilesView: TextView? = null
    private var infoContainer: ViewGroup? = null
    private var descriptionView: TextView? = null
    private var featuredCountView: TextView? = null
    private var headerCollapsed = false

    lateinit var mSharePopupViewController: NonContentSharePopupViewController

    lateinit var mProfileAppBarController: ProfileAppBarController

    lateinit var mToolbarFlipperManager: ToolbarFlipperManager

    lateinit var mRootNavigationController: RootNavigationController

    lateinit var mMemeExperienceCriterion: MemeExperienceCriterion

    lateinit var mRenameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion

    lateinit var mUserInfoDefaultViewFactory: UserInfoDefaultViewFactory

    lateinit var smsChangeDomainCriterion: SmsChangeDomainCriterion

    protected abstract fun getLayoutResId(): Int

    protected abstract fun reloadProfile()

    protected abstract fun getShareText(destination: ShareTarget?): String

    abstract fun getTwitterShareText(): String

    protected open fun setupTabs() {
        val adapter = ProfileTabsAdapter(childFragmentManager)
        tabsAdapter = adapter
        tabsViewPager!!.adapter = adapter
    }

    protected open fun restoreSelectedTab() {
        val pager = tabsViewPager ?: return
        val adapter = tabsAdapter ?: return
        if (selectedTab < adapter.count) {
            pager.setCurrentItem(selectedTab, false)
        }
    }

    protected fun hasMemeExperience(): Boolean {
        val memeExperience = profile?.memeExperience ?: return false
        return !TextUtils.isEmpty(memeExperience.rank)
    }

    protected open fun bindMemeExperience() {
        val experienceView = memeExperienceTextView ?: return
        if (hasMemeExperience()) {
            experienceView.text = profile!!.memeExperience.rank
            experienceView.visibility = View.VISIBLE
        } else {
            experienceView.visibility = View.INVISIBLE
        }
    }

    protected open fun onMemeExperienceClicked() {
        val user = profile ?: return
        if (!hasMemeExperience()) {
            return
        }
        val intent = Intent(requireContext(), MemeExperienceActivity::class.java)
            .putExtra("intent.profile_experience", user)
            .putExtra("intent.is_own_profile", ownProfile)
        startActivity(intent)
    }

    protected fun bindSmiles() {
        val user = profile
        val smilesShown = user != null && !user.is_blocked && !user.are_you_blocked && !user.isBanned && !user.isDeleted
        totalSmilesGroup?.visibility = if (smilesShown) View.VISIBLE else View.GONE
        if (smilesShown) {
            totalSmilesView?.text = FormatUtils.formatCount(user!!.totalSmilesCount)
        }
    }

    protected fun bindSubscribersCount() {
        val user = profile ?: return
        subscribersView?.text = FormatUtils.formatCount(user.subscribersCount)
        subscriptionsView?.text = FormatUtils.formatCount(user.subscriptionsCount)
    }

    private fun bindDetails(user: User) {
        verifiedImageView?.visibility = if (user.isVerified) View.VISIBLE else View.GONE
        descriptionView?.let {
            it.text = user.about
            it.visibility = if (TextUtils.isEmpty(user.about)) View.GONE else View.VISIBLE
        }
        featuredCountView?.let {
            val featuredCount = user.featuredCount
            it.text = resources.getQuantityString(R.plurals.profile_info_featured, featuredCount, FormatUtils.formatCount(featuredCount))
            it.visibility = if (featuredCount > 0) View.VISIBLE else View.GONE
        }
    }

    protected fun buildShareLink(destination: ShareTarget?): String {
        val link = profile!!.web_url
        if (destination == null) {
            return link
        }
        val shareLink = ShareUtils.withShareSource(link, destination)
        return if (destination == ShareTarget.SMS) smsChangeDomainCriterion.updateDomainIfNeed(shareLink) else shareLink
    }

    private fun shareProfile() {
        if (profile == null || TextUtils.isEmpty(profile!!.web_url)) {
            return
        }
        mSharePopupViewController.showAppDataActionsSheet(LinkShareData(buildShareLink(null), getShareText(null)))
    }

    protected fun createTabsLayoutParams(verticalOffset: Int): FrameLayout.LayoutParams {
        val pagerHeight = tabsViewPager?.height ?: 0
        val scrollRange = appBarLayout?.totalScrollRange ?: 0
        val visibleHeight = Math.max(pagerHeight - (scrollRange + verticalOffset), 0)
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, visibleHeight, Gravity.TOP)
    }

    private fun openUserList(type: Int, count: Int) {
        val user = profile ?: return
        val intent = Intent()
            .putExtra("intent.user_list_type", type)
            .putExtra("intent.uid", user.id)
            .putExtra("intent.users_count", count)
        mRootNavigationController.navigateTo("NewUserListFragment", intent)
    }

    private fun onSubscribersClicked() {
        openUserList(2, profile?.subscribersCount ?: 0)
    }

    private fun onSubscriptionsClicked() {
        openUserList(1, profile?.subscriptionsCount ?: 0)
    }

    private fun onFeaturedClicked() {
        val user = profile ?: return
        val args = Bundle()
        args.putString("UserFeaturedGridFragment.USER_NICK", user.nick)
        args.putString("UserFeaturedGridFragment.USER_ID", user.id)
        mRootNavigationController.navigateTo("UserFeaturedGridFragment", args)
    }

    private fun onRefresh() {
        requestProfile()
        reloadProfile()
    }

    private fun updateToolbarTitle(collapsed: Boolean) {
        if (collapsed == headerCollapsed) {
            return
        }
        headerCollapsed = collapsed
        if (collapsed) {
            mToolbarFlipperManager.setSecondaryTitle(nick ?: "")
            mToolbarFlipperManager.twistToSecondaryTitle()
        } else {
            mToolbarFlipperManager.twistToMainTitle()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        if (scrollRange > 0) {
            updateToolbarTitle(-verticalOffset >= scrollRange)
        }
        tabsAdapter?.applyLayoutParams(createTabsLayoutParams(verticalOffset))
    }

    override fun bindProfile(profile: User, fromRestore: Boolean) {
        if (tabsAdapter == null) setupTabs()
        super.bindProfile(profile, fromRestore)
        bindDetails(profile)
        bindSubscribersCount()
        bindSmiles()
        bindMemeExperience()
    }

    override fun loadCover(coverUrl: String?) {
        mProfileAppBarController.setCover(coverUrl)
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        swipeRefresh?.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt(STATE_SELECTED_TAB, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.profileAppBarLayout)
        tabsViewPager = view.findViewById(R.id.profileTabsContent)
        blockImageView = view.findViewById(R.id.profileBlock)
        verifiedImageView = view.findViewById(R.id.verifiedUser)
        memeExperienceTextView = view.findViewById(R.id.profileMemeExperience)
        infoImageView = view.findViewById(R.id.profileInfo)
        subscribeGroup = view.findViewById(R.id.profileSubscribeGroup)
        subscribersView = view.findViewById(R.id.profileSubscribers)
        subscriptionsView = view.findViewById(R.id.profileSubscriptions)
        totalSmilesGroup = view.findViewById(R.id.totalSmilesGroup)
        totalSmilesView = view.findViewById(R.id.profileTotalSmiles)
        infoContainer = view.findViewById(R.id.profileInfoContainer)
        infoBackground = view.findViewById(R.id.profileInfoBackground)
        descriptionView = view.findViewById(R.id.detailsDescription)
        featuredCountView = view.findViewById(R.id.detailsFeaturedCount)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)

        infoContainer?.let {
            it.addView(mUserInfoDefaultViewFactory.createView(LayoutInflater.from(it.context), it))
        }
        memeExperienceTextView?.setOnClickListener { onMemeExperienceClicked() }
        subscribersView?.setOnClickListener { onSubscribersClicked() }
        subscriptionsView?.setOnClickListener { onSubscriptionsClicked() }
        featuredCountView?.setOnClickListener { onFeaturedClicked() }
        swipeRefresh?.let {
            it.setProgressViewEndTarget(true, resources.getDimensionPixelSize(R.dimen.pull_to_refresh_end_height))
            it.setOnRefreshListener { onRefresh() }
        }

        mProfileAppBarController.attach(view, Bundle.EMPTY)
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreSelectedTab()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.profileShare) {
            shareProfile()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tabsViewPager?.let { selectedTab = it.currentItem }
        outState.putInt(STATE_SELECTED_TAB, selectedTab)
    }

    override fun onDestroyView() {
        appBarLayout?.removeOnOffsetChangedListener(this)
        headerCollapsed = false
        mProfileAppBarController.detach()
        tabsAdapter = null
        appBarLayout = null
        tabsViewPager = null
        blockImageView = null
        verifiedImageView = null
        memeExperienceTextView = null
        infoImageView = null
        subscribeGroup = null
        subscribersView = null
        subscriptionsView = null
        totalSmilesGroup = null
        totalSmilesView = null
        infoContainer = null
        infoBackground = null
        descriptionView = null
        featuredCountView = null
        swipeRefresh = null
        super.onDestroyView()
    }

    private companion object {
        const val STATE_SELECTED_TAB = "STATE_SELECTED_TAB"
    }
}
