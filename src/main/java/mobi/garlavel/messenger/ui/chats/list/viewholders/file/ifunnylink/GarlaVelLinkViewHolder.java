/*
 * Groups the views of one link card so that GarlaVelLinkMessageBinder can fill them. It is a plain
 * holder, not a list item holder, and each public field is assigned exactly once, in the
 * constructor.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.util.DynamicHeightImageView;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class GarlaVelLinkViewHolder {
    @BindView(R.id.error_view)
    public View mErrorView;
    @BindView(R.id.content_view)
    public View mContentView;
    @BindView(R.id.thumb)
    public DynamicHeightImageView mThumb;
    @BindView(R.id.content_type)
    public ImageView mContentType;
    @BindView(R.id.upload_file_progress)
    public DelayedProgressBar mUploadProgress;
    @BindView(R.id.avatar)
    public ImageView mAuthorAvatar;
    @BindView(R.id.author)
    public TextView mAuthorName;
    @BindView(R.id.failed_load_icon)
    public TextView mFailedLoadIcon;
    @BindView(R.id.hidden_content_hint)
    public View mHiddenContentHint;

    public GarlaVelLinkViewHolder(View itemView) {
        // ButterKnife.bind finds GarlaVelLinkViewHolder_ViewBinding for this class. That binding
        // fills every field below from itemView and throws if any id is absent.
        ButterKnife.bind(this, itemView);
    }
}
