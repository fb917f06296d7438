package mobi.garlavel.profile.settings.mvi.ui.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.americasbestpics.R
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import componentcontext.createComponentContext
import deeplinks.DeepLinks
import fragmentfactory.AppFragmentFactory
import fragmentfactory.SingleFragmentFactory
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsViewImpl
import mobi.garlavel.rest.content.User
import navigation.NavigationHelper
import navigator.Navigator
import pickers.GetContentContract
import pickers.OpenDocumentContract
import pickers.PickUserContract
import privacy.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController
import profilesettingscontroller.ProfileSettingsController.ProfileSettingsCallbacks
import profilesettingsdi.ProfileSettingsComponentFactory
import profilesettingsdi.ProfileSettingsDependencies
import mobi.garlavel.core.resources.ResourcesProvider
import statekeeper.provideStateKeeper

class ProfileSettingsFragment2(private val dependencies: ProfileSettingsDependencies) :
    Fragment(R.layout.fragment_profile_settings2) {

    /**
     * Set by inject(this) in onCreate; reading any of these earlier throws.
     */
    lateinit var controller: ProfileSettingsController

    lateinit var resourcesProvider: ResourcesProvider
    lateinit var fragmentFactory: AppFragmentFactory

    lateinit var privacyDialogFragmentFactory: PrivacyDialogFragmentFactory

    /**
     * Lazy because the activity is not available while the fragment is being constructed.
     */
    private val navigator: Navigator by lazy { Navigator(requireActivity() as AppCompatActivity) }

    /**
     * Launchers must be registered before the fragment reaches CREATED, so they are property
     * initializers. Results arrive only after onCreate, when controller is already injected.
     */
    private val contentLauncher = registerForActivityResult(GetContentContract()) { controller.onContentPicked(it) }
    private val documentLauncher = registerForActivityResult(OpenDocumentContract()) { controller.onDocumentPicked(it) }
    private val userLauncher = registerForActivityResult(PickUserContract()) { controller.onUserPicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are ready when child
        // fragments are restored and when callbacks run.
        ProfileSettingsComponentFactory.factory()
            .create(
                deps = dependencies,
                user = requireArguments().getParcelable<User>("profile"),
                disableUnsafeContent = requireArguments().getBoolean("disable_unsafe_content", false).also {
                    // The flag is consumed once and must not survive recreation
                    requireArguments().remove("disable_unsafe_content")
                },
                context = createComponentContext(this),
                keeper = provideStateKeeper(this),
                openedFrom = requireArguments().getString("opened_from")
            )
            .inject(this)

        // Must be set before super.onCreate, which restores saved child fragments; otherwise they
        // would be recreated without the injected factory.
        childFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        controller.setCallbacks(object : ProfileSettingsCallbacks {
            override fun openFirstScreen() {
                NavigationHelper.openFirstScreen(requireActivity())
            }

            override fun openSecondScreen() {
                NavigationHelper.openSecondScreen(requireActivity())
            }

            override fun closeToStart() {
                requireActivity().finish()
                startActivity(DeepLinks.createStartIntent(requireContext().applicationContext))
            }

            // Only sets the result; the activity is not finished here.
            override fun finishWithResult(result: Parcelable) {
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("result.profile", result))
            }

            override fun launchContentPicker(input: String?) {
                contentLauncher.launch(input)
            }

            override fun launchDocumentPicker(input: String?) {
                documentLauncher.launch(input)
            }

            override fun launchUserPicker(input: User) {
                userLauncher.launch(input)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the view is detached when the view is destroyed while
        // the controller lives on with the fragment.
        controller.attach(
            view = ProfileSettingsViewImpl.invoke(
                rootView = view,
                childFragmentManager = childFragmentManager,
                supportFragmentManager = requireActivity().supportFragmentManager,
                privacyDialogFragmentFactory = privacyDialogFragmentFactory,
                navigator = navigator,
                resourceProvider = resourcesProvider
            ),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    companion object {
        /**
         * The fragment has no no-arg constructor, so recreation by the system depends on this
         * factory supplying the dependencies.
         */
        fun create(dependencies: ProfileSettingsDependencies): SingleFragmentFactory<ProfileSettingsFragment2> =
            SingleFragmentFactory.invoke(ProfileSettingsFragment2::class) { ProfileSettingsFragment2(dependencies) }
    }
}
