/*
 * Backs the data deletion repository with REST calls. Each Rx call becomes a suspension through
 * await, so a failed call is thrown as an exception to the caller.
 */
package mobi.garlavel.support.datadeletion.mvi.data

import kotlinx.coroutines.rx2.await
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository

class DataDeletionRequestRepositoryImpl(
    private val api: Retrofit.FunRestInterface
) : DataDeletionRequestRepository {

    override suspend fun dataDeletionRequest() {
        return api.dataDeletionRequestMVI().await()
    }

    override suspend fun getNoAccountDataDeletionRequestStatus() {
        api.noAccountDataDeletionRequestStatus().await()
    }

    /**
     * The email is passed to the API unchanged.
     */
    override suspend fun noAccountDataDeletionRequest(
        email: String
    ) {
        api.noAccountDataDeletionRequest(email).await()
    }
}
