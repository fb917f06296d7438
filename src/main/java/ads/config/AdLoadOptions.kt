/*
 * Holds two boolean ad-loading flags, fixed when the object is built.
 */
package ads.config

class AdLoadOptions(
    val isNeedCorrectSize: Boolean,
    val isOnlyForPrebid: Boolean
)
