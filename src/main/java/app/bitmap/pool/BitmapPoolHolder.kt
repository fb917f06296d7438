package app.bitmap.pool

object BitmapPoolHolder {
    // Single global pool. On swap, the old pool's memory is cleared before
    // the reference is replaced.
    var pool: BitmapPool = DefaultBitmapPool()
        set(value) {
            // Runs even when the same pool is assigned again, so that pool is cleared.
            field.clearMemory()
            field = value
        }
}
