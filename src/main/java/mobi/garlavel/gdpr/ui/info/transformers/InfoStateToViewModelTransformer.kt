/*
 * Turns a GDPR store state into the ordered list of adapter items for the info screen. The class
 * is itself a function from State to Model: invoke passes the state to buildItems. If the vendor
 * list is not loaded yet, buildItems returns an empty list. Otherwise it adds an introduction,
 * then five header/footer-framed sections filled by the build*Items helpers, a non-TCF vendors
 * link, and an FAQ whose answers expand from the state's shown flags. Strings, drawables and the
 * section color are looked up lazily through resourcesProvider on first use, then reused on every
 * later call on the same instance.
 */
package mobi.garlavel.gdpr.ui.info.transformers

import adapterdelegates.ListItem
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpanned
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.State
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.HeaderAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IconHeaderAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IllustrationAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkRoundedAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.QuestionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleAdapterItem
import mobi.garlavel.gdpr.ui.info.view.InfoView.Model
import mobi.garlavel.gdpr.utils.GdprTagHandler

/**
 * Implements the function type (State) -> Model, so an instance can be injected and called
 * wherever a plain state-to-model mapper is expected.
 */
internal class InfoStateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val gdprTagHandler: GdprTagHandler
) : (State) -> Model {

    /**
     * Holds no state between calls apart from the lazy resource caches, so the model depends only
     * on the given state.
     */
    override fun invoke(state: State): Model {
        return Model(buildItems(state))
    }

    /**
     * Like every lazy field below, this is resolved on first access during a render with a loaded
     * vendor list, not at construction, and is then cached for this instance.
     */
    private val firstLayerHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_first_layer_header_text_new) }
    private val iconText by lazy { resourcesProvider.getString(R.string.gdpr_icon_text) }
    private val learnMore by lazy { resourcesProvider.getString(R.string.gdpr_learn_more) }
    private val nonTcfVendorsList by lazy { resourcesProvider.getString(R.string.gdpr_non_tcf_vendors_list) }
    private val nonTcfVendorsLink by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_non_tcf_link) }
    private val nonTcfVendorsDescription by lazy { resourcesProvider.getString(R.string.gdpr_non_tcf_vendors_description) }
    /**
     * The first %s receives the href and the second the visible text; the non-TCF link call passes
     * them in that order.
     */
    private val linkFormat: String by lazy { "<a href=\"%s\">%s</a>" }
    private val purposesHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_purposes_header_text) }
    private val specialPurposesHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_purposes_header_text) }
    private val featuresHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_features_header_text) }
    private val specialFeaturesHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_special_features_header_text) }
    private val dataCollectedHeader by lazy { resourcesProvider.getString(R.string.privacy_gdpr_data_collected_header_text) }
    private val dataSubtitle by lazy { resourcesProvider.getString(R.string.gdpr_data_subtitle) }
    private val illustrationsLabel by lazy { resourcesProvider.getString(R.string.gdpr_illustrations) }
    private val purposesSubtitle by lazy { resourcesProvider.getString(R.string.gdpr_purposes_subtitle) }
    private val specialPurposesSubtitle by lazy { resourcesProvider.getString(R.string.gdpr_special_purposes_subtitle) }
    private val featuresSubtitle by lazy { resourcesProvider.getString(R.string.gdpr_features_subtitle) }
    private val specialFeaturesSubtitle by lazy { resourcesProvider.getString(R.string.gdpr_special_features_subtitle) }
    private val specialDataCollectedSubtitle by lazy { resourcesProvider.getString(R.string.gdpr_special_data_collected_subtitle) }
    /**
     * Indexed by the ids in answersAreShown, so those ids must lie in 0..3. Any other id makes
     * questions[id] throw IndexOutOfBoundsException.
     */
    private val questions by lazy {
        listOf(
            resourcesProvider.getString(R.string.gdpr_question_1),
            resourcesProvider.getString(R.string.gdpr_question_2),
            resourcesProvider.getString(R.string.gdpr_question_3),
            resourcesProvider.getString(R.string.gdpr_question_4),
        )
    }
    /**
     * Must stay aligned index-for-index with questions, since the same id picks both the question
     * and its answer.
     */
    private val answers by lazy {
        listOf(
            resourcesProvider.getString(R.string.gdpr_answer_1),
            resourcesProvider.getString(R.string.gdpr_answer_2),
            resourcesProvider.getString(R.string.gdpr_answer_3),
            resourcesProvider.getString(R.string.gdpr_answer_4),
        )
    }
    /**
     * The up arrow marks an expanded question, and the down arrow below marks a collapsed one.
     */
    private val arrowUpDrawable by lazy { resourcesProvider.getDrawable(R.drawable.ic_arrow_up_gdpr) }
    private val arrowDownDrawable by lazy { resourcesProvider.getDrawable(R.drawable.ic_arrow_down_gdpr) }
    /**
     * A single color shared by every header/footer pair, so all framed sections share one
     * background.
     */
    private val backgroundColor by lazy { resourcesProvider.getColor(R.color.color_background_light_10) }

    private fun buildItems(state: State): List<ListItem> {

        val items: MutableList<ListItem> = mutableListOf()

        // nothing to show until the vendor list is loaded
        if (state.gvl == null) {
            // Every later gvl!! in this class relies on this early return. The helpers assume gvl
            // is non-null and would throw a NullPointerException if reached without this check.
            return items
        }

        // introduce
        items.add(IconHeaderAdapterItem(iconText))
        // Four arguments are passed in the order vendors, non-TCF, vendors, non-TCF. For example,
        // 800 vendors and 50 non-TCF vendors give (800, 50, 800, 50). The resource must not
        // contain more placeholders than this, or formatting throws. The numbers are formatted
        // with the default locale.
        val firstLayerHeaderFormatted = String.format(
            firstLayerHeader,
            state.gvl!!.vendors.size,
            state.nonTcfVendors.size,
            state.gvl!!.vendors.size,
            state.nonTcfVendors.size,
        )
        // Unlike the plain toSpanned conversions used elsewhere, this header is parsed as HTML,
        // with gdprTagHandler handling any tags the platform parser does not know.
        items.add(
            DescriptionAdapterItem.Transparent(
                HtmlCompat.fromHtml(firstLayerHeaderFormatted, HtmlCompat.FROM_HTML_MODE_LEGACY, null, gdprTagHandler)
            )
        )

        // purposes
        items.add(HeaderAdapterItem(backgroundColor))
        // Each section follows the same pattern: header, large title, the helper's items, then
        // footer.
        items.add(TitleAdapterItem.Large.Black(purposesHeader))
        items.addAll(buildPurposeItems(state))
        items.add(FooterAdapterItem(backgroundColor))

        // special purposes
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(specialPurposesHeader))
        items.addAll(buildSpecialPurposeItems(state))
        items.add(FooterAdapterItem(backgroundColor))

        // features
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(featuresHeader))
        items.addAll(buildFeatureItems(state))
        items.add(FooterAdapterItem(backgroundColor))

        // special features
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(specialFeaturesHeader))
        items.addAll(buildSpecialFeatureItems(state))
        items.add(FooterAdapterItem(backgroundColor))

        // tcf data categories
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(dataCollectedHeader))
        items.addAll(buildDataCategoryItems(state))
        items.add(FooterAdapterItem(backgroundColor))

        // non-TCF vendors
        items.add(DescriptionAdapterItem.Transparent(nonTcfVendorsDescription.toSpanned()))
        // Parsed without the custom tag handler; the anchor becomes a link span whose visible text
        // is the list label.
        items.add(
            LinkRoundedAdapterItem(
                HtmlCompat.fromHtml(
                    String.format(linkFormat, nonTcfVendorsLink, nonTcfVendorsList),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        )

        // faq
        items.add(HeaderAdapterItem(backgroundColor))
        items.add(TitleAdapterItem.Large.Black(learnMore))
        // Questions appear in the iteration order of answersAreShown. Each item carries its id so
        // a tap can be mapped back to the entry. For example, the entry (2, true) adds the third
        // question with an up arrow, followed by the third answer.
        state.answersAreShown.forEach { (id, shown) ->
            items.add(
                QuestionAdapterItem.Black(
                    id,
                    questions[id],
                    if (shown) arrowUpDrawable else arrowDownDrawable
                )
            )
            // Collapsed questions add only the question row; no answer item is added.
            if (shown) {
                // Answers are HTML-parsed with the tag handler, whereas question titles are passed
                // as plain strings.
                val answerText = HtmlCompat.fromHtml(answers[id], HtmlCompat.FROM_HTML_MODE_LEGACY, null, gdprTagHandler)
                items.add(DescriptionAdapterItem.Black(answerText))
            }
        }
        items.add(FooterAdapterItem(backgroundColor))

        return items
    }

    /**
     * Emits the subtitle, then for each purpose its title and description. For example, a purpose
     * with two illustrations yields a title, a description, the label and illustrations 1 and 2,
     * which is five items.
     */
    private fun buildPurposeItems(state: State): List<ListItem> {
        val purposes = mutableListOf<ListItem>()
        purposes.add(DescriptionAdapterItem.Black(purposesSubtitle.toSpanned()))
        state.gvl!!.purposes
            .forEach { (id, data) ->
                purposes.add(TitleAdapterItem.Medium.Black(data.name))
                // The vendor-list description is wrapped as spanned text without HTML parsing.
                purposes.add(DescriptionAdapterItem.Black(data.description.toSpanned()))
                val illustrations = data.illustrations
                // Null and empty lists are both skipped, so the illustrations label never appears
                // without at least one illustration under it.
                if (illustrations != null && illustrations.isNotEmpty()) {
                    purposes.add(TitleAdapterItem.Small.Black(illustrationsLabel))
                    // Numbers shown to the user start at 1, because they are index + 1.
                    illustrations.forEachIndexed { index, illustration ->
                        purposes.add(
                            IllustrationAdapterItem.Black(
                                index + 1,
                                illustration
                            )
                        )
                    }
                }
            }
        return purposes
    }

    /**
     * Same layout as buildPurposeItems, but over specialPurposes with its own subtitle; entries
     * keep the map's iteration order.
     */
    private fun buildSpecialPurposeItems(state: State): List<ListItem> {
        val purposes = mutableListOf<ListItem>()
        purposes.add(DescriptionAdapterItem.Black(specialPurposesSubtitle.toSpanned()))
        state.gvl!!.specialPurposes
            .forEach { (id, data) ->
                purposes.add(TitleAdapterItem.Medium.Black(data.name))
                purposes.add(DescriptionAdapterItem.Black(data.description.toSpanned()))
                val illustrations = data.illustrations
                // As with purposes, the label is added only when there is at least one
                // illustration.
                if (illustrations != null && illustrations.isNotEmpty()) {
                    purposes.add(TitleAdapterItem.Small.Black(illustrationsLabel))
                    illustrations.forEachIndexed { index, illustration ->
                        purposes.add(
                            IllustrationAdapterItem.Black(
                                index + 1,
                                illustration
                            )
                        )
                    }
                }
            }
        return purposes
    }

    /**
     * Same layout as buildPurposeItems, applied to the vendor list's features.
     */
    private fun buildFeatureItems(state: State): List<ListItem> {
        val features = mutableListOf<ListItem>()
        features.add(DescriptionAdapterItem.Black(featuresSubtitle.toSpanned()))
        state.gvl!!.features
            .forEach { (id, data) ->
                features.add(TitleAdapterItem.Medium.Black(data.name))
                features.add(DescriptionAdapterItem.Black(data.description.toSpanned()))
                val illustrations = data.illustrations
                // Skips both null and empty illustration lists, so no empty block is produced.
                if (illustrations != null && illustrations.isNotEmpty()) {
                    features.add(TitleAdapterItem.Small.Black(illustrationsLabel))
                    illustrations.forEachIndexed { index, illustration ->
                        features.add(
                            IllustrationAdapterItem.Black(
                                index + 1,
                                illustration
                            )
                        )
                    }
                }
            }
        return features
    }

    /**
     * Same layout again, over specialFeatures, with the special-features subtitle first.
     */
    private fun buildSpecialFeatureItems(state: State): List<ListItem> {
        val features = mutableListOf<ListItem>()
        features.add(DescriptionAdapterItem.Black(specialFeaturesSubtitle.toSpanned()))
        state.gvl!!.specialFeatures
            .forEach { (id, data) ->
                features.add(TitleAdapterItem.Medium.Black(data.name))
                features.add(DescriptionAdapterItem.Black(data.description.toSpanned()))
                val illustrations = data.illustrations
                // The label and the numbered illustrations appear only when the list has entries.
                if (illustrations != null && illustrations.isNotEmpty()) {
                    features.add(TitleAdapterItem.Small.Black(illustrationsLabel))
                    illustrations.forEachIndexed { index, illustration ->
                        features.add(
                            IllustrationAdapterItem.Black(
                                index + 1,
                                illustration
                            )
                        )
                    }
                }
            }
        return features
    }

    /**
     * Data categories get only a title and a description per entry; no illustrations block is
     * built here.
     */
    private fun buildDataCategoryItems(state: State): List<ListItem> {
        val features = mutableListOf<ListItem>()
        features.add(DescriptionAdapterItem.Black(dataSubtitle.toSpanned()))
        state.gvl!!.dataCategories
            .forEach { (id, data) ->
                features.add(TitleAdapterItem.Medium.Black(data.name))
                features.add(DescriptionAdapterItem.Black(data.description.toSpanned()))
            }
        // The returned list starts with the data subtitle, so it is never empty even when
        // dataCategories is empty.
        return features
    }
}
