/*
 * Shows a user profile whose loading is left to subclasses through loadProfile; this base class
 * binds the nickname, avatar, cover and the banned or deleted status. onCreate reads uid and nick
 * from the arguments or the saved bundle, and onViewCreated finds the views and creates the Glide
 * avatar target and the REST callback. onViewStateRestored adds a one-shot observer on the view
 * model's user, which then requests the profile, binds a cached user or reports failure.
 * ProfileCallback sends results back: a success is stored in the view model and bound, 403 and 404
 * set forbidden or notFound, and every request ends in onLoadFinished. applyToolbarConfig builds a
 * ToolbarTransition and registers it with menuController2.
 */
package mobi.garlavel.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import app.ui.ViewAnimations
import app.assertion.Assert
import app.util5.ColorParser
import app.util5.RippleColors
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.rest.content.UserDelegate
import toolbar.NavigationIcon
import toolbar.ToolbarTransition
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import app.profile2.UserProvider
import mobi.garlavel.util.SnackHelper
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

abstract class ProfileBaseFragment : MenuFragment() {
    /**
     * Reads the view model on every call, so userProvider always returns the currently stored
     * user.
     */
    private inner class ProfileUserProvider : UserProvider {
        override fun getUser(): User? {
            return mProfileViewModel.user
        }
    }

    /**
     * Comes from the arguments or the saved state, and is replaced by the loaded profile's id.
     */
    protected var uid: String? = null
        private set

    protected var nick: String? = null

    /**
     * Set by a 403 response or a banned profile. Nothing in this class sets it back to false, and
     * the restore observer will not bind while it is true.
     */
    protected var forbidden = false
        private set

    /**
     * Set by a 404 response or a deleted profile; it blocks binding in the same way as forbidden.
     */
    protected var notFound = false
        private set

    protected var nickHidden = false

    /**
     * Computed only when uid is non-empty, otherwise it stays false.
     */
    protected var ownProfile = false
        private set

    protected var nickView: TextView? = null
        private set

    protected var badgeView: LottieAnimationView? = null
        private set

    protected var coverView: ImageView? = null
        private set

    protected var avatarView: ImageView? = null
        private set

    /**
     * The lateinit dependencies must be assigned before first use; mAuthSessionManager is already
     * read in onCreate.
     */
    lateinit var mProfileViewModel: ProfileViewModel

    lateinit var mAuthSessionManager: AuthSessionManager

    lateinit var mSnackHelper: SnackHelper

    lateinit var mStoreSafeModeCriterion: StoreSafeModeCriterion

    lateinit var mAvatarUrlProvider: AvatarUrlProvider

    val userProvider: UserProvider = ProfileUserProvider()

    protected var profileCallback: GarlaVelRestCallback<User, ProfileBaseFragment>? = null
        private set
    private var toolbarTransition: ToolbarTransition? = null
    /**
     * Built per view in onViewCreated and cleared in onDestroyView, so avatar loads need a live
     * view.
     */
    private var avatarTarget: Target<Drawable>? = null
    private fun setupAvatarTarget() {
        avatarTarget = AvatarFadeTarget(
            avatarView!!
        )
    }

    private fun createProfileCallback(): GarlaVelRestCallback<User, ProfileBaseFragment> {
        return ProfileCallback(mSnackHelper)
    }

    /**
     * requester is the tag that requestProfile checks; callback is null until onViewCreated has
     * run.
     */
    protected abstract fun loadProfile(requester: String, callback: GarlaVelRestCallback<User, ProfileBaseFragment>?)
    open fun onLoadFinished() {}
    open fun onLoadFailed() {
    }

    /**
     * The nickname is shown only on your own profile or when it is not hidden, and an empty nick
     * keeps the view's existing text. The colour falls back to white when the profile has none.
     * Banned is checked before deleted, so a profile that is both is reported as forbidden.
     */
    protected open fun bindProfile(profile: User, fromRestore: Boolean) {
        requireActivity().invalidateOptionsMenu()
        if (ownProfile || !nickHidden) {
            if (!TextUtils.isEmpty(nick)) {
                nickView!!.text = nick
            }
            nickView!!.setTextColor(RippleColors.stateColorList(UserDelegate.getNicknameColor(profile) ?: Color.WHITE))
        }
        val avatarUrl: String?
        if (mStoreSafeModeCriterion.isSafeModeEnabled) {
            avatarUrl = mAvatarUrlProvider.getAvatarUrl(profile)
        } else {
            loadCover(profile.coverUrl)
            // Prefers the medium avatar. If it is null or empty, for example "", the small URL is
            // used instead.
            avatarUrl = mAvatarUrlProvider.getMediumAvatarUrl(profile).takeUnless { it.isNullOrEmpty() }
                ?: mAvatarUrlProvider.getSmallAvatarUrl(profile)
        }
        setAvatar(avatarUrl, profile.bgColor)
        if (profile.isBanned) {
            forbidden = true
            onLoadFailed()
            mSnackHelper.showResInContainerAnchored(view, R.string.error_api_user_banned, Toast.LENGTH_SHORT.toLong())
        } else if (profile.isDeleted) {
            notFound = true
            onLoadFailed()
            mSnackHelper.showResInContainerAnchored(view, R.string.error_api_user_deleted, Toast.LENGTH_SHORT.toLong())
        } else {
            onProfileBound()
        }
    }

    protected open fun onProfileBound() {}
    protected fun requestProfile() {
        // loadProfile is called only while hasTag reports no PROFILE_TAG.
        if (!hasTag(PROFILE_TAG)) {
            loadProfile(PROFILE_TAG, profileCallback)
        }
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        // Registers this fragment's transition with menuController2 again on each visibility
        // change; the !! needs applyToolbarConfig to have built it first.
        if (hasToolbar()) {
            menuController2!!.setToolbarTransition(toolbarTransition!!)
        }
    }

    protected open fun setAvatar(avatarUrl: String?, placeHolderColor: String?) {
        // The profile's bgColor string is parsed into the colour of the placeholder shown while
        // the avatar loads.
        loadAvatar(avatarUrl, ColorParser.parseColor(placeHolderColor))
    }

    protected open fun loadCover(coverUrl: String?) {
        // An empty URL or safe mode clears any cover that was shown before.
        if (!TextUtils.isEmpty(coverUrl) && !mStoreSafeModeCriterion.isSafeModeEnabled) {
            Glide.with(this).load(coverUrl).into(coverView!!)
        } else {
            coverView!!.setImageDrawable(null)
        }
    }

    /**
     * A non-empty URL loads through avatarTarget, with a flat placeholder colour, the default
     * profile drawable on error and ARGB_8888 decoding. An empty URL shows the default drawable
     * straight away, without a placeholder.
     */
    private fun loadAvatar(avatarUrl: String?, placeHolderColor: Int) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            val placeHolder = ColorDrawable(placeHolderColor)
            val requestOptions = RequestOptions()
                .error(R.drawable.profile)
                .placeholder(placeHolder)
                .format(DecodeFormat.PREFER_ARGB_8888)
            Glide.with(this)
                .load(avatarUrl)
                .apply(requestOptions)
                .into(avatarTarget!!)
        } else {
            showDefaultAvatar()
        }
    }

    protected fun showDefaultAvatar() {
        avatarView!!.setImageResource(R.drawable.profile)
    }

    protected val profile: User?
        protected get() = mProfileViewModel.user

    protected open fun setProfile(profile: User?) {
        mProfileViewModel.setUser(profile)
    }

    /**
     * Subclasses return false to skip building and registering the toolbar transition.
     */
    protected open fun hasToolbar(): Boolean {
        return true
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setIconRes(R.drawable.arrow_back)
            .setShowTitle(false)
            .setState(NavigationIcon.BACK)
    }

    override fun applyToolbarConfig() {
        super.applyToolbarConfig()
        if (hasToolbar()) {
            toolbarTransition = createToolbarHelper(toolbar!!)
            menuController2!!.setToolbarTransition(toolbarTransition!!)
        }
    }

    /**
     * Inflates the secondary layout at index 0, behind the existing toolbar children, and builds a
     * transition with the 200 ms duration resource.
     */
    private fun createToolbarHelper(toolbar: Toolbar): ToolbarTransition {
        val secondLayout =
            LayoutInflater.from(context).inflate(R.layout.other_profile_toolbar_layout, toolbar, false)
        toolbar.addView(secondLayout, 0)
        val animDuration = resources.getInteger(R.integer.animation_duration_200)
        val secondaryView = toolbar.findViewById<View>(R.id.secondaryView)
        return ToolbarTransition.builder()
            .setToolbar(toolbar)
            .setSecondaryView(secondaryView)
            .setDuration(animDuration)
            .build()
    }

    /**
     * The order matters: avatarView must be found before setupAvatarTarget wraps it, and
     * profileCallback exists only from here on. Insetter then pads the root's top by the single
     * inset type enabled in windowInsetTypesOf.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nickView = view.findViewById(R.id.profileNickName)
        badgeView = view.findViewById(R.id.userBadgeAnimation)
        coverView = view.findViewById(R.id.profileCover)
        avatarView = view.findViewById(R.id.avatarProfile)
        setupAvatarTarget()
        profileCallback = createProfileCallback()
        Insetter.builder()
            .paddingTop(
                windowInsetTypesOf(false, false, true, false, false, false, false, false),
                false
            )
            .applyToView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first start the keys are "uid" and "nick"; after recreation the "intent." keys
        // written by onSaveInstanceState are read instead.
        if (savedInstanceState == null) {
            uid = requireArguments().getString("uid")
            nick = requireArguments().getString("nick")
        } else {
            uid = savedInstanceState.getString("intent.uid")
            nick = savedInstanceState.getString("intent.nick")
        }
        val userId = !TextUtils.isEmpty(uid)
        val userNick = !TextUtils.isEmpty(nick)
        if (userId) {
            ownProfile = mAuthSessionManager.isCurrentUser(uid!!)
        }
    }

    /**
     * Drops the view references and the avatar target, which are rebuilt in the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        avatarTarget = null
        nickView = null
        badgeView = null
        coverView = null
        avatarView = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Has the view model save the user under this fragment's persistent id;
        // onViewStateRestored restores it with the same id.
        mProfileViewModel.onSave(getPersistentId().toString())
        outState.putString("intent.uid", uid)
        outState.putString("intent.nick", nick)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val fromSave = savedInstanceState != null
        // The user is restored only when there is saved state and no user is held yet.
        if (fromSave && needsProfileLoad()) {
            mProfileViewModel.onRestore(getPersistentId().toString())
        }
        mProfileViewModel.userLiveData.observe(
            this,
            object : Observer<User?> {
                // The observer removes itself on its first emission, so each onViewStateRestored
                // reacts once. A null user in a valid state triggers a load, a stored user is
                // bound, and a forbidden or not-found state reports failure.
                override fun onChanged(user: User?) {
                    mProfileViewModel.userLiveData.removeObserver(this)
                    val correctState = !forbidden && !notFound
                    if (user == null && correctState) {
                        requestProfile()
                    } else if (correctState) {
                        bindProfile(user!!, true)
                    } else {
                        onLoadFailed()
                    }
                }
            }
        )
    }

    protected open fun needsProfileLoad(): Boolean {
        // True while the view model holds no user.
        return profile == null
    }

    /**
     * Nested and given the fragment as target on every call. 403 and 404 are handled by the
     * fragment, and all other errors go to the failover superclass. On success the user is stored
     * and bound before the num assertion runs.
     */
    class ProfileCallback(snackHelper: SnackHelper) : FailoverGarlaVelRestCallback<User, ProfileBaseFragment>(snackHelper) {
        override fun onErrorResponse(target: ProfileBaseFragment, status: Int, response: FunCorpRestError?) {
            if (status == 403 || status == 404) {
                target.onProfileError(status, response)
            } else {
                super.onErrorResponse(target, status, response)
            }
        }

        override fun onSuccessResponse(target: ProfileBaseFragment, status: Int, response: RestResponse<User>) {
            super.onSuccessResponse(target, status, response)
            target.onProfileLoaded(response.data)
            Assert.assertNotNull("The user's num field is null", response.data.num)
        }

        override fun onFinish(target: ProfileBaseFragment) {
            target.onLoadFinished()
        }
    }

    /**
     * Only the status is used; the error body is ignored.
     */
    private fun onProfileError(status: Int, error: FunCorpRestError?) {
        when (status) {
            403 -> forbidden = true
            404 -> notFound = true
        }
        onLoadFailed()
    }

    /**
     * The profile is stored before binding so that the profile getter and userProvider return it
     * during bindProfile; uid and nick are overwritten with the server's values.
     */
    private fun onProfileLoaded(profile: User) {
        setProfile(profile)
        uid = profile.id
        nick = profile.nick
        bindProfile(profile, false)
    }

    class AvatarFadeTarget(view: ImageView) : DrawableImageViewTarget(view) {
        /**
         * Sets the drawable through the superclass first, then fades the view in.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            ViewAnimations.fadeIn(view)
        }
    }

    companion object {
        private const val PROFILE_TAG = "profile"
    }
}
