/*
 * Builds the adapter for the GDPR privacy dialog list by mapping each integer view type id to a
 * layout, a view holder constructor and a binder supplier. Binders passed as plain values are
 * injected once and returned by their property references on every call. Switch binders are
 * injected as Provider and reached through Provider::get, so a binder is requested at each call
 * rather than held in a field.
 */
package mobi.garlavel.privacy.gdpr

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.binder.commons.EmptyBinder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.binders.HeaderItemTextViewBinder
import mobi.garlavel.privacy.gdpr.binders.HtmlTextViewBinder
import mobi.garlavel.privacy.gdpr.binders.ProcessingDataItemViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchHeaderViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchItemViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorHeaderViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorSubItemViewBinder
import mobi.garlavel.privacy.gdpr.binders.VendorLinkViewBinder
import mobi.garlavel.privacy.gdpr.binders.VendorsListCookiesSettingsViewBinder
import mobi.garlavel.privacy.gdpr.binders.VendorsListLinkViewBinder
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/**
 * Scoped per fragment, so one factory and its injected binders live as long as that fragment's
 * component; createAdapter can be called more than once and reuses them.
 */
@FragmentScope
class IabGdprAdapterFactory @Inject constructor(
    val htmlTextViewBinder: HtmlTextViewBinder,
    val headerTextViewBinder: HeaderItemTextViewBinder,
    val processingDataItemViewBinder: ProcessingDataItemViewBinder,
    private val switchHeaderViewBinder: Provider<SwitchHeaderViewBinder>,
    private val switchItemViewBinder: Provider<SwitchItemViewBinder>,
    private val switchVendorHeaderViewBinder: Provider<SwitchVendorHeaderViewBinder>,
    private val switchVendorSubItemViewBinder: Provider<SwitchVendorSubItemViewBinder>,
    val vendorLinkViewBinder: VendorLinkViewBinder,
    val vendorsListLinkViewBinder: VendorsListLinkViewBinder,
    val vendorsListCookiesSettingsViewBinder: VendorsListCookiesSettingsViewBinder,
    val emptyBinder: EmptyBinder
) {

    // Registers a layout, view holder and binder per view type id; switch binders are obtained fresh from their providers.
    fun createAdapter() = IabGdprAdapter(ViewBinderAdapterDeclarativeFactory {
        // The id given here must match the view type the adapter reports for an item, because the
        // id alone selects the layout and binder.
        define(1, view(R.layout.dialog_privacy_gdpr_text_item), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::htmlTextViewBinder)
        define(2, view(R.layout.dialog_privacy_gdpr_header_text_item), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::headerTextViewBinder)
        define(3, view(R.layout.dialog_privacy_gdpr_processing_data_item), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::processingDataItemViewBinder)
        // Unlike the property references, switchHeaderViewBinder::get is a bound call on the
        // Provider, so each call of the supplier asks the Provider again.
        define(4, view(R.layout.dialog_privacy_gdpr_switch_header_item), ::NewBaseControllerViewHolder,
            switchHeaderViewBinder::get)
        // Id 10 is defined between 4 and 5, so ids do not follow the order of the define calls.
        define(10, view(R.layout.layout_divider), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::emptyBinder)
        define(5, view(R.layout.dialog_privacy_gdpr_switch_processing_item), ::NewBaseControllerViewHolder,
            switchItemViewBinder::get)
        define(6, view(R.layout.dialog_privacy_gdpr_switch_vendor_header_item), ::NewBaseControllerViewHolder,
            switchVendorHeaderViewBinder::get)
        define(7, view(R.layout.dialog_privacy_gdpr_switch_vendor_sub_item), ::NewBaseControllerViewHolder,
            switchVendorSubItemViewBinder::get)
        define(8, view(R.layout.dialog_privacy_gdpr_vendor_privacy_link_item), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::vendorLinkViewBinder)
        // Id 9 reuses the same layout as id 1 but pairs it with a different binder, so editing
        // that layout changes both rows.
        define(9, view(R.layout.dialog_privacy_gdpr_text_item), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::vendorsListLinkViewBinder)
        // Id 11 is the highest id defined here.
        define(11, view(R.layout.dialog_privacy_gdpr_cookies_item), ::NewBaseControllerViewHolder,
            this@IabGdprAdapterFactory::vendorsListCookiesSettingsViewBinder)
    })
}
