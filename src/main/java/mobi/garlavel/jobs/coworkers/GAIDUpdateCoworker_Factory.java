/*
 * Dagger factory that pulls a Context from its provider on each get() and builds a new
 * GAIDUpdateCoworker from it through newInstance.
 */
package mobi.garlavel.jobs.coworkers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GAIDUpdateCoworker_Factory implements Factory<GAIDUpdateCoworker> {
    private final Provider<Context> contextProvider;

    public GAIDUpdateCoworker_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public GAIDUpdateCoworker get() {
        // No caching happens here, so two calls produce two coworkers that may share the same
        // Context.
        return newInstance(this.contextProvider.get());
    }

    public static GAIDUpdateCoworker_Factory create(Provider<Context> provider) {
        return new GAIDUpdateCoworker_Factory(provider);
    }

    public static GAIDUpdateCoworker newInstance(Context context) {
        return new GAIDUpdateCoworker(context);
    }
}
