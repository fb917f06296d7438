/*
 * Creates StudioCriterion from an Android Context pulled from a provider. The factory carries
 * javax.inject.Singleton scope metadata, yet get() constructs a new object every time, so
 * single-instance behaviour depends on the component wrapping this factory in a caching provider,
 * as Dagger does for scoped bindings.
 */
package mobi.garlavel.studio.ab;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StudioCriterion_Factory implements Factory<StudioCriterion> {
  private final Provider<Context> contextProvider;

  public StudioCriterion_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudioCriterion get() {
    return newInstance(contextProvider.get());
  }

  public static StudioCriterion_Factory create(Provider<Context> contextProvider) {
    return new StudioCriterion_Factory(contextProvider);
  }

  /** Proxies {@link StudioCriterion#StudioCriterion(Context)}. */
  public static StudioCriterion newInstance(Context context) {
    return new StudioCriterion(context);
  }
}
