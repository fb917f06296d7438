package mobi.garlavel.studio;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.SingleFragmentActivity;

public class StudioActivity extends SingleFragmentActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These request codes hand their result straight back to the caller
        if (requestCode == 11 ||
                requestCode == 12 ||
                requestCode == 17 ||
                requestCode == 15) {
            // Reports the resultCode the child returned, passes its data through,
            // and closes the studio.
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the fragment manager restores StudioFragment
        // itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new StudioFragment());
            transaction.commit();
        }
    }
}
