/*
 * Source of the sound part of client state, where null means none is reported.
 */
package mobi.garlavel.gallery.ml.state.sound

interface ClientSoundStateProvider {

    fun getClientSoundState(): String?
}
