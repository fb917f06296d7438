/*
 * Hosts the profile settings screen. onCreate builds a Dagger component from the constructor
 * dependencies and the fragment arguments, and injects the fields. It then points the controller's
 * callback at activity launches and result contracts. On each view creation the controller gets a
 * fresh view implementation and the view lifecycle. Email, phone and privacy edits leave through
 * registered result launchers, whose results go back to the controller.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.launch.IntentFactory
import com.americasbestpics.R
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.common.activities.MyNewsSettingsActivity
import mobi.garlavel.profile.settings.mvi.di.DaggerSettingsComponent
import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsViewImpl
import mobi.garlavel.profile.settings.mvi.utils.contracts.ChangePhoneContract
import mobi.garlavel.profile.settings.mvi.utils.contracts.EditEmailContract
import mobi.garlavel.profile.settings.mvi.utils.contracts.PrivacySettingsContract
import mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController
import mobi.garlavel.core.resources.ResourcesProvider

/**
 * Takes its dependencies in the constructor, so instances come from createBuilder rather than from
 * a no-argument constructor.
 */
class ProfileSettingsFragment2(private val dependencies: SettingsDependencies) :
    Fragment(R.layout.fragment_profile_settings2) {

    /**
     * Assigned by inject in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ProfileSettingsController

    lateinit var resourcesProvider: ResourcesProvider
    lateinit var fragmentFactory: DefaultFragmentFactory

    lateinit var privacyDialogFragmentFactory: PrivacyDialogFragmentFactory

    /**
     * Lazy, so requireActivity is only called on first use, once the fragment is attached.
     */
    private val navigator: ToolbarController by lazy { ToolbarController(requireActivity() as AppCompatActivity) }

    /**
     * Launchers are registered during construction because the Activity Result API requires
     * registration before the fragment is created. Their callbacks read controller only when a
     * result is delivered, after injection.
     */
    private val contentLauncher = registerForActivityResult(EditEmailContract()) { controller.emailChanged(it) }
    private val documentLauncher = registerForActivityResult(ChangePhoneContract()) { controller.phoneChanged(it) }
    private val userLauncher = registerForActivityResult(PrivacySettingsContract()) { controller.privacyChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the child fragment factory is already set when
        // the superclass restores child fragments from savedInstanceState.
        DaggerSettingsComponent.factory()
            .create(
                dependencies = dependencies,
                profile = requireArguments().getParcelable<User>("profile"),
                instanceKeeper = instanceKeeper(),
                stateKeeper = stateKeeper(),
                openedFrom = requireArguments().getString("opened_from")
            )
            .inject(this)

        childFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        // The callback is assigned on every onCreate, so it refers to the current fragment
        // instance.
        controller.callback = object : ProfileSettingsController.Callback {
            override fun launchNotificationsFilter() {
                startActivity(Intent(requireActivity(), NotificationSettingsActivity::class.java))
            }

            override fun launchActivityFilter() {
                startActivity(Intent(requireActivity(), MyNewsSettingsActivity::class.java))
            }

            override fun onCountryChosen() {
                // The current activity is finished and a restart intent, built from the
                // application context, is started in its place.
                requireActivity().finish()
                startActivity(IntentFactory.createRestartIntent(requireContext().applicationContext))
            }

            override fun setResult(result: Parcelable) {
                // The profile goes under "result.profile" with RESULT_OK, and the host activity
                // delivers it to its caller when it finishes.
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("result.profile", result))
            }

            override fun changeEmail(email: String?) {
                contentLauncher.launch(email)
            }

            override fun changePhone(phone: String?) {
                documentLauncher.launch(phone)
            }

            override fun changePrivacySettings(user: User) {
                userLauncher.launch(user)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view implementation is built on each view creation and bound to the view lifecycle
        // rather than the fragment lifecycle.
        controller.onViewCreated(
            view = ProfileSettingsViewImpl(
                resourcesProvider = resourcesProvider,
                root = view,
                fragmentManager = childFragmentManager,
                supportFragmentManager = requireActivity().supportFragmentManager,
                privacyDialogFactory = privacyDialogFragmentFactory,
                toolbarController = navigator
            ),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    companion object {
        /**
         * The lambda captures dependencies, so each fragment the builder creates gets the same
         * instance.
         */
        fun createBuilder(dependencies: SettingsDependencies): FragmentBuilder<ProfileSettingsFragment2> =
            FragmentBuilder { ProfileSettingsFragment2(dependencies) }
    }
}
