/*
 * Lets the user pick a meme picture to publish. Three tabs in a ViewPager list memes, and a search
 * field starts MemeSearchActivity for a typed query. A meme chosen in a tab arrives through
 * onMemeSelected, and one chosen in search comes back through onActivityResult with request code
 * 0. Both parse the meme url into a Uri and call openCropper, which starts the content type's
 * prepare-to-publish screen. Views are bound in onCreate and unbound in onDestroy, and the current
 * tab index survives recreation through the saved state bundle.
 */
package mobi.garlavel.studio.pick;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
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

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.GliderProvider;
import co.milavia.bricks.extras.utils.DisplayUtils;

import mobi.garlavel.R;
import mobi.garlavel.data.entity.MemeSource;
import mobi.garlavel.studio.meme.MemeSearchActivity;
import mobi.garlavel.studio.meme.MemeSearchPagerAdapter;
import mobi.garlavel.studio.meme.MemeSourceFragment;
import mobi.garlavel.util.KeyboardHelper;
import mobi.garlavel.util.ToolbarUtils;
import mobi.garlavel.view.FragmentTabWidget;
import mobi.garlavel.view.TextTabItem;

public class PickImageFromMemePicsActivity extends PickImageActivity implements MemeSourceFragment.Callback,
        FragmentTabWidget.TabStateListener, GliderProvider {

    /**
     * Bundle key under which onSaveInstanceState stores the pager's current item and onCreate
     * reads it back.
     */
    private static final String STATE_SELECTED_TAB = "STATE_SELECTED_TAB";

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(com.americasbestpics.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(com.americasbestpics.R.id.glider)
    public Glider glider;
    @BindView(R.id.tabLayout)
    public FragmentTabWidget tabLayout;
    @BindView(com.americasbestpics.R.id.etSearch)
    public EditText searchField;
    @BindView(com.americasbestpics.R.id.ivSearchBackIcon)
    public ImageView searchBackButton;
    @BindView(R.id.clear_search_field)
    public ImageView clearTextButton;

    public Unbinder unbinder;

    /**
     * Shows the clear button only while the field holds text. INVISIBLE rather than GONE keeps the
     * button's space, so the layout does not shift. It also fires when clearText empties the
     * field, which hides the button again.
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
        // The layout must be set before ButterKnife.bind, which looks every bound view up in it.
        setContentView(R.layout.pick_image_from_memes);

        unbinder = ButterKnife.bind(this);

        ToolbarUtils.setToolbar(this, this, toolbar);
        MemeSearchPagerAdapter adapter = new MemeSearchPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // With no saved state the first tab, index 0, is shown; getInt also returns 0 if the key
        // is absent.
        int selectedTabValue;
        if (savedInstanceState != null) {
            selectedTabValue = savedInstanceState.getInt(STATE_SELECTED_TAB);
        } else {
            selectedTabValue = 0;
        }
        addTab(R.string.studio_meme_editor_source_memes_group_new);
        addTab(R.string.studio_meme_editor_source_memes_group_popular);
        addTab(R.string.feedback_type_of_claim_item_other);
        // Tabs are added before selectTab so the widget already holds all three items when setup
        // receives the index. The order of the addTab calls fixes their positions at 0, 1 and 2.
        selectTab(selectedTabValue);

        setupSearchField();
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pager page is saved; selectTab restores both the pager and the tab widget from
        // this one index.
        outState.putInt(STATE_SELECTED_TAB, viewPager.getCurrentItem());
    }

    /**
     * As part of FragmentTabStateListener
     */
    @Override
    public void onTabSelected(int pos) {
    }

    /**
     * As part of FragmentTabStateListener
     */
    @Override
    public void onTabUnselected(int pos) {
    }

    @Override
    public Glider getGlider() {
        return glider;
    }

    @Override
    public int getGliderHeight() {
        // Sums three pixel sizes. For example, a 56 px action bar, a 48 px search field and a 40
        // px menu item give 144.
        return DisplayUtils.getActionBarHeight(this)
                + getResources().getDimensionPixelSize(R.dimen.search_field)
                + getResources().getDimensionPixelSize(R.dimen.menu_common_item_size);
    }

    @Override
    public void openCropper(Uri uri) {
        // Records the choice in analytics first. The result for request code 14 is not matched
        // below and falls through to the superclass.
        analyticsManager.trackStudioContentChoosed("mem");
        Intent intent = new Intent(this, contentType.getPrepareToPublishActivity());
        intent.setData(uri);
        startActivityForResult(intent, 14);
    }

    public final void addTab(@StringRes int titleResId) {
        TextTabItem textTabItem = new TextTabItem(R.layout.new_tab, getResources().getString(titleResId));
        tabLayout.addTab(textTabItem);
    }

    public final void setupSearchField() {
        searchField.addTextChangedListener(textWatcher);
        searchField.clearFocus();
    }

    @SuppressWarnings("unused")
    @OnEditorAction(com.americasbestpics.R.id.etSearch)
    public boolean onSearchEditorAction(TextView field, int actionId) {
        // Only the IME search action is consumed. An empty query does nothing but still returns
        // true, so the editor's default action is skipped. A query of only spaces is not empty and
        // still starts a search. Other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = searchField.getText().toString();
            if (!TextUtils.isEmpty(query)) {
                startMemeSearch(query);
                KeyboardHelper.hideKeyboard(field);
            }

            return true;
        }

        return false;
    }

    @SuppressWarnings({"CanBeFinal", "unused"})
    @OnClick(R.id.clear_search_field)
    public void clearText() {
        searchField.setText("");
    }

    public final void startMemeSearch(String query) {
        Intent intent = new Intent(this, MemeSearchActivity.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);

        // Request code 0 is the one onActivityResult matches to read the chosen meme back.
        startActivityForResult(intent, 0);
    }

    public final void selectTab(int tabIndex) {
        // Passing false switches pages without the scroll animation. The widget is then attached
        // to the pager with this activity as its tab state listener.
        viewPager.setCurrentItem(tabIndex, false);
        tabLayout.setup(viewPager, this, tabIndex);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // A cancelled search or a null intent leaves the user here. Otherwise the
                // MemeSource parcelable under "intent.meme" supplies the url.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    MemeSource source = data.getParcelableExtra("intent.meme");
                    openCropper(Uri.parse(source.url));
                }
                break;

            default:
                // Other codes, including 14 from openCropper, go to PickImageActivity.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onMemeSelected(MemeSource memeSource) {
        // Called by a tab fragment; takes the same route to openCropper as a search result.
        openCropper(Uri.parse(memeSource.url));
    }
}
