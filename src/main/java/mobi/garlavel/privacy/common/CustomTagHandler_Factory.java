/*
 * Builds CustomTagHandler from a PrivacySpanFactory. get() asks the provider for a span factory
 * and hands it to newInstance. The empty @ScopeMetadata marks the binding as unscoped, so each
 * get() yields a fresh handler.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomTagHandler_Factory implements Factory<CustomTagHandler> {
  private final Provider<PrivacySpanFactory> spanFactoryProvider;

  public CustomTagHandler_Factory(Provider<PrivacySpanFactory> spanFactoryProvider) {
    // The provider is stored unresolved, and the span factory is fetched only when get() runs.
    this.spanFactoryProvider = spanFactoryProvider;
  }

  @Override
  public CustomTagHandler get() {
    return newInstance(spanFactoryProvider.get());
  }

  public static CustomTagHandler_Factory create(Provider<PrivacySpanFactory> spanFactoryProvider) {
    return new CustomTagHandler_Factory(spanFactoryProvider);
  }

  public static CustomTagHandler newInstance(PrivacySpanFactory spanFactory) {
    return new CustomTagHandler(spanFactory);
  }
}
