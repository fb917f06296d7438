/*
 * Maps a legacy string screen key to a navigation screen. It asks the injected creators, in order,
 * to build the fragment, then wraps that fragment so the router receives it together with its
 * original key.
 */
package mobi.garlavel.main.menu

import android.content.Intent

import androidx.fragment.app.Fragment

import javax.inject.Inject

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider

import ru.terrakok.cicerone.android.support.SupportAppScreen

class SupportScreenConverter @Inject constructor(private val fragmentCreatorsProvider: FragmentCreatorsProvider) {

    fun convert(screenKey: String, data: Any?, intent: Intent?): SupportAppScreen {
        // The first creator whose supports accepts the key wins, so list order decides overlaps.
        // If no creator matches, a RuntimeException is thrown.
        val creator = fragmentCreatorsProvider.fragmentCreators.firstOrNull { t ->
            t.supports(screenKey)
        } ?: throw RuntimeException("Unsupported fragment $screenKey")
        // The fragment is built eagerly here. A null result throws NullPointerException.
        val fragment = creator.getFragment(screenKey, data, intent)!!
        return FragmentScreen(screenKey, fragment)
    }

    /**
     * Holds a fragment built in advance, so getFragment returns the same instance on every call.
     */
    private inner class FragmentScreen(
            private val legacyScreenKey: String,
            private val fragmentInstance: Fragment
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return fragmentInstance
        }

        override fun getScreenKey(): String {
            return legacyScreenKey
        }
    }
}
