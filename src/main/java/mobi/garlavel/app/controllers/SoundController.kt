/*
 * Provides the app's sound on/off flag. The flag is loaded on the first read and then served from
 * memory. The experiment decides the source: the stored prefs string, or the experiment's own
 * value. Writes always update the cache but reach prefs only when the value changed and the
 * experiment allows saving.
 */
package mobi.garlavel.app.controllers

import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.EnableSound

@Singleton
class SoundController @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs
) {
    /**
     * Captured once at construction and used for the prefs read and save flags.
     */
    private val soundEnabledExperiment: EnableSound = experimentsHelper.soundEnabled

    private var isFirstCheck = true
    private var cachedSoundEnabled = false

    val isSoundEnabled: Boolean
        get() {
            // Only the first read consults the experiment or prefs. After that, only
            // setSoundEnabled changes the result.
            if (isFirstCheck) {
                isFirstCheck = false
                cachedSoundEnabled = if (soundEnabledExperiment.isNeedGetSoundStateFromPrefs) {
                    readSoundEnabledFromPrefs()
                } else {
                    experimentsHelper.soundEnabled.isSoundEnabled
                }
            }

            return cachedSoundEnabled
        }

    fun setSoundEnabled(value: Boolean) {
        // Reading isSoundEnabled here forces the initial load, so the comparison is made against
        // the real value. For example, if prefs hold "true", setSoundEnabled(true) writes nothing.
        val isChanged = isSoundEnabled != value
        cachedSoundEnabled = value

        if (isChanged && soundEnabledExperiment.isNeedSaveSoundStateToPrefs) {
            prefs.putString(IS_SOUND_ENABLED_KEY, cachedSoundEnabled.toString())
        }
    }

    private fun readSoundEnabledFromPrefs(): Boolean {
        val isSoundEnabledString = prefs.getString(IS_SOUND_ENABLED_KEY, "")!!
        // An empty string means the key was never saved, so the experiment's value is used.
        return if (isSoundEnabledString.isEmpty()) {
            experimentsHelper.soundEnabled.isSoundEnabled
        } else {
            // Only the exact strings "true" and "false" parse. Anything else, such as "TRUE" or
            // "1", asserts softly and falls back to the experiment.
            val parsedResult = isSoundEnabledString.toBooleanStrictOrNull()
            if (parsedResult == null) {
                SoftAssert.fail("It's not correct value for boolean type: $isSoundEnabledString")
                experimentsHelper.soundEnabled.isSoundEnabled
            } else {
                parsedResult
            }
        }
    }

    private companion object {
        @Deprecated("")
        const val IS_SOUND_ENABLED_KEY = "IS_SOUND_ENABLED"
    }
}
