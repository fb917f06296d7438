/*
 * Wraps a parsed RtbResponse, possibly null, as the success RtbResult.
 */
package app.rtb

import app.ads.rtb.RtbResponse

data class SuccessResult(val value: RtbResponse?) : RtbResult() {
    override fun toString(): String = "Success(value=$value)"
}
