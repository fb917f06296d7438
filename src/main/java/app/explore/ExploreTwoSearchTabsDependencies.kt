/*
 * Lists what the search-tabs component needs from outside: a Context, a deep-link handler, a Gson
 * instance and a keyboard controller.
 */
package app.explore

import android.content.Context
import app.deeplink3.DeepLinkHandler
import mobi.garlavel.KeyboardController
import com.google.gson.Gson

interface ExploreTwoSearchTabsDependencies {
    val context: Context
    val exploreDeeplinkNavigator: DeepLinkHandler
    val gson: Gson
    val keyboardController: KeyboardController
}
