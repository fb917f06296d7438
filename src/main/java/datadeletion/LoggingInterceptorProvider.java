/*
 * Returns the FragmentBuilder from DataDeletionModule.provideResultStep, and fails with
 * NullPointerException when that module method gives null.
 */
package datadeletion;

import app.api.di.FragmentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingInterceptorProvider {
    public static FragmentBuilder<?> provideLoggingInterceptor() {
        return Preconditions.checkNotNullFromProvides(DataDeletionModule.provideResultStep());
    }
}
