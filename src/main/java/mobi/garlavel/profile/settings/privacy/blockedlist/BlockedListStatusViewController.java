/*
 * Switches the blocked-users screen between four displays: the list, a progress spinner, an error
 * report with a retry button, and an empty report. attach builds the view holder and subscribes to
 * the shared users LiveData, and each update is mapped by its status to one of the holder's
 * display methods. Loading and error take over the screen only when no users are loaded yet, so a
 * running or failing next-page load leaves the list shown. The try-again button restarts loading
 * through the view model, and detach unbinds the views and clears both fields.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.americasbestpics.R;

import javax.inject.Inject;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class BlockedListStatusViewController extends SimpleViewController<BlockedListViewModel> {
    @Nullable
    private ViewHolder viewHolder;
    @Nullable
    private BlockedListViewModel viewModel;

    @Inject
    public BlockedListStatusViewController() {
        // Empty constructor
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> viewModelContainer) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewModel = viewModelContainer.getViewModel();
        viewModel.getUsers().observe(viewModelContainer, new Observer<Resource<BlockedUsersFeed>>() {
            @Override
            public void onChanged(@Nullable Resource<BlockedUsersFeed> feedResource) {
                // Updates that fail isDataNotNull are skipped, leaving the current display in
                // place, and the size checks below never see a missing feed.
                if (!Resource.isDataNotNull(feedResource)) {
                    return;
                }
                switch (feedResource.status) {
                    case SUCCESS:
                        viewHolder.onSuccess();
                        break;
                    case LOADING:
                        // Example: a first load with 0 users shows the spinner, while loading page
                        // two with 50 users already shown changes nothing.
                        if (feedResource.data.size() == 0) {
                            viewHolder.onLoading();
                        }
                        break;
                    case ERROR:
                        // Likewise, an error that arrives with users already shown keeps the list,
                        // and no retry button appears.
                        if (feedResource.data.size() == 0) {
                            viewHolder.onError();
                        }
                        break;
                    case EMPTY:
                        // EMPTY is also the loader's starting value and the value right after
                        // reset, so this can show before any request finishes.
                        viewHolder.onEmpty();
                        break;
                }
            }
        });
    }

    @Override
    public void detach() {
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    protected class ViewHolder extends BaseControllerViewHolder {
        /**
         * Uses mobi.garlavel.R by full name because the imported R is a different class.
         */
        @BindView(mobi.garlavel.R.id.blocked_users_list)
        RecyclerView mRecyclerView;
        @BindView(R.id.progressView)
        View mProgressView;
        @BindView(R.id.reportLayout)
        ViewGroup mReportLayout;
        @BindView(R.id.tryAgain)
        View mTryAgainButton;
        @BindView(R.id.reportEmodji)
        TextView mReportEmoji;
        @BindView(R.id.reportText)
        TextView mReportText;

        public ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.tryAgain)
        void onTryAgainClicked() {
            // Clears the loaded feed and requests the first page again; the resulting updates come
            // back through the observer above.
            viewModel.reset();
        }

        /**
         * Shows only the report text with the empty message; the emoji and the retry button stay
         * hidden.
         */
        public void onEmpty() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);
            mTryAgainButton.setVisibility(View.GONE);
            mReportEmoji.setVisibility(View.GONE);
            mReportText.setText(mobi.garlavel.R.string.profile_settings_privacy_blocked_users_empty);
            mReportLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Uses the same report layout as onEmpty, but with the error message and the retry button
         * visible.
         */
        public void onError() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);
            mTryAgainButton.setVisibility(View.VISIBLE);
            mReportEmoji.setVisibility(View.GONE);
            mReportText.setText(mobi.garlavel.R.string.profile_settings_privacy_blocked_users_error);
            mReportLayout.setVisibility(View.VISIBLE);
        }

        /**
         * The report children keep their earlier visibility, because the whole report layout is
         * hidden.
         */
        public void onLoading() {
            mRecyclerView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
        }

        /**
         * Only the list becomes visible; its rows are filled by the list controller's adapter, not
         * here.
         */
        public void onSuccess() {
            mProgressView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
