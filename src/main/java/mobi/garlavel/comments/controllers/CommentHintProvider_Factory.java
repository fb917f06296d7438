/*
 * Dagger Factory for CommentHintProvider: it keeps providers for a Context and the A/B experiments
 * helper. Each get() resolves both and constructs a new hint provider, so repeated calls return
 * separate objects.
 */
package mobi.garlavel.comments.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

@SuppressWarnings("unchecked")
public final class CommentHintProvider_Factory implements Factory<CommentHintProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

  public CommentHintProvider_Factory(
      Provider<Context> contextProvider,
      Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
    this.contextProvider = contextProvider;
    this.abExperimentsHelperProvider = abExperimentsHelperProvider;
  }

  @Override
  public CommentHintProvider get() {
    // Arguments follow constructor order: context, then experiments helper.
    return newInstance(contextProvider.get(), abExperimentsHelperProvider.get());
  }

  public static CommentHintProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
    return new CommentHintProvider_Factory(contextProvider, abExperimentsHelperProvider);
  }

  /**
   * Builds from ready values, skipping the providers entirely.
   */
  public static CommentHintProvider newInstance(Context context, ABExperimentsHelper abExperimentsHelper) {
    return new CommentHintProvider(context, abExperimentsHelper);
  }
}
