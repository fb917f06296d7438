/*
 * An image stored as a list of bitmap pieces, plus its full width, height and mutability. Recycle
 * passes the given pool to each piece's own recycle.
 */
package app.bitmap

import app.bitmap.pool.BitmapPool

class GalleryImage(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val pieces: List<BitmapPiece>,
    @JvmField val isMutable: Boolean
) {

    fun recycle(bitmapPool: BitmapPool) {
        for (piece in pieces) {
            piece.recycle(bitmapPool)
        }
    }
}
