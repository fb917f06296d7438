/*
 * ParamGetter whose default get reads a nullable String parameter through
 * InnerVariantModel.getString.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface StringParamGetter : ParamGetter<String?> {
    override fun get(model: InnerVariantModel, paramName: String): String? = model.getString(paramName)
}
