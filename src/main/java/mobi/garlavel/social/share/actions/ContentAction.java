/*
 * Defines the fixed set of menu actions; each carries a string resource, an icon and a text style.
 * The icon is given either as a drawable resource id or as a Drawable, and constructor overloading
 * decides which icon field is filled. The two-argument constructors supply the default
 * bottom-sheet text appearance.
 */
package mobi.garlavel.social.share.actions;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import mobi.garlavel.R;

/**
 * Contains values that correspond to action buttons, shown as contextual menu items.
 */
public enum ContentAction {
    COPY(R.string.feed_action_copy_link_to_work, R.drawable.ic_meme_link),
    SAVE(R.string.feed_action_save_work, R.drawable.ic_meme_save),
    /**
     * Has the same text and icon as SAVE, so the two can only be told apart by the constant
     * itself, not by their resources.
     */
    PREMIUM_SAVE(R.string.feed_action_save_work, R.drawable.ic_meme_save),
    REPUBLISH(R.string.feed_action_republish, R.drawable.ic_meme_republish),
    REPUBLISHED(R.string.feed_action_republish_cancel, R.drawable.ic_meme_republished),
    SUMMARY(R.string.feed_action_show_summary, R.drawable.ic_meme_summary),
    DELETE(R.string.feed_action_remove_work, R.drawable.ic_meme_remove),
    REPORT(R.string.feed_action_abuse_work, R.drawable.ic_meme_report),
    BLOCK_USER(R.string.feed_action_block_user, R.drawable.ic_meme_block_user),
    PIN(R.string.profile_pins_pin, R.drawable.meme_pin),
    UNPIN(R.string.profile_pins_unpin, R.drawable.meme_unpin),
    BAN(R.string.feed_community_mod_share_menu_ban_btn, R.drawable.ban_menu),
    BOOST(R.string.boost_meme, R.drawable.boost_post),
    /**
     * Only this constant and BOOST_NOT_YOUR_MEME pass the disabled bottom-sheet style; every other
     * constant gets the default style through a two-argument constructor.
     */
    BOOST_DISABLED(R.string.boost_meme, R.drawable.boost_post_disabled, R.style.TextAppearance_GarlaVel_BottomSheet_Disabled),
    BOOST_NOT_YOUR_MEME(R.string.boost_meme, R.drawable.boost_post_disabled, R.style.TextAppearance_GarlaVel_BottomSheet_Disabled),

    MAKE_A_MEME(R.string.feed_action_share_make_meme, R.drawable.ic_meme_create),

    FACEBOOK(R.string.social_nets_facebook, R.drawable.activity_facebook),
    TWITTER(R.string.social_nets_twitter, R.drawable.activity_twitter),
    FACEBOOK_MESSENGER(R.string.social_nets_facebook_messenger, R.drawable.share_facebookmsg),
    WHATSAPP(R.string.feed_action_share_via_whatsapp, R.drawable.share_whatsapp),
    /**
     * A bare null cannot convert to int, so this constant resolves to the Drawable constructor:
     * drawableIcon stays null and icon keeps its default 0. VK, ODNOKLASSNIKI and LINKED_IN go the
     * same way.
     */
    INSTAGRAM(R.string.social_net_instagram, null),
    INSTA_STORIES(R.string.social_net_instagram_stories, R.drawable.ic_instagram_stories),
    VK(R.string.social_nets_vkontakte, null),
    ODNOKLASSNIKI(R.string.social_nets_odnoklassniki, null),
    LINKED_IN(R.string.social_net_linkedin, null),
    SNAPCHAT(R.string.social_net_snapchat, R.drawable.ic_snapchat),
    SMS(R.string.feed_action_share_via_sms, R.drawable.activity_sms),
    EMAIL(R.string.feed_action_share_via_email, R.drawable.activity_mail),
    INTENT_SEND(R.string.feed_action_more, R.drawable.ic_meme_more),

    CHAT(R.string.profile_settings_notifications_chat_header, R.drawable.ic_meme_chat);

    @StringRes
    public int text;
    @DrawableRes
    public int icon;
    @StyleRes
    public final int textAppearance;

    /**
     * No constant sets a non-null Drawable at construction, so a value appears here only if
     * something assigns the field later.
     */
    public Drawable drawableIcon;

    ContentAction(@StringRes int text, Drawable icon) {
        this(text, icon, R.style.TextAppearance_GarlaVel_BottomSheet);
    }

    ContentAction(@StringRes int text, @DrawableRes int icon) {
        this(text, icon, R.style.TextAppearance_GarlaVel_BottomSheet);
    }

    ContentAction(@StringRes int text, Drawable icon, @StyleRes int textAppearance) {
        this.text = text;
        this.drawableIcon = icon;
        this.textAppearance = textAppearance;
    }

    /**
     * Leaves drawableIcon null, just as the Drawable constructors leave icon at 0.
     */
    ContentAction(@StringRes int text, @DrawableRes int icon, @StyleRes int textAppearance) {
        this.text = text;
        this.icon = icon;
        this.textAppearance = textAppearance;
    }
}
