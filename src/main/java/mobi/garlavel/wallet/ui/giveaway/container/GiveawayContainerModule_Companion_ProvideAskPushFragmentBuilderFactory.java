/*
 * Supplies the ask-push fragment builder for the giveaway container graph. get asks
 * componentProvider for a component every time and delegates to the static
 * provideAskPushFragmentBuilder. That method calls GiveawayContainerModule.Companion and fails
 * fast on a null result. Nothing is cached here, so each get returns whatever the module method
 * builds.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideAskPushFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_Companion_ProvideAskPushFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component is fetched at get time, not at construction, so this factory can be created
    // before the component is ready.
    return provideAskPushFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_Companion_ProvideAskPushFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    return new GiveawayContainerModule_Companion_ProvideAskPushFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideAskPushFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // fragment factory.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideAskPushFragmentBuilder(component));
  }
}
