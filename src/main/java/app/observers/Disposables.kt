/*
 * Builds a Disposable whose dispose passes that same object to onDispose, on every call.
 */
package app.observers

/**
 * Creates simple disposable.
 */
fun createDisposable(onDispose: (Disposable) -> Unit): Disposable {
    return object : Disposable {

        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            onDispose(this)
        }
    }
}
