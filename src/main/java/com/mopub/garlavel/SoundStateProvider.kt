package com.mopub.garlavel

/**
 * Provides sound enabled state.
 */
interface SoundStateProvider {

    /**
     * Set sound state.
     * @param enable sound state
     */
    fun setSoundState(enable: Boolean)

    /**
     * Return current app sound state.
     * @see setSoundState
     */
    fun isSoundEnabled(): Boolean
}
