/*
 * ParamGetter whose default get reads a Long parameter through InnerVariantModel.getLong.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface LongParamGetter : ParamGetter<Long> {
    override fun get(model: InnerVariantModel, paramName: String): Long = model.getLong(paramName)
}
