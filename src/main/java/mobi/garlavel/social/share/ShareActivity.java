/*
 * Reads the share request from the launching intent in onCreate. In onPostCreate it asks the
 * factory for a fragment matching the share item, attaches that fragment and starts the share.
 */
package mobi.garlavel.social.share;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.americasbestpics.R;

import app.fragment.components.Injector;

import mobi.garlavel.app.GarlaVelActivity;

/**
 * A simple pass-through activity that handles a share request and passes it to the appropriate fragment.
 */
public class ShareActivity extends GarlaVelActivity {
	SharingResultProxy mSharingResultProxy;
	ShareFragmentFactory mShareFragmentFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_layout);
        mSharingResultProxy.readShareExtras(getIntent());
        // ShareFragment fetches its result proxy through this same component call in onCreate, so
        // that proxy also reads these intent extras.
        Injector.getActivityComponent(this).getSharingResultProxy().readExtras(getIntent());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
		// After recreation the fragment manager restores the share fragment, which keeps its
		// content in saved state, so nothing starts again.
		if (savedInstanceState != null) {
			return;
		}

		ShareFragment fragment = mShareFragmentFactory.createFragment(mSharingResultProxy.getShareItem(), mSharingResultProxy.getShareContent());
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.root, fragment, "TAG_SHARE");
        // commitNow runs the fragment's onCreate, which sets its result proxy, before startShare
        // needs it.
        transaction.commitNow();
		fragment.startShare(mSharingResultProxy.getShareContent());
    }
}
