/*
 * Two fixed inline ad sizes, each given as width by height.
 */
package co.`milavia`.bricks.ads.util

import com.verizon.ads.inlineplacement.AdSize

enum class VerizonAdSize(val adSize: AdSize) {
    BANNER(AdSize(320, 50)),
    MREC(AdSize(300, 250))
}
