/*
 * Renders like, repub, subscribe, mention, boost and friend events in a user activity row. bind
 * first uses the shared bindNews step, and falls back to bindUser alone when that reports false.
 * Otherwise it binds the author, thumbnail and verified badge, then switches on the event type
 * string. That switch picks the caption, the icon, the colours and an optional "others" count
 * label. The chosen caption and date go to setColoredEventText together at the end. The helpers
 * here only swap the event icon drawable or turn a count into a label.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.americasbestpics.R;

import java.util.concurrent.TimeUnit;

import app.util6.FormatUtils;

import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener;
import mobi.garlavel.profile.myactivity.MyActivityResourceHelper;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

public class UsersActivityHolder extends CommonActivityHolder {
    @BindView(R.id.verifiedUser)
    protected View mVerifiedUserView;

    @BindView(R.id.others)
    protected TextView others;

    @BindView(R.id.othersDelimiter)
    protected TextView othersDelimiter;

    public UsersActivityHolder(View v, Fragment fragment, BaseThumbBinder itemListener, MyActivityOnHolderClickListener itemCallbacks, MyActivityResourceHelper resourceHelper, AvatarUrlProvider imageLoader) {
        super(v, fragment, itemListener, itemCallbacks, resourceHelper, imageLoader);
    }

    /**
     * Returns null for counts of one or less, so no label is shown. Otherwise it formats num minus
     * one: 2 gives the group-counter text with 1, and 5 gives the many-form text with 4.
     */
    private String buildOthersLabel(int num) {
        if (num <= 1) {
            return null;
        }
        if (num == 2) {
            return String.format(resourceHelper.getGroupCounterText(), FormatUtils.formatCount(1));
        }
        return String.format(resourceHelper.getGroupCounterManyText(), FormatUtils.formatCount(num - 1));
    }

    private void setDefaultEventIcon() {
        mEventIconImageView.setImageDrawable(resourceHelper.getCommentDrawable());
    }

    private void setRepubEventIcon() {
        mEventIconImageView.setImageDrawable(resourceHelper.getRepubDrawable());
    }

    private void setSmileEventIcon() {
        mEventIconImageView.setImageResource(resourceHelper.getIconRes());
    }

    private void setSubscribeEventIcon() {
        mEventIconImageView.setImageDrawable(resourceHelper.getSubDrawable());
    }

    @Override
    public void bind(AdapterItem payload, int position) {
        // When bindNews reports false, only the user is bound and none of the event-specific views
        // below are touched.
        if (!bindNews(payload)) {
            bindUser(context, news.user);
            return;
        }
        bindAuthor(context, news.user);
        int eventTextColor = resourceHelper.getWhiteAlpha60();
        int dateTextColor = resourceHelper.getWhiteAlpha40();
        String eventText = null;
        String othersText = null;
        // The separator is reapplied on every bind, even when the delimiter ends up hidden below.
        othersDelimiter.setText(getSeparator());
        // news.date is in seconds and is converted before formatting; for example, 90 seconds
        // becomes 90,000 ms.
        String dateText = FormatUtils.formatDate(TimeUnit.SECONDS.toMillis(news.date), context);
        GarlaVel content = news.content;
        // Mentions show the mentioned content, subscribe events show no thumbnail, and every other
        // type shows the event's own content.
        if (news.type.equals("mention_content")) {
            bindThumb(news.mention_content);
        } else if (news.type.equals("subscribe")) {
            bindThumb(null);
        } else {
            bindThumb(news.content);
        }
        updateVerifiedIcon(mVerifiedUserView);
        // only the events on a repub show the repub icon
        boolean showRepubIcon = false;
        // Types not listed leave eventText null, leave othersText null and leave the icon image as
        // it was.
        switch (news.type) {
            case "mention_content":
                eventText = resourceHelper.getMentionContent();
                setDefaultEventIcon();
                break;
            case "geo_friend_request":
            case "geo_friend_accepted":
                eventText = news.text;
                break;
            case "content_boost":
                mEventIconImageView.setVisibility(View.VISIBLE);
                mEventIconImageView.setImageDrawable(resourceHelper.getInAppDrawable());
                eventText = news.title;
                // A missing boost title becomes an empty caption rather than null.
                if (null == eventText) {
                    eventText = "";
                }
                // Boost events override both default white-alpha colours with yellow.
                eventTextColor = resourceHelper.getYellow();
                dateTextColor = resourceHelper.getYellow();
                break;
            case "repub_of_repub":
                showRepubIcon = true;
                // falls through
            case "repub":
                // The count comes from the content's republish total, so this path needs
                // news.content and its num to be present.
                othersText = buildOthersLabel(content.num.republished);
                eventText = resourceHelper.getRepubText();
                setRepubEventIcon();
                break;
            case "smile_for_repub":
                showRepubIcon = true;
                // falls through
            case "smile":
                // The smile total is read through FormatUtils from the content rather than
                // directly from a field.
                othersText = buildOthersLabel(FormatUtils.getSmilesCount(content));
                eventText = resourceHelper.getSmileText();
                setSmileEventIcon();
                break;
            case "subscribe":
                eventText = resourceHelper.getSubscribeText();
                setSubscribeEventIcon();
                break;
            case "smile_for_reply": {
                Comment reply = news.reply;
                othersText = buildOthersLabel(reply.num.smiles);
                // The reply text is cut to 25 characters with an ellipsis before it is placed into
                // the caption format string.
                eventText = String.format(resourceHelper.getSmileForReplyText(), FormatUtils.truncateWithEllipsis(reply.text, 25));
                setSmileEventIcon();
                break;
            }
            case "smile_for_comment": {
                Comment comment = news.comment;
                othersText = buildOthersLabel(comment.num.smiles);
                eventText = String.format(resourceHelper.getSmileForCommentText(), FormatUtils.truncateWithEllipsis(comment.text, 25));
                setSmileEventIcon();
                break;
            }
            default:
                break;
        }
        // Visibility is set both ways so that an earlier bind of the same views cannot leave the
        // icon showing.
        mRepubIconView.setVisibility(showRepubIcon ? View.VISIBLE : View.GONE);
        // The label and its delimiter appear together only when a non-empty label was built.
        // Counts of one or less, and types that never build a label, hide both.
        if (!TextUtils.isEmpty(othersText)) {
            othersDelimiter.setVisibility(View.VISIBLE);
            others.setVisibility(View.VISIBLE);
            others.setText(othersText);
        } else {
            othersDelimiter.setVisibility(View.GONE);
            others.setVisibility(View.GONE);
        }
        setColoredEventText(eventText, eventTextColor, dateText, dateTextColor);
    }
}
