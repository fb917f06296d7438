/*
 * Sets up the toolbar, the banner frame and result routing, then lets the navigator choose the
 * screen. onCreate finishes the activity when the navigator cannot handle creation, and onDestroy
 * releases the banner report controller and the view bindings.
 */
package mobi.garlavel.messenger;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.view.FrameLayoutEx;

/**
 * Hosts the messenger screen named by the launching intent, with the toolbar above it and the
 * banner frame below.
 */
public class MessengerBaseActivity extends GarlaVelActivity {

    @Inject
    MessengerToolbarHelper mMessengerToolbarHelper;
    @Inject
    MessengerNavigator mMessengerNavigator;
    @Inject
    ActivityResultManager mActivityResultManager;
    @Inject
    KeyboardController mKeyboardController;
    @Inject
    BannerAdReportController mBannerAdReportController;
    @Inject
    BannerAdController mBannerAdController;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.adFrame)
    FrameLayoutEx adFrame;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife binds, since binding finds the views in
        // it.
        setContentView(R.layout.messenger_activity);
        unbinder = ButterKnife.bind(this);

        // The toolbar and banner helpers take the bound views, so they must follow the bind.
        mMessengerToolbarHelper.attach(mToolbar);
        mBannerAdController.attachTo(adFrame);
        mBannerAdReportController.bind(adFrame);

        // A false return closes the activity at once.
        if (!mMessengerNavigator.handleMessengerActivityCreated(savedInstanceState)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the default handling, every result is also passed to the shared result manager.
        mActivityResultManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home hides the keyboard, then acts as back and consumes the item; other items go to
            // the default handling.
            mKeyboardController.hideKeyboard(null);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mBannerAdReportController.destroy();
        mBannerAdController.register();
        // Bindings are released before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
