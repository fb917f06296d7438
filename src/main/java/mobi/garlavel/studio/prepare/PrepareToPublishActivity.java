/*
 * Base screen for the prepare steps before publishing. onCreate stores the incoming intent's data
 * URI and, when a subclass supplies a layout id, inflates it, binds views and sets up the toolbar
 * with a proceed action. Tapping that action calls the onProceed hook. An OK result from any child
 * activity finishes this screen with the stored URI, and onDestroy releases the view binding when
 * one was made.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.note.controller.NoteController;

import com.americasbestpics.R;

import javax.inject.Inject;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.util.ToolbarUtils;

public abstract class PrepareToPublishActivity extends GarlaVelActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.action_view)
    public TextView actionView;
    /**
     * Taken from the launching intent in onCreate and returned unchanged as the result data after
     * a successful child activity.
     */
    public Uri dataUri;

    public Unbinder unbinder;

    @Inject
    public StudioAnalyticsManager analyticsManager;
    @Inject
    public StudioCriterion studioCriterion;
    @Inject
    public AuthSessionManager authSessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initLayout, so the URI is already set when the layout and toolbar are built.
        dataUri = getIntent().getData();

        initLayout();
    }

    public final void initLayout() {
        int layoutId = getLayoutResId();
        // With the default id of 0, no content view is set and no binding is made, so unbinder
        // stays null, which is why onDestroy checks it.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
            // Runs only after ButterKnife.bind, because toolbar and actionView are null until the
            // binding fills them.
            ToolbarUtils.setToolbarWithActionView(this, this, toolbar, actionView, getString(mobi.garlavel.R.string.onboarding_sections_guide_proceed_btn));

        }
    }

    public void showErrorAndFinish(int errorTitle) {
        NoteController.toasts().showNotification(this, errorTitle);
        // RESULT_CANCELED tells the caller nothing was prepared, and finish() ends this screen
        // right after the toast is shown.
        setResult(RESULT_CANCELED);
        finish();
    }

    // A successful child result finishes this screen, handing back the original data URI.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code counts: any child that returns RESULT_OK closes this screen, and other
        // results go to the superclass.
        if (resultCode == RESULT_OK) {
            Intent doneData = new Intent();
            doneData.setData(dataUri);
            setResult(RESULT_OK, doneData);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.action_view)
    public void onNextClick() {
        // The click only delegates, so subclasses react to the action by overriding onProceed.
        onProceed();
    }

    /**
     * Does nothing by default; a subclass that does not override it leaves the action button with
     * no effect.
     */
    public void onProceed() {

    }

    // 0 means no layout is set up.
    public int getLayoutResId() {
        return 0;
    }
}
