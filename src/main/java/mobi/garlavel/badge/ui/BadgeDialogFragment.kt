/*
 * Shows a user's badge in a bottom sheet that opens fully expanded and dismisses itself when
 * dragged hidden. show packs the user id and optional badge id into arguments, and onCreate builds
 * a Dagger component from them, the parent fragment's dependencies and the Essenty instance and
 * state keepers, then injects the controller. onViewCreated hands the controller a view wrapper
 * and the view's lifecycle, so the controller is bound to each view instance rather than to the
 * fragment.
 */
package mobi.garlavel.badge.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import mobi.garlavel.badge.ui.controller.BadgeController
import mobi.garlavel.badge.di.BadgeDependencies
import mobi.garlavel.badge.di.DaggerBadgeComponent
import mobi.garlavel.badge.ui.view.BadgeViewImpl
import com.mibefen.sdk.R
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.statekeeper.stateKeeper
import javax.inject.Inject

class BadgeDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var controller: BadgeController

    companion object {
        private const val USER_BADGE_ID_KEY = "USER_BADGE_ID_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"

        /**
         * The badge id may be null, but uid is always stored, which onCreate relies on when it
         * asserts the user id is present. The class simple name serves as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager, uid: String, userBadgeId: String?) {
            val fragment = BadgeDialogFragment()
            val args = Bundle()
            args.putString(USER_BADGE_ID_KEY, userBadgeId)
            args.putString(USER_ID_KEY, uid)
            fragment.arguments = args
            fragment.show(fragmentManager, BadgeDialogFragment::class.simpleName)
        }
    }

    /**
     * Turns the sheet's hidden state into a dismissal; dismissAllowingStateLoss avoids the
     * exception a plain dismiss throws once the host's state has been saved.
     */
    private class DismissOnHiddenCallback(private val fragment: BadgeDialogFragment) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent fragment must supply the badge dependencies; the cast throws if this dialog
        // is shown from a host without them.
        val dependencies = parentFragment as BadgeDependencies
        val userBadgeId = requireArguments().getString(USER_BADGE_ID_KEY)
        val userId = requireArguments().getString(USER_ID_KEY)!!
        val badgeComponent = DaggerBadgeComponent.factory().create(
            dependencies,
            instanceKeeper(),
            stateKeeper(),
            this,
            userBadgeId,
            userId
        )
        // Injection happens before super.onCreate so the lateinit controller is assigned before
        // later callbacks, such as onViewCreated, read it.
        badgeComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs from the show listener, once the sheet view exists. With the sheet expanded and
     * skipCollapsed set, a downward drag goes straight to hidden instead of stopping at collapsed,
     * and the callback then dismisses the fragment. If the sheet view is not found, none of this
     * is configured.
     */
    private fun setupBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            dialog.setCanceledOnTouchOutside(true)
            behavior.addBottomSheetCallback(DismissOnHiddenCallback(this))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialog, dialogInterface)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.americasbestpics.R.layout.badge_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(BadgeViewImpl(view, this), viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }
}
