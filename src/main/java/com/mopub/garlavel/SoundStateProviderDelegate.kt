package com.mopub.garlavel

/**
 * Delegates [setSoundState] and [isSoundEnabled] to [SoundStateProvider] instance provided in [initialize].
 */
internal class SoundStateProviderDelegate private constructor(
    private val provider: SoundStateProvider
) : SoundStateProvider {

    override fun setSoundState(enable: Boolean) {
        provider.setSoundState(enable)
    }

    override fun isSoundEnabled(): Boolean = provider.isSoundEnabled()

    companion object {

        // Reading this before initialize throws UninitializedPropertyAccessException. The private
        // setter means only initialize assigns it.
        @JvmStatic
        lateinit var INSTANCE: SoundStateProviderDelegate
            private set

        /**
         * Initialize delegate with [SoundStateProvider] instance.
         */
        fun initialize(provider: SoundStateProvider) {
            // A repeat call replaces the instance. Earlier references keep the old provider.
            INSTANCE = SoundStateProviderDelegate(provider)
        }
    }
}
