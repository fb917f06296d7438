/*
 * Global holder of the active pool; replacing it clears the previous pool first.
 */
package co.`milavia`.bricks.art.bitmap.recycle

object BitmapPoolProvider {
    var bitmapPool: BitmapPool = BitmapPoolStub()
        set(value) {
            field.clearMemory()
            field = value
        }
}
