/*
 * Static providers for billing objects: a Play Billing client builder, a repository that joins the
 * billing API with a Room-backed DAO, and a purchase store built by its factory.
 */
package billing.di

import android.content.Context
import androidx.room.Room
import app.billing.BillingDao
import app.billing.BillingRepositoryImpl
import app.reducer.PurchaseStore
import app.reducer.PurchaseStoreFactory
import billing2.PurchaseStore as BillingRepository
import com.android.billingclient.api.BillingClient
import mobi.garlavel.billing.data.BillingApi
import mobi.garlavel.billing.data.BillingDatabase

internal abstract class BillingModule {

    companion object {

        fun newBillingClientBuilder(context: Context): BillingClient.Builder {
            return BillingClient.newBuilder(context)
        }

        fun provideEvlaRelRepository(
            context: Context,
            evlaRelApi: BillingApi,
            evlaRelDao: BillingDao
        ): BillingRepository {
            // The package name is passed as a lambda, so the repository reads it from the context
            // only when it asks for it.
            return BillingRepositoryImpl(evlaRelApi, evlaRelDao) { context.packageName }
        }

        fun provideBillingStore(
            factory: PurchaseStoreFactory
        ): PurchaseStore = factory.createStore()

        fun provideEvlaRelDao(context: Context): BillingDao {
            // Each call builds a new database instance on the file "billing_database". When the
            // schema version changes and no migration exists, Room drops and recreates the tables,
            // so stored purchase rows are lost.
            return Room.databaseBuilder(
                context,
                BillingDatabase::class.java,
                "billing_database"
            )
                .fallbackToDestructiveMigration()
                .build()
                .purchaseDao()
        }
    }
}
