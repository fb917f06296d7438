/*
 * Common contract for the ad template factories: create turns a Context and an AdResourceProvider
 * into a configured builder of type T, with an isHintOverlayEnabled flag that defaults to true and
 * a required isNeedTransparentBackground flag.
 */
package ads.render

import android.content.Context
import app.config2.AdResourceProvider

abstract class TemplateFactory<T> {

    abstract fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean
    ): T

    companion object Defaults
}
