/*
 * Signs in, marks order GPA.0001 as paid in the server's play_orders, then runs the backend
 * transaction job for that order and for an unpaid GPA.0002. Both works must succeed. The server
 * records both purchases, confirms only the paid one, and gets a single confirmed_purchases row
 * for promote_account. The unpaid order still ends in SUCCEEDED, so a refused confirmation does
 * not count as a work failure.
 */
package mobi.garlavel.jobs.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.fragment.components.Injector
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppsBackendTransactionWorkTest {

    @Test
    fun aPlayPurchaseIsConfirmedWithTheServerOnlyWhenTheStoreWasPaid() {
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        synchronized(store) { store.table("play_orders").add("GPA.0001") }
        // Builds the Play purchase JSON for one order; only orderId and purchaseToken change
        // between calls.
        fun purchase(order: String) = """{"orderId":"$order","packageName":"${application.packageName}","productId":"promote_account","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-$order"}"""

        Injector.getAppComponent().jobRunnerProxy.jobRunner.runInAppBackendTransaction(purchase("GPA.0001"))
        Injector.getAppComponent().jobRunnerProxy.jobRunner.runInAppBackendTransaction(purchase("GPA.0002"))
        // Waits until both queued works are finished, not just the first one.
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("InAppsBackendTransactionWork").get().count { it.state.isFinished } == 2 }

        val works = WorkManager.getInstance(application).getWorkInfosByTag("InAppsBackendTransactionWork").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), works.map { it.state })
        synchronized(store) {
            // The records are expected in the order the jobs were run: the paid order confirmed
            // and the unpaid one not.
            assertEquals(listOf("GPA.0001" to true, "GPA.0002" to false), store.records("purchases").map { it["transaction"].asString to it["confirmed"].asBoolean })
            assertEquals(listOf("promote_account"), store.records("confirmed_purchases").map { it["item"].asString })
        }
        ProgramStart.assertNoCrash()
    }
}
