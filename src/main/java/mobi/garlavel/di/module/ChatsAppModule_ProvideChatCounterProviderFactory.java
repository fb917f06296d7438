/*
 * Supplies the IChatCounterProvider. get() resolves a NewChatCriterion and passes it to the
 * module's provideChatCounterProvider through the static helper, which throws NullPointerException
 * on a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.backend.IChatCounterProvider;

/**
 * The empty scope metadata marks the binding as unscoped, and get() invokes the module afresh each
 * time. Two injections can therefore receive different counter providers unless the module returns
 * a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatsAppModule_ProvideChatCounterProviderFactory implements Factory<IChatCounterProvider> {
  private final ChatsAppModule module;

  private final Provider<NewChatCriterion> criterionProvider;

  public ChatsAppModule_ProvideChatCounterProviderFactory(ChatsAppModule module,
      Provider<NewChatCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public IChatCounterProvider get() {
    // The criterion is fetched from its provider on each call rather than stored.
    return provideChatCounterProvider(module, criterionProvider.get());
  }

  public static ChatsAppModule_ProvideChatCounterProviderFactory create(ChatsAppModule module,
      Provider<NewChatCriterion> criterionProvider) {
    return new ChatsAppModule_ProvideChatCounterProviderFactory(module, criterionProvider);
  }

  public static IChatCounterProvider provideChatCounterProvider(ChatsAppModule module,
      NewChatCriterion criterion) {
    return Preconditions.checkNotNullFromProvides(module.provideChatCounterProvider(criterion));
  }
}
