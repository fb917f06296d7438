/*
 * Turns the consent store State into the flat list of adapter items for the customization screen.
 * invoke delegates to buildItems, which emits a large title and then six sections in a fixed
 * order: purposes, special purposes, features, special features, TCF vendors and non-TCF vendors.
 * Header and footer items frame each section. Each section shows either a master toggle or plain
 * text, followed by a learn-more row whose arrow and expanded details follow
 * state.moreInfoAreShown for that DataType. Vendor details look up names in the Gvl maps by id,
 * and links are HTML anchors parsed with GdprTagHandler.
 */
package mobi.garlavel.gdpr.ui.customize.transformers

import adapterdelegates.ListItem
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpanned
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.domain.entity.Data
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.entity.Vendor
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.State
import mobi.garlavel.gdpr.ui.customize.adapter.models.DelimiterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.HeaderAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IllustrationAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LegitimateAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.MoreAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleLinkAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleLargeAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleSmallAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.VendorSeparatorAdapterItem
import mobi.garlavel.gdpr.ui.customize.view.CustomizeView.Model
import mobi.garlavel.gdpr.utils.GdprTagHandler

/**
 * Implements a function from State to Model, so an instance can be passed wherever such a mapper
 * is expected.
 */
internal class CustomizeStateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val gdprTagHandler: GdprTagHandler
) : (State) -> Model {

    override fun invoke(state: State): Model {
        return Model(buildItems(state))
    }

    /**
     * Each resource below is fetched from ResourcesProvider on first use and then reused by every
     * later invocation of this instance.
     */
    private val secondLayerHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_second_layer_header_text) }
    private val learnMore by lazy { resourcesProvider.getString(R.string.gdpr_learn_more) }
    private val illustrationsLabel by lazy { resourcesProvider.getString(R.string.gdpr_illustrations) }
    private val purposesHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_purposes_header_text) }
    private val specialPurposesHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_purposes_header_text) }
    private val featuresHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_features_header_text) }
    private val specialFeaturesHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_features_header_text) }
    private val vendorsHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_header_text) }
    private val nonTcfVendorsHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_non_tcf_vendors_title) }
    private val purposesCollapsed by lazy { resourcesProvider.getString(R.string.privacy_gdpr_purposes_collapsed_text) }
    private val specialPurposesCollapsed by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_purposes_collapsed_text) }
    private val featuresCollapsed by lazy { resourcesProvider.getString(R.string.privacy_gdpr_features_collapsed_text) }
    private val specialFeaturesCollapsed by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_features_collapsed_text) }
    private val vendorsCollapsed by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_collapsed_text) }
    private val nonTcfVendorsCollapsed by lazy { resourcesProvider.getString(R.string.privacy_gdpr_non_tcf_vendors_collapsed_text) }
    private val purposesDescription by lazy { resourcesProvider.getString(R.string.privacy_gdpr_purposes_description) }
    private val specialPurposesDescription by lazy { resourcesProvider.getString(R.string.privacy_gdpr_purposes_special_description) }
    private val specialFeaturesDescription by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_features_description) }
    private val vendorsLink by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_link) }
    private val vendorsLinkText by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_link_text) }
    private val vendorPurposesLabel by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendor_purpose_text) }
    private val vendorSpecialPurposesLabel by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendor_special_purpose_text) }
    private val vendorFeaturesLabel by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendor_feature_text) }
    private val vendorSpecialFeaturesLabel by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendor_special_feature_text) }
    private val vendorPrivacyLinkFormat by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendor_privacy_link_text) }
    private val legitimateInterestFormat by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendor_legitimate_interest_descpiption_text) }
    private val sessionStorageLabel by lazy { resourcesProvider.getString(R.string.privacy_gdpr_session_storage) }
    private val secondsLabel by lazy { resourcesProvider.getString(R.string.privacy_gdpr_session_seconds) }
    private val nonCookieStorageYes by lazy { resourcesProvider.getString(R.string.privacy_gdpr_use_of_non_cookie_storage_yes) }
    private val nonCookieStorageNo by lazy { resourcesProvider.getString(R.string.privacy_gdpr_use_of_non_cookie_storage_no) }
    /**
     * Anchor template; link fills in the url first and the text second.
     */
    private val linkFormat: String by lazy { "<a href=\"%s\">%s</a>" }
    private val arrowUpDrawable by lazy { resourcesProvider.getDrawable(R.drawable.ic_arrow_up_gdpr) }
    private val arrowDownDrawable by lazy { resourcesProvider.getDrawable(R.drawable.ic_arrow_down_gdpr) }
    private val backgroundColor by lazy { resourcesProvider.getColor(R.color.color_background_light_10) }

    private fun buildItems(state: State): List<ListItem> {
        val items: MutableList<ListItem> = mutableListOf()
        // Until the state holds a vendor list, the result is empty, so no section is built.
        val gvl = state.gvl ?: return items

        items.add(TitleAdapterItem.Large.Transparent(secondLayerHeader))

        // Purposes and special features pass true and get toggles; special purposes and features
        // pass false and are informational only.
        items.addAll(
            buildDataGroup(state, DataType.PURPOSE, purposesHeader, purposesCollapsed, purposesDescription, gvl.purposes, true)
        )
        items.addAll(
            buildDataGroup(state, DataType.SPECIAL_PURPOSE, specialPurposesHeader, specialPurposesCollapsed, specialPurposesDescription, gvl.specialPurposes, false)
        )
        // Features pass no description, so their expanded part starts directly with the entries.
        items.addAll(
            buildDataGroup(state, DataType.FEATURE, featuresHeader, featuresCollapsed, null, gvl.features, false)
        )
        items.addAll(
            buildDataGroup(state, DataType.SPECIAL_FEATURE, specialFeaturesHeader, specialFeaturesCollapsed, specialFeaturesDescription, gvl.specialFeatures, true)
        )
        items.addAll(buildVendorGroup(state, gvl))
        // The non-TCF section reads only state, yet it still appears only after the gvl check
        // above has passed.
        items.addAll(buildNonTcfVendorGroup(state))

        return items
    }

    private fun buildDataGroup(
        state: State,
        type: DataType,
        header: String,
        collapsedText: String,
        description: String?,
        data: Map<Int, Data>,
        isToggleable: Boolean
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(header))
        if (isToggleable) {
            // The master toggle is on only when every entry is accepted; for an empty map, all
            // returns true.
            items.add(ToggleLargeAdapterItem.Black(null, collapsedText, data.values.all { it.isAccepted }, type))
        } else {
            items.add(DescriptionAdapterItem.Black(collapsedText.toSpanned()))
        }
        // A type missing from the map counts as collapsed.
        val isShown = state.moreInfoAreShown[type] == true
        // The arrow points up when the section is expanded and down when it is collapsed.
        items.add(MoreAdapterItem.Black(type, learnMore, if (isShown) arrowUpDrawable else arrowDownDrawable))
        if (isShown) {
            if (description != null) {
                items.add(DescriptionAdapterItem.Gray(description.toSpanned()))
            }
            // A delimiter precedes every entry, including the first, in the map's iteration order.
            data.forEach { (id, entry) ->
                items.add(DelimiterAdapterItem.Gray)
                if (isToggleable) {
                    // The toggle carries the type and id, which together identify the exact entry
                    // it belongs to.
                    items.add(ToggleSmallAdapterItem.Gray(entry.name, entry.isAccepted, type, id))
                } else {
                    items.add(TitleAdapterItem.Medium.Gray(entry.name))
                }
                items.add(DescriptionAdapterItem.Gray(entry.description.toSpanned()))
                val illustrations = entry.illustrations
                // A null or empty illustration list adds neither the label nor any rows.
                if (illustrations != null && illustrations.isNotEmpty()) {
                    items.add(TitleAdapterItem.Small.Gray(illustrationsLabel))
                    // Illustrations are numbered from 1; for example, the third one gets 3.
                    illustrations.forEachIndexed { index, illustration ->
                        items.add(IllustrationAdapterItem.Gray(index + 1, illustration))
                    }
                }
            }
        }
        // The footer closes the section whether or not it is expanded.
        items.add(FooterAdapterItem(backgroundColor))
        return items
    }

    private fun buildVendorGroup(state: State, gvl: Gvl): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(vendorsHeader))
        // The master vendor toggle is on only when every vendor is accepted.
        items.add(ToggleLargeAdapterItem.Black(null, vendorsCollapsed, gvl.vendors.values.all { it.isAccepted }, DataType.VENDOR))
        items.add(LinkAdapterItem.Black(link(vendorsLink, vendorsLinkText)))
        val isShown = state.moreInfoAreShown[DataType.VENDOR] == true
        items.add(MoreAdapterItem.Black(DataType.VENDOR, learnMore, if (isShown) arrowUpDrawable else arrowDownDrawable))
        if (isShown) {
            // Separators go only between vendors: three vendors get two separators, and the first
            // vendor gets none.
            gvl.vendors.entries.forEachIndexed { index, (id, vendor) ->
                if (index > 0) {
                    items.add(VendorSeparatorAdapterItem)
                }
                items.add(ToggleSmallAdapterItem.Gray(vendor.name, vendor.isAccepted, DataType.VENDOR, id))
                items.addAll(buildVendorDetails(gvl, vendor))
            }
        }
        items.add(FooterAdapterItem(backgroundColor))
        return items
    }

    /**
     * Builds the rows under one vendor: four name lists, then storage, non-cookie,
     * legitimate-interest and privacy-link rows. Each row is added only when its value is present.
     */
    private fun buildVendorDetails(gvl: Gvl, vendor: Vendor): List<ListItem> {
        val items = mutableListOf<ListItem>()
        addNames(items, vendorPurposesLabel, vendor.purposes, gvl.purposes)
        addNames(items, vendorSpecialPurposesLabel, vendor.specialPurposes, gvl.specialPurposes)
        addNames(items, vendorFeaturesLabel, vendor.features, gvl.features)
        addNames(items, vendorSpecialFeaturesLabel, vendor.specialFeatures, gvl.specialFeatures)
        // Added only when a max age is given; the text joins the label, the number of seconds and
        // the unit string.
        vendor.cookieMaxAgeSeconds?.let { seconds ->
            items.add(DescriptionAdapterItem.Gray("$sessionStorageLabel: $seconds $secondsLabel".toSpanned()))
        }
        // A null flag adds no row; true and false pick the yes or the no string.
        vendor.usesNonCookieAccess?.let { usesNonCookieAccess ->
            items.add(DescriptionAdapterItem.Gray((if (usesNonCookieAccess) nonCookieStorageYes else nonCookieStorageNo).toSpanned()))
        }
        // String.format inserts the claim URL into the legitimate-interest template.
        vendor.legIntClaimUrl?.let { url ->
            items.add(LegitimateAdapterItem.Gray(String.format(legitimateInterestFormat, url)))
        }
        // The link text comes from formatting the vendor name into the privacy-link template.
        vendor.privacyUrl?.let { url ->
            items.add(TitleLinkAdapterItem.Gray(vendor.name, link(url, String.format(vendorPrivacyLinkFormat, vendor.name))))
        }
        return items
    }

    /**
     * Ids missing from data are dropped; for example, ids [1, 9] with only 1 known yield one name.
     * If no id resolves, the label is left out as well.
     */
    private fun addNames(items: MutableList<ListItem>, label: String, ids: List<Int>, data: Map<Int, Data>) {
        val names = ids.mapNotNull { data[it]?.name }
        if (names.isNotEmpty()) {
            items.add(TitleAdapterItem.Small.Gray(label))
            items.add(DescriptionAdapterItem.Gray(names.joinToString(", ").toSpanned()))
        }
    }

    /**
     * Uses the same header, toggle, learn-more and footer frame as the other sections. Here the
     * toggle reflects the single nonTcfVendorsIsAccepted flag from state.
     */
    private fun buildNonTcfVendorGroup(state: State): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(nonTcfVendorsHeader))
        items.add(ToggleLargeAdapterItem.Black(null, nonTcfVendorsCollapsed, state.nonTcfVendorsIsAccepted, DataType.NON_TCF_VENDOR))
        val isShown = state.moreInfoAreShown[DataType.NON_TCF_VENDOR] == true
        items.add(MoreAdapterItem.Black(DataType.NON_TCF_VENDOR, learnMore, if (isShown) arrowUpDrawable else arrowDownDrawable))
        if (isShown) {
            // Each expanded non-TCF vendor adds only a delimiter and a title with its privacy
            // link.
            state.nonTcfVendors.forEach { vendor ->
                items.add(DelimiterAdapterItem.Gray)
                items.add(TitleLinkAdapterItem.Gray(vendor.name, link(vendor.privacyUrl, String.format(vendorPrivacyLinkFormat, vendor.name))))
            }
        }
        items.add(FooterAdapterItem(backgroundColor))
        return items
    }

    /**
     * Formats the anchor and parses it in legacy HTML mode; gdprTagHandler receives any tags the
     * parser does not handle itself.
     */
    private fun link(url: String, text: String) =
        HtmlCompat.fromHtml(String.format(linkFormat, url, text), HtmlCompat.FROM_HTML_MODE_LEGACY, null, gdprTagHandler)
}
