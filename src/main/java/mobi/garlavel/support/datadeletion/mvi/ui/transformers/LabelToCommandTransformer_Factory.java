/*
 * Creates LabelToCommandTransformer objects, each given an ErrorToStringTransformer. The factory
 * stores a Provider rather than the transformer itself. get fetches from that provider on each
 * call and forwards the result to newInstance, which calls the constructor. Every get therefore
 * yields a new LabelToCommandTransformer, and the error transformer it holds is whatever the
 * provider returns at that moment.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  // Resolved lazily in get, so building the factory does not require the ErrorToStringTransformer
  // to exist yet.
  private final Provider<ErrorToStringTransformer> errorToStringTransformerProvider;

  public LabelToCommandTransformer_Factory(
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    this.errorToStringTransformerProvider = errorToStringTransformerProvider;
  }

  @Override
  public LabelToCommandTransformer get() {
    return newInstance(errorToStringTransformerProvider.get());
  }

  // Wraps the given provider in a new factory. Nothing is fetched from the provider here.
  public static LabelToCommandTransformer_Factory create(
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    return new LabelToCommandTransformer_Factory(errorToStringTransformerProvider);
  }

  // Entry point for callers that already hold an ErrorToStringTransformer and want to skip the
  // provider.
  public static LabelToCommandTransformer newInstance(
      ErrorToStringTransformer errorToStringTransformer) {
    return new LabelToCommandTransformer(errorToStringTransformer);
  }
}
