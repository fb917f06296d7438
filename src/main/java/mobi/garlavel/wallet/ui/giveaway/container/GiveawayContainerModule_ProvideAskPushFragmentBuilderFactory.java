/*
 * Supplies the AskPush FragmentBuilder by passing the resolved GiveawayContainerComponent to the
 * static provideAskPushFragmentBuilder on GiveawayContainerModule itself, not on its Companion.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

/**
 * Recorded without a scope, so each get() reaches the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideAskPushFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_ProvideAskPushFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component provider is queried per call, so this factory never holds a resolved
    // component.
    return provideAskPushFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_ProvideAskPushFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    return new GiveawayContainerModule_ProvideAskPushFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideAskPushFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null returned by the module method surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideAskPushFragmentBuilder(component));
  }
}
