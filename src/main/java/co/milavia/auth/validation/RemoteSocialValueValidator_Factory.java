/*
 * Dagger factory for RemoteSocialValueValidator. Its ScopeMetadata carries no scope. A single
 * shared factory comes from create, and each get or newInstance call constructs a new validator.
 */
package co.milavia.auth.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSocialValueValidator_Factory implements Factory<RemoteSocialValueValidator> {
  @Override
  public RemoteSocialValueValidator get() {
    // Nothing is kept between calls, so each request yields a distinct validator.
    return newInstance();
  }

  public static RemoteSocialValueValidator_Factory create() {
    return RemoteSocialValueValidatorHolder.INSTANCE;
  }

  public static RemoteSocialValueValidator newInstance() {
    return new RemoteSocialValueValidator();
  }

  // The lazy holder defers creating INSTANCE until create first loads this class, and the JVM
  // performs that initialization once.
  private static final class RemoteSocialValueValidatorHolder {
    private static final RemoteSocialValueValidator_Factory INSTANCE = new RemoteSocialValueValidator_Factory();
  }
}
