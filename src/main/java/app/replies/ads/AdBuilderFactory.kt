/*
 * Base for factories that turn a Context and an AdResourceProvider into a configured ad builder of
 * type T; from() returns a fresh instance of one of four known subclasses.
 */
package app.replies.ads

import android.content.Context
import app.config2.AdResourceProvider

internal abstract class AdBuilderFactory<T> {

    /**
     * Overrides inherit the default true for isHintOverlayEnabled, so callers that omit it get
     * true.
     */
    abstract fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean,
    ): T

    companion object {

        // Picks the builder implementation that matches the requested type.
        inline fun <reified T : AdBuilderFactory<*>> from(): T {
            // The match is on the exact class, so a subclass of the open RepliesItemAdBuilder
            // falls to else and throws.
            return when (T::class) {
                VastRepliesAdBuilder::class -> VastRepliesAdBuilder()
                MitezaRepliesAdBuilder::class -> MitezaRepliesAdBuilder()
                RepliesItemAdBuilder::class -> RepliesItemAdBuilder()
                PrebidRepliesAdBuilder::class -> PrebidRepliesAdBuilder()
                else -> throw IllegalArgumentException("unsupported param = ${T::class.simpleName}")
            } as T
        }
    }
}
