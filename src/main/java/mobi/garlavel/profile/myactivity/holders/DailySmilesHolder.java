/*
 * Shows a daily smile-count row with the avatar of the current session's user. On every call, bind
 * reloads the avatar from the session. It then returns early if the News item equals the one
 * already shown. Otherwise it fills in the plural count text, the formatted time and the icon.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import app.util6.FormatUtils;

import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener;
import mobi.garlavel.profile.myactivity.MyActivityResourceHelper;
import mobi.garlavel.rest.content.News;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.social.auth.AuthSessionManager;

public class DailySmilesHolder extends AbstractActivityHolder {

    private final MyActivityResourceHelper resourceHelper;
    private final AvatarUrlProvider urlBuilder2;
    @BindView(R.id.smilesCount)
    protected TextView smilesCount;
    @BindView(R.id.smilesDateTime)
    protected TextView smilesDateTime;
    @BindView(R.id.ivSmileIcon)
    protected ImageView ivSmileIcon;
    /**
     * The last bound item, held here because this class extends AbstractActivityHolder directly
     * rather than CommonActivityHolder.
     */
    private News news;

    public DailySmilesHolder(Fragment fragment, View rootView, MyActivityResourceHelper resourceHelper, MyActivityOnHolderClickListener clickHandler, AvatarUrlProvider urlBuilder) {
        super(fragment, rootView, clickHandler, urlBuilder);

        this.resourceHelper = resourceHelper;
        urlBuilder2 = urlBuilder;

        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(AdapterItem payload, int pos) {
        News item = ((FeedAdapterItem<News>) payload).getItem();

        // load avatar
        UserInfo userInfo = AuthSessionManager.getSession().getUserInfo();
        // The avatar comes from the session's user info, not from the news item, so it is reloaded
        // even when the item is unchanged.
        String avatarUrl = urlBuilder2.getAvatarUrl(userInfo);
        loadAvatar(avatarUrl, userInfo.getBgColor());

        // check if we already have card with such news
        if (news != null && news.equals(item)) {
            return;
        }
        news = item;

        // fill text views
        Resources resources = itemView.getResources();
        // getQuantityString picks the plural form from nSmiles and inserts the formatted count; in
        // English, 1 selects the singular form and 5 the plural.
        final int nSmiles = news.smiles;
        String smilesCountTitle = resources.getQuantityString(R.plurals.activity_smile_tracker_title, nSmiles, FormatUtils.formatCount(nSmiles));
        smilesCount.setText(smilesCountTitle);
        // news.date is in seconds, and 1000L makes the product long; for example, 2,000,000
        // seconds becomes 2,000,000,000 ms without int arithmetic.
        smilesDateTime.setText(FormatUtils.formatSmileTrackerText(resources, news.date * 1000L));
        ivSmileIcon.setImageResource(resourceHelper.getIconRes());
    }
}
