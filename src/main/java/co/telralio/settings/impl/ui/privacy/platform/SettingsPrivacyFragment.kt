/*
 * Shows the privacy settings screen by giving a PrivacyController a user profile and a view.
 * onCreate builds PrivacyComponent with fragment-scoped modules, injects the controller and a
 * profile factory, then attaches the profile. onViewCreated wraps the inflated layout in a
 * PrivacyStatusView and binds it to the view lifecycle. The profile is built lazily from the host
 * activity, so it needs an attached fragment.
 */
package co.telralio.settings.impl.ui.privacy.platform

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fragments.FragmentProvider
import javax.inject.Inject
import lifecycles.viewLifecycle
import modules.fragmentModules
import privacy.PrivacyController
import privacydi.PrivacyComponent
import privacydi.PrivacyDependencies
import privacyview.PrivacyStatusView
import scope.fragmentScope
import settingsres.LayoutRes
import userprofile.SettingsUserProfile

public class SettingsPrivacyFragment(
    private val dependencies: PrivacyDependencies
) : Fragment(LayoutRes.privacyFragment) {

    @Inject
    public lateinit var controller: PrivacyController

    @Inject
    public lateinit var settingsUserProfileProvider: (AppCompatActivity) -> SettingsUserProfile

    /**
     * Cached after the first read, so the controller and later reads share one
     * SettingsUserProfile; the cast throws ClassCastException if the host is not an
     * AppCompatActivity.
     */
    private val settingsUserProfileLazy: Lazy<SettingsUserProfile> = lazy {
        settingsUserProfileProvider.invoke(requireActivity() as AppCompatActivity)
    }

    private val settingsUserProfile: SettingsUserProfile
        get() {
            return settingsUserProfileLazy.value
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        PrivacyComponent.builder()
            .dependencies(
                dependencies = dependencies,
                scope = fragmentScope(),
                fragmentModules = fragmentModules()
            )
            .inject(this)
        // Needs injection done first, because both controller and settingsUserProfileProvider are
        // lateinit and the lazy profile reads the provider here.
        controller.attach(settingsUserProfile)
        super.onCreate(savedInstanceState)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens per view lifecycle, so a recreated view is bound again while attach runs
        // once per onCreate.
        controller.bind(
            view = PrivacyStatusView(
                root = view,
                onBackButtonClick = ::navigateBack,
                fragmentManager = childFragmentManager
            ),
            lifecycle = viewLifecycleOwner.viewLifecycle()
        )
    }

    private fun navigateBack() {
        // The back button goes through the activity's own back handling.
        requireActivity().onBackPressed()
    }

    public companion object {

        @JvmStatic
        private fun create(dependencies: PrivacyDependencies): SettingsPrivacyFragment =
            SettingsPrivacyFragment(dependencies)

        /**
         * Each createFragment call builds a new fragment with the same dependencies.
         */
        public fun provider(dependencies: PrivacyDependencies): FragmentProvider<SettingsPrivacyFragment> =
            object : FragmentProvider<SettingsPrivacyFragment>(SettingsPrivacyFragment::class) {
                public override fun createFragment(): Fragment = create(dependencies)
            }
    }
}
