/*
 * Pairs a bitmap tile with the rectangle it covers in the source image; recycle returns the tile
 * to the given pool.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Rect

import app.bitmap.pool.BitmapPool
import app.bitmap.pool.putResource

class BitmapPiece(val bitmap: Bitmap, val drawRect: Rect) {


    fun recycle(bitmapPool: BitmapPool) {
        bitmapPool.putResource(bitmap)
    }

    override fun toString(): String {
        return "BitmapPiece{" +
                "drawRect=" + drawRect +
                '}'.toString()
    }
}
