/*
 * Marks Int values that must be one of the three status constants, and the marker is kept at
 * runtime.
 */
package mobi.garlavel.messenger2.media

@Retention(AnnotationRetention.RUNTIME)
annotation class UploadStatus {
    companion object {
        const val IN_PROGRESS = 0
        const val SUCCESS = 1
        const val FAIL = 2
    }
}
