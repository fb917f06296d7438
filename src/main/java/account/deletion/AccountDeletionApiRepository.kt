package account.deletion

import account.actions.AccountService
import mobi.garlavel.rest.retrofit.Retrofit
import rxcoroutines.awaitT

class AccountDeletionApiRepository(private val api: Retrofit.FunRestInterface) : AccountService {
    /**
     * Each method waits on its request through awaitT and ignores the response value.
     */
    override suspend fun signOut() {
        api.noAccountDataDeletionRequestStatus().awaitT()
    }

    override suspend fun sendEmailVerification(email: String) {
        api.noAccountDataDeletionRequest(email).awaitT()
    }

    override suspend fun deleteAccount() {
        api.dataDeletionRequestMVI().awaitT()
    }
}
