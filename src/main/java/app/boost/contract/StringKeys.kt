/*
 * Collects the consent screen's string resource ids as compile-time constants. Each name points at
 * the resource named by a consent_ prefix plus its snake-case form; for example, adStorageTitle
 * points at consent_ad_storage_title. The object holds no logic, so renaming or deleting one of
 * these resources stops this file from compiling. New keys follow the same naming so they can be
 * found from either side.
 */
package app.boost.contract

import mobi.garlavel.R

object StringKeys {

    /**
     * The three ad consent kinds (personalization, storage and user data) each have a description
     * key followed by a title key.
     */
    const val adPersonalizationDescription = R.string.consent_ad_personalization_description

    const val adPersonalizationTitle = R.string.consent_ad_personalization_title

    const val adStorageDescription = R.string.consent_ad_storage_description

    const val adStorageTitle = R.string.consent_ad_storage_title

    const val adUserDataDescription = R.string.consent_ad_user_data_description

    const val adUserDataTitle = R.string.consent_ad_user_data_title

    /**
     * Paired with disallowedWord further down, kept in alphabetical rather than paired order.
     */
    const val allowedWord = R.string.consent_allowed_word

    /**
     * Analytics storage has the same description and title pair as the ad kinds, plus a separate
     * analyticsTitle.
     */
    const val analyticsStorageDescription = R.string.consent_analytics_storage_description

    const val analyticsStorageTitle = R.string.consent_analytics_storage_title

    const val analyticsTitle = R.string.consent_analytics_title

    const val consentFormat = R.string.consent_consent_format

    const val consentStateFormat = R.string.consent_consent_state_format

    const val countFormat = R.string.consent_count_format

    const val dataCategoriesTitle = R.string.consent_data_categories_title

    const val dataCategoryCountFormat = R.string.consent_data_category_count_format

    const val descriptionFormat = R.string.consent_description_format

    const val descriptionTitle = R.string.consent_description_title

    const val disallowedWord = R.string.consent_disallowed_word

    /**
     * One of several count format keys, alongside the general countFormat and the purpose, special
     * purpose, special feature and data category variants.
     */
    const val featureCountFormat = R.string.consent_feature_count_format

    const val featureListFormat = R.string.consent_feature_list_format

    const val featuresHeader = R.string.consent_features_header

    const val featuresTitle = R.string.consent_features_title

    const val footerText = R.string.consent_footer_text

    const val footerTitle = R.string.consent_footer_title

    const val googleVendorTitle = R.string.consent_google_vendor_title

    const val identifierFormat = R.string.consent_identifier_format

    const val interestHeader = R.string.consent_interest_header

    const val interestLabel = R.string.consent_interest_label

    const val introText = R.string.consent_intro_text

    const val itemListTitle = R.string.consent_item_list_title

    const val itemsHeader = R.string.consent_items_header

    const val legIntFormat = R.string.consent_leg_int_format

    const val legIntPurposesTitle = R.string.consent_leg_int_purposes_title

    const val legalHeader = R.string.consent_legal_header

    const val legitimateInterestTitle = R.string.consent_legitimate_interest_title

    const val linkLabel = R.string.consent_link_label

    const val linkText = R.string.consent_link_text

    /**
     * Contact and url values, like this key and the several url keys, are resources too, so they
     * are changed in resource files rather than here.
     */
    const val mailAddress = R.string.consent_mail_address

    const val nonTcfVendorsTitle = R.string.consent_non_tcf_vendors_title

    const val nonTcfVendorsUrl = R.string.consent_non_tcf_vendors_url

    const val privacyLinkLabel = R.string.consent_privacy_link_label

    const val privacyLinkText = R.string.consent_privacy_link_text

    const val privacyPolicyText = R.string.consent_privacy_policy_text

    const val privacyUrl = R.string.consent_privacy_url

    const val purposeCountFormat = R.string.consent_purpose_count_format

    const val purposesHeader = R.string.consent_purposes_header

    const val purposesTitle = R.string.consent_purposes_title

    const val specialFeatureCountFormat = R.string.consent_special_feature_count_format

    const val specialFeaturesHeader = R.string.consent_special_features_header

    const val specialFeaturesTitle = R.string.consent_special_features_title

    const val specialPurposeCountFormat = R.string.consent_special_purpose_count_format

    const val specialPurposesTitle = R.string.consent_special_purposes_title

    const val specialTitle = R.string.consent_special_title

    const val statusText = R.string.consent_status_text

    const val termsLinkLabel = R.string.consent_terms_link_label

    const val termsLinkText = R.string.consent_terms_link_text

    const val title = R.string.consent_title

    /**
     * Four numbered vendor detail keys, 0 through 3, followed by four vendor label keys with the
     * same suffixes.
     */
    const val vendorDetails0 = R.string.consent_vendor_details0

    const val vendorDetails1 = R.string.consent_vendor_details1

    const val vendorDetails2 = R.string.consent_vendor_details2

    const val vendorDetails3 = R.string.consent_vendor_details3

    const val vendorLabel0 = R.string.consent_vendor_label0

    const val vendorLabel1 = R.string.consent_vendor_label1

    const val vendorLabel2 = R.string.consent_vendor_label2

    const val vendorLabel3 = R.string.consent_vendor_label3

    const val vendorListHeader = R.string.consent_vendor_list_header

    const val vendorsHeader = R.string.consent_vendors_header

    const val vendorsTitle = R.string.consent_vendors_title

    const val vendorsUrl = R.string.consent_vendors_url
}
