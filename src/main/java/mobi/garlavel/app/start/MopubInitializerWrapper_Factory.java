/*
 * Builds MopubInitializerWrapper objects that receive their Initializer lazily instead of as a
 * ready object.
 */
package mobi.garlavel.app.start;

import co.milavia.bricks.rx.Initializer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MopubInitializerWrapper_Factory implements Factory<MopubInitializerWrapper> {
  private final Provider<Initializer> initializerProvider;

  public MopubInitializerWrapper_Factory(Provider<Initializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public MopubInitializerWrapper get() {
    // DoubleCheck.lazy wraps the provider, so the Initializer is fetched only on the first
    // Lazy.get() and that same value is returned afterwards. Each wrapper gets its own Lazy, so
    // two wrappers may each trigger a fetch.
    return newInstance(DoubleCheck.lazy(initializerProvider));
  }

  public static MopubInitializerWrapper_Factory create(Provider<Initializer> initializerProvider) {
    return new MopubInitializerWrapper_Factory(initializerProvider);
  }

  public static MopubInitializerWrapper newInstance(Lazy<Initializer> initializer) {
    return new MopubInitializerWrapper(initializer);
  }
}
