/*
 * Shows a moderator the summary of a pending ban and submits it. The caption and option list are
 * built from the fragment arguments, with the duration row present only when the session's
 * notificationsEnabled flag is set. The toolbar action button runs submitBan, which converts the
 * stored duration into current and new lengths in seconds and passes them to the presenter. The
 * presenter reports back through the progress, error and success callbacks, and on success the
 * fragment navigates back and publishes a result.
 */
package mobi.garlavel.bans.moderator

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import app.ban.BanDuration
import app.ban.BranolinItem
import app.ban.StrikeUserPresenter
import app.ban.StrikeUserView
import app.bans.BanListAdapter
import app.bans.BanReason
import app.mainthread.MainThread.postToMainThread
import app.util6.boldSubstring
import app.util2.VersionUtils
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.progress.DelayedProgressBar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BanUserFragment : BanFragment(), StrikeUserView {
    @Inject
    lateinit var viewController: StrikeUserPresenter

    @Inject
    lateinit var authSessionManager: AuthSessionManager
    /**
     * Both views exist only between onViewCreated and onDestroyView, so progress calls after
     * teardown do nothing.
     */
    private var actionView: View? = null
    private var progressBar: DelayedProgressBar? = null
    override fun getToolbarConfig(): ToolbarConfig.Builder {
        val builder = super.getToolbarConfig()
        return builder.setTitle(getString(R.string.feed_community_mod_ban_summary_header))
    }

    override fun applyToolbarConfig() {
        super.applyToolbarConfig()
        toolbarManager.setViewText(R.id.action_view, getString(R.string.feed_community_mod_ban_btn))
        toolbarManager.setViewTextColor(R.id.action_view, R.color.red)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is attached to the presenter before the button can trigger a submit, so
        // presenter callbacks always have a view to reach.
        viewController.attachView(this)
        actionView = view.findViewById(R.id.action_view)
        progressBar = view.findViewById(R.id.progressView)
        actionView!!.setOnClickListener { submitBan() }
    }

    override fun onDestroyView() {
        // Detaching comes first, so the presenter stops calling back before the views are cleared.
        viewController.detachView()
        actionView!!.setOnClickListener(null)
        actionView = null
        progressBar = null
        super.onDestroyView()
    }

    override fun setupContent() {
        // A missing nickname becomes an empty string; requireNotNull throws if the base class has
        // no caption or list view.
        requireNotNull(captionView).text = buildSummary(getNickname().orEmpty())
        requireNotNull(recyclerView).adapter = BanListAdapter(buildOptions())
    }

    private fun buildOptions(): ArrayList<BranolinItem> {
        val items = ArrayList<BranolinItem>()
        // Tiramisu and later use the typed lookup, while older versions use a safe cast; either
        // way a missing or mistyped value gives null, and the !! below then throws.
        val banReason = arguments?.let { bundle ->
            if (VersionUtils.isTiramisuOrLater()) {
                bundle.getSerializable("BanUserFragment.BAN_REASON", Enum::class.java)
            } else {
                bundle.getSerializable("BanUserFragment.BAN_REASON") as? Enum<*>
            }
        }
        items.add(BranolinItem(banReason!!, getString(R.string.feed_community_mod_ban_reason_title)))
        // The same flag decides in onSuccess how many screens to pop, so the two checks must stay
        // in step.
        if (authSessionManager.sessionController.userInfo.notificationsEnabled) {
            val banDuration = arguments?.let { bundle ->
                if (VersionUtils.isTiramisuOrLater()) {
                    bundle.getSerializable("BanUserFragment.BAN_TYPE", Enum::class.java)
                } else {
                    bundle.getSerializable("BanUserFragment.BAN_TYPE") as? Enum<*>
                }
            }
            items.add(BranolinItem(banDuration!!, getString(R.string.feed_community_mod_ban_duration_title)))
        }
        return ArrayList(items)
    }

    private fun buildSummary(nickname: String): SpannableStringBuilder {
        val summary = String.format(getString(R.string.feed_community_mod_ban_summary_sub), nickname)
        // The nickname is formatted into the template, and then that same text is bolded inside
        // the result.
        return summary.boldSubstring(nickname)
    }

    private fun submitBan() {
        // With no arguments, the click does nothing.
        arguments?.let { bundle ->
            val banDurationOld = if (VersionUtils.isTiramisuOrLater()) {
                bundle.getSerializable("BanUserFragment.BAN_TYPE", BanDuration::class.java)
            } else {
                bundle.getSerializable("BanUserFragment.BAN_TYPE") as? BanDuration
            }

            var newDurationSecs: Long
            var currentBanDurationSecs: Long

            // LONG_TERM gives current 604800 s (7 days) and new 7776000 s (90 days); any other
            // value, including a missing one, gives 86400 s and 604800 s.
            if (banDurationOld == BanDuration.LONG_TERM) {
                currentBanDurationSecs = TimeUnit.DAYS.toSeconds(7)
                newDurationSecs = TimeUnit.DAYS.toSeconds(90)
            } else {
                currentBanDurationSecs = TimeUnit.DAYS.toSeconds(1)
                newDurationSecs = TimeUnit.DAYS.toSeconds(7)
            }

            val banReason = if (VersionUtils.isTiramisuOrLater()) {
                bundle.getSerializable("BanUserFragment.BAN_REASON", BanReason::class.java)
            } else {
                bundle.getSerializable("BanUserFragment.BAN_REASON") as? BanReason
            }

            // The user id and reason are required (!!), but the content and the comment may be
            // null.
            viewController.strikeUser2(
                bundle.getString("BanFragment.GARLAVEL_USER_ID")!!,
                if (VersionUtils.isTiramisuOrLater()) {
                    bundle.getParcelable("BanFragment.GARLAVEL_CONTENT", GarlaVel::class.java)
                } else {
                    bundle.getParcelable<GarlaVel>("BanFragment.GARLAVEL_CONTENT")
                },
                if (VersionUtils.isTiramisuOrLater()) {
                    bundle.getParcelable("BanFragment.GARLAVEL_COMMENT", Comment::class.java)
                } else {
                    bundle.getParcelable<Comment>("BanFragment.GARLAVEL_COMMENT")
                },
                banReason!!.key,
                currentBanDurationSecs,
                newDurationSecs
            )
        }
    }

    override fun onSuccess() {
        // Three steps back when the duration screen was part of the flow, two otherwise.
        rootNavigationController.navigateBackTimes(if (authSessionManager.sessionController.userInfo.notificationsEnabled) 3 else 2)
        // The result is set in a later main-thread message, after navigateBackTimes has returned.
        postToMainThread(Runnable { notifyBanSuccess(this@BanUserFragment) })
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun showError(message: String) {
        // If the view is already gone, the error is dropped.
        view?.let { snackHelper.showNotification(it, message) }
    }

    companion object {
        private fun notifyBanSuccess(banUserFragment: BanUserFragment) {
            // The result carries no data; only the key's presence signals success.
            banUserFragment.rootNavigationController.setResult("BanUserFragment.RESULT_SUCCESS_KEY", Unit)
        }
    }
}
