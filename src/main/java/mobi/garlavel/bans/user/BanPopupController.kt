/*
 * Shows ban and strike notices as a slide-up popup over the gallery content view and handles the
 * user's dismiss, remove and appeal actions for each notice. Notices come from two sources: a REST
 * load started by auth session changes or by loadBan and loadStrike, and the BanStore subject
 * subscribed to in onCreate. Loaded notices not yet shown go into pendingBans, and they are shown
 * one at a time. BanUpdateHelper's current ban acts as the gate: while it is set, no further
 * pending notice is shown. Dismissing reports the notice as viewed and then clears the popup,
 * clears the current ban and moves on to the next pending notice. The inner holder binds the
 * popup's buttons and texts for the one notice it was created with.
 */
package mobi.garlavel.bans.user

import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger.backend.account.AccountUpdater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.bans.popup.BanUtils
import mobi.garlavel.bans.unification.BanStore
import app.bans.BanCategory
import app.bans.BanTextFormatter
import app.bundle.Bundles
import co.`milavia`.bricks.utils.dispose
import com.americasbestpics.R
import com.google.gson.Gson
import com.sothree.slidinguppanel.CustomSlidingPanelScrollView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import ui.view.ViewHolderBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import app.assertion.SoftAssert
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.view.sliding.ScrollableChildViewHelper
import mobi.garlavel.gallery.ux.GalleryUXStateController
import app.util6.errorMessage
import mobi.garlavel.util.SnackHelper
import dagger.Lazy
import co.`milavia`.bricks.extras.utils.ViewUtils

/**
 * Registered as a lifecycle observer. onCreate starts the session listener and the BanStore
 * subscription, and onDestroy undoes both. The REST interface, fragment manager and content view
 * are all used on the main thread, because every Rx chain here observes on
 * AndroidSchedulers.mainThread().
 */
class BanPopupController(
    private val funRestInterfaceLazy: Lazy<Retrofit.FunRestInterface>,
    private val activity: AppCompatActivity,
    private val galleryViewProvider: GalleryViewProvider,
    private val snackHelper: SnackHelper,
    private val banUpdateHelper: BanUpdateHelper,
    private val gson: Gson,
    private val accountUpdater: AccountUpdater,
    private val authSessionManager: AuthSessionManager,
    private val banStore: BanStore,
) : DefaultLifecycleObserver {
    /**
     * ArraySet holds each callback once, so adding the same callback twice keeps a single entry.
     */
    private val overlayCallbacks: ArraySet<OverlayVisibilityCallback> = ArraySet()
    /**
     * The same Bundle instance is reused for every popup that takes the shared-arguments branch,
     * so its keys keep their last values until they are overwritten.
     */
    private val argsBundle = Bundle()
    /**
     * Set by showBan when forceShow is on, and reset by clearPopup and onDestroy. It can be read
     * and written from outside through isBanPending.
     */
    private var hasPendingPopup = false
    private var forceShow = false
    private var popupView: View? = null
    private var popupHolder: BanPopupHolder? = null
    private var panelCallback: GalleryUXStateController? = null
    /**
     * Stays null until the first load completes. Afterwards it holds the notices that are not yet
     * shown and not yet removed, in load order.
     */
    private var pendingBans: MutableList<BanInfo>? = null
    /**
     * Feeds the strike description text built by the holder. It is written by the zipped load and
     * by loadStrike.
     */
    private var strikeCount = 0
    private var slideAnimation: Animation? = null

    /**
     * Each access calls the dagger Lazy, which creates the REST interface on first use and returns
     * that same instance afterwards.
     */
    private val funRestInterface: Retrofit.FunRestInterface
        get() = funRestInterfaceLazy.get()
    private var banSubscription: Disposable? = null

    /**
     * Both auth callbacks start a non-forced load, so a session or profile change refreshes the
     * notice list.
     */
    private val sessionListener: AbstractAuthSession.AuthListener = object : AbstractAuthSession.AuthListener {
        override fun onSessionUpdate(session: AbstractAuthSession) {
            loadBans(false)
        }

        override fun onProfileInfoUpdate(user: User) {
            loadBans(false)
        }
    }

    fun addOverlayCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        overlayCallbacks.add(overlayVisibilityCallback)
    }

    /**
     * Only the panel callback is stored. When it is null, the freeze and unfreeze calls below do
     * nothing.
     */
    fun attach(topPanelView: View, panelCallback: GalleryUXStateController?) {
        this.panelCallback = panelCallback
    }

    fun detach() {
        panelCallback = null
    }

    fun removeOverlayCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        overlayCallbacks.remove(overlayVisibilityCallback)
    }


    //region Bans load

    var isBanPending: Boolean
        get() = hasPendingPopup
        set(pending) {
            hasPendingPopup = pending
        }

    fun setForceShow(forceShow: Boolean) {
        this.forceShow = forceShow
    }

    fun notifyDismissed() {
        // Unfreezes the top panel of the gallery UX state controller, if one is attached.
        panelCallback?.topPanelFrozen = false
    }

    fun notifyPanelOpened() {
        // Freezes the top panel while a dismiss request runs.
        panelCallback?.topPanelFrozen = true
    }

    @SuppressLint("CheckResult")
    @Suppress("UNCHECKED_CAST")
    private fun loadBans(force: Boolean) {
        // What is requested depends on these flags. If both are true, or force is set, bans and
        // strikes are zipped together. If only isUser is true, only strikes are requested. If only
        // hasSession is true, only bans are requested. For example, isUser=true, hasSession=false
        // and force=false requests strikes only, and the result reaches onBansLoaded as a
        // RestResponse.
        val isUser = authSessionManager.authSession.isProfileVisible()
        val hasSession = authSessionManager.authSession.isProfileComplete()
        if (isUser || hasSession || force) {
            var bans: Observable<Any>? = null
            if (force || (isUser && hasSession)) {
                // zipWith waits for both requests and emits a single ArrayList with the bans first
                // and the strikes after them. A null data or list on either side simply adds
                // nothing.
                bans = funRestInterface.bans.zipWith(
                    funRestInterface.strikes
                ) { restRespBan, restRespStrike ->
                    val bans = ArrayList<BanInfo>()
                    if (restRespBan.data != null && restRespBan.data!!.bans != null) {
                        bans.addAll(restRespBan.data!!.bans)
                    }
                    if (restRespStrike.data != null && restRespStrike.data!!.strikes != null) {
                        bans.addAll(restRespStrike.data!!.strikes)
                        // Only the strikes are counted, not the bans added before them.
                        strikeCount = restRespStrike.data!!.strikes!!.size
                    }
                    bans
                } as Observable<Any>
            } else if (isUser) {
                bans = funRestInterface.strikes as Observable<Any>
            } else if (hasSession) {
                bans = funRestInterface.bans as Observable<Any>
            }
            // The subscription is not kept, so nothing can cancel it. Errors only go to
            // SoftAssert, and the pending list stays as it was.
            bans?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ t -> onBansLoaded(t) }, { throwable -> SoftAssert.fail(throwable.message) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onBansLoaded(rest: Any?) {
        // A single request delivers a RestResponse whose data is either a BanList or a StrikeList,
        // while the zipped request delivers the ArrayList built above. Data of any other type
        // throws here, inside the subscriber.
        val bansList: List<BanInfo> = if (rest is RestResponse<*>) {
            when (val data = (rest as RestResponse<*>).data) {
                is BanList -> {
                    data.bans
                }
                is StrikeList -> {
                    data.strikes
                }
                else -> {
                    throw Exception()
                }
            }
        } else {
            rest as ArrayList<BanInfo>
        }
        // Replaces the whole pending list, keeping only notices whose wasShown is false. For
        // example, three loaded notices of which one was already shown leave two pending, and the
        // first of those is offered next.
        pendingBans = bansList.filter { !it.wasShown }.toMutableList()
        showNextPendingBan()
    }

    // endregion

    private fun showBan(info: BanInfo) {
        // The keyboard is hidden and any previous popup is removed before the new one is set up,
        // so only one ban fragment and one popup view exist at a time.
        hideKeyboard(activity)
        clearPopup()
        // clearPopup has just reset hasPendingPopup, so it is raised again only for a forced show.
        // Otherwise the top panel is unfrozen.
        if (forceShow) {
            hasPendingPopup = true
        } else {
            notifyDismissed()
        }
        // Collective shadow notices get no popup. They are dropped from the pending list and the
        // next notice is tried. If such a notice is not in the list, nothing further happens.
        if (info.type != BAN_TYPE_COLLECTIVE_SHADOW) {
            showBanPopup(info)
        } else if (pendingBans?.remove(info) == true) {
            showNextPendingBan()
        }
    }

    private fun showNextPendingBan() {
        // A current ban in BanUpdateHelper blocks the queue. Only when none is set is the first
        // pending notice shown. With an empty or null list, nothing happens.
        val banInfo = banUpdateHelper.getCurrentBan()
        if (banInfo == null) {
            val ban = pendingBans?.toTypedArray()?.firstOrNull()
            if (ban != null) {
                showBan(ban)
            }
        }
    }

    private fun showBanPopup(info: BanInfo) {
        // Recording the current ban here is what keeps showNextPendingBan from stacking a second
        // popup until onBanRemoved clears it.
        banUpdateHelper.setCurrentBan(info)
        val container = galleryViewProvider.contentView as ViewGroup
        popupView =
            LayoutInflater.from(activity).inflate(R.layout.slidable_ban_popup_layout_content, container, false)
        popupView?.let {
            container.addView(it)
            popupHolder = BanPopupHolder(it, info)
            if (info is StrikeInfo) {
                // Strikes put a lowercased strike label under ARG_BAN in the shared bundle. Other
                // notices put their lowercased type message, or null, and their active flag.
                argsBundle.putString(
                    ARG_BAN,
                    activity.getString(R.string.strike_received).lowercase(Locale.getDefault())
                )
            } else {
                argsBundle.putString(
                    ARG_BAN_TEXT,
                    if (info.typeMessage == null) null else info.typeMessage!!.lowercase(Locale.getDefault())
                )
                argsBundle.putBoolean(ARG_BAN_ACTIVE, info.isActive)
            }
            BanUtils.createBanFragment(info).let { infoFragment ->
                if (info.typeEnum == BanCategory.COMMENT || info
                        .typeEnum == BanCategory.CONTENT || info is StrikeInfo
                ) {
                    infoFragment.arguments = Bundles.createBundle {
                        putParcelable(ARG_BAN, info)
                        putString(
                            ARG_BAN_REASON_COMMENT,
                            BanTextFormatter.getReasonPrefix(activity.applicationContext, info)
                                .format(info.reason)
                        )
                    }
                } else {
                    infoFragment.arguments = argsBundle
                }
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(R.id.popupContentContainer, infoFragment, BAN_FRAGMENT_TAG)
                // commit is asynchronous. clearPopup removes this fragment by tag with commitNow,
                // so the removal finishes before the next popup adds its own fragment under the
                // same tag.
                transaction.commit()
                popupHolder?.apply {
                    // Lets the sliding panel tell scrolling of the inner content apart from
                    // dragging the panel itself.
                    slidingLayout.setScrollableView(scrollView)
                }
            }
            it.visibility = View.VISIBLE
            // The animation is kept in a field so onDestroy can cancel it.
            slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
            it.startAnimation(slideAnimation)
        }
    }

    /**
     * Strikes and bans use separate appeal endpoints, and the choice is made on the runtime type
     * of the notice.
     */
    private fun createAppeal(banInfo: BanInfo): Observable<RestResponse<Void>> =
        if (banInfo is StrikeInfo) {
            funRestInterface.createAppealForStrike(banInfo.id)
        } else {
            funRestInterface.createAppealForBan(banInfo.id)
        }

    /**
     * Picks the viewed endpoint by the notice's runtime type, the same way createAppeal does.
     */
    private fun updateBanViewed(banInfo: BanInfo, shown: Boolean): Observable<RestResponse<Void>> =
        if (banInfo is StrikeInfo) {
            funRestInterface.strikeViewed(banInfo.id, shown)
        } else {
            funRestInterface.banViewed(banInfo.id, shown)
        }

    private fun openAppeals() {
        val appealsIntent = Intent(activity, AppealsActivity::class.java)
        activity.startActivity(appealsIntent)
    }

    private fun subscribeToBans(owner: LifecycleOwner) {
        // Any previous subscription is disposed first, so a second onCreate does not leave two
        // subscribers calling showBan.
        dispose(banSubscription)
        banSubscription = banStore
            .banAccessSubject
            .subscribeOn(Schedulers.io())
            .filter { owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ban -> showBan(ban) }, { throwable -> SoftAssert.fail(throwable.message) })
    }

    private fun onBanRemoved(ban: BanInfo) {
        // Clearing the current ban must happen before showNextPendingBan, or the queue would stay
        // blocked.
        banUpdateHelper.setCurrentBan(null)
        setLoading(false)
        clearPopup()
        pendingBans?.remove(ban)
        showNextPendingBan()
    }

    private fun dismissBanRequest(banInfo: BanInfo) {
        // The top panel stays frozen and the progress view stays visible until onBanRemoved runs.
        notifyPanelOpened()
        setLoading(true)
        updateBanViewed(banInfo, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onBanRemoved(banInfo) }
            .subscribe({}, { throwable ->
                val restError = (throwable as? FunCorpRestErrorException)?.funCorpRestError
                if (restError != null && restError.error == UNAUTHORIZED_ERROR) {
                    SoftAssert.fail(restError.errorDescription)
                }
            })

        // For profile access bans, the back stack is popped right away, without waiting for the
        // viewed request to finish.
        if (banInfo.typeEnum == BanCategory.PROFILE_ACCESS) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    private fun removeBanContent(info: BanInfo) {
        // Content and repub bans delete the related content, and comment bans delete the related
        // comment, before the dismiss. If that deletion fails, the progress view is hidden, an
        // error snack is shown and the popup stays. If the related item is null, nothing happens.
        when (info.typeEnum) {
            BanCategory.CONTENT,
            BanCategory.REPUB -> {
                val content = info.relatedContent
                if (content != null) {
                    setLoading(true)
                    funRestInterface.deleteBanContent(content.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ dismissBanRequest(info) }, { throwable ->
                            setLoading(false)
                            showErrorMessage(throwable)
                        })
                }
            }
            BanCategory.COMMENT -> {
                val comment = info.relatedComment
                if (comment != null) {
                    setLoading(true)
                    funRestInterface.deleteBanComment(comment.cid, comment.id, null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ dismissBanRequest(info) }, { throwable ->
                            setLoading(false)
                            showErrorMessage(throwable)
                        })
                }
            }
            else -> {
                // For other categories, the dismiss starts and a general error snack is shown. The
                // snack is anchored to popupView, which is still present because the popup is
                // cleared only when the dismiss request completes.
                dismissBanRequest(info)
                showSnack(activity.getString(R.string.error_webapps_general))
            }
        }
    }

    // region utils

    fun clearPopup() {
        // commitNow removes the fragment synchronously, so a new popup added right after cannot
        // collide with it under the same tag.
        val frag = activity.supportFragmentManager.findFragmentByTag(BAN_FRAGMENT_TAG)
        if (frag != null) {
            activity.supportFragmentManager.beginTransaction().remove(frag).commitNow()
        }
        popupView?.let {
            it.visibility = View.GONE
            (galleryViewProvider.contentView as ViewGroup).removeView(it)
            popupView = null
        }
        // popupHolder is left in place here. It is replaced on the next popup and cleared only in
        // onDestroy.
        hasPendingPopup = false
    }

    fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = activity.currentFocus
        // When no view has focus, a new unattached View supplies the window token.
        manager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
    }

    private fun showSnack(text: String) {
        popupView?.let {
            snackHelper.showTextInContainerAnchored(it, text)
        }
    }

    private fun setLoading(loading: Boolean) {
        // When no holder exists, the array holds a single null view.
        ViewUtils.setVisibility(arrayOf<View?>(popupHolder?.progressView), loading)
    }

    @SuppressLint("CheckResult")
    fun loadBan(id: String) {
        // A ban loaded by id goes straight to showBan. This skips the pending list and the
        // current-ban check, and any open popup is replaced.
        funRestInterface.getBan(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ banRestResponse -> showBan(banRestResponse.data!!.ban) }, { throwable -> showErrorMessage(throwable) })
    }

    @SuppressLint("CheckResult")
    fun loadStrike(id: String?, strikeCount: Int) {
        // A null id returns before strikeCount is touched.
        if (id == null) {
            return
        }
        // Stored before the request so the holder built in showBan describes the strike with this
        // count.
        this.strikeCount = strikeCount
        funRestInterface.getStrike(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ strikeRestResponse -> showBan(strikeRestResponse.data!!.strike) }, { throwable -> showErrorMessage(throwable) })
    }

    private fun showErrorMessage(throwable: Throwable) {
        // The message is built from the throwable with Gson and shown only if a popup view exists.
        showSnack(throwable.errorMessage(activity, gson))
    }

    fun canShowBan(): Boolean {
        // Returns false while the appeals or mono gallery fragment is visible. Otherwise, a
        // current ban is dismissed and true is returned. With no current ban, the result is false.
        val appealFrag = activity.supportFragmentManager.findFragmentByTag(FRAG_TAG_APPEALS)
        if (appealFrag != null && appealFrag.isVisible) {
            return false
        }
        val galleryFrag = activity.supportFragmentManager.findFragmentByTag(FRAG_TAG_MONO_GALLERY)
        if (galleryFrag != null && galleryFrag.isVisible) {
            return false
        }
        val banUpdate = banUpdateHelper.getCurrentBan()
        if (banUpdate != null) {
            dismissBanRequest(banUpdate)
            return true
        }
        return false
    }

    fun forceShowBan() {
        // Re-shows the current ban with forceShow set, so showBan keeps hasPendingPopup true after
        // clearing the old popup.
        val banUpdate = banUpdateHelper.getCurrentBan()
        if (banUpdate != null) {
            forceShow = true
            showBan(banUpdate)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        authSessionManager.authSession.addListener(sessionListener)
        subscribeToBans(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        authSessionManager.authSession.removeListener(sessionListener)
        slideAnimation?.cancel()
        slideAnimation = null
        hasPendingPopup = false
        forceShow = false
        dispose(banSubscription)
        popupHolder = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // An intent carrying the new-ban extra asks for an account update on every resume for as
        // long as the extra stays on the intent.
        if (activity.intent.hasExtra(EXTRA_NEW_BAN)) {
            accountUpdater.updateAccount()
        }
        // For each updated id, both the current ban and the first pending ban with that id get
        // isAppealed set back to false. The ids are cleared afterwards, so each update is applied
        // once.
        for (contentId in banUpdateHelper.getUpdatedIds()) {
            banUpdateHelper.getCurrentBan()?.let { banInfo ->
                if (banInfo.id.contentEquals(contentId)) {
                    updateBanState(banInfo, false)
                }
            }
            pendingBans?.let {
                for (ban in it) {
                    if (ban.id.contentEquals(contentId)) {
                        updateBanState(ban, false)
                        break
                    }
                }
            }
        }
        banUpdateHelper.getUpdatedIds().clear()
    }

    //endregion
    private fun updateBanState(banInfo: BanInfo, shown: Boolean) {
        banInfo.isAppealed = shown
        // The label refresh reads the holder's own notice, which is the one on screen.
        popupHolder?.updateAppealLabel()
    }
    //region info fragment

    @SuppressLint("CheckResult")
    private fun submitAppeal(e: BanInfo) {
        // The progress view is hidden in doFinally on both outcomes. On success, the notice is
        // marked appealed, its label is refreshed and the appeals screen opens.
        setLoading(true)
        createAppeal(e)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                setLoading(false)
            }
            .subscribe({
                updateBanState(e, true)
                openAppeals()
            }, { throwable ->
                showErrorMessage(throwable)
            })
    }

    //endregion

    inner class BanPopupHolder(view: View, val ban: BanInfo) : ViewHolderBase(view) {
        private val appealButton: Button = view.findViewById(R.id.appeal)
        private val confirmButton: Button = view.findViewById(R.id.confirm)
        private val removeButton: Button = view.findViewById(R.id.remove)
        private val conditionText: TextView = view.findViewById(R.id.condition)
        private val infoFrame: FrameLayout = view.findViewById(butterknife.R.id.info)
        private val closeButton: AppCompatImageView = view.findViewById(com.elneren.mobileads.R.id.close)
        private val showAppealLabel: String = view.resources.getString(R.string.ban_popup_button_show_appeal)
        private val openAppealLabel: String = view.resources.getString(R.string.ban_popup_button_open_appeal)
        val scrollView: CustomSlidingPanelScrollView = view.findViewById(R.id.ban_content_scrollview)
        val progressView: View = view.findViewById(R.id.general_progress)
        val slidingLayout: SlidingUpPanelLayout = view.findViewById(R.id.sliding_layout)
        /**
         * The appeal button is visible for an active notice that either can be appealed or is a
         * strike.
         */
        private fun isAppealVisible(ban: BanInfo): Boolean = (ban.canBeAppealed || ban is StrikeInfo) && ban.isActive
        /**
         * Confirm is visible unless both isAppealable and isAppealVisible hold. For example, an
         * active strike that is not shortable shows appeal and confirm and hides remove.
         */
        private fun isRemoveVisible(ban: BanInfo): Boolean = !isAppealable(ban) || !isAppealVisible(ban)
        /**
         * The remove button requires an active, shortable notice with a non-null dateUntilMinimum.
         */
        private fun isAppealable(ban: BanInfo): Boolean = ban.isActive && ban.isShortable && ban.dateUntilMinimum != null
        fun onRemoveAction() {
            removeBanContent(ban)
        }

        fun onAppealAction() {
            // Once a notice is appealed, the button only opens the appeals screen instead of
            // submitting a second appeal.
            if (ban.isAppealed) {
                openAppeals()
            } else {
                submitAppeal(ban)
            }
        }

        fun onDismissAction() {
            dismissBanRequest(ban)
        }

        init {
            ViewUtils.setVisibility(arrayOf<View?>(removeButton), isAppealable(ban))
            ViewUtils.setVisibility(arrayOf<View?>(appealButton), isAppealVisible(ban))
            ViewUtils.setVisibility(arrayOf<View?>(confirmButton), isRemoveVisible(ban))
            updateAppealLabel()

            // Content and comment bans show a description only when their related item exists, and
            // otherwise hide the info frame. Strikes describe the strike using strikeCount, and
            // other notices show their formatted reason.
            when (ban.typeEnum) {
                BanCategory.CONTENT -> {
                    if (ban.relatedContent != null) {
                        conditionText.text = BanTextFormatter.describeBan(context, ban)
                    } else {
                        ViewUtils.setVisibility(arrayOf<View?>(infoFrame), false)
                    }
                }
                BanCategory.COMMENT -> {
                    if (ban.relatedComment != null) {
                        conditionText.text = BanTextFormatter.describeBan(context, ban)
                    } else {
                        ViewUtils.setVisibility(arrayOf<View?>(infoFrame), false)
                    }
                }
                else -> {
                    conditionText.text = (if (ban is StrikeInfo) BanTextFormatter.describeStrikes(
                        context,
                        ban,
                        strikeCount
                    ) else BanTextFormatter.getReasonPrefix(
                        context,
                        ban
                    ).format(ban.reason))
                }
            }
            slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(
                    panel: View,
                    slideOffset: Float
                ) {
                }

                override fun onPanelStateChanged(
                    panel: View,
                    previousState: SlidingUpPanelLayout.PanelState,
                    newState: SlidingUpPanelLayout.PanelState
                ) {
                    // Collapsing the panel counts as a dismiss, just like the close and confirm
                    // buttons.
                    if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        dismissBanRequest(ban)
                    }
                }
            })
            slidingLayout.setScrollableViewHelper(ScrollableChildViewHelper())
            // Close and confirm also clear forceShow, so the next showBan unfreezes the top panel
            // again.
            closeButton.setOnClickListener {
                onDismissAction()
                setForceShow(false)
            }
            removeButton.setOnClickListener { onRemoveAction() }
            appealButton.setOnClickListener { onAppealAction() }
            confirmButton.setOnClickListener {
                onDismissAction()
                setForceShow(false)
            }
        }

        fun updateAppealLabel() {
            // An appealed notice gets the show-appeal label, and any other notice gets the
            // open-appeal label.
            appealButton.text = if (ban.isAppealed) showAppealLabel else openAppealLabel
        }
    }

    companion object {
        private const val FRAG_TAG_APPEALS = "AppealsFragment"
        private const val FRAG_TAG_MONO_GALLERY = "MonoGalleryFragment"
        /**
         * Compared with the notice's raw type string in showBan.
         */
        private const val BAN_TYPE_COLLECTIVE_SHADOW = "collective_shadow"
        private const val BAN_FRAGMENT_TAG = "BAN_FRAGMENT_TAG"
        private const val ARG_BAN = "ARG_BAN"
        private const val ARG_BAN_TEXT = "BAN_TEXT"
        private const val ARG_BAN_ACTIVE = "BAN_ACTIVE"
        private const val ARG_BAN_REASON_COMMENT = "BAN_REASON_COMMENT"
        private const val EXTRA_NEW_BAN = "NEW_BAN"
        /**
         * Compared with the error code of a REST error when a dismiss request fails.
         */
        private const val UNAUTHORIZED_ERROR = "unauthorized"
    }
}
