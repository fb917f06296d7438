/*
 * Lets the user search the web for an image to publish. A non-empty query sent with the IME search
 * key puts a WebSearchGifFragment for that query into the fragment container. The fragment reports
 * a pick through onImageSelected, whose url becomes a Uri for the inherited openCropper. Views are
 * bound in onCreate and unbound in onDestroy. The back icon hides the keyboard and goes back, and
 * the clear button empties the field.
 */
package mobi.garlavel.studio.pick;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.GliderProvider;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.studio.source.WebSearchFragment;
import mobi.garlavel.studio.source.WebSearchGifFragment;
import mobi.garlavel.util.KeyboardHelper;

public class PickImageFromWebSearchActivity extends PickImageActivity implements WebSearchFragment.Callback, GliderProvider {

    @BindView(com.americasbestpics.R.id.search_field_layout)
    public View searchFieldLayout;
    @BindView(com.americasbestpics.R.id.etSearch)
    public EditText searchField;
    @BindView(com.americasbestpics.R.id.ivSearchBackIcon)
    public ImageView searchBackButton;
    @BindView(R.id.clear_search_field)
    public ImageView clearTextButton;
    @BindView(com.americasbestpics.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(com.americasbestpics.R.id.glider)
    public Glider glider;

    public Unbinder unbinder;

    /**
     * The clear button is visible only while the field has text. Emptying it through onClearClick
     * hides the button again.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s.toString().isEmpty();
            if (isEmpty) {
                clearTextButton.setVisibility(View.INVISIBLE);
            } else {
                clearTextButton.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.searchable_activity);
        unbinder = ButterKnife.bind(this);

        searchField.addTextChangedListener(textWatcher);
        searchField.setHint(R.string.studio_source_websearch_title);

        setToolbarAsActionBar(toolbar);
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
        // Only the search field's height, with no action bar or menu item term as on the meme
        // picker.
        return getResources().getDimensionPixelSize(R.dimen.search_field);
    }

    @SuppressWarnings("unused")
    @OnClick(com.americasbestpics.R.id.ivSearchBackIcon)
    public void onSearchBack(View v) {
        // The keyboard is hidden before going back, so it is not left open over the previous
        // screen.
        KeyboardHelper.hideKeyboard(v);
        onBackPressed();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.clear_search_field)
    public void onClearClick() {
        searchField.setText("");
    }

    @Override
    public void onImageSelected(WebImage webImage) {
        openCropper(Uri.parse(webImage.url));
    }

    @SuppressWarnings("unused")
    @OnEditorAction(com.americasbestpics.R.id.etSearch)
    public boolean onSearchEditorAction(TextView field, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = searchField.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                // Focus is cleared before the fragment swap and the keyboard is hidden after it.
                // An empty query does nothing yet still returns true, so the editor's default
                // action is skipped.
                searchField.clearFocus();
                showGifSearch(text);
                KeyboardHelper.hideKeyboard(field);
            }
            return true;
        }
        return false;
    }

    public final void showGifSearch(String searchString) {
        // Throws IllegalArgumentException unless the inherited imageType is 1, so a search here
        // only proceeds for that image type.
        if (imageType != 1) {
            throw new IllegalArgumentException("ImageType must be GIF");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each search replaces whatever sits in the R.id.fragment container under the tag
        // "fragment", and no back stack entry is added. commitNow runs the transaction before
        // returning, so the new fragment is attached when this method ends.
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.fragment, WebSearchGifFragment.instance(searchString), "fragment");
        fragmentTransaction.commitNow();
    }
}
