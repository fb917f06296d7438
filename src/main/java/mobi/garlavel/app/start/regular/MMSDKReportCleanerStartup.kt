/*
 * Runs only in the main process and deletes the entries directly inside the
 * .com.millennialmedia/.reporting folder under filesDir.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import java.io.File
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class MMSDKReportCleanerStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun performInitialize() {
        val filesFolder = File(context.filesDir.toString() + "/.com.millennialmedia/.reporting/")
        // listFiles gives null when the folder is missing, so nothing runs. The results of delete
        // are ignored, and a non-empty subfolder stays.
        filesFolder.listFiles()?.forEach { it.delete() }
    }
}
