/*
 * Dagger factory for AppSettingsParser, whose only dependency is an ABExperimentsValidator taken
 * from a provider each time get() runs.
 */
package mobi.garlavel.app.params;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsValidator;

public final class AppSettingsParser_Factory implements Factory<AppSettingsParser> {
  public final Provider<ABExperimentsValidator> validatorProvider;

  public AppSettingsParser_Factory(Provider<ABExperimentsValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AppSettingsParser get() {
    return newInstance(validatorProvider.get());
  }

  public static AppSettingsParser_Factory create(
      Provider<ABExperimentsValidator> validatorProvider) {
    return new AppSettingsParser_Factory(validatorProvider);
  }

  /**
   * Builds the parser directly from a validator already in hand, without the provider.
   */
  public static AppSettingsParser newInstance(ABExperimentsValidator validator) {
    return new AppSettingsParser(validator);
  }
}
