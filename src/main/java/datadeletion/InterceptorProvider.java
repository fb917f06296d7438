package datadeletion;

import app.api.di.FragmentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.di.component.ActivityComponent;

public final class InterceptorProvider implements Factory<FragmentBuilder<?>> {
    /**
     * Throws NullPointerException if createPresenter returns null for this activity component.
     */
    public static FragmentBuilder<?> provideInterceptor(DataDeletionRequestFactory dataDeletionRequestFactory, ActivityComponent activityComponent) {
        return Preconditions.checkNotNullFromProvides(dataDeletionRequestFactory.createPresenter(activityComponent));
    }
}
