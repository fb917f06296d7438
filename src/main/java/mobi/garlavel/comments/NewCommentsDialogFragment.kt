/*
 * Shows the comments for a content item in a bottom sheet dialog that opens expanded and skips the
 * collapsed state. onCreateView adds or reuses a child NewCommentsFragment and keeps it invisible.
 * Only when the sheet reaches STATE_EXPANDED does SheetCallback read the content, comment and
 * source arguments, pass them to setContent and make the child visible. Hiding the sheet and
 * dismissing the dialog both go through dismissAndNotifyGallery, which informs the parent
 * NewGalleryFragment's callback; onCreateDialog reports the show to that callback.
 */
package mobi.garlavel.comments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compat.DeviceFeatures
import app.gallery3.GalleryCallback
import mobi.garlavel.R
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

class NewCommentsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Every time the sheet settles in STATE_EXPANDED, setContent runs again with the same
     * arguments. STATE_HIDDEN dismisses the whole dialog.
     */
    class SheetCallback(private val fragment: NewCommentsDialogFragment) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                onSheetHidden(fragment)
            }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                val commentsFragment = fragment.commentsFragment
                if (commentsFragment != null) {
                    // Uses the typed getParcelable where DeviceFeatures reports support and the
                    // deprecated untyped form otherwise. Either form yields null when there are no
                    // arguments or the key is absent.
                    val garlaVel: GarlaVel? =
                        if (DeviceFeatures.isTypedParcelableSupported()) fragment.arguments?.getParcelable(
                            "content",
                            GarlaVel::class.java
                        ) else {
                            @Suppress("DEPRECATION")
                            fragment.arguments?.getParcelable("content")
                        }
                    val comment: Comment? =
                        if (DeviceFeatures.isTypedParcelableSupported()) fragment.arguments?.getParcelable(
                            "comment",
                            Comment::class.java
                        ) else {
                            @Suppress("DEPRECATION")
                            fragment.arguments?.getParcelable("comment")
                        }
                    val source: String = fragment.arguments?.getString("source")
                            ?: "feed_unknown"
                    // Null content or comment is passed on unchanged. The page is marked not
                    // public and is not scrolled to the oldest comments page.
                    commentsFragment.setContent(
                        garlaVel,
                        comment,
                        isPublicPage = false,
                        scrollToOldestCommentsPage = false,
                        source = source
                    )
                }
                // Sets visibility only after content has been supplied, undoing the false set in
                // onCreateView.
                fragment.commentsFragment?.userVisibleHint = true
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    /**
     * Assigned in onCreateView. While it is still null, SheetCallback skips loading content.
     */
    private var commentsFragment: NewCommentsFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Setup is deferred to the show listener, so the design_bottom_sheet view is looked up
        // after the dialog is displayed.
        dialog.setOnShowListener {
            setupBottomSheet(dialog, this@NewCommentsDialogFragment, it)
        }
        // Fires while the dialog is being created, before it is actually shown. galleryCallback is
        // null unless the parent is a NewGalleryFragment.
        galleryCallback?.notifyShown()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_comments_dialog, container, false)
        val childFragmentManager = childFragmentManager
        // Looking up the tag first reuses a child restored after recreation, so a duplicate is not
        // added on top of it.
        var commentsFragment =
            childFragmentManager.findFragmentByTag(NewCommentsDialogFragment::class.java.simpleName) as NewCommentsFragment?
        if (commentsFragment == null) {
            commentsFragment = NewCommentsFragment()
            val fragmentTransaction = childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
            fragmentTransaction.add(
                R.id.commentsNewFragmentContainer,
                commentsFragment,
                NewCommentsDialogFragment::class.java.simpleName
            )
            // commit is asynchronous, so the child may not be attached yet when the reference
            // below is stored.
            fragmentTransaction.commit()
        }
        this.commentsFragment = commentsFragment
        // Stays invisible until the sheet expands and SheetCallback supplies content.
        commentsFragment.userVisibleHint = false
        return view
    }

    /**
     * Resolved on every access rather than cached, so it always reflects the current parent.
     */
    private val galleryCallback: GalleryCallback? get() {
        val parentFragment = parentFragment
        if (parentFragment is NewGalleryFragment) {
            return parentFragment.callback
        }
        return null
    }

    private fun dismissAndNotifyGallery() {
        galleryCallback?.notifyDismissed()
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once instance state
        // has been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        private fun setupBottomSheet(
            dialog: BottomSheetDialog,
            fragment: NewCommentsDialogFragment,
            dialogInterface: DialogInterface
        ) {
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the design_bottom_sheet view is missing, nothing is configured, not even the
            // dismiss listener.
            if (bottomSheet != null) {
                // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
                // opens.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, a downward drag hides the sheet instead of stopping at the
                // peek height, which leads to onSheetHidden.
                bottomSheetBehavior.skipCollapsed = true
                val sheetCallback = SheetCallback(fragment)
                bottomSheetBehavior.addBottomSheetCallback(sheetCallback)
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetCallback.onStateChanged(bottomSheet, BottomSheetBehavior.STATE_EXPANDED)
                }
                dialog.setOnDismissListener {
                    onDialogDismissed(fragment, it)
                }
            }
        }

        private fun onDialogDismissed(
            fragment: NewCommentsDialogFragment,
            dialogInterface: DialogInterface
        ) {
            fragment.dismissAndNotifyGallery()
        }

        private fun onSheetHidden(fragment: NewCommentsDialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
