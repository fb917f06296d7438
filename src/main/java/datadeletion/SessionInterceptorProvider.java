/*
 * Returns the FragmentBuilder from DataDeletionModule.provideFormStep, and fails with
 * NullPointerException when that module method gives null.
 */
package datadeletion;

import app.api.di.FragmentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionInterceptorProvider {
    public static FragmentBuilder<?> provideSessionInterceptor() {
        return Preconditions.checkNotNullFromProvides(DataDeletionModule.provideFormStep());
    }
}
