/*
 * Initializes AndroidIdProvider with the context as a MainProcessOnlyStartup task that declares no
 * dependencies.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import common.AndroidIdProvider
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class AndroidIdProviderStartup(
    private val context: Context
) : MainProcessOnlyStartup(context) {

    override suspend fun performInitialize() {
        AndroidIdProvider.initialize(context)
    }
}
