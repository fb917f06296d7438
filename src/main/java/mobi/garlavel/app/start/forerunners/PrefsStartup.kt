/*
 * Builds the app's preference stores through the main-process-only base class. One Gson instance
 * is shared by three concurrent jobs, and each job creates a store and calls init with the
 * context. performInitialize returns once all three jobs are done.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import mobi.garlavel.rest.gson.createGson
import prefs.PreferenceStore
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.prefs.DefaultPrefs
import mobi.garlavel.privacy.AppPrivacyHelper
import mobi.garlavel.privacy.PrivacyControllerFactoryImpl
import mobi.garlavel.security.HardcodeFeedController

class PrefsStartup(
    private val context: Context
) : MainProcessOnlyStartup(context) {

    override suspend fun performInitialize() {
        val gson = createGson()
        coroutineScope {
            launch {
                Prefs.createStaticInstance(context, gson)
                    .init(context)
                // Privacy setup runs after Prefs is initialized in the same job. Its order against
                // the other two stores is not fixed.
                AppPrivacyHelper.setup(PrivacyControllerFactoryImpl(HardcodeFeedController.INSTANCE).createPrivacyController())
            }
            launch {
                PreferenceStore.create(gson, context)
                    .init(context)
            }
            launch {
                DefaultPrefs.createInstance(gson, context)
                    .init(context)
            }
        }
    }
}
