/*
 * Creates ScheduleContentIntentFactory objects from a Context. get resolves the context provider
 * and passes it to newInstance, which calls the constructor. The ScopeMetadata names
 * FragmentScope, while this factory builds a new object on every get.
 */
package mobi.garlavel.profile.schedule;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleContentIntentFactory_Factory implements Factory<ScheduleContentIntentFactory> {
    private final Provider<Context> contextProvider;

    public ScheduleContentIntentFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScheduleContentIntentFactory get() {
        // The Context is fetched again on every call rather than being cached in the factory.
        return newInstance(contextProvider.get());
    }

    public static ScheduleContentIntentFactory_Factory create(Provider<Context> contextProvider) {
        return new ScheduleContentIntentFactory_Factory(contextProvider);
    }

    public static ScheduleContentIntentFactory newInstance(Context context) {
        return new ScheduleContentIntentFactory(context);
    }
}
