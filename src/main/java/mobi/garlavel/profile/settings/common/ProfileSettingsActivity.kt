package mobi.garlavel.profile.settings.common

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.americasbestpics.R
import app.fragment.components.Injector
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment
import app.main.navigation.ContainerFragmentFactory
import tuples.PairFactory
import app.util2.VersionUtils

class ProfileSettingsActivity : GarlaVelActivity() {
    lateinit var fragmentFactory: ContainerFragmentFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: fragmentFactory is lateinit and is read on the next line,
        // before super.onCreate restores any fragments.
        Injector.injectActivity(this)
        supportFragmentManager.G1(fragmentFactory)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        // On recreation the fragment comes back from saved state, so it is set up only on a fresh
        // start.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.r()
            // API 33 and later use the typed overload. Older versions have only the deprecated
            // one. The value is null when the extra is absent.
            val profile: Parcelable? =
                if (VersionUtils.isTiramisuOrLater()) {
                    intent.getParcelableExtra(EXTRA_PROFILE, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(EXTRA_PROFILE)
                }

            transaction.w(
                R.id.fragment,
                ProfileSettingsFragment::class.java,
                bundleOf(
                    PairFactory.create("profile", profile),
                    PairFactory.create("disable_unsafe_content", intent.getBooleanExtra(EXTRA_DISABLE_UNSAFE_CONTENT, false)),
                    PairFactory.create("highlighted_item", intent.getStringExtra(EXTRA_HIGHLIGHTED_ITEM)),
                    PairFactory.create("opened_from", intent.getStringExtra(EXTRA_OPENING_FROM))
                ),
                null
            )
            transaction.j()
        }
    }

    companion object {
        private const val EXTRA_PROFILE = "intent.profile"
        private const val EXTRA_DISABLE_UNSAFE_CONTENT = "intent.disable.unsafe.content"
        private const val EXTRA_HIGHLIGHTED_ITEM = "intent.payload"
        private const val EXTRA_OPENING_FROM = "SETTINGS_OPENING_FROM_EXTRA"
    }
}
