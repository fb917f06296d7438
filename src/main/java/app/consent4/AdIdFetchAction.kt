/*
 * Wraps RtbConsentHelper.fetchAdvertisingId(context) as a no-argument function for newThread to
 * run.
 */
package app.consent4

import android.content.Context

class AdIdFetchAction(val context: Context) : () -> Unit {
    override fun invoke() {
        RtbConsentHelper.fetchAdvertisingId(context)
    }
}
