/*
 * Builds the settings screen's list model from feature state as a flat list of adapter items:
 * headers, setting rows, dividers and a social-network description. invoke calls buildItems, which
 * joins five section builders in a fixed order, so a row's position on screen depends on that
 * order. Strings and colours come from the resources provider through lazyNone-backed properties
 * that all builders share. The content section also depends on the NSFW policy's experiment flag,
 * and the privacy section on the state's privacy flags. Each call returns a newly built list.
 */
package profile.settings.ui

import links.AdapterItem
import com.americasbestpics.R
import xd.lazyNone
import items.DividerItem
import items.HeaderItem
import items.SettingItem
import items.SocnetDescriptionItem
import nsfw.NsfwPopupPolicy
import mobi.garlavel.privacy.PrivacyState
import profile.settings.store.ProfileSettingsFeature
import mobi.garlavel.core.resources.ResourcesProvider
import settings.mvi.SettingsContract
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import settingtypes.UnsafeContentSetting
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import java.util.Arrays

/**
 * Implements Function1, so it can be passed wherever a function from state to settings model is
 * expected.
 */
class ProfileSettingsMapper(
    private val resourcesProvider: ResourcesProvider,
    private val hideNsfwManager: NsfwPopupPolicy
) : Function1<ProfileSettingsFeature.State, SettingsContract.SettingsModel> {

    /**
     * Each label and colour below is read through a lazyNone delegate, so the resource lookup runs
     * on first access from a builder rather than when the mapper is constructed.
     */
    private val facebookLabel by lazyNone {
        resourcesProvider.getString(R.string.social_nets_facebook)
    }

    private val twitterLabel: String by lazyNone {
        resourcesProvider.getString(R.string.social_nets_twitter)
    }

    private val googleLabel: String by lazyNone {
        resourcesProvider.getString(R.string.social_nets_google)
    }

    private val odnoklassnikiLabel: String by lazyNone {
        resourcesProvider.getString(R.string.social_nets_odnoklassniki)
    }

    private val vkontakteLabel: String by lazyNone {
        resourcesProvider.getString(R.string.social_nets_vkontakte)
    }

    private val appleIdLabel: String by lazyNone {
        resourcesProvider.getString(R.string.social_nets_apple_id)
    }

    private val connectedStatus: String by lazyNone {
        resourcesProvider.getString(R.string.messenger_connection_toast_finish)
    }

    private val notConnectedStatus: String by lazyNone {
        resourcesProvider.getString(R.string.profile_edit_network_not_connected)
    }

    private val white75Color: Int by lazyNone {
        resourcesProvider.getColor(R.color.white_75)
    }

    private val white30Color: Int by lazyNone {
        resourcesProvider.getColor(R.color.white_30)
    }

    private val socnetHeader by lazyNone {
        resourcesProvider.getString(R.string.profile_settings_socnet_header)
    }

    private val socnetDescription by lazyNone {
        resourcesProvider.getString(R.string.profile_settings_socnet_description)
    }

    private val accountHeader by lazyNone {
        resourcesProvider.getString(R.string.profile_settings_account_header)
    }

    private val emailPlaceholder by lazyNone {
        resourcesProvider.getString(R.string.feedback_email_placeholder)
    }

    private val resetPassword by lazyNone {
        resourcesProvider.getString(R.string.profile_settings_reset_password)
    }

    private val phoneNumberLabel: String by lazyNone {
        resourcesProvider.getString(R.string.messenger_registration_phone_number)
    }

    private val contentFilters: String by lazyNone {
        resourcesProvider.getString(R.string.settings_content_filters)
    }

    private val unsafeContent: String by lazyNone {
        resourcesProvider.getString(R.string.settings_unsafe_content)
    }

    /**
     * Wraps the built items in the screen model; no other part of the state is passed through.
     */
    override fun invoke(state: ProfileSettingsFeature.State): SettingsContract.SettingsModel {
        return SettingsContract.SettingsModel(buildItems(state))
    }

    /**
     * A privacy policy row is warranted when any one of the GDPR, US privacy or LGPD checks
     * returns exactly true.
     */
    private fun PrivacyState.isApplicable() =
        isGdprApplicable() == true || isUSAPrivacyApplicable() == true || isLgpdApplicable() == true

    /**
     * Connected networks use the white_75 colour and unconnected ones white_30; the same value
     * fills both text colours of the row.
     */
    private fun statusColor(isConnected: Boolean) =
        if (isConnected) white75Color else white30Color

    private fun statusText(isConnected: Boolean) =
        if (isConnected) connectedStatus else notConnectedStatus

    // Keeps the first three digits (after a leading non-digit such as '+') and the last three visible
    private fun maskPhone(phone: String): String {
        // Drops spaces, dashes and brackets but keeps '+'. If nothing remains, the empty result is
        // returned unmasked below.
        val clean = phone.replace("[^0-9+]".toRegex(), "")
        // Example: "+1 (555) 123-4567" cleans to "+15551234567" (12 chars). The leading '+' moves
        // the start to 1 + 3 = 4, and the end is 12 - 3 = 9.
        val maskStart = (if (clean.firstOrNull()?.isDigit() == false) 1 else 0) + 3
        val maskEnd = clean.length - 3

        // When the number is too short to hide anything, it is shown in full. For an all-digit
        // "123456", both bounds are 3, so nothing is masked.
        if (maskEnd <= maskStart) {
            return clean
        }

        val chars = clean.toCharArray()
        // The end index is exclusive, so indices 4 to 8 of the example become '*', giving
        // "+155*****567".
        Arrays.fill(chars, maskStart, maskEnd, '*')
        return chars.joinToString("")
    }

    /**
     * This when has no else branch, so a new SocialType needs a label here or this will not
     * compile.
     */
    private fun getNetworkLabel(socialNetworkType: SocialType) = when (socialNetworkType) {
        SocialType.FACEBOOK -> facebookLabel
        SocialType.TWITTER -> twitterLabel
        SocialType.GOOGLE -> googleLabel
        SocialType.ODNOKLASSNIKI -> odnoklassnikiLabel
        SocialType.VKONTAKTE -> vkontakteLabel
        SocialType.APPLE -> appleIdLabel
    }

    /**
     * Sections are appended in a fixed order. An empty section, such as social networks with no
     * entries or content while the experiment is off, simply adds nothing.
     */
    private fun buildItems(state: ProfileSettingsFeature.State): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()

        itemsList += buildSocialNetworksSection(state)
        itemsList += buildContentSection(state)
        itemsList += buildAccountSection(state)
        itemsList += buildPrivacySection(state)
        itemsList += buildNotificationsSection(state)

        return itemsList
    }

    private fun buildContentSection(state: ProfileSettingsFeature.State): List<AdapterItem> {
        // The whole content section, header included, appears only while the NSFW popup policy
        // reports its experiment as enabled.
        if (!hideNsfwManager.isExperimentEnabled()) {
            return emptyList()
        }

        val itemsList = mutableListOf<AdapterItem>()

        itemsList.add(HeaderItem(contentFilters))

        // The switch defaults to on when there is no profile or when the profile leaves the
        // unsafe-content flag null.
        itemsList.add(
            SettingItem(
                title = unsafeContent,
                value = null,
                textColorStart = white75Color,
                textColorEnd = white75Color,
                settingType = UnsafeContentSetting,
                textStyle = 1,
                switchState = state.profile?.isUnsafeContentEnabled ?: true
            )
        )

        itemsList.add(DividerItem)

        return itemsList
    }

    private fun buildSocialNetworksSection(state: ProfileSettingsFeature.State): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()

        // Each network becomes a row whose status text and both text colours follow isConnected.
        // The row's setting type carries the network type, so a click can identify it.
        val socialNetworks =
            state.socialNetworks.map { network ->
                SettingItem(
                    title = getNetworkLabel(network.type),
                    value = statusText(network.isConnected),
                    textColorStart = statusColor(network.isConnected),
                    textColorEnd = statusColor(network.isConnected),
                    settingType = SettingType.SocialNetworkSetting(network.type),
                    textStyle = 0
                )
            }

        // The header and description are tied to the first and last index, so an empty list
        // produces no section at all. With two networks the order is header, divider, A, divider,
        // B, divider, description. With one network, that single row is both first and last.
        socialNetworks.forEachIndexed { index, item ->
            if (index == 0) {
                itemsList += listOf(
                    HeaderItem(socnetHeader),
                    DividerItem
                )
            }

            itemsList.add(item)
            itemsList.add(DividerItem)

            if (index == socialNetworks.size - 1) {
                itemsList.add(SocnetDescriptionItem(socnetDescription))
            }
        }

        return itemsList
    }

    /**
     * This section is always emitted: a header and one notifications row with no value.
     */
    private fun buildNotificationsSection(state: ProfileSettingsFeature.State): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()

        itemsList.addAll(
            listOf(
                HeaderItem(
                    resourcesProvider.getString(R.string.preferences_notifications)
                ),
                SettingItem(
                    title = resourcesProvider.getString(R.string.profile_settings_notifications_title),
                    value = null,
                    textColorStart = white75Color,
                    textColorEnd = white75Color,
                    settingType = SettingType.NotificationsSetting.Notifications,
                    textStyle = -1
                )
            )
        )

        return itemsList
    }

    /**
     * The activity filter and privacy link rows are always present, each followed by a divider.
     */
    private fun buildPrivacySection(state: ProfileSettingsFeature.State): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()

        itemsList.addAll(
            listOf(
                HeaderItem(
                    resourcesProvider.getString(R.string.permission_denied_preferences)
                ),
                SettingItem(
                    title = resourcesProvider.getString(R.string.profile_settings_activity_filter_title),
                    value = null,
                    textColorStart = white75Color,
                    textColorEnd = white75Color,
                    settingType = SettingType.PrivacySetting.ActivityFilter,
                    textStyle = -1
                ),
                DividerItem,
                SettingItem(
                    title = resourcesProvider.getString(R.string.profile_settings_privacy_title),
                    value = null,
                    textColorStart = white75Color,
                    textColorEnd = white75Color,
                    settingType = SettingType.PrivacySetting.PrivacyLink,
                    textStyle = -1
                ),
                DividerItem
            )
        )

        // The privacy policy row is added only when the privacy state exists and passes
        // isApplicable; a null state hides it.
        state.privacyState?.takeIf {
            it.isApplicable()
        }?.let {
            itemsList += listOf(
                SettingItem(
                    title = resourcesProvider.getString(R.string.privacy_policy_setting_title),
                    value = null,
                    textColorStart = white75Color,
                    textColorEnd = white75Color,
                    settingType = SettingType.PrivacySetting.PrivacyPolicy,
                    textStyle = -1
                ),
                DividerItem
            )
        }

        return itemsList
    }

    /**
     * The email row always appears, with a null value when there is no profile or no email. The
     * reset-password row follows it, placed between dividers.
     */
    private fun buildAccountSection(state: ProfileSettingsFeature.State): List<AdapterItem> {
        val itemsList = mutableListOf<AdapterItem>()

        itemsList.add(HeaderItem(accountHeader))
        itemsList.add(
            SettingItem(
                title = emailPlaceholder,
                value = state.profile?.email,
                textColorStart = white75Color,
                textColorEnd = white75Color,
                textStyle = 0,
                settingType = SettingType.AccountSetting.Email
            )
        )
        itemsList.addAll(
            listOf(
                DividerItem,
                SettingItem(
                    title = resetPassword,
                    value = null,
                    textColorStart = white75Color,
                    textColorEnd = white75Color,
                    settingType = SettingType.AccountSetting.ResetPassword,
                    textStyle = -1
                ),
                DividerItem
            )
        )

        // The phone row needs both a loaded profile and an active messenger flag. Its value is the
        // masked phone, or null when the profile has no phone.
        state.profile?.let { user ->
            if (user.messenger_active) {
                itemsList.addAll(
                    listOf(
                        SettingItem(
                            title = phoneNumberLabel,
                            value = user.phone?.let { maskPhone(it) },
                            textColorStart = white75Color,
                            textColorEnd = white75Color,
                            textStyle = 0,
                            settingType = SettingType.AccountSetting.Phone
                        ),
                        DividerItem
                    )
                )
            }
        }

        return itemsList
    }

}
