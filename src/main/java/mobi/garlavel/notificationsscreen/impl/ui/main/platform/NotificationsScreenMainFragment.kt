package mobi.garlavel.notificationsscreen.impl.ui.main.platform

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import com.arkivanov.essenty.statekeeper.stateKeeper
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import lifecycle.wrapOwner
import notifications.di.NotificationsScreenComponent
import maindi.NotificationsScreenDependencies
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
     * Resolved on first use in onViewCreated; by then the host must be an AppCompatActivity and
     * the provider must be set, or this throws.
     */
    private val onboardingScreen by lazy {
        onboardingScreenInteractionsProvider.invoke(requireActivity() as AppCompatActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component gets this fragment's instance keeper and state keeper, and injection comes
        // before super.onCreate so controller is ready first.
        NotificationsScreenComponent
            .factory()
            .create(dependencies, instanceKeeper(), stateKeeper())
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens in onViewCreated, before the fragment is started, as the Activity
        // Result API requires, and the granted flag goes straight to the controller. The binding
        // follows the view lifecycle, so it ends with each destroyed view and is redone for the
        // next.
        controller.bind(
            view = NotificationPermissionView(
                hostView = view,
                dialogManager = childFragmentManager,
                screen = onboardingScreen,
                notificationPermissionRequest = registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    controller::postNotificationsPermissionStateChangedTiramisu
                )
            ),
            lifecycle = viewLifecycleOwner.wrapOwner()
        )
    }

    companion object {

        fun createProvider(dependencies: NotificationsScreenDependencies) =
            object : FragmentBuilder<NotificationsScreenMainFragment>(NotificationsScreenMainFragment::class) {
                override fun create(): Fragment = createInstance(dependencies)
            }

        private fun createInstance(dependencies: NotificationsScreenDependencies) =
            NotificationsScreenMainFragment(dependencies)
    }
}
