/*
 * Lets the user edit a list of tags passed in through the intent and returns the edited list as
 * the activity result. A TagViewGroup holds the tags and reports changes through the listener
 * methods. Typed text switches the view between a recent-tags list and a suggestion fragment, and
 * chosen suggestions or recent rows are added only while below the tag limit. Tags completed this
 * session are collected in memory and written to recent-tag storage in onDestroy, where storage is
 * also trimmed to 10 entries. finish compares the current tags with the originals and sets
 * RESULT_OK with the new list only when they differ.
 */
package mobi.garlavel.gallery.explore.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import co.garlavel.imort.taggroup.TagView;
import co.garlavel.imort.taggroup.TagViewGroup;

import com.americasbestpics.R;

import compat.ContextServices;

import features.AppFeaturesHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.orm.model.RecentTag;
import mobi.garlavel.search.SearchAdapterFragment;
import mobi.garlavel.search.tag.TagSuggestFragment;

import recent.RecentTagsStorage;

import mobi.garlavel.orm.model.SearchItem;

import mobi.garlavel.util.TagUtils;
import utils.ToolbarHelper;

public class TagsEditActivity extends GarlaVelActivity implements TagViewGroup.OnTagChangeListener, SearchAdapterFragment.Listener {
	@BindView(com.elneren.mobileads.R.id.toolbar)
	protected Toolbar toolbar;

	@BindView(R.id.tags)
	TagViewGroup tags;
	@BindView(R.id.tags_counter)
	TextView tagsCounter;
	@BindView(R.id.recentListView)
	ListView recentListView;
	@BindView(R.id.suggestTagsContainer)
	View suggestTagsContainer;

	AppFeaturesHelper tagLimits;
	RecentTagsStorage recentTagsStorage;

	private Unbinder unbinder;

	/**
	 * Tags passed in by the caller, or null when the intent had none; finish compares the current
	 * tags against it.
	 */
	private List<String> originalTags;
	/**
	 * Tags completed in this session, kept here until onDestroy writes them to storage.
	 */
	private final List<RecentTag> recentTags = new LinkedList<>();
	private RecentTagsAdapter recentTagsAdapter;

	private int defaultCounterColor;
	private int limitCounterColor;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tags);
		unbinder = ButterKnife.bind(this);
		ToolbarHelper.setupToolbar(this, this, toolbar);
		// The counter's own color is saved so that updateCounter can switch back to it from the
		// limit color.
		defaultCounterColor = tagsCounter.getTextColors().getDefaultColor();
		limitCounterColor = getColor(R.color.r);

		final Intent intent = getIntent();
		if (intent.hasExtra("intent.tags")) {
			originalTags = intent.getStringArrayListExtra("intent.tags");
		}

		// The limit is narrowed to int. Later adds check against tags.getLimit().
		tags.setLimit((int) tagLimits.getTagsParams().getLimit());
		tags.addOnTagChangeListener(this);
		// The original tags are seeded only on a fresh start, not when the activity is recreated
		// from saved state.
		if (savedInstanceState == null && originalTags != null) {
			tags.setTags(originalTags);
		}
		tags.focusInputTag();
		updateCounter();

		recentTagsAdapter = new RecentTagsAdapter(this, recentTagsStorage.getAll());
		recentListView.setAdapter(recentTagsAdapter);

		// The fragment manager restores added fragments on recreation, so adding one again here
		// would create a second suggestion fragment under the same tag.
		if (savedInstanceState == null) {
			final TagSuggestFragment fragment = new TagSuggestFragment();
			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.suggestTagsContainer, fragment, "fragment.suggest");
			transaction.commit();
		}

		// Runs the empty-filter path once to set the starting visibility: the recent list shows if
		// it has rows, and the suggestions stay hidden.
		onInputChanged(null);
	}

	@Override
	protected boolean onBackNavigation() {
		saveAndFinish();
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.tags, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				saveAndFinish();
				return true;
			case R.id.clearHistory:
				// This hides the list, and the adapter is rebuilt from the cleared storage. Tags
				// added in this session are still saved in onDestroy.
				recentTagsStorage.clear();
				recentTagsAdapter = new RecentTagsAdapter(this, recentTagsStorage.getAll());
				recentListView.setAdapter(recentTagsAdapter);
				recentListView.setVisibility(View.INVISIBLE);
				return true;

			default: return super.onOptionsItemSelected(item);
		}
	}

	private void saveAndFinish() {
		// Commits the text still in the input before finish reads the tags.
		tags.commitInputTag();
		hideKeyboardAndFinish();
	}

	@Override
	protected void onDestroy() {
		tags.removeOnTagChangeListener(this);
		recentListView.setAdapter(null);

		// Saves each session tag, then deletes entries from the end of the list getAll returns
		// until at most 10 remain. For example, 12 stored entries lose the last two.
		if (recentTags.size() > 0) {
			for (final RecentTag t : recentTags) {
				recentTagsStorage.save(t);
			}

			List<RecentTag> storageTags = recentTagsStorage.getAll();
			while (storageTags.size() > 10) {
				RecentTag tag = storageTags.get(storageTags.size() - 1);
				storageTags.remove(tag);
				recentTagsStorage.delete(tag);
			}
		}

		// Bound views are released only after the tag listener and the list adapter were detached
		// above.
		unbinder.unbind();
		super.onDestroy();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)ContextServices.getSystemService(getApplicationContext(), Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(tags.getWindowToken(), 0);
	}

	private void hideKeyboardAndFinish() {
		hideKeyboard();
		finish();
	}

	@Override
	public void finish() {
		// With no bound tag view the result is RESULT_CANCELED. When the tags equal the originals,
		// no result is set here. A null originalTags never equals the list, so then any list, even
		// an empty one, is returned with RESULT_OK.
		if (tags != null) {
			final ArrayList<String> tagStrings = tags.getTags();
			if (!tagStrings.equals(originalTags)) {
				final Intent data = new Intent();
				data.putStringArrayListExtra("intent.tags", tagStrings);
				setResult(RESULT_OK, data);
			}
		} else {
			setResult(RESULT_CANCELED);
		}
		super.finish();
	}

	@Override
	public void onInputChanged(final String filter) {
		// Empty or null input shows the recent list only if it has rows and hides the suggestions.
		// Any other input hides the recent rows. A trimmed length of 1 hides the suggestions too,
		// and any other length shows them and passes the trimmed text to the suggestion fragment,
		// found by the tag given in onCreate.
		if (TextUtils.isEmpty(filter)) {
			if (recentTagsAdapter.getCount() > 0) {
				recentListView.setVisibility(View.VISIBLE);
			}
			suggestTagsContainer.setVisibility(View.INVISIBLE);
		} else {
			String clean = filter.trim();
			int length = clean.length();
			recentListView.setVisibility(View.INVISIBLE);
			if (length == 1) {
				suggestTagsContainer.setVisibility(View.INVISIBLE);
			} else {
				suggestTagsContainer.setVisibility(View.VISIBLE);
				TagSuggestFragment suggestFragment = (TagSuggestFragment)getSupportFragmentManager().findFragmentByTag("fragment.suggest");
				if (suggestFragment != null) {
					suggestFragment.updateQuery(clean);
				}
			}
		}
	}

	@Override
	public void onSearchItemSelected(final SearchItem item) {
		// A suggestion is added only while below the limit, and the input is cleared afterwards.
		// At the limit the selection is ignored.
		if (tags.getTags().size() < tags.getLimit()) {
			tags.addTag(item.getText());
			tags.clearInputTag();
		}
	}

	@Override
	public void onInputDone(final TagView tagView) {
		hideKeyboardAndFinish();
	}

	@Override
	public void onTagClick(final TagView tagView, final String tag) {
		tags.focusInputTag();
	}

	@Override
	public void onTagCompleted(final TagView tagView, final boolean added, final String text) {
		// Text of one character or less is not kept as a tag; its view is removed from the group
		// instead.
		if (text.length() <= 1) {
			((ViewGroup)tagView.getParent()).removeView(tagView);
			return;
		}
		tagView.setText(TagUtils.highlightTag(text, getResources().getColor(R.color.lg)), TextView.BufferType.SPANNABLE);
		updateCounter();

		// Only tags reported as added are remembered for the recent list.
		if (added) {
			addRecentTag(text);
		}

		tags.setInputTagHint(null);
	}

	@Override
	public void onTagRemoved(final TagView tagView, final String text) {
		updateCounter();

		// The hint comes back only when the last tag is removed; onTagCompleted clears it again.
		if (tags.getTags().size() == 0) {
			tags.setInputTagHint(getString(R.string.studio_evranor_tags_title));
		}
	}

	private void addRecentTag(final String tag) {
		final RecentTag recentTag = new RecentTag(tag, new Date());
		recentTags.add(recentTag);
	}

	@OnItemClick(R.id.recentListView)
	void onRecentItemClick(final int position) {
		// Uses the same limit check as for suggestions, so a full group ignores taps on recent
		// rows.
		if (tags.getTags().size() < tags.getLimit()) {
			final RecentTag t = recentTagsAdapter.getItem(position);
			tags.addTag(t.getTag());
		}
	}

	@OnClick(R.id.tags)
	void onTagsClick(final TagViewGroup tags) {
		tags.focusInputTag();
	}

	private void updateCounter() {
		int count = tags.getTags().size();
		// Shows the slots left. With a limit of 5 and 3 tags it shows 2 in the normal color, and
		// with 5 tags it shows 0 in the limit color.
		int counterNumber = tags.getLimit() - count;
		tagsCounter.setText(Integer.toString(counterNumber));
		tagsCounter.setTextColor(counterNumber > 0 ? defaultCounterColor : limitCounterColor);
	}
}
