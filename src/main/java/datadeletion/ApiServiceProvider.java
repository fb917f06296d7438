/*
 * Builds the AccountService from a Retrofit instance by delegating to
 * DataDeletionModule.provideRepository, and throws NullPointerException if that module method
 * returns null.
 */
package datadeletion;

import account.actions.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.rest.retrofit.Retrofit;

public final class ApiServiceProvider {
    public static AccountService provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(DataDeletionModule.provideRepository(retrofit));
    }
}
