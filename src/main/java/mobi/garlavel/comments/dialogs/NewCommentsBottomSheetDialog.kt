/*
 * Shows a bottom-sheet menu of actions for one comment. onCreateView inflates the buttons and
 * wires each one to a handler that passes a numeric code and the comment to the parent fragment,
 * then closes the sheet. It then shows or hides buttons based on the parameters, the comment's age
 * and state, and whether the signed-in user has an email or phone bound. Parameters must be set
 * before the view is created; they are saved with the instance state and read back on recreation.
 * A layout-change listener, added in onViewCreated and removed in onDestroyView, keeps the sheet
 * fully expanded.
 */
package mobi.garlavel.comments.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.VersionUtils
import app.viewext.SafeLayoutChangeListener
import app.viewext.wrapLayoutChangeListener
import mobi.garlavel.comments.CommentEditCriterion
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.TimeUnit
import mobi.garlavel.social.auth.AuthSessionManager

class NewCommentsBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * This is 15 minutes, which is 900 seconds, compared against comment.date, which is
         * counted in seconds.
         */
        private val editWindowSeconds = TimeUnit.MINUTES.toSeconds(15)
    }

    lateinit var authSessionManager: AuthSessionManager

    /**
     * This must be non-null by onCreateView, which reads it with !!. After recreation it is
     * replaced by the copy saved under "dialog.params".
     */
    var parameters: CommentsBottomSheetDialogParameters? = null

    lateinit var commentEditCriterion: CommentEditCriterion

    /**
     * This is called from onDismiss on every dismissal, including ones not caused by a button
     * click.
     */
    var dismissListener: DismissListener? = null

    /**
     * The cast yields null when there is no parent fragment, which makes dismissWithResult throw.
     * It also throws if the parent fragment does not implement NewCommentsDialogListener.
     */
    private val parentListener: NewCommentsDialogListener?
        get() = parentFragment as NewCommentsDialogListener?

    private var deleteButton: LinearLayout? = null

    private var replyButton: LinearLayout? = null

    private var reportButton: LinearLayout? = null

    private var profileButton: LinearLayout? = null

    private var selectButton: LinearLayout? = null

    private var editButton: LinearLayout? = null

    private var deletionText: TextView? = null

    private var banButton: LinearLayout? = null
    /**
     * A single instance is created with the fragment, so onDestroyView removes the same reference
     * that onViewCreated added.
     */
    private val layoutChangeListener = BottomSheetExpander(this).wrapLayoutChangeListener()

    /**
     * The parent fragment must implement NewCommentsDialogListener and parameters must be set, or
     * this throws. dismissAllowingStateLoss lets a click still close the sheet after the state has
     * been saved.
     */
    private fun dismissWithResult(dialogCode: Int) {
        parentListener!!.dialogClosed(
            dialogCode,
            parameters!!.comment
        )
        dismissAllowingStateLoss()
    }

    /**
     * The parent tells actions apart by these codes: 1 reply, 2 report, 3 delete, 4 profile, 5
     * select, 6 edit, 7 ban.
     */
    private fun onBanClicked(view: View) {
        dismissWithResult(7)
    }

    private fun onReplyClicked(view: View) {
        dismissWithResult(1)
    }

    private fun onReportClicked(view: View) {
        dismissWithResult(2)
    }

    private fun onDeleteClicked(view: View) {
        dismissWithResult(3)
    }

    private fun onSelectClicked(view: View) {
        dismissWithResult(5)
    }

    private fun onProfileClicked(view: View) {
        dismissWithResult(4)
    }

    private fun onEditClicked(view: View) {
        dismissWithResult(6)
    }

    /**
     * This only overwrites parameters when a saved bundle exists, so a fresh creation keeps what
     * the caller set. API 33 and later use the typed getParcelable. If the key is missing,
     * parameters becomes null and onCreateView throws.
     */
    private fun restoreParameters(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            parameters = if (VersionUtils.isTiramisuOrLater()) {
                it.getParcelable("dialog.params", CommentsBottomSheetDialogParameters::class.java)
            } else {
                it.getParcelable("dialog.params")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.new_comments_bottom_sheet, container, false)
        deleteButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_delete)
        replyButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_reply)
        reportButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_report)
        profileButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_profile)
        selectButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_select)
        editButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_edit)
        deletionText = view.findViewById<TextView>(R.id.deletion_text)
        banButton = view.findViewById<LinearLayout>(R.id.comments_bottom_sheet_ban)
        banButton!!.setOnClickListener(this::onBanClicked)
        replyButton!!.setOnClickListener(this::onReplyClicked)
        reportButton!!.setOnClickListener(this::onReportClicked)
        deleteButton!!.setOnClickListener(this::onDeleteClicked)
        selectButton!!.setOnClickListener(this::onSelectClicked)
        profileButton!!.setOnClickListener(this::onProfileClicked)
        editButton!!.setOnClickListener(this::onEditClicked)
        // This must run before the parameters!! read below, or a recreated fragment would see
        // null.
        restoreParameters(savedInstanceState)
        with(parameters!!) {
            // In block mode only delete is forced visible. Profile and ban keep whatever
            // visibility the layout gives them.
            if (showBlock) {
                deleteButton!!.visibility = View.VISIBLE
                replyButton?.visibility = View.GONE
                reportButton?.visibility = View.GONE
                editButton?.visibility = View.GONE
                selectButton?.visibility = View.GONE
            } else {
                if (ownComment) {
                    this@NewCommentsBottomSheetDialog.deletionText!!.setText(R.string.messenger_message_menu_delete)
                    reportButton?.visibility = View.GONE
                    profileButton?.visibility = View.GONE
                    banButton?.visibility = View.GONE
                    val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    // For example, with now = 1000 and date = 100 the difference is 900, which is
                    // at least 900, so editing is closed. With date = 101 it is 899 and editing
                    // stays open.
                    val isTooOldComment = (now - comment.date) >= editWindowSeconds
                    // Editing requires all four conditions: editing not disabled, the comment
                    // inside the window, a smiles count of zero or less, and showReport false.
                    val isAvailableForEditing = !commentEditCriterion.isCommentEditDisabled && !isTooOldComment && comment.num.smiles <=0 && !showReport
                    editButton?.visibility = if (isAvailableForEditing) View.VISIBLE else View.GONE
                } else {
                    this@NewCommentsBottomSheetDialog.deletionText!!.setText(R.string.ban_popup_button_remove)
                    // This only ever makes profile visible. For a missing, banned or deleted
                    // author it keeps its layout visibility.
                    if (comment.user != null && !comment.user!!.is_banned && !comment.user!!.is_deleted) {
                        profileButton!!.visibility = View.VISIBLE
                    }
                    editButton!!.visibility = View.GONE
                }
                val userInfo = authSessionManager.sessionController.userInfo
                val banVisibility = userInfo.isEmailBound || userInfo.isPhoneBound
                // This runs for own comments as well, so it decides ban visibility even after the
                // GONE set above.
                banButton?.visibility = if (banVisibility) View.VISIBLE else View.GONE
                val deletionVisibility = ownComment || showDelete
                deleteButton?.visibility = if (deletionVisibility) View.VISIBLE else View.GONE
                // For example, a reply at depth 30 hides the reply button, while one at depth 29
                // shows it. Deleted comments also hide it.
                val isReply = (comment != null && comment.is_reply && comment.depth >= 30)
                replyButton!!.visibility = if (isReply || comment != null && comment.isDeleted) View.GONE else View.VISIBLE
                if (selectButton != null) {
                    // Select appears only when showReply is true and showDelete is false.
                    val selectVisible = if (!showDelete && showReply) View.VISIBLE else View.GONE
                    selectButton!!.visibility = selectVisible
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView while the view still exists; requireView throws
        // otherwise. Clearing the listeners and fields keeps the destroyed view from being held by
        // the fragment.
        requireView().removeOnLayoutChangeListener(layoutChangeListener)
        banButton!!.setOnClickListener(null)
        replyButton!!.setOnClickListener(null)
        reportButton!!.setOnClickListener(null)
        deleteButton!!.setOnClickListener(null)
        selectButton!!.setOnClickListener(null)
        profileButton!!.setOnClickListener(null)
        editButton!!.setOnClickListener(null)
        deleteButton = null
        replyButton = null
        reportButton = null
        profileButton = null
        selectButton = null
        editButton = null
        deletionText = null
        banButton = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // super runs first, so the fragment's own dismissal handling is done before the external
        // listener is told.
        dismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val width = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        val dialogWindow = requireDialog().window!!
        // A positive dimension fixes the width, for example 600 px. A value of 0 falls back to
        // MATCH_PARENT. The height is always MATCH_PARENT.
        dialogWindow.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This pairs with restoreParameters, which reads the same key back when the fragment is
        // recreated.
        outState.putParcelable("dialog.params", parameters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * It holds the fragment and looks up its dialog on each layout, returning early while no
     * dialog or sheet view exists. On every layout change it sets the sheet to expanded with a
     * peek height of 0, so the sheet never rests half-open.
     */
    private class BottomSheetExpander(private val fragment: BottomSheetDialogFragment) : SafeLayoutChangeListener() {

        override fun onLayoutChanged(view: View) {
            val dialog = fragment.dialog as BottomSheetDialog? ?: return
            val bottomSheet: FrameLayout = dialog.findViewById(com.appsflyer.R.id.design_bottom_sheet)
                ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
