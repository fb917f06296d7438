/*
 * Abstract contract for builders that turn a Context and an AdResourceProvider into a typed ad
 * resource model.
 */
package ads.builders

import android.content.Context
import app.config2.AdResourceProvider

abstract class AdBuilder<out T> {

    abstract fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean = true,
                        isNeedTransparentBackground : Boolean): T


    companion object
}
