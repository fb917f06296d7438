package mobi.garlavel.social.share;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.americasbestpics.R;

import mobi.garlavel.app.GarlaVelActivity;
import share3.ShareFragmentFactory;

/**
 * A simple pass-through activity that handles a share request and passes it to the appropriate fragment.
 */
public class ShareActivity extends GarlaVelActivity {
	ShareResultHelper shareParamsParser;
	ShareFragmentFactory fragmentFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_layout);
        // Extras are parsed here so they are ready in onPostCreate.
        shareParamsParser.readExtras(getIntent());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
		// After recreation the fragment manager restores the share fragment with its saved
		// content, so starting again would repeat the share.
		if (savedInstanceState != null) {
			return;
		}

		ShareFragment fragment = fragmentFactory.createFragment(shareParamsParser.getShareType(), shareParamsParser.getShareContent());
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.root, fragment, "TAG_SHARE");
        transaction.commitNow();
		fragment.startShare(shareParamsParser.getShareContent());
    }
}
