/*
 * Supplies the Singleton-annotated DeepLinkHTTPSSchemeParser by delegating to
 * DeepLinkModule.provideBaseHttpsSchemeParser. The four criterion and item providers are stored at
 * construction, and get() resolves each once, in parameter order, before the module method runs.
 * The static provideBaseHttpsSchemeParser wraps that call so that a null parser causes a
 * NullPointerException. get() itself never caches, and the Singleton annotation only records the
 * scope.
 */
package mobi.garlavel.di.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeepLinkModule_ProvideBaseHttpsSchemeParserFactory implements Factory<DeepLinkHTTPSSchemeParser> {
  /**
   * The module whose method builds the parser. It is held directly and reused by every get().
   */
  private final DeepLinkModule module;

  private final Provider<OpenChatEnabledCriterion> openChatCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  private final Provider<StoreSafeModeCriterion> safeModeCriterionProvider;

  public DeepLinkModule_ProvideBaseHttpsSchemeParserFactory(DeepLinkModule module,
      Provider<OpenChatEnabledCriterion> openChatCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<StoreSafeModeCriterion> safeModeCriterionProvider) {
    this.module = module;
    this.openChatCriterionProvider = openChatCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.rootMenuItemProvider = rootMenuItemProvider;
    this.safeModeCriterionProvider = safeModeCriterionProvider;
  }

  @Override
  public DeepLinkHTTPSSchemeParser get() {
    // All four dependencies are fetched eagerly on each call, before the parser exists. An
    // exception from any provider aborts the call, and the providers after it are skipped.
    return provideBaseHttpsSchemeParser(module, openChatCriterionProvider.get(), newChatCriterionProvider.get(), rootMenuItemProvider.get(), safeModeCriterionProvider.get());
  }

  public static DeepLinkModule_ProvideBaseHttpsSchemeParserFactory create(DeepLinkModule module,
      Provider<OpenChatEnabledCriterion> openChatCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<StoreSafeModeCriterion> safeModeCriterionProvider) {
    // Stores the providers only. Nothing is resolved until get().
    return new DeepLinkModule_ProvideBaseHttpsSchemeParserFactory(module, openChatCriterionProvider, newChatCriterionProvider, rootMenuItemProvider, safeModeCriterionProvider);
  }

  public static DeepLinkHTTPSSchemeParser provideBaseHttpsSchemeParser(DeepLinkModule instance,
      OpenChatEnabledCriterion openChatCriterion, NewChatCriterion newChatCriterion,
      RootMenuItemProvider rootMenuItemProvider, StoreSafeModeCriterion safeModeCriterion) {
    // Checks the module's return value. A null parser throws NullPointerException instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseHttpsSchemeParser(openChatCriterion, newChatCriterion, rootMenuItemProvider, safeModeCriterion));
  }
}
