/*
 * Turns a consent screen state into the flat list of adapter rows that an item-list screen
 * renders. The class is itself a function from ConsentState to ItemListModel: invoke hands the
 * state to buildConsentItems. That method lays out fixed sections in order and, for each section
 * whose flag in state.moreInfoAreShown is true, splices in the rows from one of the build*Items
 * helpers. Text, colours and icons come from lazily read resource properties, so each is fetched
 * from ResourcesProvider on first use and reused by later calls. The only state written outside
 * the returned list is the URL held by gdprTagHandler, which buildVendorItems sets per vendor just
 * before rendering that vendor's legitimate-interest text.
 */
package consent.ui.items

import adapteritems.CheckableItem
import adapteritems.ColoredText
import adapteritems.FooterAdapterItem
import adapteritems.HeaderAdapterItem
import adapteritems.IdentifiedItem
import adapteritems.IndexedTextAdapterItem
import adapteritems.SpannedAdapterItem
import adapteritems.LinkedText
import adapteritems.MarkerAdapterItem
import adapteritems.MoreAdapterItem
import adapteritems.SeparatorRow
import adapteritems.TextAdapterItem
import adapteritems.TextOnlyAdapterItem
import android.graphics.drawable.Drawable
import app.boost.contract.StringKeys
import app.consent.tcf.TcfCategory
import app.consent2.ConsentContract.State as ConsentState
import app.gdpr.di.DrawableKeys
import app.itemlist.ItemListContract.Model as ItemListModel
import mobi.garlavel.core.resources.ResourcesProvider
import app.resources2.ColorRes
import androidx.core.text.HtmlCompat
import mobi.garlavel.gdpr.utils.GdprTagHandler
import gdpr.consent.ui.lookupPurposeDescription
import gdpr.consent.ui.lookupPurposeName
import gdpr.consent.ui.lookupVendorTypeName
import links.AdapterItem

class ConsentItemsMapper(
        private val resourcesProvider: ResourcesProvider,
        private val gdprTagHandler: GdprTagHandler
) : (ConsentState) -> ItemListModel {

    // Colors
    private val onToggleRes: Int by lazy {
        // Resolved on first access and cached for the mapper's lifetime. It is the footer colour
        // of the TCF vendor and analytics vendor sections while they are expanded; offToggleRes
        // replaces it when they are collapsed.
        resourcesProvider.getColor(ColorRes.onToggle)
    }
    private val offToggleRes: Int by lazy {
        // Colour for every section header and for each footer except the expanded TCF vendor and
        // analytics footers. The purpose, feature and data-category footers use it even when
        // expanded.
        resourcesProvider.getColor(ColorRes.offToggle)
    }

    // Strings
    private val statusText: String by lazy {
        // Every string below uses the Kotlin lazy delegate, whose default mode is synchronized, so
        // each is read once on first use. A string that no built section needs is never fetched.
        // This one labels the expand control of every section.
        resourcesProvider.getString(StringKeys.statusText)
    }
    private val purposesTitle: String by lazy {
        resourcesProvider.getString(StringKeys.purposesTitle)
    }
    private val specialPurposesTitle: String by lazy {
        resourcesProvider.getString(StringKeys.specialPurposesTitle)
    }
    private val featuresTitle: String by lazy {
        resourcesProvider.getString(StringKeys.featuresTitle)
    }
    private val specialFeaturesTitle: String by lazy {
        resourcesProvider.getString(StringKeys.specialFeaturesTitle)
    }
    private val dataCategoriesTitle: String by lazy {
        resourcesProvider.getString(StringKeys.dataCategoriesTitle)
    }
    private val vendorsTitle: String by lazy {
        resourcesProvider.getString(StringKeys.vendorsTitle)
    }
    private val nonTcfVendorsTitle: String by lazy {
        resourcesProvider.getString(StringKeys.nonTcfVendorsTitle)
    }
    /**
     * Formatted with one argument: the lowercased title of the section being expanded. The
     * purpose, special-purpose, feature and special-feature lists each use it for their opening
     * line.
     */
    private val featureListFormat: String by lazy {
        resourcesProvider.getString(StringKeys.featureListFormat)
    }
    /**
     * Receives a retention number in buildVendorItems; only values above zero ever reach it.
     */
    private val countFormat: String by lazy {
        resourcesProvider.getString(StringKeys.countFormat)
    }
    private val interestLabel: String by lazy {
        resourcesProvider.getString(StringKeys.interestLabel)
    }
    private val legIntPurposesTitle: String by lazy {
        resourcesProvider.getString(StringKeys.legIntPurposesTitle)
    }
    private val footerTitle: String by lazy {
        resourcesProvider.getString(StringKeys.footerTitle)
    }
    private val footerText: String by lazy {
        resourcesProvider.getString(StringKeys.footerText)
    }
    private val vendorListHeader: String by lazy {
        resourcesProvider.getString(StringKeys.vendorListHeader)
    }
    private val privacyPolicyText: String by lazy {
        resourcesProvider.getString(StringKeys.privacyPolicyText)
    }
    /**
     * Heading placed before a numbered illustrations list, and only when that list is neither null
     * nor empty.
     */
    private val itemsHeader: String by lazy {
        resourcesProvider.getString(StringKeys.itemsHeader)
    }
    /**
     * This and the other *CountFormat strings receive the number of vendors in state.gvl.vendors
     * whose matching list contains the entry's key.
     */
    private val purposeCountFormat: String by lazy {
        resourcesProvider.getString(StringKeys.purposeCountFormat)
    }
    private val specialPurposeCountFormat: String by lazy {
        resourcesProvider.getString(StringKeys.specialPurposeCountFormat)
    }
    private val featureCountFormat: String by lazy {
        resourcesProvider.getString(StringKeys.featureCountFormat)
    }
    private val specialFeatureCountFormat: String by lazy {
        resourcesProvider.getString(StringKeys.specialFeatureCountFormat)
    }
    private val dataCategoryCountFormat: String by lazy {
        resourcesProvider.getString(StringKeys.dataCategoryCountFormat)
    }
    /**
     * First row of the whole screen, placed before the purposes header.
     */
    private val introText: String by lazy {
        resourcesProvider.getString(StringKeys.introText)
    }
    /**
     * Visible text of the anchor built for each non-TCF vendor's privacyUrl and for a TCF vendor's
     * policyUrl.
     */
    private val linkLabel: String by lazy {
        resourcesProvider.getString(StringKeys.linkLabel)
    }
    private val termsLinkLabel: String by lazy {
        resourcesProvider.getString(StringKeys.termsLinkLabel)
    }
    private val privacyLinkLabel: String by lazy {
        resourcesProvider.getString(StringKeys.privacyLinkLabel)
    }
    /**
     * Lowercased once at initialisation so the word can sit mid-sentence in the consent,
     * legitimate-interest and consent-state formats.
     */
    private val allowedWord: String by lazy {
        resourcesProvider.getString(StringKeys.allowedWord).lowercase()
    }
    private val disallowedWord: String by lazy {
        resourcesProvider.getString(StringKeys.disallowedWord).lowercase()
    }
    private val consentFormat: String by lazy {
        resourcesProvider.getString(StringKeys.consentFormat)
    }
    private val legIntFormat: String by lazy {
        resourcesProvider.getString(StringKeys.legIntFormat)
    }
    /**
     * Formatted with vendor.identifier near the end of each TCF vendor block.
     */
    private val identifierFormat: String by lazy {
        resourcesProvider.getString(StringKeys.identifierFormat)
    }
    private val consentStateFormat: String by lazy {
        resourcesProvider.getString(StringKeys.consentStateFormat)
    }
    private val analyticsTitle: String by lazy {
        resourcesProvider.getString(StringKeys.analyticsTitle)
    }
    /**
     * The declared type allows null, and the value is passed straight to MoreAdapterItem. It is
     * picked when a section's expanded flag is true, and disallowedIcon is picked when the flag is
     * false.
     */
    private val allowedIcon: Drawable? by lazy {
        resourcesProvider.getDrawable(DrawableKeys.allowedIcon)
    }
    private val disallowedIcon: Drawable? by lazy {
        resourcesProvider.getDrawable(DrawableKeys.disallowedIcon)
    }

    /**
     * Builds the analytics-vendor section, or nothing when state.analyticsVendors is empty, so no
     * header or footer appears without vendors. Expanding lists each vendor as a checkable gray
     * row, then a name-and-description pair for each of its purposes. Reads
     * moreInfoAreShown[ANALYTICS_VENDOR] with !!, so the map must hold that key whenever analytics
     * vendors exist.
     */
    private fun buildAnalyticsItems(state: ConsentState): List<AdapterItem> {
        if (state.analyticsVendors.isEmpty()) {
            return emptyList()
        }

        val itemsList = mutableListOf<AdapterItem>()

        // Analytics vendors list
        itemsList.add(HeaderAdapterItem(offToggleRes))
        // Example: two vendors with hasAnyPurposeGranted false and true give a checked section
        // row; all false gives unchecked.
        val isCheckedVendors = state.analyticsVendors.any { it.hasAnyPurposeGranted }
        itemsList.add(
                CheckableItem.Black(
                        null,
                        analyticsTitle,
                        isCheckedVendors,
                        TcfCategory.ANALYTICS_VENDOR
                )
        )
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.ANALYTICS_VENDOR,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.ANALYTICS_VENDOR]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.ANALYTICS_VENDOR]!!) {
            // Each vendor row passes vendor.id as its first argument, whereas the section row
            // above passes null.
            state.analyticsVendors.forEach { vendor ->
                itemsList.add(
                        CheckableItem.Gray(
                                vendor.id,
                                lookupVendorTypeName(vendor.id) {
                                    // Resolver handed to lookupVendorTypeName so it can turn
                                    // whichever resource key it picks into text.
                                    resourcesProvider.getString(it)
                                },
                                vendor.hasAnyPurposeGranted,
                                TcfCategory.ANALYTICS_VENDOR
                        )
                )
                itemsList.add(MarkerAdapterItem.SpacerAdapterItem)
                // Each purpose entry is destructured into an id and an accepted flag. It becomes a
                // gray IdentifiedItem carrying both, followed by a description resolved through
                // lookupPurposeDescription.
                vendor.purposes
                        .forEach { (purposeId, purposeAccepted) ->
                            itemsList.add(
                                    IdentifiedItem.Gray(
                                            lookupPurposeName(purposeId) {
                                                resourcesProvider.getString(it)
                                            },
                                            purposeAccepted,
                                            TcfCategory.ANALYTICS_VENDOR,
                                            purposeId
                                    )
                            )
                            itemsList.add(
                                    TextAdapterItem.Gray(
                                            lookupPurposeDescription(purposeId) {
                                                resourcesProvider.getString(it)
                                            }
                                    )
                            )
                        }
            }
        }
        // An expanded section closes with onToggleRes and a collapsed one with offToggleRes, the
        // same rule as the TCF vendor footer.
        val footerColor = if (state.moreInfoAreShown[TcfCategory.ANALYTICS_VENDOR]!!) {
            onToggleRes
        } else {
            offToggleRes
        }
        itemsList.add(FooterAdapterItem(footerColor))

        return itemsList
    }

    /**
     * For each data category in the global vendor list, adds its name, a vendor count and its
     * description. The count is the number of vendors whose dataDeclaration contains the category
     * key. Example: vendors declaring [1, 3] and [3] give category 3 a count of 2 and category 1 a
     * count of 1. Requires state.gvl to be non-null; buildConsentItems calls it only after that
     * check.
     */
    private fun buildDataCategoryItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        state.gvl!!.dataCategories.forEach { entry ->
            itemsList.add(ColoredText.Outlined.Black(entry.value.name))
            itemsList.add(
                    ColoredText.Ghost.Black(
                            String.format(
                                    dataCategoryCountFormat,
                                    state.gvl.vendors.count { it.value.dataDeclaration.contains(entry.key) }
                            )
                    )
            )
            itemsList.add(TextAdapterItem.Black(entry.value.description))
        }
        return itemsList
    }

    /**
     * Opens with a line naming the section. For each feature it then adds the name, the count of
     * vendors listing the key in features, and the description. When illustrations exist, it also
     * adds the items header and numbered illustration rows. Numbering starts at 1, so
     * illustrations [a, b] give rows 1 and 2.
     */
    private fun buildFeatureItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        itemsList.add(
                TextAdapterItem.Black(
                        String.format(
                                featureListFormat,
                                featuresTitle.lowercase()
                        )
                )
        )
        state.gvl!!.features.forEach { entry ->
            itemsList.add(ColoredText.Outlined.Black(entry.value.name))
            itemsList.add(
                    ColoredText.Ghost.Black(
                            String.format(
                                    featureCountFormat,
                                    state.gvl.vendors.count { it.value.features.contains(entry.key) }
                            )
                    )
            )
            itemsList.add(TextAdapterItem.Black(entry.value.description))
            // isNullOrEmpty().not() stops both a null list and an empty list from producing a
            // header with nothing under it; the safe call below only guards null.
            if (entry.value.illustrations.isNullOrEmpty().not()) {
                itemsList.add(ColoredText.Ghost.Black(itemsHeader))
                entry.value.illustrations?.forEachIndexed { index, illustration ->
                    itemsList.add(
                            IndexedTextAdapterItem.Black(
                                    index + 1,
                                    illustration
                            )
                    )
                }
            }
        }
        return itemsList
    }

    /**
     * Assembles the whole screen. It returns an empty list when state.gvl is null, which also
     * drops the non-TCF and analytics sections because they come after that check. Otherwise it
     * emits, in order: intro, purposes, special purposes, features, special features, data
     * categories, footer text, TCF vendors, non-TCF vendors and analytics. Each of these sections
     * is framed by a header and a footer. The seven flags read here use !!, so moreInfoAreShown
     * must contain every one of those categories.
     */
    private fun buildConsentItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        val gvl = state.gvl ?: return itemsList

        // Explanation
        itemsList.add(TextAdapterItem.Transparent(introText))
        // Purposes
        itemsList.add(HeaderAdapterItem(offToggleRes))
        // Purposes get a section checkbox, checked when any purpose is accepted. Special purposes,
        // features and data categories below get a plain title and no checkbox.
        itemsList.add(
                CheckableItem.Black(
                        null,
                        purposesTitle,
                        gvl.purposes.any { it.value.isAccepted },
                        TcfCategory.PURPOSE
                )
        )
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.PURPOSE,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.PURPOSE]!!) allowedIcon else disallowedIcon
                )
        )
        // Detail rows go between the expand control and the footer, so the footer always ends its
        // section whether expanded or not.
        if (state.moreInfoAreShown[TcfCategory.PURPOSE]!!) {
            itemsList.addAll(buildPurposeItems(state))
        }
        itemsList.add(FooterAdapterItem(offToggleRes))
        // Special purposes
        itemsList.add(HeaderAdapterItem(offToggleRes))
        itemsList.add(ColoredText.Solid.Black(specialPurposesTitle))
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.SPECIAL_PURPOSE,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.SPECIAL_PURPOSE]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.SPECIAL_PURPOSE]!!) {
            itemsList.addAll(buildSpecialPurposeItems(state))
        }
        itemsList.add(FooterAdapterItem(offToggleRes))
        // Features
        itemsList.add(HeaderAdapterItem(offToggleRes))
        itemsList.add(ColoredText.Solid.Black(featuresTitle))
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.FEATURE,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.FEATURE]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.FEATURE]!!) {
            itemsList.addAll(buildFeatureItems(state))
        }
        itemsList.add(FooterAdapterItem(offToggleRes))
        // Special Features
        itemsList.add(HeaderAdapterItem(offToggleRes))
        itemsList.add(
                CheckableItem.Black(
                        null,
                        specialFeaturesTitle,
                        gvl.specialFeatures.any { it.value.isAccepted },
                        TcfCategory.SPECIAL_FEATURE
                )
        )
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.SPECIAL_FEATURE,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.SPECIAL_FEATURE]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.SPECIAL_FEATURE]!!) {
            itemsList.addAll(buildSpecialFeatureItems(state))
        }
        itemsList.add(FooterAdapterItem(offToggleRes))
        // Data categories
        itemsList.add(HeaderAdapterItem(offToggleRes))
        itemsList.add(ColoredText.Solid.Black(dataCategoriesTitle))
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.DATA_CATEGORY,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.DATA_CATEGORY]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.DATA_CATEGORY]!!) {
            itemsList.addAll(buildDataCategoryItems(state))
        }
        itemsList.add(FooterAdapterItem(offToggleRes))
        // Footer
        itemsList.add(ColoredText.Solid.Transparent(footerTitle))
        itemsList.add(TextAdapterItem.Transparent(footerText))

        // TCF vendors list
        itemsList.add(HeaderAdapterItem(offToggleRes))
        // Checked when any TCF vendor in gvl.vendors is accepted; an empty vendor map leaves it
        // unchecked.
        itemsList.add(
                CheckableItem.Black(
                        null,
                        vendorsTitle,
                        gvl.vendors.any { it.value.isAccepted },
                        TcfCategory.VENDOR
                )
        )
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.VENDOR,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.VENDOR]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.VENDOR]!!) {
            itemsList.addAll(buildVendorItems(state))
        }
        // Among the TCF sections, only this footer switches to onToggleRes when expanded.
        val footerVendorColor = if (state.moreInfoAreShown[TcfCategory.VENDOR]!!) {
            onToggleRes
        } else {
            offToggleRes
        }
        itemsList.add(FooterAdapterItem(footerVendorColor))

        // Non-TCF vendors list
        itemsList.add(HeaderAdapterItem(offToggleRes))
        // Non-TCF vendors share one acceptance flag from the state, not a value computed from
        // individual entries.
        itemsList.add(
                CheckableItem.Black(
                        null,
                        nonTcfVendorsTitle,
                        state.nonTcfVendorsIsAccepted,
                        TcfCategory.NON_TCF_VENDOR
                )
        )
        itemsList.add(
                MoreAdapterItem.Black(
                        TcfCategory.NON_TCF_VENDOR,
                        statusText,
                        if (state.moreInfoAreShown[TcfCategory.NON_TCF_VENDOR]!!) allowedIcon else disallowedIcon
                )
        )
        if (state.moreInfoAreShown[TcfCategory.NON_TCF_VENDOR]!!) {
            itemsList.addAll(buildNonTcfVendorItems(state))
        }
        itemsList.add(FooterAdapterItem(offToggleRes))

        // Analytics vendors type list
        itemsList.addAll(buildAnalyticsItems(state))

        return itemsList
    }

    /**
     * Adds one LinkedText per non-TCF vendor, pairing the name with an anchor built from
     * privacyUrl. linkLabel is the visible anchor text, and HtmlCompat parses the anchor into a
     * Spanned. Rows follow the order of state.nonTcfVendors, and an empty list yields no rows.
     */
    private fun buildNonTcfVendorItems(state: ConsentState): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        state.nonTcfVendors.forEach { vendor ->
            items.add(
                    LinkedText.Black(
                            vendor.name,
                            HtmlCompat.fromHtml(
                                    String.format(
                                            "<a href=\"%s\">%s</a>",
                                            vendor.privacyUrl,
                                            linkLabel
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                    )
            )
        }
        return items
    }

    /**
     * Follows the same layout as buildFeatureItems, with one difference. Each purpose is an
     * IdentifiedItem carrying its accepted flag, the PURPOSE category and the purpose key, not a
     * plain outlined name.
     */
    private fun buildPurposeItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        itemsList.add(
                TextAdapterItem.Black(
                        String.format(
                                featureListFormat,
                                purposesTitle.lowercase()
                        )
                )
        )
        state.gvl!!.purposes.forEach { entry ->
            itemsList.add(
                    IdentifiedItem.Black(
                            entry.value.name,
                            entry.value.isAccepted,
                            TcfCategory.PURPOSE,
                            entry.key
                    )
            )
            // filter then count gives the number of vendors whose purposes list contains this
            // purpose key, the same result as count with a predicate.
            itemsList.add(
                    ColoredText.Ghost.Black(
                            String.format(
                                    purposeCountFormat,
                                    state.gvl.vendors.filter { v -> v.value.purposes.contains(entry.key) }.count()
                            )
                    )
            )
            itemsList.add(TextAdapterItem.Black(entry.value.description))
            if (entry.value.illustrations.isNullOrEmpty().not()) {
                itemsList.add(ColoredText.Ghost.Black(itemsHeader))
                // The !! cannot throw here because the check above has already excluded null.
                entry.value.illustrations!!.forEachIndexed { index, title ->
                    itemsList.add(
                            IndexedTextAdapterItem.Black(
                                    index + 1,
                                    title
                            )
                    )
                }
            }
        }
        return itemsList
    }

    /**
     * Same shape as buildPurposeItems, for special features: an IdentifiedItem with the
     * SPECIAL_FEATURE category and key, a count of vendors listing the key in specialFeatures, the
     * description and numbered illustrations.
     */
    private fun buildSpecialFeatureItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        itemsList.add(
                TextAdapterItem.Black(
                        String.format(
                                featureListFormat,
                                specialFeaturesTitle.lowercase()
                        )
                )
        )
        state.gvl!!.specialFeatures.forEach { entry ->
            itemsList.add(
                    IdentifiedItem.Black(
                            entry.value.name,
                            entry.value.isAccepted,
                            TcfCategory.SPECIAL_FEATURE,
                            entry.key
                    )
            )
            itemsList.add(
                    ColoredText.Ghost.Black(
                            String.format(
                                    specialFeatureCountFormat,
                                    state.gvl.vendors.count { it.value.specialFeatures.contains(entry.key) }
                            )
                    )
            )
            itemsList.add(TextAdapterItem.Black(entry.value.description))
            if (entry.value.illustrations.isNullOrEmpty().not()) {
                itemsList.add(ColoredText.Ghost.Black(itemsHeader))
                entry.value.illustrations?.forEachIndexed { index, title ->
                    itemsList.add(
                            IndexedTextAdapterItem.Black(
                                    index + 1,
                                    title
                            )
                    )
                }
            }
        }
        return itemsList
    }

    /**
     * Special purposes show a plain outlined name, so no per-entry accepted flag is rendered.
     * Otherwise it matches buildFeatureItems, counting vendors by their specialPurposes list.
     */
    private fun buildSpecialPurposeItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        itemsList.add(
                TextAdapterItem.Black(
                        String.format(
                                featureListFormat,
                                specialPurposesTitle.lowercase()
                        )
                )
        )
        state.gvl!!.specialPurposes.forEach { entry ->
            itemsList.add(ColoredText.Outlined.Black(entry.value.name))
            itemsList.add(
                    ColoredText.Ghost.Black(
                            String.format(
                                    specialPurposeCountFormat,
                                    state.gvl.vendors.count { it.value.specialPurposes.contains(entry.key) }
                            )
                    )
            )
            itemsList.add(TextAdapterItem.Black(entry.value.description))
            if (entry.value.illustrations.isNullOrEmpty().not()) {
                itemsList.add(ColoredText.Ghost.Black(itemsHeader))
                entry.value.illustrations!!.forEachIndexed { index, title ->
                    itemsList.add(
                            IndexedTextAdapterItem.Black(
                                    index + 1,
                                    title
                            )
                    )
                }
            }
        }
        return itemsList
    }

    /**
     * Expands every TCF vendor into a block. The block starts with a checkable gray row, followed
     * by purposes, legitimate-interest purposes, special purposes, features, special features and
     * declared data categories, each group separated by a spacer. Optional links and status lines
     * close the block. An id that a vendor references but the gvl lacks is skipped without a row.
     * Consecutive blocks are split by SeparatorRow.
     */
    private fun buildVendorItems(state: ConsentState): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()
        val gvl = state.gvl!!
        itemsList.add(TextAdapterItem.Black(vendorListHeader))
        // toList turns the vendor map into key/value pairs in the map's iteration order. That
        // supplies the index for the separator check, and pair.first is the key passed as the row
        // id.
        gvl.vendors.toList().forEachIndexed { index, pair ->
            val vendor = pair.second
            itemsList.add(
                    CheckableItem.Gray(
                            pair.first,
                            vendor.name,
                            vendor.isAccepted,
                            TcfCategory.VENDOR
                    )
            )
            itemsList.add(MarkerAdapterItem.SpacerAdapterItem)

            // Purposes with their retention values
            itemsList.add(ColoredText.Outlined.Gray(purposesTitle))
            // Retention is matched by position, not by id. Example: vendor.purposes [1, 3, 4] with
            // purposesRetention [30, 0] shows 30 for purpose 1, nothing for 3 (zero) and nothing
            // for 4 (getOrNull past the end gives null, then 0). A purpose missing from the gvl
            // still uses up its index, so later purposes stay aligned.
            vendor.purposes.forEachIndexed { purposeIndex, purposeId ->
                val purpose = gvl.purposes[purposeId]
                if (purpose != null) {
                    itemsList.add(ColoredText.Ghost.Gray(purpose.name))
                    itemsList.add(TextAdapterItem.Gray(purpose.description))
                    val retention = vendor.purposesRetention.getOrNull(purposeIndex) ?: 0
                    if (retention > 0) {
                        itemsList.add(TextAdapterItem.Gray(String.format(countFormat, retention)))
                    }
                }
            }

            // The tag handler uses this url while rendering privacyPolicyText
            gdprTagHandler.setUrl(vendor.privacyLinkUrl ?: "")
            // setUrl above runs once per vendor, before any fromHtml call that uses the handler,
            // so the text for each leg-int purpose is parsed with that vendor's URL. fromHtml
            // returns a finished Spanned, so the next vendor's setUrl does not change rows already
            // built.
            vendor.legIntPurposes.forEach { purposeId ->
                val purpose = gvl.purposes[purposeId]
                if (purpose != null) {
                    itemsList.add(ColoredText.Ghost.Gray(purpose.name))
                    itemsList.add(TextOnlyAdapterItem.Gray(interestLabel))
                    // privacyPolicyText is parsed with no image getter and gdprTagHandler as the
                    // tag handler, sitting between the interest label and the purpose description.
                    itemsList.add(
                            TextAdapterItem.Gray(
                                    HtmlCompat.fromHtml(
                                            privacyPolicyText,
                                            HtmlCompat.FROM_HTML_MODE_LEGACY,
                                            null,
                                            gdprTagHandler
                                    )
                            )
                    )
                    itemsList.add(TextAdapterItem.Gray(purpose.description))
                }
            }
            itemsList.add(MarkerAdapterItem.SpacerAdapterItem)

            // Special purposes with their retention values
            itemsList.add(ColoredText.Outlined.Gray(specialPurposesTitle))
            // Same positional retention lookup as for purposes, against specialPurposesRetention,
            // with unknown ids skipped while their index is still used up.
            vendor.specialPurposes.forEachIndexed { specialPurposeIndex, specialPurposeId ->
                val specialPurpose = gvl.specialPurposes[specialPurposeId]
                if (specialPurpose != null) {
                    itemsList.add(ColoredText.Ghost.Gray(specialPurpose.name))
                    itemsList.add(TextAdapterItem.Gray(specialPurpose.description))
                    val retention = vendor.specialPurposesRetention.getOrNull(specialPurposeIndex) ?: 0
                    if (retention > 0) {
                        itemsList.add(TextAdapterItem.Gray(String.format(countFormat, retention)))
                    }
                }
            }
            itemsList.add(MarkerAdapterItem.SpacerAdapterItem)

            // Features
            itemsList.add(ColoredText.Outlined.Gray(featuresTitle))
            // Features and special features carry no retention; each known id adds a name and
            // description, and an unknown id adds nothing.
            vendor.features.forEach { featureId ->
                val feature = gvl.features[featureId]
                if (feature != null) {
                    itemsList.add(ColoredText.Ghost.Gray(feature.name))
                    itemsList.add(TextAdapterItem.Gray(feature.description))
                }
            }
            itemsList.add(MarkerAdapterItem.SpacerAdapterItem)

            // Special features
            itemsList.add(ColoredText.Outlined.Gray(specialFeaturesTitle))
            vendor.specialFeatures.forEach { specialFeatureId ->
                val specialFeature = gvl.specialFeatures[specialFeatureId]
                if (specialFeature != null) {
                    itemsList.add(ColoredText.Ghost.Gray(specialFeature.name))
                    itemsList.add(TextAdapterItem.Gray(specialFeature.description))
                }
            }
            itemsList.add(MarkerAdapterItem.SpacerAdapterItem)

            // Data categories
            itemsList.add(ColoredText.Outlined.Gray(legIntPurposesTitle))
            // Only ids present in gvl.dataCategories add a name row; there is no description here,
            // unlike the data-category section.
            vendor.dataDeclaration.forEach { dataCategoryId ->
                val dataCategory = gvl.dataCategories[dataCategoryId]
                if (dataCategory != null) {
                    itemsList.add(ColoredText.Ghost.Gray(dataCategory.name))
                }
            }
            itemsList.add(MarkerAdapterItem.SpacerAdapterItem)

            // Links
            if (vendor.policyUrl != null) {
                // Each link row appears only when its URL is non-null. policyUrl uses linkLabel,
                // termsUrl uses termsLinkLabel and privacyLinkUrl uses privacyLinkLabel.
                itemsList.add(
                        SpannedAdapterItem.Gray(
                                HtmlCompat.fromHtml(
                                        String.format("<a href=\"%s\">%s</a>", vendor.policyUrl, linkLabel),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                        )
                )
            }
            if (vendor.termsUrl != null) {
                itemsList.add(
                        SpannedAdapterItem.Gray(
                                HtmlCompat.fromHtml(
                                        String.format("<a href=\"%s\">%s</a>", vendor.termsUrl, termsLinkLabel),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                        )
                )
            }
            if (vendor.privacyLinkUrl != null) {
                itemsList.add(
                        SpannedAdapterItem.Gray(
                                HtmlCompat.fromHtml(
                                        String.format("<a href=\"%s\">%s</a>", vendor.privacyLinkUrl, privacyLinkLabel),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                        )
                )
            }

            // Only the consent-state line further down varies with vendor.isAccepted.
            itemsList.add(ColoredText.Ghost.Gray(String.format(consentFormat, allowedWord)))
            itemsList.add(ColoredText.Ghost.Gray(String.format(legIntFormat, allowedWord)))
            // Standard retention is shown only when positive, the same rule as for the per-purpose
            // retention values.
            if (vendor.stdRetention > 0) {
                itemsList.add(ColoredText.Ghost.Gray(String.format(countFormat, vendor.stdRetention)))
            }
            itemsList.add(ColoredText.Ghost.Gray(String.format(identifierFormat, vendor.identifier)))
            itemsList.add(
                    ColoredText.Ghost.Gray(
                            String.format(
                                    consentStateFormat,
                                    if (vendor.isAccepted) allowedWord else disallowedWord
                            )
                    )
            )

            // Separator between vendors, not after the last one
            if (index != gvl.vendors.size - 1) {
                // Example: with three vendors, indexes 0 and 1 add a separator and index 2 does
                // not; a single vendor gets none.
                itemsList.add(SeparatorRow)
            }
        }

        return itemsList
    }

    /**
     * Rebuilds the full list on every call, with only resource lookups cached between calls. Each
     * call can also overwrite gdprTagHandler's URL through buildVendorItems.
     */
    override fun invoke(state: ConsentState): ItemListModel {
        return ItemListModel(buildConsentItems(state))
    }

    companion object
}
