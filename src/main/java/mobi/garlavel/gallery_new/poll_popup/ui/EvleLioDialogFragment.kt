/*
 * Shows the poll popup as a bottom sheet that a swipe closes only when EvleLioSheetCallback lets
 * it. onCreate builds a Dagger component from the parent fragment's evleLio dependencies plus
 * Essenty instance and state keepers. onViewCreated hands the controller an EvleLioViewImpl, built
 * with the authenticator value and the GalleryItemStateController, along with the view's Essenty
 * lifecycle; onDestroyView notifies the controller again. Any dismissal resets the
 * GalleryItemStateController's frozen flag before the fragment's own dismiss handling runs.
 */
package mobi.garlavel.gallery_new.poll_popup.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.appsflyer.R
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.components.Injector
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.gallery_new.poll_popup.di.DaggerEvleLioComponent
import javax.inject.Inject
import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioController
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioViewImpl

class EvleLioDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var controller: EvleLioController

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var galleryItemStateController: GalleryItemStateController

    override fun getTheme() = com.americasbestpics.R.style.EvleLioBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the injected fields exist for every later callback;
        // the !! throws when the parent fragment has no component.
        DaggerEvleLioComponent.factory()
            .create(
                Injector.getFragmentComponent(parentFragment)!!.evleLioDependencies, instanceKeeper(),
                stateKeeper(), requireActivity(), this
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { di ->
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).apply {
                        // Configure sheet behavior: expand immediately and allow hide sheet on swiping down
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = true
                        // Unlike the NSFW sheet, a tap outside does not close this one. Only a
                        // swipe that EvleLioSheetCallback lets through, or a dismiss from code,
                        // closes it.
                        setCanceledOnTouchOutside(false)
                        // The callback is given this behavior so it can force the sheet back to
                        // expanded during a drag.
                        addBottomSheetCallback(EvleLioSheetCallback(this@EvleLioDialogFragment, this))

                        // This clears the active flag and passes the dismiss on to the fragment.
                        // Closing the sheet on swipe is handled by EvleLioSheetCallback on STATE_HIDDEN.
                        setOnDismissListener {
                            galleryItemStateController.frozen = false
                            this@EvleLioDialogFragment.onDismiss(it)
                        }
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.americasbestpics.R.layout.poll_popup_fragment, container, false)

    override fun onDestroyView() {
        // Called before super so the controller is notified while the fragment's view still
        // exists.
        controller.onDestroyView()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null authenticator value is passed as an empty string, so the view always receives a
        // non-null value.
        controller.onViewCreated(
            EvleLioViewImpl(view, this, authenticator.authenticator ?: "", galleryItemStateController),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            EvleLioDialogFragment()
                .show(fragmentManager, EvleLioDialogFragment::class.simpleName)
        }
    }

}
