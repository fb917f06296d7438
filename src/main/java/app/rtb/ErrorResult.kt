/*
 * Wraps a ResponseError as the failure case of RtbResult.
 */
package app.rtb

data class ErrorResult(val responseError: ResponseError) : RtbResult() {
    override fun toString(): String = "Error(responseError=$responseError)"
}
