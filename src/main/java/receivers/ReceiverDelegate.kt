/*
 * Contract for handling an incoming intent together with its context.
 */
package receivers

import android.content.Context
import android.content.Intent

interface ReceiverDelegate {

    fun handle(context: Context, intent: Intent)
}
