/*
 * Drives the gallery item that shows the feed header. It picks a random title from a
 * pipe-separated string resource, keeps that title across state saves, and feeds the next issue
 * time from IssueTimeController into the adapter's header countdown. restoreState sets the title
 * and subscribes to the issue-time subject, and detach disposes that subscription. Subclasses
 * supply the adapter, which restoreState uses without a null check.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.orm.model.NextIssueTime;
import mobi.garlavel.util.GarlaVelUtils;

public abstract class MeanwhileViewController extends GalleryItemViewController {
    @SuppressWarnings("unused")
    public static final String TAG = "MeanwhileViewController";
    /**
     * Static, so it is shared by every instance. The first appearance of any instance clears it,
     * and nothing here sets it back to true.
     */
    public static boolean IS_ALLOWED_TO_BE_TRACKED = true;
    private static final String STATE_MEANWHILE_TITLE = "STATE_MEANWHILE_TITLE";

    public final IssueTimeController issueTimeController;
    public Disposable subscription;
    /**
     * A value of 0 means the header has no time yet. updateIssueTime fills it only while it is 0,
     * and attach and disappearance reset it to 0.
     */
    public long issueTimeMillis;
    public String title;

    public MeanwhileViewController(GalleryViewItemEventListener listener,
            GalleryFragment fragment, FragmentActivity activity, IssueTimeController issueTimeController) {
        super(listener, fragment, activity);
        this.issueTimeController = issueTimeController;
    }

    @Nullable
    public abstract MeanwhileAdapter getAdapter();

    @Override

    public void attach(View view) {
        super.attach(view);
        issueTimeMillis = 0L;
    }

    @Override
    public void detach() {
        DisposeUtilKt.safeDispose(subscription);
        super.detach();
    }

    @Nullable
    public final String randomTitle() {
        String prolongators = getContext().getResources().getString(R.string.prolongators_second_string_text_android);
        // Splits on a literal pipe; for example, "A|B|C" gives three candidate titles.
        String[] array = prolongators.split("\\|");
        if (array.length > 0) {
            return array[GarlaVelUtils.randomFromTo(0, array.length - 1)];
        }
        return null;
    }

    public final void updateIssueTime(@Nullable NextIssueTime nextIssueTime) {
        // Only the first issue time after a reset is applied. Later emissions do not restart the
        // countdown until the item disappears or is attached again.
        if (nextIssueTime != null && getAdapter() != null && issueTimeMillis == 0) {
            // The issue time arrives in seconds; for example, 90 becomes 90000 ms for the header
            // timer.
            issueTimeMillis = TimeUnit.SECONDS.toMillis(nextIssueTime.getTimeSec());
            getAdapter().setTime(issueTimeMillis);
        }
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        if (appeared) {
            if (IS_ALLOWED_TO_BE_TRACKED) {
                IS_ALLOWED_TO_BE_TRACKED = false;
            }
        } else {
            // Clearing the time lets the next emission set a fresh countdown once the item appears
            // again.
            issueTimeMillis = 0L;
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // A bundle without the key falls back to a new random title. randomTitle is evaluated
            // as the default argument even when a saved title exists.
            title = savedInstanceState.getString(STATE_MEANWHILE_TITLE, randomTitle());
        } else {
            title = randomTitle();
        }
        getAdapter().setText(title);
        // Disposes any earlier subscription, so repeated restoreState calls leave only one active.
        DisposeUtilKt.safeDispose(subscription);
        subscription = issueTimeController.getNextIssueTimeSubject()
                .subscribe(this::updateIssueTime);
    }

    @Override
    public void saveState(Bundle outState) {
        // Saving the title keeps the same header text after restoreState, instead of drawing a new
        // random one.
        outState.putString(STATE_MEANWHILE_TITLE, title);
        super.saveState(outState);
    }
}
