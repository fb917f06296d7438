package app.observers

/**
 * createDisposable returns one of these; its dispose runs the callback on every call.
 */
interface Disposable {

    /**
     * Clear resources. For example, subscription etc.
     */
    fun dispose()
}
