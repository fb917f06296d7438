/*
 * Subclasses supply loadData and the list's visibility. The show methods set progressView, the
 * list and mReportHelper together into one screen state. The updated flag survives recreation
 * through the saved bundle, and refreshPending marks a refresh begun by requestRefresh until
 * showEmptyResult clears it. onViewCreated binds progressView and mReportHelper to the view and
 * onDestroyView unbinds them, so the show methods only work between those two calls.
 */
package mobi.garlavel.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.americasbestpics.R;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.helpers.ReportHelper;

import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.view.progress.DelayedProgressBar;

import app.util6.FormatUtils;

/**
 * Base feed fragment that switches between the progress bar, the list and mReportHelper's empty
 * and error views. mReportHelper and mFragmentViewStatesHolderImpl come from the injector.
 */
public abstract class CommonFeedAdapterComponent extends ToolbarFragment {
    protected ReportHelper mReportHelper;
    protected FragmentViewStatesHolderImpl mFragmentViewStatesHolderImpl;
    @Nullable
    protected DelayedProgressBar progressView;
    protected String noInternetString;
    protected String stopWordString;
    /**
     * Text that showRetry passes to the report helper, with a null session id.
     */
    private String retryQuery;
    private String searchQuery;
    /**
     * Set to a new random emoji on each onViewCreated and shown by reloadSearch together with
     * searchQuery.
     */
    private String sessionId;
    private boolean refreshPending;
    private boolean updated;

    protected abstract void loadData();

    protected abstract void setListVisibility(int visibility);

    protected void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    protected void setSearchQuery(String query) {
        searchQuery = query;
    }

    protected boolean isUpdated() {
        return updated;
    }

    protected void markUpdated() {
        updated = true;
    }

    protected void clearUpdated() {
        updated = false;
    }

    protected boolean isRefreshPending() {
        return refreshPending;
    }

    protected void requestRefresh() {
        // The flag is set before loadData, so the load can tell through isRefreshPending that it
        // is a refresh.
        refreshPending = true;
        loadData();
    }

    protected void clearRefreshPending() {
        refreshPending = false;
    }

    protected void setRetryQuery(String query) {
        retryQuery = query;
    }

    /**
     * progressView is null before onViewCreated and after onDestroyView, so these state methods
     * throw NullPointerException when called outside that span.
     */
    protected void showNoData() {
        progressView.setVisibility(View.GONE);
        setListVisibility(View.GONE);
        mReportHelper.hideReport();
    }

    protected void showEmptyResult() {
        // An empty result ends any pending refresh, and the list is still made visible rather than
        // hidden.
        clearRefreshPending();
        mReportHelper.hideReport();
        progressView.setVisibility(View.GONE);
        setListVisibility(View.VISIBLE);
    }

    protected void reloadSearch() {
        mReportHelper.hideReport();
        progressView.setVisibility(View.GONE);
        setListVisibility(View.GONE);
        mReportHelper.setReportText(sessionId, searchQuery);
        mReportHelper.showReport();
    }

    protected void showRetry() {
        mReportHelper.setReportText(null, retryQuery);
        progressView.setVisibility(View.GONE);
        // Unlike the other states, this one leaves the list visibility unchanged.
        mReportHelper.showError();
    }

    protected void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        setListVisibility(View.GONE);
        mReportHelper.hideReport();
    }

    public void onReloadRequested() {
        // This is also the retry listener set in onViewCreated. It passes a zero delay to the
        // progress bar, shows progress and hides the list, but it does not call loadData itself.
        progressView.setVisibilityDelayed(View.VISIBLE, 0L);
        setListVisibility(View.GONE);
        mReportHelper.hideReport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only updated is restored here; refreshPending and the queries start empty after
            // recreation.
            updated = savedInstanceState.getBoolean("STATE_WAS_UPDATED");
        }
        // Runs even when savedInstanceState is null, so mFragmentViewStatesHolderImpl must be
        // injected before onCreate.
        mFragmentViewStatesHolderImpl.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super tears down the view. progressView is then set to null to match.
        mReportHelper.unbind();
        progressView = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("STATE_WAS_UPDATED", updated);
        mFragmentViewStatesHolderImpl.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.progressView);
        // Each new view gets a fresh random session id, so reloadSearch shows the value picked for
        // the current view.
        setSessionId(FormatUtils.randomEmoji());
        mReportHelper.bind(view);
        mReportHelper.setRetryListener(this::onReloadRequested);
    }
}
