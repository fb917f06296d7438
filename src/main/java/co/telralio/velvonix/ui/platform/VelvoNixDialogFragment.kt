/*
 * Shows a subscription paywall in a bottom sheet. onCreate builds the component from the
 * dependencies, the "plan_id", "selected_feature" and "source" arguments and a dismiss callback,
 * then injects an MVI controller. onViewCreated binds that controller to the inflated layout. Once
 * shown, the sheet is forced to expanded, and drags snap back to expanded. Hiding or dismissing
 * the sheet reports not subscribed. Only a subscribed outcome posts a fragment result, so callers
 * must supply the arguments before onCreate and listen under "subscribe_result_key".
 */
package co.telralio.velvonix.ui.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.velvonix.di.DaggerVelvoNixComponent
import app.velvonix.di.VelvoNixDependencies
import app.api.di.FragmentBuilder
import app.ids.LayoutIds
import app.ids.StringIds
import javax.inject.Inject
import viewmodel.keeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.mvi.MviController
import ui.subscription.paywall.SubscriptionContract
import ui.subscription.paywall.SubscriptionTabsView
import sheetresources.SheetIds
import app.util2.VersionUtils

internal class VelvoNixDialogFragment(
    private val dependencies: VelvoNixDependencies
) : BottomSheetDialogFragment() {

    @Inject
    lateinit var controller: MviController<SubscriptionContract>

    override fun getTheme(): Int = StringIds.paywallTitleId

    override fun onCreate(savedInstanceState: Bundle?) {

        // requireArguments throws if no arguments were set, and the !! on "plan_id" and "source"
        // throws when either is missing. "selected_feature" may be null.
        DaggerVelvoNixComponent
            .builder()
            .create(
                dependencies = dependencies,
                instanceKeeper = instanceKeeper(),
                dismissDialogProvider = { isSubscribed, feature -> sendResultAndDismiss(isSubscribed, feature) },
                planId = requireArguments().getString("plan_id")!!,
                feature = if (VersionUtils.isTiramisuOrLater()) {
                    requireArguments().getParcelable("selected_feature", Feature::class.java)
                } else {
                    requireArguments().getParcelable<Feature>("selected_feature")
                },
                source = if (VersionUtils.isTiramisuOrLater()) {
                    requireArguments().getParcelable("source", CommonSource::class.java)!!
                } else {
                    requireArguments().getParcelable<CommonSource>("source")!!
                }
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    private fun sendResultAndDismiss(
        isSubscribed: Boolean,
        selectedFeature: Feature? = null
    ) {
        // For example, (true, feature F) posts a bundle with F under "subscribe_feature_result",
        // which is null if no feature was passed. (false, anything) posts nothing and only
        // dismisses.
        if (isSubscribed) {
            setFragmentResult(
                "subscribe_result_key",
                bundleOf(
                    "subscribe_feature_result" to selectedFeature
                )
            )
        }
        // Allowing state loss lets the dismiss go through even when it is triggered after the
        // fragment's state was saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the value from getTheme, so the dialog uses the same theme resource the fragment
        // reports.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view is looked up only once the dialog is shown.
        dialog.setOnShowListener { dialog.onDialogShown(it) }
        return dialog
    }

    private fun BottomSheetDialog.onDialogShown(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // If no view matches SheetIds.bottomSheet, none of the behavior settings or the dismiss
        // listener below are applied.
        val bottomSheetFrame = bottomSheetDialog.findViewById<View>(SheetIds.bottomSheet)
        bottomSheetFrame?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Hideable lets a swipe reach STATE_HIDDEN, which SheetStateListener turns into a
                // dismiss without a result.
                isHideable = true
                addBottomSheetCallback(SheetStateListener(this, this@VelvoNixDialogFragment))
            }
            // This is set on the BottomSheetDialog receiver, so any other dismissal also reports
            // not subscribed.
            setOnDismissListener { onDialogDismissed(it) }
        }
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        sendResultAndDismiss(isSubscribed = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.paywallLayoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the view's lifecycle rather than the fragment's, so the controller's binding
        // follows the view's lifetime.
        controller.onViewCreated(SubscriptionTabsView(view), viewLifecycleOwner.essentyLifecycle())
    }

    private class SheetStateListener(
        private val behavior: BottomSheetBehavior<*>,
        private val fragment: VelvoNixDialogFragment
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        // A drag snaps the sheet back to expanded; hiding it dismisses without a result
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.STATE_HIDDEN -> fragment.sendResultAndDismiss(isSubscribed = false)
            }
        }
    }

    companion object {

        /**
         * The constructor takes dependencies, so creation goes through this builder lambda.
         */
        fun providerFor(
            dependencies: VelvoNixDependencies
        ) = FragmentBuilder.create { createFragment(dependencies) }

        private fun createFragment(
            dependencies: VelvoNixDependencies
        ) = VelvoNixDialogFragment(dependencies)
    }
}
