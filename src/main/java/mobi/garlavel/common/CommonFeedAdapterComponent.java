package mobi.garlavel.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.americasbestpics.R;

import feedstate.ReportHelper;

import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.view.progress.DelayedProgressBar;

import app.util6.FormatUtils;

import ui.viewstate.FragmentViewStatesHolderImpl;

/**
 * Base feed fragment that switches between the progress bar, the list and feedPresenter's empty
 * and error views. feedPresenter and stateHelper come from the injector.
 */
public abstract class CommonFeedAdapterComponent extends ToolbarFragment {
    protected ReportHelper feedPresenter;
    FragmentViewStatesHolderImpl stateHelper;
    /**
     * Set to null in onDestroyView. The show methods dereference it, so call them only while the
     * view exists.
     */
    @Nullable
    protected DelayedProgressBar progressBar;
    private String retryQuery;
    private String searchQuery;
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

    /**
     * Sets the flag before loadData, so the load can see that a refresh is pending.
     * showEmptyResult clears it.
     */
    protected void requestRefresh() {
        refreshPending = true;
        loadData();
    }

    protected void clearRefreshPending() {
        refreshPending = false;
    }

    protected void setRetryQuery(String query) {
        retryQuery = query;
    }

    protected void showNoData() {
        progressBar.setVisibility(View.GONE);
        setListVisibility(View.GONE);
        feedPresenter.hide();
    }

    protected void showEmptyResult() {
        clearRefreshPending();
        feedPresenter.hide();
        progressBar.setVisibility(View.GONE);
        setListVisibility(View.VISIBLE);
    }

    protected void reloadSearch() {
        feedPresenter.hide();
        progressBar.setVisibility(View.GONE);
        setListVisibility(View.GONE);
        feedPresenter.setTexts(sessionId, searchQuery);
        feedPresenter.showEmpty();
    }

    /**
     * Unlike reloadSearch, this passes a null session id and leaves list visibility unchanged.
     */
    protected void showRetry() {
        feedPresenter.setTexts(null, retryQuery);
        progressBar.setVisibility(View.GONE);
        feedPresenter.showError();
    }

    protected void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        setListVisibility(View.GONE);
        feedPresenter.hide();
    }

    public void onReloadRequested() {
        // A zero delay makes the progress bar appear immediately.
        progressBar.setVisibilityDelayed(View.VISIBLE, 0L);
        setListVisibility(View.GONE);
        feedPresenter.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            updated = savedInstanceState.getBoolean("STATE_WAS_UPDATED");
        }
        // Runs even when savedInstanceState is null, so stateHelper must be injected before
        // onCreate.
        stateHelper.restoreState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super tears down the view. progressBar is then set to null to match.
        feedPresenter.unbind();
        progressBar = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("STATE_WAS_UPDATED", updated);
        stateHelper.saveState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressView);
        // Each view creation gets a fresh random session id, which reloadSearch later passes to
        // setTexts.
        setSessionId(FormatUtils.randomEmoji());
        feedPresenter.bind(view);
        // The retry action only shows progress and hides the list; it does not call loadData
        // itself.
        feedPresenter.setRetryAction(this::onReloadRequested);
    }
}
