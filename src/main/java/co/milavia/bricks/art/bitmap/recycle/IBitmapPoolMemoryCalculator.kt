/*
 * Supplies the byte budget a bitmap pool should be given.
 */
package co.`milavia`.bricks.art.bitmap.recycle

interface IBitmapPoolMemoryCalculator {
    fun getBitmapPoolMemorySizeInBytes(): Int
}
