/*
 * Shared base for news rows that show an author avatar, nickname, event line and content
 * thumbnail. Subclasses call bindNews to cache the News item and learn whether it changed, then
 * fill the row with bindAuthor, bindThumb and setColoredEventText. updateVerifiedIcon reads the
 * cached news, so bindNews must run first. Thumb taps go to onContentClicked and nickname taps to
 * onNickClicked. The nickname listener is attached only while an author is bound, and unbind also
 * releases the thumbnail through the thumb helper.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.americasbestpics.R;

import app.util5.RippleColors;

import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener;
import mobi.garlavel.profile.myactivity.MyActivityResourceHelper;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.News;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

public abstract class CommonActivityHolder extends AbstractActivityHolder {

    @BindView(R.id.eventIcon)
    protected ImageView mEventIconImageView;
    @BindView(R.id.nickName)
    protected TextView mNickNameTextView;
    @BindView(R.id.event)
    protected TextView mEventTextView;
    @BindView(R.id.thumb)
    protected ImageView mThumbImageView;
    @BindView(R.id.repubIcon)
    protected View mRepubIconView;

    /**
     * Source of the strings, colors and drawables that subclasses place in the row.
     */
    protected MyActivityResourceHelper resourceHelper;
    protected News news;
    /**
     * Draws the thumbnail and the repub icon for a content item and releases the thumbnail on
     * unbind.
     */
    private BaseThumbBinder repostHelper;
    /**
     * The fragment given to the thumb helper; the parent's own copy is private and cannot be
     * reached from here.
     */
    private Fragment fragment2;

    public CommonActivityHolder(View rootView, Fragment fragment, BaseThumbBinder repostHelper, MyActivityOnHolderClickListener clickHandler, MyActivityResourceHelper resourceHelper, AvatarUrlProvider urlBuilder) {
        super(fragment, rootView, clickHandler, urlBuilder);
        fragment2 = fragment;
        this.repostHelper = repostHelper;
        this.resourceHelper = resourceHelper;
    }

    // region LISTENERS
    @OnClick(R.id.thumb)
    protected void onThumbClicked() {
        clickHandler.onContentClicked(this);
    }

    /**
     * Attached through setNickNameClick as a method reference rather than an annotation, so it can
     * be removed when no author is bound.
     */
    private void onNickNameClicked(View view) {
        clickHandler.onNickClicked(this);
    }

    // endregion

    // region BINDING

    private void setEventText(CharSequence text) {
        // Empty text leaves the view's current text in place instead of clearing it.
        if (!TextUtils.isEmpty(text)) {
            mEventTextView.setText(text, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Title and date are joined by three spaces, and each span covers its whole part; for example,
     * "Banned" and "2h" give "Banned   2h", with six characters in titleTextColor and the last two
     * in dateTextColor.
     */
    protected void setColoredEventText(String title, @ColorInt int titleTextColor, String date, @ColorInt int dateTextColor) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(new ForegroundColorSpan(titleTextColor), 0, title.length(), 0);
        stringBuilder.append(spannableTitle);
        stringBuilder.append("   ");
        SpannableString spannableDate = new SpannableString(date);
        spannableDate.setSpan(new ForegroundColorSpan(dateTextColor), 0, date.length(), 0);
        stringBuilder.append(spannableDate);
        setEventText(stringBuilder);
    }

    protected void setNickName(String nickName) {
        // An empty name hides the view so that it takes no space in the row.
        if (TextUtils.isEmpty(nickName)) {
            mNickNameTextView.setVisibility(View.GONE);
        } else {
            mNickNameTextView.setVisibility(View.VISIBLE);
            mNickNameTextView.setText(nickName);
        }
    }

    protected void updateVerifiedIcon(View verifiedIcon) {
        // Reads the cached news, so bindNews must have run; the icon is hidden when there is no
        // user or the user is not verified.
        verifiedIcon.setVisibility(news.user != null && news.user.is_verified ? View.VISIBLE : View.GONE);
    }

    protected void bindThumb(GarlaVel content) {
        // Content may be null; ProfileActivityHolder passes null for rows that show a user instead
        // of content.
        repostHelper.bindThumb(fragment2, mThumbImageView, mRepubIconView, content);
    }

    // endregion

    // region SETUP MODELS AND DATA
    protected String getSeparator() {
        // The helper's delimiter word is padded on both sides so it can sit between two names.
        return " " + resourceHelper.getAndDelimiterText() + " ";
    }

    /**
     * The payload must be a FeedAdapterItem holding News. Returns false and keeps news when the item
     * equals the cached one. Returns true after storing a new item.
     */
    protected boolean bindNews(AdapterItem payload) {
        // A payload of another class throws ClassCastException here.
        News item = ((FeedAdapterItem<News>) payload).getItem();
        // Sameness is decided by equals; an equal item keeps the cached instance, and false tells
        // the caller not to redraw the row.
        if (news != null && news.equals(item)) {
            return false;
        }
        news = item;
        return true;
    }

    @Override
    public void unbind() {
        super.unbind();
        // Runs after the parent has cleared the avatar request, then releases the thumbnail.
        repostHelper.unbindThumb(mThumbImageView);
    }

    /**
     * Binds the avatar through bindUser, which subclasses may override, then the nickname. A user
     * without a nickname color falls back to white, which RippleColors turns into a color state
     * list.
     */
    protected void bindAuthor(Context context, User user) {
        bindUser(context, user);

        if (user == null) {
            mNickNameTextView.setVisibility(View.GONE);
            // Removing the listener keeps taps on a reused row from reporting a nickname click
            // when no author is bound.
            clearNickNameClick();
        } else {
            setNickName(user.getNick());
            Integer nicknameColor = UserDelegate.getNicknameColor(user);
            if (nicknameColor == null) {
                nicknameColor = Color.WHITE;
            }
            mNickNameTextView.setTextColor(RippleColors.stateColorList(nicknameColor));

            setNickNameClick();
        }

    }

    protected void clearNickNameClick() {
        mNickNameTextView.setOnClickListener(null);
    }

    protected void setNickNameClick() {
        mNickNameTextView.setOnClickListener(this::onNickNameClicked);
    }

}
