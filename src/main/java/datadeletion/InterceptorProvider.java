/*
 * Obtains a FragmentBuilder by calling createPresenter on the given DataDeletionRequestFactory
 * with the ActivityComponent, and throws NullPointerException if that call returns null.
 */
package datadeletion;

import mobi.garlavel.core.navigation.FragmentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.di.component.ActivityComponent;

public final class InterceptorProvider {
    public static FragmentBuilder<?> provideInterceptor(DataDeletionRequestFactory dataDeletionRequestFactory, ActivityComponent activityComponent) {
        return Preconditions.checkNotNullFromProvides(dataDeletionRequestFactory.createPresenter(activityComponent));
    }
}
