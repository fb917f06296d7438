/*
 * Reads the value stored under paramName in a model, typed as T.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface ParamGetter<T> {
    fun get(model: InnerVariantModel, paramName: String): T
}
