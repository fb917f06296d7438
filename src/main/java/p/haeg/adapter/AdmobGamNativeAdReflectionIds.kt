/*
 * Holds the reflection ids for a native ad: a required JSON id and optional ids for the object and
 * a custom object.
 */
package p.haeg.adapter

internal data class AdmobGamNativeAdReflectionIds(
    val jsonReflectionId: AdObjectType,
    val objectReflectionId: AdObjectType?,
    val customObjectReflectionId: AdObjectType?
){
    /**
     * Leaves both optional ids null.
     */
    constructor(jsonReflectionId: AdObjectType) : this(jsonReflectionId, null, null)
}
