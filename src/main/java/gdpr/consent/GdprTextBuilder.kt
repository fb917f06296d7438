/*
 * Turns a consent state into the flat list of adapter items shown on the GDPR screen, and the
 * class is itself a function from state to model. Strings, drawables and the section color come
 * from the resources provider through LazyFactory delegates. buildScreenItems lays out an intro,
 * five header/footer framed sections filled by the five helper builders, a link block and an
 * expandable list of vendor details. Nothing is built when state.gvl is null, and every helper
 * relies on that check having passed.
 */
package gdpr.consent

import adapteritems.ColoredText
import adapteritems.FooterAdapterItem
import adapteritems.HeaderAdapterItem
import adapteritems.IconHeaderAdapterItem
import adapteritems.IdTitleAdapterItem
import adapteritems.IndexedTextAdapterItem
import adapteritems.LinkRoundedAdapterItem
import adapteritems.TextAdapterItem
import androidx.core.text.HtmlCompat
import app.boost.contract.StringKeys
import app.consent2.ConsentContract
import app.gdpr.di.DrawableKeys
import app.gdpr.ui.GdprContract
import app.resources2.ColorRes
import lazyvalue.LazyFactory
import gdpr.consent.ui.GdprLinkHandler
import links.AdapterItem
import mobi.garlavel.core.resources.ResourcesProvider

class GdprTextBuilder(
    private val resourcesProvider: ResourcesProvider,
    private val gdprTagHandler: GdprLinkHandler
) : (ConsentContract.State) -> GdprContract.Model {

    private val formatString by LazyFactory.create {
        resourcesProvider.getString(StringKeys.descriptionFormat)
    }
    private val title by LazyFactory.create { resourcesProvider.getString(StringKeys.title) }
    private val specialTitle by LazyFactory.create { resourcesProvider.getString(StringKeys.specialTitle) }
    private val privacyLinkText by LazyFactory.create {
        resourcesProvider.getString(
            StringKeys.privacyLinkText
        )
    }
    private val termsLinkText by LazyFactory.create {
        resourcesProvider.getString(
            StringKeys.termsLinkText
        )
    }
    private val linkText by LazyFactory.create { resourcesProvider.getString(StringKeys.linkText) }
    /**
     * In this anchor template the first argument becomes the href and the second becomes the
     * visible text.
     */
    private val linkFormat = "<a href=\"%s\">%s</a>"
    private val vendorsHeader by LazyFactory.create {
        resourcesProvider.getString(
            StringKeys.vendorsHeader
        )
    }
    private val interestHeader by LazyFactory.create {
        resourcesProvider.getString(
            StringKeys.interestHeader
        )
    }
    private val featuresTitle by LazyFactory.create {
        resourcesProvider.getString(
            StringKeys.featuresTitle
        )
    }
    private val legalHeader by LazyFactory.create { resourcesProvider.getString(StringKeys.legalHeader) }
    private val purposesTitle by LazyFactory.create { resourcesProvider.getString(StringKeys.purposesTitle) }
    private val descriptionTitle by LazyFactory.create { resourcesProvider.getString(StringKeys.descriptionTitle) }
    private val purposesHeader by LazyFactory.create { resourcesProvider.getString(StringKeys.purposesHeader) }
    private val specialFeaturesHeader by LazyFactory.create { resourcesProvider.getString(StringKeys.specialFeaturesHeader) }
    private val vendorsTitle by LazyFactory.create { resourcesProvider.getString(StringKeys.vendorsTitle) }
    private val featuresHeader by LazyFactory.create { resourcesProvider.getString(StringKeys.featuresHeader) }
    private val legitimateInterestTitle by LazyFactory.create {
        resourcesProvider.getString(
            StringKeys.legitimateInterestTitle
        )
    }
    /**
     * There are exactly four labels, and positions from answersAreShown index both this list and
     * vendorIdList, so any position outside 0..3 throws.
     */
    private val vendorLabels by LazyFactory.create {
        listOf(
            resourcesProvider.getString(StringKeys.vendorLabel0),
            resourcesProvider.getString(StringKeys.vendorLabel1),
            resourcesProvider.getString(StringKeys.vendorLabel2),
            resourcesProvider.getString(StringKeys.vendorLabel3)
        )
    }
    /**
     * These HTML detail strings are parsed with the tag handler when a row is expanded, and they
     * use the same four positions as vendorLabels.
     */
    private val vendorIdList by LazyFactory.create {
        listOf(
            resourcesProvider.getString(StringKeys.vendorDetails0),
            resourcesProvider.getString(StringKeys.vendorDetails1),
            resourcesProvider.getString(StringKeys.vendorDetails2),
            resourcesProvider.getString(StringKeys.vendorDetails3)
        )
    }
    private val onIcon by LazyFactory.create { resourcesProvider.getDrawable(DrawableKeys.onIcon) }
    private val offIcon by LazyFactory.create { resourcesProvider.getDrawable(DrawableKeys.offIcon) }

    /**
     * This is a color from ColorRes, handed to every HeaderAdapterItem and FooterAdapterItem to
     * frame the sections.
     */
    private val iconRes by LazyFactory.create {
        resourcesProvider.getColor(ColorRes.sectionColor)
    }

    /**
     * This is the entry point when the class is used as a plain function, and it wraps the built
     * item list in a GdprContract.Model.
     */
    override fun invoke(state: ConsentContract.State): GdprContract.Model {
        val items = buildScreenItems(state)
        return GdprContract.Model(items)
    }

    private fun buildScreenItems(state: ConsentContract.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        // With no gvl the screen gets an empty model, and the helpers below use gvl!! and are only
        // reached after this return.
        if (state.gvl == null) return items
        items.add(
            IconHeaderAdapterItem(title)
        )
        // The format string receives four counts in the order vendors, nonTcfVendors, vendors,
        // nonTcfVendors, so with 3 vendors and 2 others the arguments are 3, 2, 3, 2. The result
        // is parsed in legacy mode with no image getter, and unknown tags go to gdprTagHandler.
        items.add(
            TextAdapterItem.Transparent(
                HtmlCompat.fromHtml(
                    String.format(
                        formatString,
                        state.gvl.vendors.size,
                        state.nonTcfVendors.size,
                        state.gvl.vendors.size,
                        state.nonTcfVendors.size
                    ),
                    0,
                    null,
                    gdprTagHandler
                )
            )
        )

        // Each section below follows the same shape: a header item, a black solid title, the
        // helper's content and a footer item, all colored with iconRes.
        items.add(HeaderAdapterItem(iconRes))
        items.add(
            ColoredText.Solid.Black(vendorsHeader)
        )

        // buildVendorItems lists the gvl purposes under the vendorsHeader title.
        items.addAll(buildVendorItems(state))
        items.add(FooterAdapterItem(iconRes))

        items.add(HeaderAdapterItem(iconRes))
        items.add(
            ColoredText.Solid.Black(interestHeader)
        )

        // This section is filled from the gvl special purposes.
        items.addAll(buildSpecialItems(state))

        items.add(FooterAdapterItem(iconRes))

        items.add(HeaderAdapterItem(iconRes))
        items.add(
            ColoredText.Solid.Black(featuresTitle)
        )

        // This section is filled from the gvl features by buildPurposeItems.
        items.addAll(buildPurposeItems(state))
        items.add(FooterAdapterItem(iconRes))

        items.add(HeaderAdapterItem(iconRes))
        items.add(
            ColoredText.Solid.Black(legalHeader)
        )

        // This section is filled from the gvl special features by buildFeatureItems.
        items.addAll(buildFeatureItems(state))
        items.add(FooterAdapterItem(iconRes))

        items.add(HeaderAdapterItem(iconRes))
        items.add(
            ColoredText.Solid.Black(purposesTitle)
        )

        // This section is filled from the gvl data categories.
        items.addAll(buildLegitimateInterestItems(state))
        items.add(FooterAdapterItem(iconRes))

        items.add(
            TextAdapterItem.Transparent(
                linkText
            )
        )
        // The link is built as an anchor whose href is termsLinkText and whose text is
        // privacyLinkText, so with "T" and "P" the anchor reads P and points at T. No tag handler
        // is passed here.
        items.add(
            LinkRoundedAdapterItem(
                HtmlCompat.fromHtml(
                    String.format(linkFormat, termsLinkText, privacyLinkText),
                    0
                )
            )
        )

        items.add(HeaderAdapterItem(iconRes))
        items.add(
            ColoredText.Solid.Black(specialTitle)
        )
        // Each answersAreShown entry becomes one row, in iteration order, with its position as the
        // id and onIcon or offIcon chosen by the shown flag.
        state.answersAreShown.forEach { (position, shown) ->
            val title = vendorLabels[position]
            items.add(
                IdTitleAdapterItem.Black(
                    id = position,
                    title = title,
                    moreIcon = if (shown) onIcon else offIcon
                )
            )

            // An expanded row is followed directly by its detail text, so entry (2, true) adds
            // label 2 with onIcon and then vendorIdList[2] parsed as HTML.
            if (shown) {
                items.add(
                    TextAdapterItem.Black(
                        HtmlCompat.fromHtml(
                            vendorIdList[position],
                            0,
                            null,
                            gdprTagHandler
                        )
                    )
                )
            }
        }
        // The vendor detail section closes with the same footer as the others, so whenever gvl is
        // present the list ends with a FooterAdapterItem.
        items.add(FooterAdapterItem(iconRes))
        return items
    }

    /**
     * Emits the purposesHeader text, then an outlined name and a description for each gvl purpose.
     * When illustrations are non-null and non-empty, a ghost descriptionTitle follows with the
     * illustrations numbered from 1, so two illustrations become items 1 and 2. Null and empty
     * lists both add nothing.
     */
    private fun buildVendorItems(state: ConsentContract.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        items.add(
            TextAdapterItem.Black(
                purposesHeader
            )
        )

        // The key of each entry is ignored, and only the value's fields are read.
        state.gvl!!.purposes.forEach { (_, purpose) ->
            items.add(
                ColoredText.Outlined.Black(purpose.name)
            )
            items.add(
                TextAdapterItem.Black(
                    purpose.description
                )
            )
            purpose.illustrations?.let { illustrations ->
                if (illustrations.isNotEmpty()) {
                    items.add(
                        ColoredText.Ghost.Black(descriptionTitle)
                    )
                    illustrations.forEachIndexed { index, illustration ->
                        items.add(
                            IndexedTextAdapterItem.Black(index + 1, illustration)
                        )
                    }
                }
            }
        }
        return items
    }

    /**
     * Uses the same layout as buildVendorItems, headed by featuresHeader and iterating the gvl
     * special features.
     */
    private fun buildFeatureItems(state: ConsentContract.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        items.add(
            TextAdapterItem.Black(
                featuresHeader
            )
        )

        state.gvl!!.specialFeatures.forEach { (_, feature) ->
            items.add(
                ColoredText.Outlined.Black(feature.name)
            )
            items.add(
                TextAdapterItem.Black(
                    feature.description
                )
            )
            // Null or empty illustrations skip both the subheading and the numbered rows.
            feature.illustrations?.let { illustrations ->
                if (illustrations.isNotEmpty()) {
                    items.add(
                        ColoredText.Ghost.Black(descriptionTitle)
                    )
                    illustrations.forEachIndexed { index, illustration ->
                        items.add(
                            IndexedTextAdapterItem.Black(index + 1, illustration)
                        )
                    }
                }
            }
        }
        return items
    }

    /**
     * Uses the same layout again, headed by specialFeaturesHeader and iterating the gvl special
     * purposes.
     */
    private fun buildSpecialItems(state: ConsentContract.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        items.add(
            TextAdapterItem.Black(
                specialFeaturesHeader
            )
        )

        state.gvl!!.specialPurposes.forEach { (_, feature) ->
            items.add(
                ColoredText.Outlined.Black(feature.name)
            )
            items.add(
                TextAdapterItem.Black(
                    feature.description
                )
            )
            feature.illustrations?.let { illustrations ->
                if (illustrations.isNotEmpty()) {
                    items.add(
                        ColoredText.Ghost.Black(descriptionTitle)
                    )
                    // Numbering is index + 1, so the first illustration shows as 1.
                    illustrations.forEachIndexed { index, illustration ->
                        items.add(
                            IndexedTextAdapterItem.Black(index + 1, illustration)
                        )
                    }
                }
            }
        }
        return items
    }

    /**
     * Uses the same layout, headed by vendorsTitle and iterating the gvl features.
     */
    private fun buildPurposeItems(state: ConsentContract.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        items.add(
            TextAdapterItem.Black(
                vendorsTitle
            )
        )

        state.gvl!!.features.forEach { (_, feature) ->
            items.add(
                ColoredText.Outlined.Black(feature.name)
            )
            items.add(
                TextAdapterItem.Black(
                    feature.description
                )
            )
            feature.illustrations?.let { illustrations ->
                if (illustrations.isNotEmpty()) {
                    items.add(
                        ColoredText.Ghost.Black(descriptionTitle)
                    )
                    illustrations.forEachIndexed { index, illustration ->
                        items.add(
                            IndexedTextAdapterItem.Black(index + 1, illustration)
                        )
                    }
                }
            }
        }
        return items
    }

    /**
     * Headed by legitimateInterestTitle, data categories get only a name and a description, with
     * no illustration block.
     */
    private fun buildLegitimateInterestItems(state: ConsentContract.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        items.add(
            TextAdapterItem.Black(
                legitimateInterestTitle
            )
        )

        // The gvl!! holds because buildScreenItems returns before reaching here when gvl is null.
        state.gvl!!.dataCategories.forEach { (_, category) ->
            items.add(
                ColoredText.Outlined.Black(category.name)
            )
            items.add(
                TextAdapterItem.Black(
                    category.description
                )
            )
        }
        return items
    }
}
