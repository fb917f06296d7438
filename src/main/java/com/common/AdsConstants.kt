/*
 * Aspect ratios for ads; zero marks a ratio that is not known.
 */
package com.common

const val MREC_DEFAULT_ASPECT_RATIO = 1.2
const val UNKNOWN_ASPECT_RATIO = 0.0
