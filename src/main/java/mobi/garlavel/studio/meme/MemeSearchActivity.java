/*
 * Hosts a meme search screen: the query from the launching intent, or one typed into the search
 * field, is shown by replacing the fragment container with a new MemeSearchFragment. When that
 * fragment reports a pick through the MemeSourceFragment.Callback contract, the chosen MemeSource
 * goes back to the caller as the activity result and the activity finishes.
 */
package mobi.garlavel.studio.meme;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.GliderProvider;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.data.entity.MemeSource;
import mobi.garlavel.util.KeyboardHelper;

public class MemeSearchActivity extends GarlaVelActivity implements MemeSourceFragment.Callback, GliderProvider {

    public Glider glider;
    public EditText searchField;
    public ImageView clearTextButton;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchable_activity);
        unbinder = ButterKnife.bind(this);

        // On recreation the fragment manager restores the last fragment itself, so the intent
        // query is read and shown only on first creation.
        if (savedInstanceState == null) {
            String query = getIntent().getStringExtra(SearchManager.QUERY);
            searchField.setText(query);
            showSearch(query);
        }
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public Glider getGlider() {
        return glider;
    }

    @Override
    public int getGliderHeight() {
        return getResources().getDimensionPixelSize(R.dimen.search_field);
    }

    /**
     * Returns true for the search action even when the text is empty, so that key is consumed
     * without a search; any other action returns false and is left to the default handling.
     */
    public boolean onSearchEditorAction(TextView field, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = searchField.getText().toString();
            if (!TextUtils.isEmpty(query)) {
                showSearch(query);
                KeyboardHelper.hideKeyboard(field);
            }
            return true;
        }
        return false;
    }

    public void clearText() {
        searchField.setText("");
    }

    public void onSearchBack(View v) {
        KeyboardHelper.hideKeyboard(v);
        onBackPressed();
    }

    /**
     * commitNow applies the replace synchronously; each new search fragment takes the tag
     * "fragment" and replaces the previous one.
     */
    public final void showSearch(String query) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, MemeSearchFragment.instance(query), "fragment")
                .commitNow();
    }

    @Override
    public void onMemeSelected(MemeSource memeSource) {
        // The caller reads the pick from the "intent.meme" extra of a RESULT_OK result.
        Intent data = new Intent();
        data.putExtra("intent.meme", memeSource);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
