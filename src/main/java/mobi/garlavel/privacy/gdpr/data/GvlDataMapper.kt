/*
 * Turns a Gvl into the flat list of typed adapter items for one of the two privacy dialog layers.
 * The first layer interleaves fixed string rows with header-plus-entry blocks for purposes,
 * special purposes, features and special features. The second layer builds expandable sections
 * whose contents appear only when the section's index is in expandedItems: 0 to 3 for those four
 * kinds and 4 for vendors. The mapper holds no state, so each call rebuilds the list from its
 * arguments alone.
 */
package mobi.garlavel.privacy.gdpr.data

import androidx.annotation.StringRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.gdpr.Gvl
import mobi.garlavel.rest.gdpr.ProcessingData
import mobi.garlavel.rest.gdpr.Vendor

// The second argument of GenericAdapterItem is the adapter view type.
@FragmentScope
class GvlDataMapper @Inject constructor() {

    /**
     * Only DialogLayerType.FIRST selects the first layer; SECOND or any other value builds the
     * second.
     */
    fun map(gvl: Gvl, type: Int, expandedItems: List<Int>): List<GenericAdapterItem<*>> {
        return when (type) {
            DialogLayerType.FIRST -> buildFirstLayerItems(gvl)
            else -> buildSecondLayerItems(gvl, expandedItems)
        }
    }

    //region build first layer
    private fun buildFirstLayerItems(gvl: Gvl): List<GenericAdapterItem<*>> {
        return mutableListOf<GenericAdapterItem<*>>().apply {
            // Type 1 rows carry only a string resource, and they stay in place even when a
            // neighbouring block is dropped.
            add(GenericAdapterItem(R.string.privacy_gdpr_first_layer_header_text, 1))
            addAll(buildItemsWithHeader(gvl.purposes, R.string.privacy_gdpr_purposes_header_text))
            add(GenericAdapterItem(R.string.privacy_gdpr_purposes_special_description, 1))
            addAll(buildItemsWithHeader(gvl.specialPurposes, R.string.privacy_gdpr_special_purposes_header_text))
            add(GenericAdapterItem(R.string.privacy_gdpr_purposes_description, 1))
            addAll(buildItemsWithHeader(gvl.features, R.string.privacy_gdpr_features_header_text))
            addAll(buildItemsWithHeader(gvl.specialFeatures, R.string.privacy_gdpr_special_features_header_text))
            add(GenericAdapterItem(R.string.privacy_gdpr_special_features_description, 1))
            add(GenericAdapterItem(R.string.privacy_gdpr_first_layer_pre_footer_text, 1))
            add(GenericAdapterItem(R.string.privacy_gdpr_first_layer_footer_text, 1))
        }
    }

    private fun buildItemsWithHeader(data: List<ProcessingData>, @StringRes headerRes: Int): List<GenericAdapterItem<*>> {
        return mutableListOf<GenericAdapterItem<*>>().apply {
            // An empty list adds neither the header nor any entries. For example, with no special
            // features, the special-features header vanishes but the description added after it
            // remains.
            if (data.isNotEmpty()) {
                val items = data.map { GenericAdapterItem(it, 3) }
                add(GenericAdapterItem(headerRes, 2))
                addAll(items)
            }
        }
    }
    //endregion

    //region build second layer
    private fun buildSecondLayerItems(gvl: Gvl, expandedItems: List<Int>): List<GenericAdapterItem<*>> {
        return mutableListOf<GenericAdapterItem<*>>().apply {
            add(GenericAdapterItem(R.string.privacy_gdpr_second_layer_header_text, 1))
            // The section index passed as dataType doubles as the key looked up in expandedItems.
            addAll(buildProcessingItems(gvl.purposes, 0, expandedItems.contains(0), gvl.vendors))
            addAll(buildProcessingItems(gvl.specialPurposes, 1, expandedItems.contains(1), gvl.vendors))
            addAll(buildProcessingItems(gvl.features, 2, expandedItems.contains(2), gvl.vendors))
            addAll(buildProcessingItems(gvl.specialFeatures, 3, expandedItems.contains(3), gvl.vendors))
            val vendors = gvl.vendors
            if (vendors.isNotEmpty()) {
                // The vendors header uses view type 4 like the four processing headers, with 4 as
                // its section index.
                add(GenericAdapterItem(4, 4))
                if (expandedItems.contains(4)) {
                    for (vendor in vendors) {
                        add(GenericAdapterItem(vendor, 6))
                        // Purposes and legitimate-interest purposes are merged and sorted, so [3,
                        // 1] plus [2] gives rows 1, 2, 3, with row 2 flagged as legitimate
                        // interest. An id present in both lists yields two rows.
                        val purposes = (vendor.purposes + vendor.legIntPurposes).sorted()
                        addAll(buildSubVendorItems(purposes, vendor.id, gvl.purposes, 0, legIntPurposes = vendor.legIntPurposes))
                        addAll(buildSubVendorItems(vendor.specialPurposes, vendor.id, gvl.specialPurposes, 1))
                        addAll(buildSubVendorItems(vendor.features, vendor.id, gvl.features, 2))
                        addAll(buildSubVendorItems(vendor.specialFeatures, vendor.id, gvl.specialFeatures, 3))
                        add(GenericAdapterItem(VendorCookiesItem(vendor.cookieMaxAgeSeconds, vendor.usesNonCookieAccess, vendor.deviceStorageDisclosureUrl), 11))
                        add(GenericAdapterItem(VendorLinkItem(vendor.name, vendor.policyUrl), 8))
                    }
                    add(GenericAdapterItem(Any(), 9))
                }
                // Each section ends with a data-less type 10 item, whether expanded or not.
                add(GenericAdapterItem<Any>(10))
                // Section 5 follows the vendors block and is not checked against expandedItems.
                add(GenericAdapterItem(5, 4))
                add(GenericAdapterItem<Any>(10))
            }
        }
    }

    private fun buildProcessingItems(
        list: List<ProcessingData>,
        dataType: Int,
        collapsed: Boolean,
        vendors: List<Vendor>,
        emptyIfContainsOnly: Boolean = true): List<GenericAdapterItem<*>> {
        return mutableListOf<GenericAdapterItem<*>>().apply {
            if (list.isNotEmpty()) {
                add(GenericAdapterItem(dataType, 4))
                // When true, each entry gets a type 5 row listing the names of vendors that
                // declare that entry's id.
                if (collapsed) {
                    val processingItems = list.map { purpose ->
                        val purposeVendors = vendors
                            .filter { vendorContains(it, dataType, purpose.id) }
                            .map { it.name }
                        val processingItem = ProcessingItem(purpose, purposeVendors, dataType)
                        GenericAdapterItem(processingItem, 5)
                    }
                    addAll(processingItems)
                }
                add(GenericAdapterItem<Any>(10))
            }
        }
    }

    private fun buildSubVendorItems(
        ids: List<Int>,
        parentId: Int,
        data: List<ProcessingData>,
        dataType: Int,
        legIntPurposes: List<Int> = emptyList()): List<GenericAdapterItem<*>> {
        return ids.map { id ->
            val purposeData = data.find { it.id == id }!!
            val processingItem = SubVendorItem(purposeData.id, parentId, purposeData.name, legIntPurposes.contains(id), dataType)
            GenericAdapterItem<Any>(processingItem, 7)
        }
    }

    /**
     * For purposes, only vendor.purposes is checked, so a vendor listing a purpose solely under
     * legIntPurposes is not counted. Section indexes outside 0 to 3 never match.
     */
    private fun vendorContains(vendor: Vendor, dataType: Int, id: Int): Boolean {
        return when (dataType) {
            0 -> vendor.purposes.contains(id)
            1 -> vendor.specialPurposes.contains(id)
            2 -> vendor.features.contains(id)
            3 -> vendor.specialFeatures.contains(id)
            else -> false
        }
    }
    //endregion
}
