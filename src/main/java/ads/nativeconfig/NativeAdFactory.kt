/*
 * Generic base for the layout factories. Because create defaults isHintOverlayEnabled to true, a
 * caller that omits it must pass the flags after it by name.
 */
package ads.nativeconfig

import android.content.Context
import app.config2.AdResourceProvider

abstract class NativeAdFactory<T> {
    abstract fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean = true,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean,
    ): T

    companion object;
}
