/*
 * Immutable pair of banner size-correction flags exposed through getter methods.
 */
package com.miteza

class CorrectSizeBannerConfig(
    private val needCorrectSize: Boolean,
    private val onlyForPrebid: Boolean
) {
    fun isNeedCorrectSize() = needCorrectSize
    fun isOnlyForPrebid() = onlyForPrebid
}
