package mobi.garlavel.app.params

import mobi.garlavel.innervariants.InnerVariantModel

/**
 * Contains parameters and experiments for product.
 */
interface ProductParams<T : InnerVariantModel> {
    /**
     * Keyed by id. Managers replace entries in this map in place.
     */
    val models: MutableMap<String, T>
}
