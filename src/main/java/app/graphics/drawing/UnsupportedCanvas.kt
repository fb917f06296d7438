/*
 * Implements each z0_2 member it overrides by throwing UnsupportedOperationException with no
 * message, so any call through this instance fails at once rather than doing nothing. It holds no
 * state, so one instance can be passed wherever a z0_2 is required, provided nothing calls into
 * it.
 */
package app.graphics.drawing

import y0.h_2
import z0.p1_2
import z0.w1_2
import z0.y1_2
import z0.z0_2

class UnsupportedCanvas : z0_2 {
    /**
     * Like each override below, this throws before reading any argument, so values such as clipOp
     * are never checked.
     */
    override fun a(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun b(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun c(path: y1_2, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun d() {
        throw UnsupportedOperationException()
    }

    override fun e(bounds: h_2, paint: w1_2) {
        throw UnsupportedOperationException()
    }

    override fun f(path: y1_2, paint: w1_2) {
        throw UnsupportedOperationException()
    }

    override fun i() {
        throw UnsupportedOperationException()
    }

    override fun j(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: w1_2) {
        throw UnsupportedOperationException()
    }

    override fun m(left: Float, top: Float, right: Float, bottom: Float, paint: w1_2) {
        throw UnsupportedOperationException()
    }

    override fun n(
        image: p1_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: w1_2
    ) {
        throw UnsupportedOperationException()
    }

    override fun o(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    override fun p(center: Long, radius: Float, paint: w1_2) {
        throw UnsupportedOperationException()
    }

    override fun q() {
        throw UnsupportedOperationException()
    }

    override fun r() {
        throw UnsupportedOperationException()
    }

    /**
     * The matrix array is neither read nor kept.
     */
    override fun s(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

}
