package mobi.garlavel.gallery_new.poll_popup.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.appsflyer.R
import com.arkivanov.essenty.statekeeper.stateKeeper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fragmentcomponent.getFragmentComponent
import app.gallery2.HolderAttachment
import viewmodel.keeper.instanceKeeper
import lifecycle.wrapLifecycle
import mobi.garlavel.rest.retrofit.Authenticator
import evlelio.EvleLioViewLifecycleBinder
import pollpopupdi.EvleLioInjectors
import gallery.evlelio.EvleLioViewImpl
import javax.inject.Inject

class EvleLioDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var controller: EvleLioViewLifecycleBinder

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var galleryItemStateController: HolderAttachment

    override fun getTheme() = com.americasbestpics.R.style.EvleLioBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate. The !! throws if the parent fragment yields
        // no component.
        EvleLioInjectors.factory()
            .create(
                getFragmentComponent(parentFragment)!!, instanceKeeper(),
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
                        addBottomSheetCallback(EvleLioSheetCallback(this@EvleLioDialogFragment, this))

                        // This only clears the active flag. Closing the sheet on swipe is handled
                        // by EvleLioSheetCallback on STATE_HIDDEN.
                        setOnDismissListener { galleryItemStateController.setActive(false) }
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.americasbestpics.R.layout.poll_popup_fragment, container, false)

    override fun onDestroyView() {
        // The controller is released before super.onDestroyView.
        controller.onDestroyView()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null authenticator is passed as "". setActive(true) is not called here;
        // galleryItemStateController is handed to the view instead.
        controller.bind(
            EvleLioViewImpl(view, this, authenticator.authenticator ?: "", galleryItemStateController),
            viewLifecycleOwner.lifecycle.wrapLifecycle()
        )
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            EvleLioDialogFragment()
                .show(fragmentManager, EvleLioDialogFragment::class.simpleName)
        }
    }

}
