/*
 * Builds a comma-joined client state string from the sound state and the connection type value,
 * and either part may be missing.
 */
package mobi.garlavel.gallery.ml.state

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider
import javax.inject.Inject

@GalleryScope
class ClientStateParamsProvider @Inject constructor(
    private val soundStateProvider: ClientSoundStateProvider,
    private val connectionProvider: ClientConnectionProvider
) {

    fun getClientState(): String? {
        val clientSoundState = soundStateProvider.getClientSoundState()
        val clientConnectionState = connectionProvider.provideConnectionType()?.type
        // For example, "soundOn,netWifi". If only one part is present, the result is just that
        // value, and with neither, the empty string becomes null.
        return listOfNotNull(clientSoundState, clientConnectionState)
            .joinToString(",")
            .takeIf { it.isNotEmpty() }
    }
}
