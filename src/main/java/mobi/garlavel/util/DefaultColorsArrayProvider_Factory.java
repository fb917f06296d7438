/*
 * Dagger factory that builds DefaultColorsArrayProvider from a Context supplied by a Provider. get
 * resolves the Context at call time and passes it to newInstance, while create only wraps the
 * Provider without resolving it. The ActivityScope metadata records the scope, but get itself
 * returns a new object on every call.
 */
package mobi.garlavel.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultColorsArrayProvider_Factory implements Factory<DefaultColorsArrayProvider> {
  private final Provider<Context> contextProvider;

  public DefaultColorsArrayProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultColorsArrayProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultColorsArrayProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultColorsArrayProvider_Factory(contextProvider);
  }

  public static DefaultColorsArrayProvider newInstance(Context context) {
    return new DefaultColorsArrayProvider(context);
  }
}
