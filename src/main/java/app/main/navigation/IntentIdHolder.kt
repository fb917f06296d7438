package app.main.navigation

import android.content.Intent

class IntentIdHolder {
    /**
     * Volatile so an id set on one thread is seen by isSameIntentId running on another.
     */
    @Volatile
    private var intentId: String? = null

    /**
     * if [intent] has no intent id, return **false**,
     * otherwise whether it equals the stored one
     */
    fun isSameIntentId(intent: Intent): Boolean {
        if (intent.getStringExtra("intent.id") == null) {
            return false
        }
        return intentId == intent.getStringExtra("intent.id")
    }

    fun setIntentId(id: String?) {
        this.intentId = id
    }
}
