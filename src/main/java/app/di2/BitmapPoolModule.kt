/*
 * Exposes the pool held by a BitmapPoolHolder as the BitmapPool dependency.
 */
package app.di2

import app.bitmap.pool.BitmapPool
import app.bitmap.pool.BitmapPoolHolder

object BitmapPoolModule {

    fun provideBitmapPool(
        bitmapPoolProvider: BitmapPoolHolder
    ): BitmapPool {
        return bitmapPoolProvider.pool
    }
}
