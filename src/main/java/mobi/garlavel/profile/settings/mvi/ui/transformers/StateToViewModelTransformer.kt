/*
 * Turns the settings store's State into the flat list of adapter items that the profile settings
 * screen shows. invoke passes the state to buildItems, which joins four sections in a fixed order:
 * social networks, account, preferences and notifications. Labels and colors come from
 * ResourcesProvider, most through fastLazy-delegated fields and some by direct lookups inside the
 * builders. The builders only read the state. Whether a row appears depends on the social network
 * list, the profile's messenger flag and the privacy state.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import adapterdelegates.ListItem
import java.util.Arrays
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.State
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.DividerAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.TextAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.util.kotlin.fastLazy

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (State) -> ProfileSettingsView.Model {

    private val facebookTitle: String by fastLazy { resourcesProvider.getString(R.string.social_nets_facebook) }
    private val twitterTitle: String by fastLazy { resourcesProvider.getString(R.string.social_nets_twitter) }
    private val googleTitle: String by fastLazy { resourcesProvider.getString(R.string.social_nets_google) }
    private val odnoklassnikiTitle: String by fastLazy { resourcesProvider.getString(R.string.social_nets_odnoklassniki) }
    private val vkontakteTitle: String by fastLazy { resourcesProvider.getString(R.string.social_nets_vkontakte) }
    private val appleIdTitle: String by fastLazy { resourcesProvider.getString(R.string.social_nets_apple_id) }

    private val connectionFinishedText: String by fastLazy { resourcesProvider.getString(R.string.messenger_connection_toast_finish) }
    private val notConnectedText: String by fastLazy { resourcesProvider.getString(R.string.profile_edit_network_not_connected) }
    /**
     * connectedColor colors the title and body of every account, preference and notification row,
     * and of connected social networks. disconnectedColor is used only for social networks that
     * are not connected.
     */
    private val connectedColor: Int by fastLazy { resourcesProvider.getColor(R.color.white_75) }
    private val disconnectedColor: Int by fastLazy { resourcesProvider.getColor(R.color.white_30) }

    private val socialHeader: String by fastLazy { resourcesProvider.getString(R.string.profile_settings_socnet_header) }
    private val socialDescription: String by fastLazy { resourcesProvider.getString(R.string.profile_settings_socnet_description) }
    private val accountHeader: String by fastLazy { resourcesProvider.getString(R.string.profile_settings_account_header) }
    private val emailPlaceholder by fastLazy { resourcesProvider.getString(R.string.feedback_email_placeholder) }
    private val resetPasswordText by fastLazy { resourcesProvider.getString(R.string.profile_settings_reset_password) }
    private val phoneNumberText by fastLazy { resourcesProvider.getString(R.string.messenger_registration_phone_number) }

    override fun invoke(state: State): ProfileSettingsView.Model {
        return ProfileSettingsView.Model(buildItems(state))
    }

    /**
     * The when has no else branch, so a new SocialType value needs a title here before this
     * compiles.
     */
    private fun SocialType.getSocialTitle(): String {
        return when (this) {
            SocialType.APPLE -> appleIdTitle
            SocialType.TWITTER -> twitterTitle
            SocialType.FACEBOOK -> facebookTitle
            SocialType.GOOGLE -> googleTitle
            SocialType.ODNOKLASSNIKI -> odnoklassnikiTitle
            SocialType.VKONTAKTE -> vkontakteTitle
        }
    }

    /**
     * Applicable when any one of the three privacy regimes applies. Comparing with true keeps a
     * null answer from counting as applicable.
     */
    private fun PrivacyState.isApplicable(): Boolean =
        isGdprApplicable() == true || isUSAPrivacyApplicable() == true || isLgpdApplicable() == true

    /**
     * The section order here is the order on screen. Each builder returns its own list, so a
     * section can change its row count without affecting the others.
     */
    private fun buildItems(state: State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            addAll(buildSocialItems(state))
            addAll(buildAccountItems(state))
            addAll(buildPreferenceItems(state))
            addAll(buildNotificationItems(state))
        }
    }

    private fun buildSocialItems(state: State): List<ListItem> {
        val socialNetworkSettingItems = state.socialNetworks.map { socialNetwork ->
            SettingAdapterItem(
                title = socialNetwork.type.getSocialTitle(),
                body = socialNetwork.connectionTextFor(),
                bodyColor = socialNetwork.colorFor(),
                titleColor = socialNetwork.colorFor(),
                type = SettingType.Social(socialNetwork.type)
            )
        }
        // For n networks this builds a header and a divider, then each network followed by a
        // divider, then the description after the last one. With two networks that is Header,
        // Divider, A, Divider, B, Divider, Text, which is 7 items. With one network, index 0 is
        // both first and last, so it gets both the header and the description. An empty list adds
        // nothing, not even the header.
        return ArrayList<ListItem>().apply {
            socialNetworkSettingItems.forEachIndexed { index, item ->
                if (index == 0) {
                    add(HeaderAdapterItem(title = socialHeader))
                    add(DividerAdapterItem)
                }
                add(item)
                add(DividerAdapterItem)
                if (index == socialNetworkSettingItems.size - 1) {
                    add(TextAdapterItem(text = socialDescription))
                }
            }
        }
    }

    /**
     * Always yields the header, the email row and the reset password row, each row followed by a
     * divider. If profile is null, the email body is null and the phone row is skipped.
     */
    private fun buildAccountItems(state: State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            add(HeaderAdapterItem(accountHeader))

            add(
                SettingAdapterItem(
                    title = emailPlaceholder,
                    body = state.profile?.email,
                    bodyColor = connectedColor,
                    titleColor = connectedColor,
                    type = SettingType.Account.ChangeEmail
                )
            )
            add(DividerAdapterItem)

            add(
                SettingAdapterItem(
                    title = resetPasswordText,
                    body = null,
                    type = SettingType.Account.ResetPassword,
                    bodyColor = connectedColor,
                    titleColor = connectedColor
                )
            )
            add(DividerAdapterItem)

            // A null profile and a null flag are both treated like false, so the phone row and its
            // divider are left out.
            if (state.profile?.messenger_active == true) {
                // The phone is masked only when present. A null phone leaves the row with a null
                // body.
                add(
                    SettingAdapterItem(
                        title = phoneNumberText,
                        body = state.profile?.phone?.maskPhone(),
                        bodyColor = connectedColor,
                        titleColor = connectedColor,
                        type = SettingType.Account.ChangePhone
                    )
                )
                add(DividerAdapterItem)
            }
        }
    }

    /**
     * Ignores the state, and its strings are looked up on every call rather than kept in fields.
     * Unlike the other sections, no divider follows its single row.
     */
    private fun buildNotificationItems(state: State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            add(HeaderAdapterItem(resourcesProvider.getString(R.string.preferences_notifications)))
            add(
                SettingAdapterItem(
                    title = resourcesProvider.getString(R.string.profile_settings_notifications_title),
                    body = null,
                    type = SettingType.Notifications.NotificationsFilter,
                    bodyColor = connectedColor,
                    titleColor = connectedColor
                )
            )
        }
    }

    /**
     * The activity filter and privacy rows are always present. The privacy notice row is added
     * only when the privacy state is non-null and at least one regime applies.
     */
    private fun buildPreferenceItems(state: State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            add(HeaderAdapterItem(resourcesProvider.getString(R.string.permission_denied_preferences)))

            add(
                SettingAdapterItem(
                    title = resourcesProvider.getString(R.string.profile_settings_activity_filter_title),
                    body = null,
                    type = SettingType.Preferences.ActivityFilter,
                    bodyColor = connectedColor,
                    titleColor = connectedColor
                )
            )
            add(DividerAdapterItem)

            add(
                SettingAdapterItem(
                    title = resourcesProvider.getString(R.string.profile_settings_privacy_title),
                    body = null,
                    type = SettingType.Preferences.Privacy,
                    bodyColor = connectedColor,
                    titleColor = connectedColor
                )
            )
            add(DividerAdapterItem)

            state.privacyState?.takeIf { it.isApplicable() }?.let {
                add(
                    SettingAdapterItem(
                        title = resourcesProvider.getString(R.string.privacy_policy_setting_title),
                        body = null,
                        type = SettingType.Preferences.PrivacyNotice,
                        bodyColor = connectedColor,
                        titleColor = connectedColor
                    )
                )
                add(DividerAdapterItem)
            }
        }
    }

    private fun SocialNetwork.connectionTextFor() = if (isConnected) connectionFinishedText else notConnectedText

    private fun SocialNetwork.colorFor() = if (isConnected) connectedColor else disconnectedColor

    // Keeps the first three digits (after a leading non-digit such as '+') and the last three visible, masking the rest
    private fun String.maskPhone(): String {
        // Keeps only digits and '+', e.g. "+1 (555) 123-4567" becomes "+15551234567". If nothing
        // survives this filter, the empty result is returned unmasked below.
        val sanitizedPhone = replace("[^0-9+]".toRegex(), "")
        // The offset is 3 when the first character is a digit or the string is empty, because
        // firstOrNull gives null there and null != false holds. It is 4 when the string starts
        // with '+'.
        val offset = 3 + (if (sanitizedPhone.firstOrNull()?.isDigit() != false) 0 else 1)
        // With "+15551234567" (length 12), offset is 4 and toIndex is 9. Arrays.fill treats
        // toIndex as exclusive, so indexes 4 to 8 are masked, giving "+155*****567".
        val toIndex = sanitizedPhone.length - 3

        // Numbers too short to hide anything come back whole. "123456" gives toIndex 3, which is
        // not past the offset of 3, so it is returned as is. "1234567" masks only index 3, giving
        // "123*567".
        return if (toIndex <= offset) sanitizedPhone
        else sanitizedPhone
            .toCharArray()
            .also { array ->
                Arrays.fill(array, offset, toIndex, '*')
            }
            .run(::String)
    }
}
