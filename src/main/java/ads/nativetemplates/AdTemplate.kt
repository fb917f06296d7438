/*
 * Declares the contract that turns a context and a resource provider into a renderer resources
 * model, plus a factory that maps a template class to a new instance. Callers get an instance from
 * the companion factory, call create, and cast the result to the builder type they need.
 */
package ads.nativetemplates

import android.content.Context
import app.config2.AdResourceProvider
import kotlin.reflect.KClass

abstract class AdTemplate<T> {

    /**
     * isHintOverlayEnabled defaults to true, and none of the shown callers pass it.
     */
    abstract fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean,
    ): T

    companion object {
        /**
         * Returns a new instance on every call. Any class not listed throws
         * IllegalArgumentException naming that class. The result is typed AdTemplate<*>, so
         * create's output has to be cast.
         */
        internal fun <T : AdTemplate<*>> create(kClass: KClass<T>): AdTemplate<*> = when (kClass) {
            BasicTemplate::class -> BasicTemplate()
            ExtendedTemplate::class -> ExtendedTemplate()

            DoubleFreeScrollFactory::class -> DoubleFreeScrollFactory()
            InHouseFactory::class -> InHouseFactory()
            FreeScrollFactory::class -> FreeScrollFactory()
            DoubleVastTemplate::class -> DoubleVastTemplate()

            InHouseVastFactory::class -> InHouseVastFactory()
            DoubleFreeScrollVastFactory::class -> DoubleFreeScrollVastFactory()
            FreeScrollVastFactory::class -> FreeScrollVastFactory()

            else -> throw IllegalArgumentException(
                "unsupported param = ${
                    kClass.simpleName
                }"
            )
        }
    }
}
