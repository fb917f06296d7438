/*
 * Default screen recorder factory: projects without a real recorder fail an assertion here instead
 * of getting one.
 */
package mobi.garlavel.config

import android.content.Context

import co.`milavia`.bricks.Assert
import co.`milavia`.screen.recorder.IScreenRecorder

import mobi.garlavel.analytics.screen.recorder.FakeScreenRecorder

interface ProjectScreenRecorders {

    fun userExperiorScreenRecorder(context: Context, projectId: String): IScreenRecorder {
        Assert.fail("There is no screen recorder for the project: ${Project.current}")
        // Reached only if Assert.fail returns; the caller then gets a FakeScreenRecorder.
        return FakeScreenRecorder()
    }
}
