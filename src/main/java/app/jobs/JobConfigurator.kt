/*
 * Supplies the AppWorkScheduler that DelegatingWorkRunner hands all its calls to.
 */
package app.jobs

import app.jobscheduling.AppWorkScheduler

interface JobConfigurator {
    val workRunner: AppWorkScheduler
}
