/*
 * Supplies data deletion pieces as static factory functions: the account service wraps the given
 * Retrofit's REST client, and the form and result steps are new fail and success screens on every
 * call.
 */
package datadeletion

import account.actions.AccountService
import account.deletion.AccountDeletionApiRepository
import app.api.di.FragmentBuilder
import mobi.garlavel.rest.retrofit.Retrofit
import support.datadeletion.screens.DeletionRequestFailScreen
import support.datadeletion.screens.DeletionRequestSuccessScreen

abstract class DataDeletionModule {
    companion object {
        @JvmStatic
        fun provideRepository(retrofit: Retrofit): AccountService =
            AccountDeletionApiRepository(retrofit.rest.value)

        @JvmStatic
        fun provideFormStep(): FragmentBuilder<*> =
            DeletionRequestFailScreen()

        @JvmStatic
        fun provideResultStep(): FragmentBuilder<*> =
            DeletionRequestSuccessScreen()
    }
}
