/*
 * Hosts one settings fragment, chosen from the intent extras, in a single-container layout.
 * Injection has to run first, so that the injected fragment factory is in place before the base
 * class creates or restores fragments. Only on first creation does it read the profile,
 * highlighted item and opening-source extras and pass them to the parameters provider. The
 * provider returns a fragment class and an argument bundle. The bundle gets one extra flag, and
 * the fragment then replaces whatever is in the container.
 */
package mobi.garlavel.profile.settings.common

import android.os.Bundle
import com.americasbestpics.R
import app.fragment.components.Injector
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.main.MenuActivityFragmentFactory
import mobi.garlavel.rest.content.User
import app.util2.VersionUtils

class ProfileSettingsActivity : GarlaVelActivity() {
    lateinit var fragmentFactory: MenuActivityFragmentFactory
    lateinit var settingsFragmentParametersProvider: SettingsFragmentParametersProvider
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.injectActivity(this)
        // The factory must be set before super.onCreate, because that call recreates saved
        // fragments through the fragment manager.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        // After recreation the fragment manager restores the existing fragment, so the transaction
        // runs only on a fresh start.
        if (savedInstanceState == null) {
            // API 33 and later use the typed overload. Older versions have only the deprecated
            // one.
            val profile: User? =
                if (VersionUtils.isTiramisuOrLater()) {
                    intent.getParcelableExtra(EXTRA_PROFILE, User::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(EXTRA_PROFILE)
                }

            val (fragmentClass, arguments) = settingsFragmentParametersProvider.provideSettingsFragmentParameters(
                profile,
                intent.getStringExtra(EXTRA_HIGHLIGHTED_ITEM),
                intent.getStringExtra(EXTRA_OPENING_FROM)
            )
            // The flag defaults to false when the extra is absent.
            arguments.putBoolean("disable_unsafe_content", intent.getBooleanExtra(EXTRA_DISABLE_UNSAFE_CONTENT, false))
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragmentClass.java, arguments, null)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_PROFILE = "intent.profile"
        private const val EXTRA_DISABLE_UNSAFE_CONTENT = "intent.disable.unsafe.content"
        private const val EXTRA_HIGHLIGHTED_ITEM = "intent.payload"
        private const val EXTRA_OPENING_FROM = "SETTINGS_OPENING_FROM_EXTRA"
    }
}
