/*
 * Remembers one processed intent id so callers can skip an intent whose "intent.id" extra matches
 * it.
 */
package mobi.garlavel.common.mobi.garlavel.main

import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProcessIntentController @Inject constructor() {

    @Volatile
    private var processIntentId: String? = null

    fun isIntentProcessed(intent: Intent): Boolean {
        // Without the extra, the intent never counts as processed, even if the stored id is also
        // null.
        if(intent.getStringExtra("intent.id") == null) {
            return false
        } else {
            return processIntentId == intent.getStringExtra("intent.id")
        }
    }

    fun setProcessIntentId(processIntentId: String?) {
        this.processIntentId = processIntentId
    }
}
