/*
 * Shows a full-screen dialog that the user cannot cancel, created through createBuilder with its
 * dependencies. onCreate builds the feature's Dagger component from those dependencies plus
 * Essenty instance and state keepers, then injects the controller and onboarding interactions.
 * Once the layout is inflated, onViewCreated wraps the view and passes it, with the view
 * lifecycle, to the controller, so injection has to come first.
 */
package mobi.garlavel.af_blocking.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.af_blocking.di.DaggerAfBlockingFeatureComponent
import mobi.garlavel.af_blocking.di.dependencies.AfBlockingDependencies
import mobi.garlavel.af_blocking.ui.controller.AfBlockingController
import mobi.garlavel.af_blocking.ui.view.AfBlockingViewImpl
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions

class AfBlockingDialogFragment(
    private val dependencies: AfBlockingDependencies
) : DialogFragment(R.layout.af_blockinng_layout) {

    @Inject
    lateinit var controller: AfBlockingController

    @Inject
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else in onCreate so both lateinit fields are set before
        // later callbacks, such as onViewCreated, read them.
        DaggerAfBlockingFeatureComponent.factory()
            .create(dependencies, instanceKeeper(), stateKeeper())
            .inject(this)

        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog, which is why it is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        view?.isFocusableInTouchMode = true
        view?.requestFocus()

        // Back presses and taps outside cannot cancel the dialog, and the key listener also
        // consumes the back key release.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(::onBackKey);
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(
            AfBlockingViewImpl(view, onboardingScreenInteractions),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    // Swallows the back key release so the dialog can't be dismissed with it
    private fun onBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Other keys, and the back key's down event, return false and are handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
    }

    companion object {
        @JvmStatic
        fun createBuilder(
            dependencies: AfBlockingDependencies,
        ): FragmentBuilder<AfBlockingDialogFragment> {
            return object : FragmentBuilder<AfBlockingDialogFragment>(AfBlockingDialogFragment::class) {
                override fun build() = AfBlockingDialogFragment(dependencies)
            }
        }

        const val TAG = "AfBlockingDialogFragment"
    }
}
