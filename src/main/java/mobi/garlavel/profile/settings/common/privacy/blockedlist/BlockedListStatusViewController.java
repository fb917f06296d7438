/*
 * Switches the blocked-users screen between a progress view, an empty message, an error message
 * with a try-again button, and the list itself, following the status of each users update from the
 * view model. Loading and error states take over the screen only while the feed has no rows, so an
 * ongoing or failed next-page load keeps the rows already shown. Tapping try-again calls reset on
 * the view model, and detach unbinds the views and drops both references.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.americasbestpics.R;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

import mobi.garlavel.rest.content.BlockedUsersFeed;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public class BlockedListStatusViewController extends SimpleViewController<BlockedListViewModel> {

    @Nullable
    private BlockedListStatusViewController.ViewHolder viewHolder;
    @Nullable
    private BlockedListViewModel viewModel;

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> viewController) {
        viewHolder = new BlockedListStatusViewController.ViewHolder(viewController.getView());
        viewModel = viewController.getViewModel();

        viewModel.getUsers().observe(viewController, new Observer<Resource<BlockedUsersFeed>>() {
            @Override
            public void onChanged(@Nullable Resource<BlockedUsersFeed> resource) {
                // Every case below reads resource.data, so updates rejected here never change the
                // visible state.
                if (!Resource.isDataNotNull(resource)) {
                    return;
                }

                switch (resource.status) {
                    case LOADING:
                        // A loading update with 0 rows shows the progress view, while one arriving
                        // with 25 rows already loaded leaves the list on screen.
                        if (resource.data.size() == 0) viewHolder.showLoadingState();
                        break;
                    case ERROR:
                        // Same guard as loading: an error with rows present keeps them visible and
                        // shows no error layout.
                        if (resource.data.size() == 0) viewHolder.showErrorState();
                        break;
                    case EMPTY:
                        // EMPTY and SUCCESS switch the views whatever the feed size is.
                        viewHolder.showEmptyState();
                        break;
                    case SUCCESS:
                        viewHolder.showContent();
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

        @BindView(R.id.blocked_users_list) RecyclerView mRecyclerView;
        @BindView(R.id.progressView) View mProgressView;
        @BindView(R.id.reportLayout) ViewGroup mReportLayout;
        @BindView(R.id.tryAgain) View mTryAgainButton;
        @BindView(R.id.reportEmodji) TextView mReportEmoji;
        @BindView(R.id.reportText) TextView mReportText;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reuses the report layout for the empty message, with the emoji and the try-again button
         * hidden.
         */
        public void showEmptyState() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);

            mTryAgainButton.setVisibility(View.GONE);
            mReportEmoji.setVisibility(View.GONE);
            mReportText.setText(R.string.profile_settings_privacy_blocked_users_empty);

            mReportLayout.setVisibility(View.VISIBLE);
        }

        public void showErrorState() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);

            // Unlike the empty state, the try-again button is shown here so the user can restart
            // loading.
            mTryAgainButton.setVisibility(View.VISIBLE);
            mReportEmoji.setVisibility(View.GONE);
            mReportText.setText(R.string.profile_settings_privacy_blocked_users_error);

            mReportLayout.setVisibility(View.VISIBLE);
        }

        public void showLoadingState() {
            mRecyclerView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
        }

        /**
         * Only reveals the list; its rows are filled by the adapter that BlockedListViewController
         * sets on the same blocked_users_list view.
         */
        public void showContent() {
            mProgressView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.tryAgain)
        void onTryAgainClicked() {
            // viewModel is null after detach, so this relies on taps arriving only while
            // bound.
            viewModel.reset();
        }
    }
}
