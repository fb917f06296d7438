/*
 * Hosts the MVI profile settings screen. In onCreate it builds a DI component from its constructor
 * dependencies and its arguments, injects itself, and gives the injected ProfileSettingsController
 * a Listener. That Listener opens notification settings, restarts the app, sets the activity
 * result, or starts one of three pick contracts whose results go back to the controller. Once the
 * view exists, a ProfileSettingsScreen is built over it and bound to the controller with the view
 * lifecycle. Because of the constructor parameter, instances come through the FragmentBuilder from
 * createFragmentFactory.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.americasbestpics.R
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import contracts.EmailPickContract
import contracts.PhonePickContract
import contracts.UserPickContract
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import app.launch.IntentFactory
import javax.inject.Inject
import mobi.garlavel.rest.content.User
import mobi.garlavel.notifications.NotificationIntents
import app.privacy.binding.PrivacyDialogFactory
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController
import mobi.garlavel.core.resources.ResourcesProvider
import settingsdi.ProfileSettingsComponent
import settingsdi.ProfileSettingsDependencies
import settingsscreen.ProfileSettingsScreen
import mobi.garlavel.main.toolbar.ToolbarController
import app.util2.VersionUtils

class ProfileSettingsFragment(
    private val dependencies: ProfileSettingsDependencies,
) : Fragment(R.layout.fragment_profile_settings2) {

    @Inject
    lateinit var controller: ProfileSettingsController

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var privacyDialogFragmentFactory: PrivacyDialogFactory

    @Inject
    lateinit var fragmentFactory: BuilderFragmentFactory

    /**
     * Lazy because the activity is only available once the fragment is attached; it is first read
     * in onViewCreated.
     */
    private val toolbarHelper by lazy { ToolbarController(requireActivity() as AppCompatActivity) }

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created; each pick result goes straight to the controller.
     */
    private val emailLauncher = registerForActivityResult(EmailPickContract()) { email ->
        controller.onEmailSelected(email)
    }

    private val phoneLauncher = registerForActivityResult(PhonePickContract()) { phone ->
        controller.onPhoneSelected(phone)
    }

    private val userLauncher = registerForActivityResult(UserPickContract()) { data ->
        controller.onUserSelected(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileSettingsComponent.builder()
            .build(
                dependencies = dependencies,
                user = if (VersionUtils.isTiramisuOrLater()) {
                    // The typed getParcelable overload exists from API 33; older versions use the
                    // untyped one.
                    requireArguments().getParcelable("profile", User::class.java)
                } else {
                    requireArguments().getParcelable("profile")
                },
                disableUnsafeContent = requireArguments().getBoolean("disable_unsafe_content", false).apply {
                    requireArguments().remove("disable_unsafe_content")
                },
                instanceKeeper = instanceKeeper(),
                stateKeeper = stateKeeper(),
                openedFrom = requireArguments().getString("opened_from"),
            ).inject(this)

        // Set before super.onCreate, which restores child fragments, so restored ones are also
        // built through the injected factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        controller.setListener(object : ProfileSettingsController.Listener {
            override fun onOpenNotificationSettings() {
                NotificationIntents.openNotificationSettings(requireActivity())
            }

            override fun onOpenMyNewsSettings() {
                NotificationIntents.openMyNewsSettings(requireActivity())
            }

            override fun onRestart() {
                requireActivity().finish()
                startActivity(IntentFactory.createRestartIntent(requireContext().applicationContext))
            }

            // Sets RESULT_OK with the parcelable under result.profile; the activity is not
            // finished here.
            override fun onResult(result: Parcelable) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result.profile", result),
                )
            }

            override fun onEmailChanged(email: String?) {
                emailLauncher.launch(email)
            }

            override fun onPhoneChanged(phone: String?) {
                phoneLauncher.launch(phone)
            }

            override fun onUserChanged(user: User) {
                userLauncher.launch(user)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ProfileSettingsScreen(
            resourcesProvider = resourcesProvider,
            view = view,
            childFragmentManager = childFragmentManager,
            activityFragmentManager = requireActivity().supportFragmentManager,
            permissionDialogFragmentFactory = privacyDialogFragmentFactory,
            toolbarController = toolbarHelper,
        ).let {
            // Bound with the view lifecycle, not the fragment's, so the binding follows each view
            // and each new view gets a new screen.
            controller.bind(
                screen = it,
                lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle(),
            )
        }
    }

    companion object {
        fun createFragmentFactory(dependencies: ProfileSettingsDependencies): FragmentBuilder<ProfileSettingsFragment> =
            FragmentBuilder {
                ProfileSettingsFragment(dependencies = dependencies)
            }
    }
}
