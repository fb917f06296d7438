/*
 * Overrides the default factory so this project gets a UserExperiorScreenRecorder built from the
 * context and project id.
 */
package mobi.garlavel.config

import android.content.Context

import co.`milavia`.screen.recorder.IScreenRecorder
import co.`milavia`.screen.recorder.UserExperiorScreenRecorder

object ProjectScreenRecordersImpl : ProjectScreenRecorders {

    override fun userExperiorScreenRecorder(context: Context, projectId: String): IScreenRecorder {
        return UserExperiorScreenRecorder(context, projectId)
    }
}
