/*
 * Renders comment, comment-for-repub, user-mention and reply events in an activity row with the
 * comment body shown. bind uses the same bindNews, bindUser and bindAuthor sequence as the other
 * holders, then sets the caption, body text and icon per type. For mentions with known users, the
 * body gets bold link spans and a layout listener. After each layout, that listener rewrites the
 * last visible line with a trailing ellipsis when the text exceeds maxLines. unbind detaches the
 * listener before the parent unbind runs.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.americasbestpics.R;

import comments.util.MentionParser;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.comments2.UserLinkSpan;
import app.util6.ContentLinkParser;
import app.util6.FormatUtils;
import app.viewext.OnLayoutChangeListenerKtKt;
import app.viewext.SafeLayoutChangeListener;

import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener;
import mobi.garlavel.profile.myactivity.MyActivityResourceHelper;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

import org.jetbrains.annotations.NotNull;

public class UsersCommentsActivityHolder extends CommonActivityHolder {
    @BindView(R.id.commentText)
    protected TextView commentText;
    @BindView(R.id.verifiedUser)
    protected View mVerifiedUserView;

    /**
     * A single listener instance is kept so the same object can be removed in unbind.
     */
    private final View.OnLayoutChangeListener ellipsizeListener = OnLayoutChangeListenerKtKt.wrapLayoutChangeListener(new LastLineEllipsizer());

    public UsersCommentsActivityHolder(View v, Fragment fragment, BaseThumbBinder itemListener, MyActivityOnHolderClickListener itemCallbacks, MyActivityResourceHelper resourceHelper, AvatarUrlProvider imageLoader) {
        super(v, fragment, itemListener, itemCallbacks, resourceHelper, imageLoader);
    }

    private void setCommentIcon() {
        mEventIconImageView.setImageDrawable(resourceHelper.getCommentDrawable());
    }

    private void setCommentRepubIcon() {
        setCommentIcon();
    }

    private void setMentionIcon() {
        mEventIconImageView.setImageDrawable(resourceHelper.getMentionDrawable());
    }

    private void setReplyIcon() {
        mEventIconImageView.setImageDrawable(resourceHelper.getReplyDrawable());
    }

    @Override
    public void bind(AdapterItem payload, int position) {
        // When bindNews reports false, only the user is bound and the comment view is left
        // untouched.
        if (!bindNews(payload)) {
            bindUser(context, news.user);
            return;
        }
        bindAuthor(context, news.user);
        int eventTextColor = resourceHelper.getWhiteAlpha60();
        int dateTextColor = resourceHelper.getWhiteAlpha40();
        String eventText = null;
        String dateText = FormatUtils.formatDate(TimeUnit.SECONDS.toMillis(news.date), context);
        bindThumb(news.content);
        updateVerifiedIcon(mVerifiedUserView);

        // The body is made visible on every bind, including for types the switch does not handle.
        commentText.setVisibility(View.VISIBLE);

        // An unmatched type leaves eventText null and keeps the previous body text and icon.
        switch (news.type) {
            case "comment":
                eventText = resourceHelper.getCommentText();
                commentText.setText(news.comment.text);
                setCommentIcon();
                break;
            case "comment_for_repub":
                eventText = resourceHelper.getCommentForRepubText();
                commentText.setText(news.comment.text);
                setCommentRepubIcon();
                mRepubIconView.setVisibility(View.VISIBLE);
                break;
            case "mention_user":
                eventText = resourceHelper.getMentionUserText();
                // Without mention_users, the body is plain text with no spans and no ellipsizing
                // listener.
                if (news.mention_users != null) {
                    List<UserLinkSpan> mentions = MentionParser.INSTANCE.parseMentions(news.comment.text, news.mention_users);
                    SpannableString spannedBody = new SpannableString(news.comment.text);
                    ContentLinkParser.applyBoldLinks(spannedBody, mentions);
                    // SPANNABLE buffer type keeps the bold link spans in a form that the layout
                    // listener can later copy and edit.
                    commentText.setText(spannedBody, TextView.BufferType.SPANNABLE);
                    commentText.addOnLayoutChangeListener(ellipsizeListener);
                } else {
                    commentText.setText(news.comment.text);
                }
                setMentionIcon();
                break;
            case "reply_for_comment":
                eventText = resourceHelper.getReplyForCommentText();
                commentText.setText(news.reply.text);
                setReplyIcon();
                break;
        }
        setColoredEventText(eventText, eventTextColor, dateText, dateTextColor);
    }

    /**
     * The listener is removed here, since bind adds it but never removes it.
     */
    @Override
    public void unbind() {
        commentText.removeOnLayoutChangeListener(ellipsizeListener);
        super.unbind();
    }

    /**
     * Truncates overflowing text so that the visible last line ends in an ellipsis while the
     * earlier lines and their spans are kept.
     */
    private static final class LastLineEllipsizer extends SafeLayoutChangeListener {

        @Override
        public void onLayoutChanged(@NotNull View v) {
            TextView textView = (TextView) v;
            // For example, with maxLines 3 and five laid-out lines, this uses the start of line
            // index 2 and rebuilds everything from there.
            if (textView.getLineCount() > textView.getMaxLines()) {
                // lineStart is the start of ellipsized line
                int lineStart = textView.getLayout().getLineStart(textView.getMaxLines() - 1);
                // Copying into a builder keeps the existing spans, so the bold mention links
                // survive the edits below.
                SpannableStringBuilder insertMore = SpannableStringBuilder.valueOf(textView.getText());
                // The ellipsis width is the content area between the start and end padding.
                float width = textView.getWidth() - textView.getPaddingEnd() - textView.getPaddingStart();
                CharSequence lastLine = TextUtils.ellipsize(insertMore.subSequence(lineStart, insertMore.length()),
                        textView.getPaint(), width, TextUtils.TruncateAt.END);
                // replace text of last line with ellipsized one
                insertMore.replace(lineStart, insertMore.length(), lastLine);
                // replace last char with an ellipsis
                insertMore.replace(insertMore.length() - 1, insertMore.length(), "\u2026");
                // Setting the text triggers a new layout, which calls this listener again on the
                // shortened text.
                textView.setText(insertMore, TextView.BufferType.SPANNABLE);
            }
        }
    }
}
