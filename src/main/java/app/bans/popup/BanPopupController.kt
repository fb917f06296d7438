/*
 * Shows a sliding popup with a user's bans and strikes over the activity's content view, and sends
 * the user's view, appeal and delete actions to the REST interface. Bans arrive from four sources:
 * loadBans when the session changes, the ban store subject, loadBan and loadStrike. Each one
 * reaches showBanPopup, which calls inflatePopup; that method stores the ban as
 * banUpdateHelper.banInfo, adds the popup view and attaches a fragment. Closing the popup goes
 * through markBanViewed, whose request ends in onBanRemoved; that clears the current ban, drops it
 * from the queue and shows the next one. The session listener and the store subscription are set
 * up in onCreate and undone in onDestroy.
 */
package app.bans.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import app.account.AccountUpdater
import app.assertion.SoftAssert
import app.bans.BanCategory
import app.bans.BanTextFormatter
import app.bundle.BundleBuilder
import app.bundle.Bundles
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.gallery.ux.GalleryUXStateController
import app.gallery2.ActivityHolder
import app.gallery2.VisibilityListener
import app.list.visibility.SwipeScrollBehavior
import mobi.garlavel.util.SnackHelper
import app.util6.errorMessage
import com.americasbestpics.R
import com.google.gson.Gson
import com.sothree.slidinguppanel.CustomSlidingPanelScrollView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import java.util.Locale
import mobi.garlavel.bans.user.AppealsActivity
import mobi.garlavel.bans.user.Ban
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.bans.user.Strike
import mobi.garlavel.bans.user.StrikeInfo
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.disposeSafely
import ui.view.ViewHolderBase
import ui.view2.inflate
import user.ban.BanInfoStore

/**
 * Lifecycle observer for the host activity; loadBans and the store subscription only start after
 * onCreate runs, so it has to be registered with a lifecycle.
 */
class BanPopupController(
    private val funRestInterfaceLazy: Provider<Retrofit.FunRestInterface>,
    private val activity: AppCompatActivity,
    private val galleryViewProvider: ActivityHolder,
    private val snackHelper: SnackHelper,
    private val banUpdateHelper: BanViewState,
    private val gson: Gson,
    private val accountUpdater: AccountUpdater,
    private val authSessionManager: AuthSessionManager,
    private val banStore: BanInfoStore,
    private val inputMethodManager: InputMethodManager
) : DefaultLifecycleObserver {
    /**
     * Set to true only by showBanPopup while forceShow is on; dismissPopup and onDestroy set it
     * back to false.
     */
    var pendingPopup = false
    /**
     * Set by showPendingBan and cleared by the close and confirm buttons or onDestroy; while it is
     * true, showBanPopup records a pending popup instead of resuming the gallery.
     */
    var forceShow = false
    private var popupView: View? = null
    private var popupHolder: BanPopupHolder? = null
    private var galleryUxController: GalleryUXStateController? = null
    /**
     * Queue of bans not yet shown, filled by loadBans; showNextBan reads its first element and
     * onBanRemoved removes entries; it stays null until the first load.
     */
    private var bans: MutableList<BanInfo>? = null
    /**
     * Count passed to describeStrikes; it comes from mergeBanResponses (total size of the merged
     * list) or from the caller of loadStrike.
     */
    private var strikeCount = 0
    private var slideAnimation: Animation? = null
    private var banSubscription: Disposable? = null
    /**
     * ArraySet, so registering the same listener twice keeps only one entry.
     */
    private val overlayCallbacks: ArraySet<VisibilityListener> =
        ArraySet<VisibilityListener>()
    /**
     * One Bundle shared by every inflatePopup call; values are put into it and never cleared, so
     * keys written for one ban stay present for later ones.
     */
    private val popupBundle = Bundle()

    @SuppressLint("CheckResult")
    private fun submitAppeal(ban: BanInfo) {
        setPopupVisible(true)
        createAppeal(ban)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { setPopupVisible(false) }
            .subscribe({ response ->
                updateBanViewState(ban, true)
                openAppeals()
            }) { throwable: Throwable ->
                showSnackbar(
                    throwable.errorMessage(activity, gson)
                )
            }
    }

    /**
     * Removes the ban fragment found by tag and the popup view from the content view. Clearing
     * popupView makes showSnackbar do nothing until the next inflate; popupHolder is left in
     * place.
     */
    private fun dismissPopup() {
        val fragment = activity.supportFragmentManager.findFragmentByTag("BAN_FRAGMENT_TAG")

        if (fragment != null) {
            activity.supportFragmentManager.beginTransaction().s(fragment).l()
        }

        val n1 = popupView

        if (n1 != null) {
            n1.setVisibility(View.GONE)
            val contentView = galleryViewProvider.contentView as ViewGroup
            contentView.removeView(n1)
            popupView = null
        }

        pendingPopup = false
    }

    /**
     * Clears banUpdateHelper.banInfo first, because showNextBan only shows a ban while that value
     * is null; without this step the queue would stall. A ban that is not in the list leaves the
     * list unchanged.
     */
    private fun onBanRemoved(ban: BanInfo) {
        banUpdateHelper.banInfo = null
        setPopupVisible(false)
        dismissPopup()
        bans?.remove(ban)
        showNextBan()
    }

    private fun markBanViewed(ban: BanInfo) {
        // Pauses the gallery and shows progress before the request is sent.
        pauseGallery()
        setPopupVisible(true)

        markBanViewedRequest(ban, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onBanRemoved(ban) }
            .subscribe({ response -> }) { throwable: Throwable ->
                val e1 = throwable as? FunCorpRestErrorException
                val funCorpRestError = e1?.getFunCorpRestError()

                if (funCorpRestError?.error == "unauthorized") {
                    SoftAssert.fail(funCorpRestError!!.errorDescription)
                }
            }
        // For profile-access bans, j1 is called on the fragment manager right away, without
        // waiting for the request to finish.
        if (ban.typeEnum === BanCategory.PROFILE_ACCESS) {
            activity.supportFragmentManager.j1()
        }
    }

    /**
     * Does nothing while no holder exists, for example before the first inflatePopup.
     */
    private fun setPopupVisible(show: Boolean) {
        if (popupHolder != null) {
            popupHolder!!.progressView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the keyboard and tears down any popup already shown, then either marks it pending
     * (when forced) or resumes the gallery. Both steps run even when the ban type gets no popup.
     */
    private fun showBanPopup(ban: BanInfo) {
        hideKeyboard(activity)
        dismissPopup()

        if (forceShow) {
            pendingPopup = true
        } else {
            resumeGallery()
        }
        // Collective shadow bans get no popup
        if (ban.type != "collective_shadow") {
            inflatePopup(ban)
        }
    }

    /**
     * Shows a ban only when none is current. It peeks at the head of the queue without removing
     * it; the entry is removed later by onBanRemoved once the ban has been viewed.
     */
    private fun showNextBan() {
        if (banUpdateHelper.banInfo == null) {
            val info: BanInfo? = bans?.firstOrNull()

            if (info != null) {
                showBanPopup(info)
            }
        }
    }

    /**
     * CONTENT and REPUB bans delete the related content, and COMMENT bans delete the related
     * comment by cid and id. Success then goes through markBanViewed, which closes the popup. When
     * the related item is null, nothing happens.
     */
    private fun deleteBanItem(ban: BanInfo) {
        when (ban.typeEnum) {
            BanCategory.CONTENT, BanCategory.REPUB -> {
                val funny = ban.getRelatedContent()

                if (funny != null) {
                    setPopupVisible(true)
                    funRestInterface.deleteBanContent(
                        funny.id
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response -> markBanViewed(ban) }) { throwable: Throwable ->
                            showSnackbar(
                                throwable.errorMessage(activity, gson)
                            )
                        }
                }
            }

            BanCategory.COMMENT -> {
                val comment: Comment? = ban.getRelatedComment()

                if (comment != null) {
                    setPopupVisible(true)
                    funRestInterface.deleteBanComment(
                        comment.cid,
                        comment.id,
                        null,
                        null
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response -> markBanViewed(ban) }) { throwable: Throwable ->
                            showSnackbar(
                                throwable.errorMessage(activity, gson)
                            )
                        }
                }
            }

            else -> {
                // markBanViewed only closes the popup once its request finishes, so popupView is
                // still set and the snackbar shown next is anchored to it.
                markBanViewed(ban)
                val string = activity.getString(R.string.error_webapps_general)
                showSnackbar(string)
            }
        }
    }

    /**
     * Disposes any earlier subscription so that calling this again replaces it. Bans emitted while
     * the owner is below STARTED are filtered out and not kept here.
     */
    private fun subscribeBans(lifecycleOwner: LifecycleOwner) {
        disposeSafely(banSubscription)
        banSubscription = banStore
            .getBanInfoSubject()
            .subscribeOn(Schedulers.io())
            .filter { banInfo: BanInfo ->
                isLifecycleStarted(
                    lifecycleOwner,
                    banInfo
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ banInfo: BanInfo ->
                showBanPopup(
                    banInfo
                )
            }) { throwable: Throwable ->
                SoftAssert.fail(
                    throwable.message
                )
            }
    }

    /**
     * True in STARTED and RESUMED; the BanInfo argument does not affect the result.
     */
    private fun isLifecycleStarted(lifecycleOwner: LifecycleOwner, it: BanInfo): Boolean {
        return lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Marks the current ban as viewed, which through onBanRemoved shows the next queued ban.
     * Returns false without doing anything when the appeals or mono gallery fragment is visible,
     * or when no ban is current.
     */
    fun tryShowNextBan(): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentByTag("AppealsFragment")
        if (fragment != null && fragment.isVisible()) {
            return false
        }

        val fragment2 = activity.supportFragmentManager.findFragmentByTag("MonoGalleryFragment")
        if (fragment2 != null && fragment2.isVisible) {
            return false
        }

        val info = banUpdateHelper.banInfo
        if (info != null) {
            markBanViewed(info)
            return true
        }

        return false
    }

    /**
     * Shows the current ban again with forceShow on, so showBanPopup records pendingPopup instead
     * of resuming the gallery.
     */
    fun showPendingBan() {
        val info = banUpdateHelper.banInfo
        if (info != null) {
            forceShow = true
            this.showBanPopup(info)
        }
    }

    fun addOverlayVisibilityCallback(overlayVisibilityCallback: VisibilityListener) {
        overlayCallbacks.add(overlayVisibilityCallback)
    }

    /**
     * Stores the controller used by pauseGallery and resumeGallery; the view argument is not read.
     */
    fun bindGalleryController(view: View, galleryUXStateController: GalleryUXStateController?) {
        galleryUxController = galleryUXStateController
    }

    fun removeOverlayVisibilityCallback(overlayVisibilityCallback: VisibilityListener) {
        overlayCallbacks.remove(overlayVisibilityCallback)
    }

    /**
     * pauseGallery and resumeGallery do nothing while no controller is bound, either before
     * bindGalleryController or after clearGalleryController.
     */
    fun pauseGallery() {
        if (galleryUxController != null) {
            galleryUxController!!.pause()
        }
    }

    fun clearGalleryController() {
        galleryUxController = null
    }

    fun resumeGallery() {
        if (galleryUxController != null) {
            galleryUxController!!.resume()
        }
    }

    /**
     * Stores the ban as current before anything else, so showNextBan holds back while the popup
     * exists. The method inflates the layout into the content view, pads it for system bar insets,
     * builds the holder, picks the fragment arguments and places the fragment under the tag that
     * dismissPopup looks up.
     */
    private fun inflatePopup(ban: BanInfo) {
        banUpdateHelper.banInfo = ban
        val contentView = galleryViewProvider.contentView as ViewGroup
        val view = contentView.inflate(
            R.layout.slidable_ban_popup_layout_content
        )
        popupView = view
        if (view != null) {
            contentView.addView(view)
            Insetter.builder().padding(
                windowInsetTypesOf(true, true)
            )
                .applyToView(view)
            popupHolder = BanPopupHolder(view, ban)
            // Strikes store a lowercased "strike received" string under ARG_BAN; other bans store
            // their lowercased type message and active flag. Both use the default locale.
            if (ban is StrikeInfo) {
                val string = activity.getString(R.string.strike_received)
                val toLowerCase = string.lowercase(Locale.getDefault())
                popupBundle.putString(
                    "ARG_BAN",
                    toLowerCase
                )
            } else {
                var s = ban.getTypeMessage()

                s = s?.lowercase(Locale.getDefault())
                popupBundle.putString("BAN_TEXT", s)
                popupBundle.putBoolean("BAN_ACTIVE", ban.isActive)
            }
            val fragment = BanUtils.createBanFragment(ban)
            // Only bans that are neither COMMENT, CONTENT nor StrikeInfo get the shared
            // popupBundle. The others get a fresh bundle holding the ban itself and its formatted
            // reason.
            if (ban.typeEnum !== BanCategory.COMMENT && ban.typeEnum !== BanCategory.CONTENT && ban !is StrikeInfo) {
                fragment.setArguments(popupBundle)
            } else {
                val context = activity.applicationContext
                val reasonPrefix = BanTextFormatter.getReasonPrefix(context, ban)
                val bundle = Bundles.createBundle {
                    this@BanPopupController.buildBanArgs(
                        ban,
                        reasonPrefix,
                        this
                    )
                }
                fragment.setArguments(bundle)
            }
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.c(R.id.popupContentContainer, fragment, "BAN_FRAGMENT_TAG")
            transaction.j()
            val holder = popupHolder
            if (holder != null) {
                holder.slidingLayout.setScrollableView(popupHolder?.scrollView)
            }
            view.setVisibility(View.VISIBLE)


            // The animation is kept in a field so that onDestroy can cancel it.
            slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
            view.startAnimation(slideAnimation)
        }
    }

    /**
     * Sets the flag on the given ban, but only refreshes the label of the holder that is showing,
     * whose ban may be a different one.
     */
    private fun updateBanViewState(ban: BanInfo, state: Boolean) {
        ban.setAppealed(state)

        if (popupHolder != null) {
            popupHolder!!.updateAppealButtonText()
        }
    }


    /**
     * reasonPrefix is a format pattern that receives the reason message; for example, "Reason: %s"
     * with "spam" gives "Reason: spam".
     */
    private fun buildBanArgs(ban: BanInfo, reasonPrefix: String, builder: BundleBuilder) {
        builder.withParcelable("ARG_BAN", ban)
        val s = String.format(reasonPrefix, ban.getBanReasonMessage())
        builder.withString("BAN_REASON_COMMENT", s)
    }

    @SuppressLint("CheckResult")
    private fun loadBans(force: Boolean) {
        val t: Boolean = authSessionManager.getSessionController()!!.isProfileVisible()
        val s: Boolean = authSessionManager.getSessionController()!!.isProfileComplete()
        if (!t && !s && !force) {
            return
        }
        val strikes: Observable<out Any>
        if (!force && (!t || !s)) {
            strikes =
                if (t) funRestInterface.getStrikes() else if (!s) return else funRestInterface.getBans()
        } else {
            val banObservable = funRestInterface.getBans()
            val strikes1 = funRestInterface.getStrikes()
            strikes = banObservable.zipWith(strikes1) { banResp, strikeResp ->
                this.mergeBanResponses(
                    banResp,
                    strikeResp
                )
            }
        }
        // A single request yields a RestResponse whose data must be a BanList or a
        // BanStrikesResponse; the zipped path yields the merged ArrayList. An exception thrown
        // here, including from the !! below, is passed by RxJava to the error consumer and ends up
        // in SoftAssert.
        strikes
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val list: List<BanInfo>?
                if (response is RestResponse<*>) {
                    val data: Any? = response.data
                    if (data is BanList) {
                        list = data.bans
                    } else if (data is BanStrikesResponse) {
                        list = data.strikes
                    } else {
                        throw Exception()
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    list = response as ArrayList<BanInfo>
                }

                // Replaces the whole queue with the entries not yet shown, then tries to show its
                // head.
                bans = list!!.filter { banInfo -> !banInfo.getWasShown() }.toMutableList()
                showNextBan()
            }) { throwable: Throwable ->
                SoftAssert.fail(
                    throwable.message
                )
            }
    }

    /**
     * Bans come before strikes in the merged list. strikeCount becomes the total size, and only
     * when a strike list is present; for example, 2 bans and 3 strikes give 5.
     */
    private fun mergeBanResponses(
        banResp: RestResponse<*>,
        strikeResp: RestResponse<*>
    ): ArrayList<BanInfo> {
        val list = ArrayList<BanInfo>()
        val data = banResp.data as BanList?
        if (data != null && data.bans != null) {
            list.addAll(data.bans!!)
        }
        val data1 = strikeResp.data as BanStrikesResponse?
        if (data1 != null && data1.strikes != null) {
            list.addAll(data1.strikes!!)
            strikeCount = list.size
        }
        return list
    }

    /**
     * The runtime type of the ban decides which endpoint is called, here and in
     * markBanViewedRequest.
     */
    private fun createAppeal(banInfo: BanInfo): Observable<RestResponse<Void>> {
        return if (banInfo is StrikeInfo)
            funRestInterface.createAppealForStrike(banInfo.getId())
        else
            funRestInterface.createAppealForBan(banInfo.getId())
    }

    private fun markBanViewedRequest(
        banInfo: BanInfo,
        isViewed: Boolean
    ): Observable<RestResponse<Void>> {
        return if (banInfo is StrikeInfo)
            funRestInterface.strikeViewed(banInfo.getId(), isViewed)
        else
            funRestInterface.banViewed(banInfo.getId(), isViewed)
    }

    private fun openAppeals() {
        val intent = Intent(activity, AppealsActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Falls back to a new View when nothing has focus, so a view is always available to ask for a
     * window token.
     */
    fun hideKeyboard(activity: Activity) {
        var view = activity.getCurrentFocus()

        if (view == null) {
            view = View(activity)
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    @SuppressLint("CheckResult")
    fun loadBan(banId: String) {
        funRestInterface.getBan(banId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val ban = response.data as Ban
                    showBanPopup(ban.ban)
                }, { throwable: Throwable ->
                    showSnackbar(
                        throwable.errorMessage(activity, gson)
                    )
                })
    }

    @SuppressLint("CheckResult")
    fun loadStrike(strikeId: String?, countFromActivity: Int) {
        if (strikeId == null) {
            return
        }
        strikeCount = countFromActivity
        funRestInterface.getStrike(strikeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val strike = response!!.data as Strike
                    showBanPopup(strike.strike)
                }, { throwable: Throwable ->
                    showSnackbar(
                        throwable.errorMessage(activity, gson))
                })
    }

    /**
     * Anchors the message to the popup; without a popup view, the message is dropped.
     */
    private fun showSnackbar(message: String) {
        val view = popupView
        if (view != null) {
            snackHelper.showTextInContainerAnchored(view, message)
        }
    }

    /**
     * From this point on, profile and session updates call loadBans(false), and bans from the
     * store start to arrive.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        authSessionManager.getSessionController()!!.addListener(sessionListener)
        subscribeBans(owner)
    }

    /**
     * Removes the listener and the subscription, and resets popup state. The popup view and the
     * ban queue are not touched here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        authSessionManager.getSessionController()!!.removeListener(sessionListener)
        if (slideAnimation != null) {
            slideAnimation!!.cancel()
        }
        slideAnimation = null
        pendingPopup = false
        forceShow = false
        disposeSafely(banSubscription)
        popupHolder = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // An activity started with the NEW_BAN extra starts an account update on every resume.
        if (activity.intent.hasExtra("NEW_BAN")) {
            accountUpdater.startUpdate()
        }


        // reasons holds ban ids whose appealed flag is reset to false, both on the current ban and
        // on the first queued ban with that id. The set is cleared afterwards, so each id is
        // handled only once.
        for (s in banUpdateHelper.reasons) {
            val current = banUpdateHelper.banInfo
            if (current != null && current.getId().contentEquals(s)) {
                updateBanViewState(current, false)
            }

            if (bans != null) {
                for (info in bans!!) {
                    if (info.getId().contentEquals(s)) {
                        updateBanViewState(info, false)
                        break
                    }
                }
            }
        }
        banUpdateHelper.reasons.clear()
    }

    /**
     * Calls the provider on every access instead of keeping a reference.
     */
    private val funRestInterface: Retrofit.FunRestInterface get() = funRestInterfaceLazy.get()

    /**
     * Both callbacks call loadBans without force, so the profile visibility and completeness
     * checks decide whether anything loads.
     */
    private val sessionListener: AbstractAuthSession.AuthListener = object : AbstractAuthSession.AuthListener {
        override fun onProfileInfoUpdate(profile: User?) {
            loadBans(false)
        }

        override fun onSessionUpdate(session: AbstractAuthSession?) {
            loadBans(false)
        }
    }

    /**
     * Built once per inflatePopup. Being an inner class, it can call the controller's methods and
     * read strikeCount and forceShow. It binds the popup's views, sets which buttons show for its
     * ban and wires their clicks.
     */
    inner class BanPopupHolder(view: View, ban2: BanInfo) : ViewHolderBase(view) {
        val ban: BanInfo

        private val appealButton: Button

        private val confirmButton: Button

        private val removeButton: Button
        private val conditionText: TextView
        private val infoLayout: FrameLayout

        private val closeButton: AppCompatImageView

        val scrollView: CustomSlidingPanelScrollView

        val progressView: View
        val slidingLayout: SlidingUpPanelLayout

        init {
            this.ban = ban2
            removeButton = view.findViewById<Button>(R.id.remove)
            appealButton = view.findViewById<Button>(R.id.appeal)
            confirmButton = view.findViewById<Button>(R.id.confirm)
            conditionText = view.findViewById<TextView>(R.id.condition)
            infoLayout = view.findViewById<FrameLayout>(R.id.info)
            closeButton = view.findViewById<AppCompatImageView>(R.id.close)
            slidingLayout = view.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
            progressView = view.findViewById<View>(R.id.general_progress)
            scrollView =
                view.findViewById(R.id.ban_content_scrollview)

            // Confirm is hidden only when both remove and appeal are visible. An active, shortable
            // ban with a minimum end date that can be appealed shows remove and appeal; an
            // inactive ban shows only confirm.
            removeButton.setVisibility(if (canShowRemoveButton(ban)) View.VISIBLE else View.GONE)
            appealButton.setVisibility(if (canShowAppealButton(ban)) View.VISIBLE else View.GONE)
            confirmButton.setVisibility(if (canShowConfirmButton(ban)) View.VISIBLE else View.GONE)
            updateAppealButtonText()

            // CONTENT and COMMENT bans are described only when their related item exists;
            // otherwise the info block is hidden. Strikes use describeStrikes with strikeCount,
            // and every other ban uses the reason prefix filled with its reason message.
            when (ban.typeEnum) {
                BanCategory.CONTENT -> if (ban.getRelatedContent() != null) {
                    conditionText.text =
                        BanTextFormatter.describeBan(context, ban)
                } else {
                    infoLayout.visibility = View.GONE
                }

                BanCategory.COMMENT -> if (ban.getRelatedComment() != null) {
                    conditionText.text =
                        BanTextFormatter.describeBan(context, ban)
                } else {
                    infoLayout.visibility = View.GONE
                }

                else -> {
                    conditionText.text = if (ban is StrikeInfo) {
                        BanTextFormatter.describeStrikes(
                            context,
                            ban,
                            strikeCount
                        )
                    } else {
                        String.format(
                            BanTextFormatter.getReasonPrefix(
                                context,
                                ban
                            ), ban.getBanReasonMessage()
                        )
                    }
                }
            }
            slidingLayout.w(PanelStateListener())
            slidingLayout.setScrollableViewHelper(SwipeScrollBehavior())

            // Close and confirm do the same thing: they mark the ban viewed and turn forceShow
            // off.
            closeButton.setOnClickListener(View.OnClickListener { v: View? ->
                this.markViewed()
                forceShow = false
            })
            removeButton.setOnClickListener(View.OnClickListener { v: View? ->
                deleteBanItem(
                    ban
                )
            })
            appealButton.setOnClickListener(View.OnClickListener { v: View? ->
                this.onAppealButtonClick()
            })
            confirmButton.setOnClickListener(View.OnClickListener { v: View? ->
                this.markViewed()
                forceShow = false
            })
        }


        /**
         * An appeal that already exists opens the appeals screen; otherwise a new appeal is
         * submitted.
         */
        private fun onAppealButtonClick() {
            if (ban.isAppealed) {
                openAppeals()
            } else {
                submitAppeal(ban)
            }
        }

        private fun markViewed() {
            markBanViewed(ban)
        }

        private fun canShowAppealButton(ban: BanInfo): Boolean {
            // Strikes count as appealable whatever their canBeAppealed flag says, but only while
            // they are active.
            return (ban.canBeAppealed || ban is StrikeInfo) && ban.isActive
        }

        private fun canShowConfirmButton(ban: BanInfo): Boolean {
            return !canShowRemoveButton(ban) || !canShowAppealButton(ban)
        }

        private fun canShowRemoveButton(ban: BanInfo): Boolean {
            return ban.isActive && ban.isShortable && ban.getDateUntilMinimum() != null
        }

        /**
         * Called when the holder is built and again when updateBanViewState changes the appealed
         * flag.
         */
        fun updateAppealButtonText() {
            val res =
                if (ban.isAppealed) R.string.ban_popup_button_show_appeal else R.string.ban_popup_button_open_appeal
            appealButton.setText(res)
        }

        /**
         * Collapsing the panel counts as viewing the ban, which closes the popup through
         * markBanViewed.
         */
        private inner class PanelStateListener : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
                if (newState === SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    markBanViewed(ban)
                }
            }

            override fun onPanelSlide(panel: View?, slideOffset: Float) {
            }
        }
    }

    companion object
}
