/*
 * Contract for handling an ExternalSource: a support check, the import call, the permissions it
 * needs, activity-result handling and a clear step that does nothing by default.
 */
package mobi.garlavel.studio.export

import android.content.Intent
import mobi.garlavel.rest.content.ExternalSource

interface Importer {
    fun isSupported(externalSource: ExternalSource): Boolean

    fun import(externalSource: ExternalSource)

    fun permissionsNeeded(): Array<String>

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun clear() {}
}
