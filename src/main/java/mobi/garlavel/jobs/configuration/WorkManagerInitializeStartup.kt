/*
 * Startup step with no body of its own; it only forwards its context to
 * DeferredMainProcessOnlyStartup.
 */
package mobi.garlavel.jobs.configuration

import android.content.Context
import mobi.garlavel.app.start.commons.DeferredMainProcessOnlyStartup

internal class WorkManagerInitializeStartup(context: Context) : DeferredMainProcessOnlyStartup(context)
