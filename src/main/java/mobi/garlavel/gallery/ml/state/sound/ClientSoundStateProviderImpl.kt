/*
 * Turns the sound-enabled flag from FeedSoundStateCriterion into the string soundOn or soundOff.
 */
package mobi.garlavel.gallery.ml.state.sound

class ClientSoundStateProviderImpl(
    private val feedSoundStateCriterion: FeedSoundStateCriterion
) : ClientSoundStateProvider {

    /**
     * Never null, so client state always includes the sound value.
     */
    override fun getClientSoundState(): String? = when {
        feedSoundStateCriterion.isSoundEnabled() -> SOUND_ON
        else -> SOUND_OFF
    }

    companion object {
        private const val SOUND_ON = "soundOn"
        private const val SOUND_OFF = "soundOff"
    }
}
