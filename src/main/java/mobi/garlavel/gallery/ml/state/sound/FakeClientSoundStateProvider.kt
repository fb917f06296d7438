/*
 * Reports no sound state, so client state holds at most the connection type.
 */
package mobi.garlavel.gallery.ml.state.sound

class FakeClientSoundStateProvider : ClientSoundStateProvider {

    override fun getClientSoundState(): String? {
        return null
    }
}
