/*
 * Hosts the notification permission screen. It builds a Dagger component from the constructor
 * dependencies, an instance keeper and a state keeper bound to the saved-state registry, and
 * injects the controller. On each new view it gives the controller a NotificationPermissionView
 * and the view lifecycle. Permission results from the launcher go straight to
 * controller.onPermissionResult. Onboarding interactions come lazily from a provider that must be
 * assigned before the first view is created, and the host activity is cast to AppCompatActivity.
 */
package mobi.garlavel.notificationsscreen.impl.ui.main.platform

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import app.statekeeper.StateKeeperBinder
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import notifications.di.DaggerNotificationsScreenComponent
import notifications.di.NotificationsScreenDependencies
import notifications.permission.NotificationPermissionView
import ads.source.Refreshable
import notifications.screen.controller.NotificationsPermissionController
import app.resources4.LayoutResourceIds

class NotificationsScreenMainFragment(
    private val dependencies: NotificationsScreenDependencies
) : Fragment(LayoutResourceIds.primaryLayoutId) {

    @Inject
    lateinit var controller: NotificationsPermissionController

    lateinit var onboardingScreenInteractionsProvider: (AppCompatActivity) -> Refreshable

    /**
     * Resolved once per fragment instance, so later views reuse the object made for the first
     * view; reading it before the provider is assigned throws.
     */
    private val onboardingScreen by lazy {
        onboardingScreenInteractionsProvider.invoke(requireActivity() as AppCompatActivity)
    }

    /**
     * The callback reads controller only when a result arrives, after onCreate has injected it.
     */
    private val requestPostNotificationsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> controller.onPermissionResult(granted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so controller is set before the base class
        // restores state.
        DaggerNotificationsScreenComponent
            .factory()
            .create(dependencies, instanceKeeper(), StateKeeperBinder.createStateKeeper(savedStateRegistry, discardSavedState = false) { true })
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens once when the fragment is constructed, before it is started, as the
        // Activity Result API requires, and the granted flag goes straight to the controller. The binding
        // follows the view lifecycle, so it ends with each destroyed view and is redone for the
        // next.
        controller.onViewCreated(
            view = NotificationPermissionView(
                rootView = view,
                fragmentManager = childFragmentManager,
                onboardingScreenInteractions = onboardingScreen,
                requestPostNotificationsPermissionLauncher = requestPostNotificationsPermissionLauncher
            ),
            lifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {

        fun createProvider(dependencies: NotificationsScreenDependencies) =
            object : FragmentBuilder<NotificationsScreenMainFragment>(NotificationsScreenMainFragment::class) {
                override fun create(): NotificationsScreenMainFragment = createInstance(dependencies)
            }

        private fun createInstance(dependencies: NotificationsScreenDependencies) =
            NotificationsScreenMainFragment(dependencies)
    }
}
