/*
 * Builds a SecretKeeper from a KeysProvider. The Singleton scope metadata is only a record,
 * because each get() here creates a new SecretKeeper, and reuse of one instance is left to the
 * component that wraps this factory.
 */
package mobi.garlavel.secretKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecretKeeper_Factory implements Factory<SecretKeeper> {
  private final Provider<KeysProvider> keysProvider;

  public SecretKeeper_Factory(Provider<KeysProvider> keysProvider) {
    this.keysProvider = keysProvider;
  }

  @Override
  public SecretKeeper get() {
    return newInstance(keysProvider.get());
  }

  public static SecretKeeper_Factory create(Provider<KeysProvider> keysProvider) {
    return new SecretKeeper_Factory(keysProvider);
  }

  /**
   * Builds a SecretKeeper directly from a KeysProvider, with no provider involved.
   */
  public static SecretKeeper newInstance(KeysProvider keysProvider) {
    return new SecretKeeper(keysProvider);
  }
}
