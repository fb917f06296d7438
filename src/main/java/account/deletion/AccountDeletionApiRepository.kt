package account.deletion

import account.actions.AccountService
import mobi.garlavel.rest.retrofit.Retrofit
import kotlinx.coroutines.rx2.await

class AccountDeletionApiRepository(private val api: Retrofit.FunRestInterface) : AccountService {
    /**
     * Each method waits on its request through await and ignores the response value.
     */
    override suspend fun signOut() {
        api.noAccountDataDeletionRequestStatus().await()
    }

    override suspend fun sendEmailVerification(email: String) {
        api.noAccountDataDeletionRequest(email).await()
    }

    override suspend fun deleteAccount() {
        api.dataDeletionRequestMVI().await()
    }
}
