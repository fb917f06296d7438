/*
 * Source-retained annotation whose companion holds the three ringer-mode string constants.
 */
package mobi.garlavel.audio

@Retention(AnnotationRetention.SOURCE)
annotation class RingerMode {
    companion object {
        const val SILENT = "silent"
        const val VIBRATE = "vibrate"
        const val NORMAL = "normal"
    }
}
