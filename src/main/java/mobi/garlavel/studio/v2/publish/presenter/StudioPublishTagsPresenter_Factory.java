/*
 * Builds StudioPublishTagsPresenter for Dagger from an Android Context, a KeyboardController,
 * StudioPublishTagChoiceInteractions, a StudioPublishTagsAdapterFactory and
 * GarlaVelAppFeaturesHelper. No dependency is deferred: get() calls all five providers in
 * constructor order and passes the results to newInstance. Each get() therefore builds a new
 * presenter, and any work those providers do to produce their values happens at that moment.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.studio.v2.publish.adapter.StudioPublishTagsAdapterFactory;
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishTagChoiceInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishTagsPresenter_Factory implements Factory<StudioPublishTagsPresenter> {
  /**
   * This factory does not choose which Context is supplied; the presenter gets whatever this
   * provider returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<StudioPublishTagChoiceInteractions> tagChoiceInteractionsProvider;

  private final Provider<StudioPublishTagsAdapterFactory> adapterFactoryProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public StudioPublishTagsPresenter_Factory(Provider<Context> contextProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StudioPublishTagChoiceInteractions> tagChoiceInteractionsProvider,
      Provider<StudioPublishTagsAdapterFactory> adapterFactoryProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.contextProvider = contextProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.tagChoiceInteractionsProvider = tagChoiceInteractionsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public StudioPublishTagsPresenter get() {
    // Providers are called left to right, so a failure in contextProvider leaves the other four
    // unresolved and no presenter is built.
    return newInstance(contextProvider.get(), keyboardControllerProvider.get(), tagChoiceInteractionsProvider.get(), adapterFactoryProvider.get(), featuresHelperProvider.get());
  }

  public static StudioPublishTagsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StudioPublishTagChoiceInteractions> tagChoiceInteractionsProvider,
      Provider<StudioPublishTagsAdapterFactory> adapterFactoryProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new StudioPublishTagsPresenter_Factory(contextProvider, keyboardControllerProvider, tagChoiceInteractionsProvider, adapterFactoryProvider, featuresHelperProvider);
  }

  public static StudioPublishTagsPresenter newInstance(Context context,
      KeyboardController keyboardController, StudioPublishTagChoiceInteractions tagChoiceInteractions,
      StudioPublishTagsAdapterFactory adapterFactory, GarlaVelAppFeaturesHelper featuresHelper) {
    return new StudioPublishTagsPresenter(context, keyboardController, tagChoiceInteractions, adapterFactory, featuresHelper);
  }
}
