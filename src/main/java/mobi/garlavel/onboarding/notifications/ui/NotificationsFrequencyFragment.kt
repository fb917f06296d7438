/*
 * Hosts the notification-frequency onboarding screen. On attach it builds a Dagger component from
 * the supplied dependencies and the fragment's InstanceKeeper, then injects the controller and the
 * screen interactions. When the view is created, it wraps the root view, the child fragment
 * manager, the interactions and the permission launcher in a NotificationsFrequencyViewImpl and
 * hands that view to the controller along with the view lifecycle. Permission results and changes
 * in whether the screen is the main one also go to the controller.
 */
package mobi.garlavel.onboarding.notifications.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import mobi.garlavel.onboarding.notifications.di.DaggerNotificationsFrequencyComponent
import mobi.garlavel.onboarding.notifications.di.dependencies.NotificationsFrequencyDependencies
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.navigation.FragmentBuilder
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController
import javax.inject.Inject
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyViewImpl
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
/**
 * There is no no-argument constructor. Instances come from createBuilder, which supplies the
 * dependencies used for injection.
 */
class NotificationsFrequencyFragment internal constructor(
    private val dependencies: NotificationsFrequencyDependencies
) : BaseFragment() {

    @Inject
    internal lateinit var controller: NotificationsFrequencyController
    @Inject
    internal lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    /**
     * The Activity Result API requires registration before the fragment is created, so this
     * happens in the property initializer. The lambda reads the lateinit controller only when a
     * result arrives, which is after onAttach has injected it.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        controller.postNotificationsPermissionStateChangedTiramisu(it)
    }

    /**
     * Passing the fragment's Essenty InstanceKeeper lets the component keep instances across
     * configuration changes instead of rebuilding them with the fragment.
     */
    private fun injectDependencies() = DaggerNotificationsFrequencyComponent.factory()
        .create(dependencies, instanceKeeper())
        .inject(this)

    override fun onAppearedChanged(isMain: Boolean) {
        super.onAppearedChanged(isMain)
        // This call needs the injected controller. The lateinit field is unset before onAttach, so
        // calling it earlier would throw.
        controller.onAppearedChanged(isMain)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the controller and interactions are set before
        // any later lifecycle callback can use them.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notifications_frequency, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The launcher is registered once, when the fragment is constructed, and the permission
        // result goes to the controller. The view is bound to viewLifecycleOwner, so it is
        // released with the view rather than the fragment.
        controller.onViewCreated(
            NotificationsFrequencyViewImpl(
                rootView,
                childFragmentManager,
                onboardingScreenInteractions,
                permissionLauncher
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {

        /**
         * The builder defers construction, and each call to its lambda creates a new fragment with
         * the same dependencies.
         */
        fun createBuilder(dependencies: NotificationsFrequencyDependencies): FragmentBuilder<NotificationsFrequencyFragment> = FragmentBuilder {
            NotificationsFrequencyFragment(dependencies)
        }
    }
}
