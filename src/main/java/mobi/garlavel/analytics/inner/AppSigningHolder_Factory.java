/*
 * Dagger factory for AppSigningHolder, built from an Android Context and a String signature value.
 * The qualifier metadata shows the String comes from a @Named binding, so an unqualified String in
 * the graph would not satisfy it. The Singleton scope is recorded only as metadata.
 */
package mobi.garlavel.analytics.inner;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppSigningHolder_Factory implements Factory<AppSigningHolder> {
    private final Provider<Context> contextProvider;

    private final Provider<String> appSignatureProvider;

    public AppSigningHolder_Factory(Provider<Context> contextProvider,
            Provider<String> appSignatureProvider) {
        this.contextProvider = contextProvider;
        this.appSignatureProvider = appSignatureProvider;
    }

    @Override
    public AppSigningHolder get() {
        // Both providers are read on every call, and a new holder is constructed each time.
        return newInstance(contextProvider.get(), appSignatureProvider.get());
    }

    public static AppSigningHolder_Factory create(Provider<Context> contextProvider,
            Provider<String> appSignatureProvider) {
        return new AppSigningHolder_Factory(contextProvider, appSignatureProvider);
    }

    public static AppSigningHolder newInstance(Context context, String appSignature) {
        return new AppSigningHolder(context, appSignature);
    }
}
