/*
 * Holds one tile of a sliced image, its bitmap plus the rectangle it was cut from, and hands the
 * bitmap back to a pool when recycled.
 */
package co.`milavia`.bricks.art.bitmap

import android.graphics.Bitmap
import android.graphics.Rect
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.tryToRecycle

class BitmapPiece(val bitmap: Bitmap, val drawRect: Rect) {

    fun recycle(bitmapPool: BitmapPool) {
        bitmapPool.tryToRecycle(bitmap)
    }

    override fun toString(): String {
        return "BitmapPiece{" +
                "drawRect=" + drawRect +
                '}'.toString()
    }
}
