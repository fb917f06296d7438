/*
 * Builds LinkShareDataProvider objects that combine two injected dependencies, a Context and an
 * SMS domain criterion, with a LinkShareData value supplied by the caller. It does not implement
 * Factory, because its get takes the share data as an argument instead of resolving everything
 * from providers.
 */
package mobi.garlavel.social.share.link;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareDataProvider_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SmsChangeDomainCriterion> smsCriterionProvider;

  public LinkShareDataProvider_Factory(Provider<Context> contextProvider,
      Provider<SmsChangeDomainCriterion> smsCriterionProvider) {
    this.contextProvider = contextProvider;
    this.smsCriterionProvider = smsCriterionProvider;
  }

  // Only the context and the criterion come from providers; shareData is passed straight through,
  // so each call may build a provider for different data. The argument order follows the
  // constructor: context, data, criterion.
  public LinkShareDataProvider get(LinkShareData shareData) {
    return newInstance(contextProvider.get(), shareData, smsCriterionProvider.get());
  }

  public static LinkShareDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<SmsChangeDomainCriterion> smsCriterionProvider) {
    return new LinkShareDataProvider_Factory(contextProvider, smsCriterionProvider);
  }

  public static LinkShareDataProvider newInstance(Context context, LinkShareData shareData,
      SmsChangeDomainCriterion smsCriterion) {
    return new LinkShareDataProvider(context, shareData, smsCriterion);
  }
}
