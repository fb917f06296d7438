/*
 * Immutable DrawStyle holding width, miter limit, cap, join and an optional path effect. Its
 * equals, hashCode and toString are written by hand, so Strokes built from equal arguments compare
 * and hash alike.
 */
package app.graphics.drawing

import z0.m2_2
import z0.n2_2
import z0.z1_2

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: m2_2 = defaultCap,
    val join: n2_2 = defaultJoin,
    val pathEffect: z1_2? = null,
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them; a null pathEffect
     * adds 0, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, " +
                "join=$join, pathEffect=$pathEffect)"
    }

    companion object {
        /**
         * Computed once in the companion and shared by every Stroke that omits cap or join.
         */
        private val defaultCap = m2_2.b.a()
        private val defaultJoin = n2_2.b.b()
    }
}
