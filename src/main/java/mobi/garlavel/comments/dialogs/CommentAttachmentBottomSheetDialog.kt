/*
 * A bottom sheet fragment that offers three attachment choices: mention, own meme and reaction. A
 * tap reports a result code to the parent fragment, then the sheet dismisses itself. The caller
 * must set params before the view is created unless saved state holds them; onCreateView restores
 * them and uses the mention count to decide whether the mention option is shown. A layout change
 * listener keeps the sheet fully expanded. It is added in onViewCreated and removed in
 * onDestroyView. The window width comes from a dimension resource, set in onCreateDialog and again
 * on every resume.
 */
package mobi.garlavel.comments.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.garlavel.comments.dialogs.NewCommentsDialogListener
import app.viewext.SafeLayoutChangeListener
import app.viewext.wrapLayoutChangeListener
import app.util2.VersionUtils

class CommentAttachmentBottomSheetDialog : BottomSheetDialogFragment() {

    private var mentionView: View? = null
    private var myMemeView: View? = null
    private var reactionView: View? = null
    /**
     * Built once per fragment, so the same instance added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val layoutChangeListener = ExpandBottomSheetListener(this).wrapLayoutChangeListener()

    /**
     * restoreParams assigns this only when saved state exists, so a fresh dialog needs it set
     * before onCreateView. Otherwise reading it throws.
     */
    lateinit var params: AttachmentBottomSheetDialogParameters

    var dismissListener: DismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val width = requireContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)

        // A positive width resource caps the sheet width; 0 px or less falls back to MATCH_PARENT.
        // The height always fills the window.
        dialog.window!!.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.comments_attachment_bottom_sheet, container, false)
        mentionView = view.findViewById(R.id.comments_attachment_bottom_sheet_mention)
        myMemeView = view.findViewById(R.id.comments_attachment_bottom_sheet_my_meme)
        reactionView = view.findViewById(R.id.comments_attachment_bottom_sheet_reaction)
        mentionView!!.setOnClickListener(::onMentionClicked)
        myMemeView!!.setOnClickListener(::onMyMemeClicked)
        reactionView!!.setOnClickListener(::onReactionClicked)

        restoreParams(savedInstanceState)

        // The mention option shows only while fewer than three mentions are attached: counts 0 to
        // 2 show it, and 3 or more hide it.
        view.findViewById<View>(R.id.comments_attachment_bottom_sheet_mention).visibility =
            if (params.attachedMentionCount < 3) View.VISIBLE else View.GONE

        return view
    }

    override fun onDestroyView() {
        // Detaches the listener from the view before the view references are cleared, so a later
        // layout pass does not try to expand the sheet.
        requireView().removeOnLayoutChangeListener(layoutChangeListener)
        mentionView!!.setOnClickListener(null)
        myMemeView!!.setOnClickListener(null)
        reactionView!!.setOnClickListener(null)
        mentionView = null
        myMemeView = null
        reactionView = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal has run; nothing is notified when no listener is set.
        dismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        val width = requireContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        // Applies the same width rule as onCreateDialog each time the fragment resumes.
        dialog!!.window!!.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves params so restoreParams can read them back after re-creation. This throws if
        // params were never set.
        outState.putParcelable(EXTRA_ATTACHMENT_DIALOG_PARAMS, params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Fails with an exception unless the parent fragment exists and implements
     * NewCommentsDialogListener.
     */
    private fun getListener() = parentFragment as NewCommentsDialogListener

    private fun onMentionClicked(view: View) {
        reportResultAndDismiss(RESULT_ADD_MENTION)
    }

    private fun onMyMemeClicked(view: View) {
        reportResultAndDismiss(RESULT_ADD_MEME)
    }

    private fun onReactionClicked(view: View) {
        reportResultAndDismiss(RESULT_ADD_REACTION)
    }

    private fun reportResultAndDismiss(code: Int) {
        // The result is reported before dismissing. dismissAllowingStateLoss lets the tap close
        // the sheet even after state has been saved.
        getListener().dialogClosed(code, null)
        dismissAllowingStateLoss()
    }

    private fun restoreParams(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // From Tiramisu on, the typed getParcelable overload is used; older versions use the
            // untyped one and cast the result. A Bundle without the key yields null, and the cast
            // then throws.
            params = if (VersionUtils.isTiramisuOrLater()) {
                getParcelable(EXTRA_ATTACHMENT_DIALOG_PARAMS, AttachmentBottomSheetDialogParameters::class.java)
            } else {
                getParcelable<Parcelable>(EXTRA_ATTACHMENT_DIALOG_PARAMS)
            } as AttachmentBottomSheetDialogParameters
        }
    }

    companion object {

        private const val EXTRA_ATTACHMENT_DIALOG_PARAMS = "attachment.dialog.params"

        /**
         * Result codes passed to the parent's dialogClosed; the data argument is always null.
         */
        private const val RESULT_ADD_MENTION = 10001
        private const val RESULT_ADD_MEME = 10002
        private const val RESULT_ADD_REACTION = 10003
    }

    // Expands the bottom sheet fully once its layout changes.
    private class ExpandBottomSheetListener(private val fragment: BottomSheetDialogFragment) : SafeLayoutChangeListener() {
        /**
         * Runs on every layout change and sets the sheet fully expanded with a peek height of 0,
         * so collapsing leaves nothing visible. A dialog that is not a BottomSheetDialog is left
         * alone.
         */
        override fun onLayoutChanged(view: View) {
            (fragment.dialog as? BottomSheetDialog)?.let {
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = 0
                }
            }
        }
    }

    fun interface DismissListener {
        fun onDismiss()
    }
}
