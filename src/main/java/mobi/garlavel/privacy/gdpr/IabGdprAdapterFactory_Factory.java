/*
 * Builds IabGdprAdapterFactory instances from eleven view binders. get() resolves seven providers
 * immediately and passes the resulting binder objects. It forwards the four switch binder
 * providers (header, item, vendor header, vendor sub item) unresolved, so IabGdprAdapterFactory
 * itself decides when and how often to obtain those binders. create() and the constructor only
 * store the providers, and nothing is fetched before get(). newInstance takes the same mix of
 * objects and providers for callers that already hold them.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.binder.commons.EmptyBinder;
import mobi.garlavel.privacy.gdpr.binders.HeaderItemTextViewBinder;
import mobi.garlavel.privacy.gdpr.binders.HtmlTextViewBinder;
import mobi.garlavel.privacy.gdpr.binders.ProcessingDataItemViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchHeaderViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchItemViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorHeaderViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorSubItemViewBinder;
import mobi.garlavel.privacy.gdpr.binders.VendorLinkViewBinder;
import mobi.garlavel.privacy.gdpr.binders.VendorsListCookiesSettingsViewBinder;
import mobi.garlavel.privacy.gdpr.binders.VendorsListLinkViewBinder;

@DaggerGenerated
public final class IabGdprAdapterFactory_Factory implements Factory<IabGdprAdapterFactory> {
  /**
   * Resolved on every get() call; with an unscoped binding, each adapter factory gets its own HTML
   * text binder.
   */
  private final Provider<HtmlTextViewBinder> htmlTextViewBinderProvider;

  private final Provider<HeaderItemTextViewBinder> headerItemTextViewBinderProvider;

  private final Provider<ProcessingDataItemViewBinder> processingDataItemViewBinderProvider;

  /**
   * This field and the next three are never called in this class, because get() passes them on as
   * Provider objects and leaves resolving to IabGdprAdapterFactory.
   */
  private final Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider;

  private final Provider<SwitchItemViewBinder> switchItemViewBinderProvider;

  private final Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider;

  private final Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider;

  /**
   * Like the first three fields, this provider and the remaining ones are resolved once per get()
   * call, before the adapter factory is constructed.
   */
  private final Provider<VendorLinkViewBinder> vendorLinkViewBinderProvider;

  private final Provider<VendorsListLinkViewBinder> vendorsListLinkViewBinderProvider;

  private final Provider<VendorsListCookiesSettingsViewBinder> vendorsListCookiesSettingsViewBinderProvider;

  /**
   * EmptyBinder is the eleventh and last argument in both get() and newInstance, and the argument
   * order has to line up with the IabGdprAdapterFactory constructor's parameters.
   */
  private final Provider<EmptyBinder> emptyBinderProvider;

  public IabGdprAdapterFactory_Factory(Provider<HtmlTextViewBinder> htmlTextViewBinderProvider,
      Provider<HeaderItemTextViewBinder> headerItemTextViewBinderProvider,
      Provider<ProcessingDataItemViewBinder> processingDataItemViewBinderProvider,
      Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider,
      Provider<SwitchItemViewBinder> switchItemViewBinderProvider,
      Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider,
      Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider,
      Provider<VendorLinkViewBinder> vendorLinkViewBinderProvider,
      Provider<VendorsListLinkViewBinder> vendorsListLinkViewBinderProvider,
      Provider<VendorsListCookiesSettingsViewBinder> vendorsListCookiesSettingsViewBinderProvider,
      Provider<EmptyBinder> emptyBinderProvider) {
    this.htmlTextViewBinderProvider = htmlTextViewBinderProvider;
    this.headerItemTextViewBinderProvider = headerItemTextViewBinderProvider;
    this.processingDataItemViewBinderProvider = processingDataItemViewBinderProvider;
    this.switchHeaderViewBinderProvider = switchHeaderViewBinderProvider;
    this.switchItemViewBinderProvider = switchItemViewBinderProvider;
    this.switchVendorHeaderViewBinderProvider = switchVendorHeaderViewBinderProvider;
    this.switchVendorSubItemViewBinderProvider = switchVendorSubItemViewBinderProvider;
    this.vendorLinkViewBinderProvider = vendorLinkViewBinderProvider;
    this.vendorsListLinkViewBinderProvider = vendorsListLinkViewBinderProvider;
    this.vendorsListCookiesSettingsViewBinderProvider = vendorsListCookiesSettingsViewBinderProvider;
    this.emptyBinderProvider = emptyBinderProvider;
  }

  @Override
  public IabGdprAdapterFactory get() {
    // Arguments are evaluated left to right, so the seven get() calls run in parameter order; a
    // provider that throws aborts construction before any IabGdprAdapterFactory exists, while the
    // four switch providers can only fail later, when IabGdprAdapterFactory calls them.
    return newInstance(htmlTextViewBinderProvider.get(), headerItemTextViewBinderProvider.get(), processingDataItemViewBinderProvider.get(), switchHeaderViewBinderProvider, switchItemViewBinderProvider, switchVendorHeaderViewBinderProvider, switchVendorSubItemViewBinderProvider, vendorLinkViewBinderProvider.get(), vendorsListLinkViewBinderProvider.get(), vendorsListCookiesSettingsViewBinderProvider.get(), emptyBinderProvider.get());
  }

  public static IabGdprAdapterFactory_Factory create(
      Provider<HtmlTextViewBinder> htmlTextViewBinderProvider,
      Provider<HeaderItemTextViewBinder> headerItemTextViewBinderProvider,
      Provider<ProcessingDataItemViewBinder> processingDataItemViewBinderProvider,
      Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider,
      Provider<SwitchItemViewBinder> switchItemViewBinderProvider,
      Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider,
      Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider,
      Provider<VendorLinkViewBinder> vendorLinkViewBinderProvider,
      Provider<VendorsListLinkViewBinder> vendorsListLinkViewBinderProvider,
      Provider<VendorsListCookiesSettingsViewBinder> vendorsListCookiesSettingsViewBinderProvider,
      Provider<EmptyBinder> emptyBinderProvider) {
    // Only stores the providers; no binder is created until get() runs.
    return new IabGdprAdapterFactory_Factory(htmlTextViewBinderProvider, headerItemTextViewBinderProvider, processingDataItemViewBinderProvider, switchHeaderViewBinderProvider, switchItemViewBinderProvider, switchVendorHeaderViewBinderProvider, switchVendorSubItemViewBinderProvider, vendorLinkViewBinderProvider, vendorsListLinkViewBinderProvider, vendorsListCookiesSettingsViewBinderProvider, emptyBinderProvider);
  }

  /**
   * Parameters four to seven are declared as Provider types, matching what get() forwards, so
   * passing an already-resolved binder in those positions does not compile.
   */
  public static IabGdprAdapterFactory newInstance(HtmlTextViewBinder htmlTextViewBinder,
      HeaderItemTextViewBinder headerItemTextViewBinder,
      ProcessingDataItemViewBinder processingDataItemViewBinder,
      Provider<SwitchHeaderViewBinder> switchHeaderViewBinder,
      Provider<SwitchItemViewBinder> switchItemViewBinder,
      Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinder,
      Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinder,
      VendorLinkViewBinder vendorLinkViewBinder,
      VendorsListLinkViewBinder vendorsListLinkViewBinder,
      VendorsListCookiesSettingsViewBinder vendorsListCookiesSettingsViewBinder,
      EmptyBinder emptyBinder) {
    return new IabGdprAdapterFactory(htmlTextViewBinder, headerItemTextViewBinder, processingDataItemViewBinder, switchHeaderViewBinder, switchItemViewBinder, switchVendorHeaderViewBinder, switchVendorSubItemViewBinder, vendorLinkViewBinder, vendorsListLinkViewBinder, vendorsListCookiesSettingsViewBinder, emptyBinder);
  }
}
