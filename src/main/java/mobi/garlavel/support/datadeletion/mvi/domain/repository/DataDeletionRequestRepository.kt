/*
 * Domain contract for the three deletion calls; each one suspends until it is done and returns
 * nothing.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.repository

interface DataDeletionRequestRepository {

    suspend fun dataDeletionRequest()
    suspend fun getNoAccountDataDeletionRequestStatus()
    suspend fun noAccountDataDeletionRequest(email: String)
}
