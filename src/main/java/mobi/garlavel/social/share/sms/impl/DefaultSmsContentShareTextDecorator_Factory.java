/*
 * Builds DefaultSmsContentShareTextDecorator from two provided collaborators, an
 * SmsChangeDomainCriterion and an SmsContentShareTitleDecorator. get() resolves both providers in
 * that order at the moment of the call and passes them positionally to newInstance, so nothing is
 * fetched or held when the factory itself is constructed.
 */
package mobi.garlavel.social.share.sms.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultSmsContentShareTextDecorator_Factory implements Factory<DefaultSmsContentShareTextDecorator> {
  /**
   * Held unresolved; its get() runs once for each get() of this factory.
   */
  private final Provider<SmsChangeDomainCriterion> criterionProvider;

  private final Provider<SmsContentShareTitleDecorator> decoratorProvider;

  public DefaultSmsContentShareTextDecorator_Factory(
      Provider<SmsChangeDomainCriterion> criterionProvider,
      Provider<SmsContentShareTitleDecorator> decoratorProvider) {
    this.criterionProvider = criterionProvider;
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public DefaultSmsContentShareTextDecorator get() {
    // Arguments follow the constructor's parameter order; the two types differ, so swapping them
    // would fail to compile rather than silently mix them up.
    return newInstance(criterionProvider.get(), decoratorProvider.get());
  }

  public static DefaultSmsContentShareTextDecorator_Factory create(
      Provider<SmsChangeDomainCriterion> criterionProvider,
      Provider<SmsContentShareTitleDecorator> decoratorProvider) {
    return new DefaultSmsContentShareTextDecorator_Factory(criterionProvider, decoratorProvider);
  }

  public static DefaultSmsContentShareTextDecorator newInstance(SmsChangeDomainCriterion criterion,
      SmsContentShareTitleDecorator decorator) {
    return new DefaultSmsContentShareTextDecorator(criterion, decorator);
  }
}
