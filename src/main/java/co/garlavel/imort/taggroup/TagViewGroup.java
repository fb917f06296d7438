/*
 * Lays out tag views left to right in wrapping rows and keeps a list of tag strings beside its
 * TagView children. When editable, one TagEditView child takes input, and its callbacks into this
 * group add a tag from finished text or delete the tag before it. onMeasure places every visible
 * child and records its box and row number in TagLayoutParams. onLayout applies those boxes with a
 * horizontal gravity offset, and collapsing reads the row numbers to hide everything past the
 * second row behind a more button. Tag adds, deletions and limit changes end in enforceLimit,
 * listeners hear about adds, removals, clicks and input changes, and SavedState carries the tags,
 * the editable flag and the input text across recreation.
 */
package co.garlavel.imort.taggroup;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class TagViewGroup extends ViewGroup implements TagEditView.Callback
{
	private static final int DEFAULT_PADDING = 0;

	/**
	 * Scratch state for the row being filled during onMeasure. views collects that row's children
	 * so reset can write the finished row width into each one's params before the next row starts,
	 * and onLayout reads that width to centre the row.
	 */
	private static class RowState
	{
		public final List<View> views = new ArrayList<>();
		public int rowWidth;
		public int rowHeight;

		public void reset()
		{
			for (View view : views)
			{
				TagLayoutParams.setRowWidth((TagLayoutParams) view.getLayoutParams(), rowWidth);
			}
			rowWidth = 0;
			rowHeight = 0;
			views.clear();
		}
	}

	/**
	 * Tag strings. addTag appends here while inserting the view before the input view, and
	 * getTagIndex and onTagDeletePrevious turn a child index into an index in this list. Text
	 * already present is never added twice, because addTag skips it.
	 */
	private ArrayList<String> tags;

	private int gravity = Gravity.TOP | Gravity.START;
	private int horizontalSpacing;
	private int verticalSpacing;
	/**
	 * Maximum tag count. The constructor defaults it to Integer.MAX_VALUE and turns zero or
	 * negative values into 1, while setLimit stores whatever it is given.
	 */
	private int limit;
	/**
	 * Both are -1 when not set in XML. maxLength reaches the input view only when non-negative,
	 * and a minLength of -1 lets any non-empty text through addTagFromInput.
	 */
	private int minLength;
	private int maxLength;

	private int tagPaddingLeft;
	private int tagPaddingRight;
	private int tagPaddingTop;
	private int tagPaddingBottom;
	private int tagBackground;
	private int tagTextAppearance;

	private int inputBackground;
	private int inputTextAppearance;
	private CharSequence inputHint;
	private int inputHintColor;

	/**
	 * Two density-independent pixels converted to pixels. onMeasure narrows the width children are
	 * measured with by this amount and may reserve it after a child in a row.
	 */
	private int minTagWidth;

	/**
	 * Set by hideOverflowTags and cleared by showAllTags. While it and moreShown are both true,
	 * onMeasure forces the last child, when visible, onto a row of its own.
	 */
	private boolean collapsed = false;
	/**
	 * Track whether a more or pencil button is currently a child, so the add methods do nothing
	 * when one already exists and the remove methods search only when one does.
	 */
	private boolean moreShown;
	private boolean pencilShown;
	private boolean editable;
	private boolean pencilEnabled = false;

	private OnClickListener pencilClickListener;

	private final RowState rowState = new RowState();
	private final List<TagListener> listeners = new ArrayList<>();

	public TagViewGroup(Context context, AttributeSet attrs)
	{
		this(context, attrs, DefaultStyles.defaultStyleAttr);
	}

	public TagViewGroup(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		// Each getter falls back to the default passed to it when neither the XML nor the styles
		// set a value; the finally block recycles the array even if a read throws.
		final TypedArray a = context.obtainStyledAttributes(attrs, TagViewGroupStyleable.attributes, defStyleAttr, TagViewGroupDefaults.defStyleRes);
		try
		{
			editable = a.getBoolean(TagViewGroupStyleable.editable, false);
			// With no XML value the limit is effectively unbounded; zero or any negative value
			// becomes 1, so the group starts able to hold at least one tag.
			limit = a.getInteger(TagViewGroupStyleable.limit, Integer.MAX_VALUE);
			if (limit <= 0)
			{
				limit = 1;
			}
			maxLength = a.getInteger(TagViewGroupStyleable.maxLength, -1);
			minLength = a.getInteger(TagViewGroupStyleable.minLength, -1);
			inputHint = a.getText(TagViewGroupStyleable.inputHint);

			gravity = a.getInt(TagViewGroupStyleable.gravity, gravity);
			horizontalSpacing = (int) a.getDimension(TagViewGroupStyleable.horizontalSpacing, DEFAULT_PADDING);
			verticalSpacing = (int) a.getDimension(TagViewGroupStyleable.verticalSpacing, DEFAULT_PADDING);

			tagPaddingLeft = (int) a.getDimension(TagViewGroupStyleable.tagPaddingLeft, DEFAULT_PADDING);
			tagPaddingRight = (int) a.getDimension(TagViewGroupStyleable.tagPaddingRight, DEFAULT_PADDING);
			tagPaddingTop = (int) a.getDimension(TagViewGroupStyleable.tagPaddingTop, DEFAULT_PADDING);
			tagPaddingBottom = (int) a.getDimension(TagViewGroupStyleable.tagPaddingBottom, DEFAULT_PADDING);
			tagBackground = a.getResourceId(TagViewGroupStyleable.tagBackground, 0);
			tagTextAppearance = a.getResourceId(TagViewGroupStyleable.tagTextAppearance, android.R.style.TextAppearance);

			inputBackground = a.getResourceId(TagViewGroupStyleable.inputBackground, 0);
			inputTextAppearance = a.getResourceId(TagViewGroupStyleable.inputTextAppearance, android.R.style.TextAppearance);
			// Stored as a color resource id rather than a color; addInputTag resolves it with
			// Context.getColor when it builds the input view.
			inputHintColor = a.getResourceId(TagViewGroupStyleable.inputHintColor, android.R.color.white);
		} finally
		{
			a.recycle();
		}

		// Example: at a density of 2.0 this gives 4 pixels.
		minTagWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

		tags = new ArrayList<>();

		// The layout editor preview gets three sample tags; at run time the group starts empty,
		// but setTags still adds the input view when editable.
		if (this.isInEditMode())
		{
			setTags("In", "Edit", "Mode");
		} else
		{
			setTags((String[]) null);
		}

	}

	/**
	 * Rebuilds all children. Every view, including the input view and both buttons, is removed, at
	 * most limit entries are passed to addTag with notify false, and then the empty input view and
	 * the pencil are appended. Duplicates are skipped only after the limit cut, so a limit of 3
	 * with a, b, a, c yields just a and b. Listeners still get onTagAdded for each kept tag, with
	 * the flag false.
	 */
	public void setTags(String... tags)
	{
		this.removeAllViews();

		// removeAllViews has already dropped both buttons, so the flags must be cleared here, or
		// addMoreButton and addPencilButton would return without adding anything.
		this.moreShown = false;
		this.pencilShown = false;
		this.tags.clear();

		if (tags != null)
		{
			int maxLength = Math.min(tags.length, limit);
			for (int i = 0; i < maxLength; ++i)
			{
				// No input view exists yet at this point, so addTag appends each TagView.
				addTag(tags[i], false);
			}
		}

		if (editable)
		{
			addEmptyInputTag(false);
		}

		if (this.canShowPencil())
		{
			addPencilButton();
		}

		// Also blocks or unblocks the new input view to match the tag count.
		enforceLimit();
	}

	/**
	 * Copies the list into an array and goes through the varargs version; a null list clears the
	 * group the same way.
	 */
	public void setTags(List<String> tagsCollection)
	{
		if (tagsCollection == null)
		{
			this.setTags((String[]) null);
		} else
		{
			String[] strings = new String[tagsCollection.size()];
			strings = tagsCollection.toArray(strings);
			this.setTags(strings);
		}
	}

	private final OnClickListener tagClickListener = this::onTagClick;
	private void onMoreClick(View button)
	{
		expandTags();
	}
	private void onTagClick(View view)
	{
		dispatchTagClick((TagView) view);
	}

	/**
	 * Hides every child whose measured row is above 1, so rows 0 and 1 stay, and adds a more
	 * button plus the pencil. Both buttons are removed first so neither is taken as the last
	 * child. If that last child is already in row 0 or 1, nothing overflows and only the pencil
	 * comes back. Layout transitions are switched off so the hiding is not animated, and the row
	 * numbers come from the latest onMeasure pass.
	 */
	private void hideOverflowTags()
	{
		collapsed = true;
		if (isEmpty())
		{
			return;
		}

		setLayoutTransition(null);
		removePencilButton();
		removeMoreButton();
		// isEmpty was checked above, so getLastTagView returns a child here.
		if (getLastViewRowIndex() <= 1)
		{
			addPencilButton();

			return;
		}
		int totalViews = this.getChildCount();
		for (int viewIndex = 0; viewIndex < totalViews; ++viewIndex)
		{
			View view = getChildViewAt(viewIndex);
			if (TagLayoutParams.getRow((TagLayoutParams) view.getLayoutParams()) > 1)
			{
				view.setVisibility(GONE);
			}
		}
		// The more button goes just before the input view when editable, or at the end otherwise;
		// addPencilButton then slots the pencil in at the first hidden child.
		this.addMoreButton();
		this.addPencilButton();
	}

	/**
	 * Undoes hideOverflowTags. Both buttons are removed, transitions are restored so later changes
	 * animate, and every child is made visible again, including the one addPencilButton hid. The
	 * pencil is then appended at the end, because moreShown is now false.
	 */
	private void showAllTags()
	{
		removePencilButton();

		removeMoreButton();
		this.collapsed = false;
		this.setLayoutTransition(new LayoutTransition());
		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; ++i)
		{
			View view = getChildViewAt(i);
			view.setVisibility(VISIBLE);
		}

		if (this.canShowPencil())
		{
			addPencilButton();
		}
	}

	private void dispatchTagAdded(TagView tag, boolean fromUser, String tagString)
	{
		for (TagListener listener : listeners)
		{
			listener.onTagAdded(tag, fromUser, tagString);
		}
	}

	/**
	 * The text comes from the list position that getTagIndex derives from the child index.
	 */
	private void dispatchTagClick(TagView tag)
	{
		for (TagListener listener : listeners)
		{
			listener.onTagClick(tag, tags.get(getTagIndex(tag)));
		}
	}

	private void dispatchTagRemoved(TagView tag, String tagString)
	{
		for (TagListener listener : listeners)
		{
			listener.onTagRemoved(tag, tagString);
		}
	}

	private void dispatchInputChanged(String text)
	{
		for (TagListener listener : listeners)
		{
			listener.onInputTextChanged(text);
		}
	}

	private void dispatchInputCleared(TagView tag)
	{
		for (TagListener listener : listeners)
		{
			listener.onInputCleared(tag);
		}
	}

	/**
	 * Moves the input view to just before referenceView, or just after it when after is true.
	 * Pending input text is committed first through addTagAndNotify, which puts the new TagView
	 * before the input's old position. The input is then removed before the reference index is
	 * read, so that index already reflects its absence. Example: with children A, B, input,
	 * reference A and after true, removal gives A, B; A is at 0, so the input goes to 1, giving A,
	 * input, B.
	 */
	private void relocateInputTag(View referenceView, boolean after)
	{
		final TagEditView inputTagView = getInputTagView();
		if (inputTagView != null)
		{
			String inputTagViewText = inputTagView.getText().toString();
			if (!TextUtils.isEmpty(inputTagViewText))
			{
				addTagAndNotify(inputTagViewText);
				inputTagView.setText(null);
			}

			removeView(inputTagView);
			int childIndex = indexOfChild(referenceView);
			if (after)
			{
				childIndex++;
			}
			addView(inputTagView, childIndex);

			// With the flag false and no text, onMeasure reserves no trailing space for the child
			// just before the input.
			inputTagView.justFinishedEdit = false;
		}
	}

	/**
	 * Searches from the last child and removes only the first MoreTagButton found; the flag stops
	 * it from scanning when none was added.
	 */
	private void removeMoreButton()
	{
		if (!moreShown)
		{
			return;
		}

		moreShown = false;
		for (int child = this.getChildCount() - 1; child >= 0; --child)
		{
			if (this.getChildAt(child) instanceof MoreTagButton)
			{
				this.removeView(this.getChildAt(child));

				return;
			}
		}
	}

	private void removePencilButton()
	{
		if (!pencilShown)
		{
			return;
		}

		pencilShown = false;
		for (int child = this.getChildCount() - 1; child >= 0; --child)
		{
			if (this.getChildAt(child) instanceof PencilButton)
			{
				this.removeView(this.getChildAt(child));

				return;
			}
		}
	}

	/**
	 * Needs at least one child, since getLastTagView returns null on an empty group; the row is
	 * the one recorded by the latest measure.
	 */
	private int getLastViewRowIndex()
	{
		return TagLayoutParams.getRow((TagLayoutParams) getLastTagView().getLayoutParams());
	}

	public View getChildViewAt(int i)
	{
		return this.getChildAt(i);
	}

	public int getGravity()
	{
		return gravity;
	}

	public int getHorizontalSpacing()
	{
		return horizontalSpacing;
	}

	public CharSequence getInputTagHint()
	{
		return inputHint;
	}

	/**
	 * Returns null whenever editable is false, even if an input view is still a child; otherwise
	 * scans from the last child and returns the first TagEditView found.
	 */
	public TagEditView getInputTagView()
	{
		if (editable)
		{
			for (int childIndex = this.getChildCount() - 1; childIndex >= 0; --childIndex)
			{
				View childAt = getChildViewAt(childIndex);
				if (isInputTag(childAt))
				{
					return (TagEditView) childAt;
				}
			}
		}

		return null;
	}

	/**
	 * The last child of any kind, which may be the input view or a button rather than a TagView.
	 */
	public View getLastTagView()
	{
		final int count = this.getChildCount();
		if (count == 0)
		{
			return null;
		}

		return getChildViewAt(count - 1);
	}

	public int getLimit()
	{
		return limit;
	}

	/**
	 * Returns the internal list itself, so a caller's changes bypass the views and listeners;
	 * onSaveInstanceState stores this same reference.
	 */
	public ArrayList<String> getTags()
	{
		return tags;
	}

	public int getTagsCount()
	{
		return tags.size();
	}

	public int getVerticalSpacing()
	{
		return verticalSpacing;
	}

	/**
	 * Does nothing when a more button is already a child. When editable, the button is inserted at
	 * the input view's index, so it lands just before the input.
	 */
	private void addMoreButton()
	{
		if (moreShown)
		{
			return;
		}

		moreShown = true;

		final Context context = getContext();

		MoreTagButton moreButton = new MoreTagButton(context);
		moreButton.setPadding(tagPaddingLeft, tagPaddingTop, tagPaddingRight, tagPaddingBottom);
		moreButton.setOnClickListener(this::onMoreClick);
		moreButton.setImageResource(DrawableIds.moreIcon);

		addView(moreButton, editable ? indexOfChild(getInputTagView()) : -1);
	}

	/**
	 * Builds the single input view, styled from the attributes read in the constructor, appends it
	 * as the last child and registers this group for its edit callbacks. The duplicate check works
	 * only while editable is true, since getInputTagView ignores children otherwise.
	 */
	private void addInputTag(String text, boolean requestFocus)
	{
		if (getInputTagView() != null)
		{
			throw new IllegalStateException("Already has an input tag in group");
		}

		final Context context = getContext();

		TagEditView inputTagView = new TagEditView(context);
		inputTagView.setText(text);
		inputTagView.setTextAppearance(context, inputTextAppearance);
		inputTagView.setBackgroundResource(inputBackground);
		inputTagView.setPadding(tagPaddingLeft, tagPaddingTop, tagPaddingRight, tagPaddingBottom);
		inputTagView.setHint(inputHint);
		inputTagView.setHintTextColor(context.getColor(inputHintColor));
		inputTagView.setMinWidth(minTagWidth);
		if (maxLength >= 0)
		{
			inputTagView.setMaxLength(maxLength);
		}

		inputTagView.setCallback(this);

		addView(inputTagView);

		if (requestFocus)
		{
			focusInputTag();
		}
	}

	private void addEmptyInputTag(boolean requestFocus)
	{
		addInputTag(null, requestFocus);
	}

	/**
	 * Adds the pencil once, and only when it is enabled and the group has at least one child. The
	 * button takes the click listener held at this moment and the theme's borderless selectable
	 * background. When collapsed, it takes the index of the first hidden child and the child just
	 * before that is hidden too, so the pencil fills that slot; otherwise the index is -1 and it
	 * is appended.
	 */
	private void addPencilButton()
	{
		if (pencilShown)
		{
			return;
		}

		if (!canShowPencil())
		{
			return;
		}

		pencilShown = true;

		Context context = getContext();

		PencilButton pencilButton = new PencilButton(context);
		pencilButton.setPadding(tagPaddingLeft, tagPaddingTop, tagPaddingRight, tagPaddingBottom);
		pencilButton.setOnClickListener(pencilClickListener);
		pencilButton.setImageResource(DrawableIds.pencilIcon);

		TypedValue outValue = new TypedValue();
		getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
		pencilButton.setBackgroundResource(outValue.resourceId);

		int insertIndex = findFirstOverflowIndex();
		if (moreShown && insertIndex != -1)
		{
			// Example: with A in row 0, B in row 1, C and D in row 2, then more and the input, the
			// first overflow index is 2, so B is hidden and the pencil goes between B and C.
			getChildAt(insertIndex - 1).setVisibility(GONE);
		}

		addView(pencilButton, insertIndex);
	}

	/**
	 * Ignores text already in the list and any add past limit, in both cases without telling
	 * listeners. Otherwise the string is appended to tags and a styled TagView is inserted before
	 * the input view, or appended when not editable. The input is then flagged as just finished,
	 * listeners get onTagAdded with notify, and enforceLimit re-checks the count.
	 */
	private void addTag(String textValue, boolean notify)
	{
		if (tags.contains(textValue))
		{
			return;
		}

		if (getTags().size() >= limit)
		{
			return;
		}

		tags.add(textValue);

		Context context = getContext();

		TagView tagView = new TagView(context);
		tagView.setText(textValue);
		tagView.setTextAppearance(context, tagTextAppearance);
		tagView.setBackgroundResource(tagBackground);
		tagView.setPadding(tagPaddingLeft, tagPaddingTop, tagPaddingRight, tagPaddingBottom);
		tagView.setOnClickListener(tagClickListener);

		addView(tagView, editable ? indexOfChild(getInputTagView()) : -1);

		final TagEditView inputTagView = getInputTagView();
		if (inputTagView != null)
		{
			inputTagView.setJustFinishedEdit(true);
		}

		dispatchTagAdded(tagView, notify, textValue);

		enforceLimit();
	}

	/**
	 * Only CENTER_HORIZONTAL moves a row; every other horizontal gravity, right and end included,
	 * keeps rows at the left padding. Example: content width 300, row width 200 and left padding
	 * 10 give 10 + 50 = 60.
	 */
	private int computeLeftOffset(int layoutWidth, int rowWidth, int horizontalGravity)
	{
		switch (horizontalGravity)
		{
			case Gravity.CENTER_HORIZONTAL:
				return getPaddingLeft() + (layoutWidth - rowWidth) / 2;

			default:
				return getPaddingLeft();
		}
	}

	/**
	 * Counts TagView children in order. Once limit of them have been counted, each further TagView
	 * is removed from the views and from tags at list index limit, and listeners are told. The
	 * index does not advance after a removal, because the next child shifts into it. Example: with
	 * tags a, b, c, d and the limit lowered to 2, c is removed at list index 2, then d moves to
	 * index 2 and is removed too. Finally the input view is blocked exactly when the count has
	 * reached limit.
	 */
	private void enforceLimit()
	{
		int currentTags = 0;
		for (int tagIndex = 0; tagIndex < getChildCount(); )
		{
			final View child = getChildViewAt(tagIndex);

			if (isInputTag(child) || !(child instanceof TagView))
			{
				tagIndex++;
				continue;
			}

			if (currentTags == limit)
			{
				removeViewAt(tagIndex);
				String tagText = tags.remove(currentTags);
				dispatchTagRemoved((TagView) child, tagText);
			} else
			{
				currentTags++;
				tagIndex++;
			}
		}

		final TagEditView inputTagView = getInputTagView();
		if (inputTagView != null)
		{
			if (currentTags < limit)
			{
				inputTagView.unblockInput();
			} else
			{
				inputTagView.blockInput();
			}
		}
	}

	/**
	 * Index of the first child whose recorded row is above 1, or -1 when no more button is shown
	 * or no child sits that low.
	 */
	private int findFirstOverflowIndex()
	{
		if (!moreShown)
		{
			return -1;
		}

		for (int index = 0; index < getChildCount(); ++index)
		{
			View child = getChildAt(index);
			if (TagLayoutParams.getRow((TagLayoutParams) child.getLayoutParams()) > 1)
			{
				return index;
			}
		}
		return -1;
	}

	/**
	 * Converts a child index to a tags index by skipping the input view when it comes first.
	 * Example: with children A, input, B, B is child 2 and the input is child 1, so B maps to 1.
	 */
	private int getTagIndex(TagView tag)
	{
		int tagIndex = indexOfChild(tag);
		int inputIndex = indexOfChild(getInputTagView());

		return inputIndex <= tagIndex && inputIndex >= 0 ? tagIndex - 1 : tagIndex;
	}

	/**
	 * Ignores input without notice once the limit is reached. Text shorter than minLength gets a
	 * toast and is not added, and since both callers clear the input afterwards, that text is
	 * dropped.
	 */
	private void addTagFromInput(String tagText)
	{
		if (getTags().size() >= limit)
		{
			return;
		}

		if (tagText.length() < minLength)
		{
			Toast.makeText(getContext(), StringIds.minLengthError, Toast.LENGTH_SHORT).show();
		} else
		{
			addTag(tagText, true);
		}
	}

	private static boolean isInputTag(View view)
	{
		return view instanceof TagEditView;
	}

	/**
	 * Any child counts, so an editable group with no tags can still show the pencil.
	 */
	private boolean canShowPencil()
	{
		return pencilEnabled && !isEmpty();
	}

	private boolean isEmpty()
	{
		return this.getChildCount() == 0;
	}

	public void removeListener(@NonNull TagListener listener)
	{
		listeners.remove(listener);
	}

	public void focusInputTag()
	{
		TagEditView inputTagView = this.getInputTagView();
		if (inputTagView != null)
		{
			inputTagView.requestFocus();
			InputMethodManager imm = (InputMethodManager) this.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(inputTagView, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Posted, so the collapse runs later on the UI thread rather than inside the caller;
	 * expandTags works the same way.
	 */
	public void collapseTags()
	{
		this.post(this::hideOverflowTags);
	}

	public void expandTags()
	{
		this.post(this::showAllTags);
	}

	/**
	 * Deletes the nearest TagView before the input view, skipping buttons, and finds its list
	 * index by counting the TagViews ahead of it. Example: with children A, B, input, B is found
	 * at child 1 with one TagView before it, so tags index 1 is removed and listeners get
	 * onTagRemoved.
	 */
	@Override
	public void onTagDeletePrevious(TagEditView view)
	{
		int tagIndex = indexOfChild(view) - 1;
		while (tagIndex >= 0 && !(getChildViewAt(tagIndex) instanceof TagView))
		{
			tagIndex--;
		}
		if (tagIndex >= 0)
		{
			final View tagView = getChildViewAt(tagIndex);
			int listIndex = 0;
			for (int i = 0; i < tagIndex; ++i)
			{
				if (getChildViewAt(i) instanceof TagView)
				{
					listIndex++;
				}
			}
			removeView(tagView);
			String tagText = tags.remove(listIndex);
			dispatchTagRemoved((TagView) tagView, tagText);

			enforceLimit();
		}
	}

	/**
	 * Non-empty text goes through the limit and length checks. The input is then cleared and
	 * flagged, so onMeasure again reserves spacing plus minTagWidth after the child before it.
	 */
	@Override
	public void onTagEdited(TagEditView view, String tagText)
	{
		if (!TextUtils.isEmpty(tagText))
		{
			addTagFromInput(tagText);
		}

		view.setText(null);
		view.justFinishedEdit = true;
	}

	/**
	 * Forwards each text change to listeners and clears the flag set by a finished edit.
	 */
	@Override
	public void onTagEdit(TagEditView view, String text)
	{
		dispatchInputChanged(text);
		view.justFinishedEdit = false;
	}

	/**
	 * Works like onTagEdited, except that empty text is reported to listeners as onInputCleared.
	 */
	@Override
	public void onDone(TagEditView view, String text)
	{
		if (!TextUtils.isEmpty(text))
		{
			addTagFromInput(text);
		} else
		{
			dispatchInputCleared(view);
		}

		view.setText(null);
		view.justFinishedEdit = true;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams()
	{
		// -2 is WRAP_CONTENT for both width and height.
		return new TagLayoutParams(-2, -2);
	}

	public void addTagAndNotify(String text)
	{
		addTag(text, true);
	}

	public void addListener(@NonNull TagListener listener)
	{
		if (listeners.contains(listener))
		{
			return;
		}

		listeners.add(listener);
	}

	/**
	 * In an editable group with children, an ACTION_DOWN moves the input view next to the child
	 * edge nearest the touch, measured from each child's vertical middle. The candidates are the
	 * first child's left edge, where the input goes before it, and every child's right edge, where
	 * it goes after. A later edge at an equal distance does not win. Returning false leaves the
	 * gesture with the children.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (!editable || getChildCount() <= 0)
		{
			return super.onInterceptTouchEvent(ev);
		}

		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			float x = ev.getX(0);
			float y = ev.getY(0);
			double minDistance = Double.MAX_VALUE;
			View bestView = null;
			boolean after = false;

			for (int i = 0; i < getChildCount(); ++i)
			{
				View view = getChildViewAt(i);

				int left = view.getLeft();
				int right = view.getRight();

				double distanceY = Math.pow(view.getTop() + view.getHeight() / 2 - y, 2);

				if (i == 0)
				{
					double distance = Math.sqrt(distanceY + Math.pow(left - x, 2));
					if (distance < minDistance)
					{
						minDistance = distance;
						bestView = view;
						after = false;
					}
				}

				double distance = Math.sqrt(distanceY + Math.pow(right - x, 2));
				if (distance < minDistance)
				{
					minDistance = distance;
					bestView = view;
					after = true;
				}
			}

			// Nothing moves when the input view itself is nearest.
			if (bestView != null && !isInputTag(bestView))
			{
				relocateInputTag(bestView, after);
			}
		}

		return false;
	}

	/**
	 * Applies the boxes onMeasure stored, shifting each by computeLeftOffset for its row's width.
	 * Only the horizontal part of gravity is used, and GONE children are skipped and keep their
	 * old params.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		final int width = r - l - getPaddingLeft() - getPaddingRight();
		final int horizontalGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;

		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			final View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}

			TagLayoutParams params = (TagLayoutParams) child.getLayoutParams();

			int leftOffset = computeLeftOffset(width, TagLayoutParams.getRowWidth(params), horizontalGravity);
			child.layout(TagLayoutParams.getLeft(params) + leftOffset, TagLayoutParams.getTop(params),
					TagLayoutParams.getRight(params) + leftOffset, TagLayoutParams.getBottom(params));
		}
	}

	/**
	 * Measures every child at a width narrowed by minTagWidth, then fills rows greedily in child
	 * order, skipping GONE children. Each child reserves trailing space, requiredTagWidth, and
	 * wraps to a new row when its row's width plus its own width plus that space exceeds the
	 * content width, unless the row is still empty. Positions and row numbers go into
	 * TagLayoutParams. The measured size is the widest row and the summed row heights plus
	 * padding, unless a spec is EXACTLY.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{

		final int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

		final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
		final int specHeight = MeasureSpec.getSize(heightMeasureSpec);

		final int measuredSpecWidth;
		// Example: a spec width of 500 with minTagWidth 4 measures children against 496; widths of
		// 4 or less pass through unchanged.
		if (specWidth > minTagWidth)
		{
			measuredSpecWidth = specWidth - minTagWidth;
		} else
		{
			measuredSpecWidth = specWidth;
		}

		measureChildren(MeasureSpec.makeMeasureSpec(measuredSpecWidth, specWidthMode), heightMeasureSpec);

		final int parentWidth = specWidth - getPaddingLeft() - getPaddingRight();
		int maxWidth = 0;
		int top = getPaddingTop();

		final int totalViews = this.getChildCount();
		int row = 0;
		for (int viewIndex = 0; viewIndex < totalViews; ++viewIndex)
		{
			View view = getChildViewAt(viewIndex);
			TagLayoutParams params = (TagLayoutParams) view.getLayoutParams();

			if (view.getVisibility() == GONE)
			{
				continue;
			}
			int width = view.getMeasuredWidth();
			int height = view.getMeasuredHeight();

			// lastImEmpty is true only for the input view when it holds no text.
			boolean lastImEmpty = isInputTag(view) && TextUtils.isEmpty(((TagEditView) view).getText());

			// nextImEmpty is true when the following child is a visible input view that is empty
			// and not just finished.
			boolean nextImEmpty = false;
			if (viewIndex + 1 < totalViews)
			{
				final View nextView = getChildViewAt(viewIndex + 1);
				if (nextView.getVisibility() != GONE && isInputTag(nextView))
				{
					final TagEditView inputNextView = (TagEditView) nextView;
					nextImEmpty = TextUtils.isEmpty(inputNextView.getText()) && !inputNextView.justFinishedEdit;
				}
			}

			// Trailing space is horizontalSpacing alone after an empty input and none before an
			// empty, unfinished input. Otherwise it is horizontalSpacing plus minTagWidth, or none
			// when the group has a single child. Example: spacing 8 and minTagWidth 4 make a tag
			// reserve 12.
			int requiredTagWidth = 0;
			if (lastImEmpty)
			{
				requiredTagWidth = horizontalSpacing;
			} else if (!nextImEmpty && totalViews > 1)
			{
				requiredTagWidth = horizontalSpacing + minTagWidth;
			}

			final boolean willOverflow = rowState.rowWidth + width + requiredTagWidth > parentWidth;
			// This can hold only on an empty row; a child too wide for the content width then
			// stays in that row instead of leaving an empty row behind. Example: with content
			// width 300 and an empty row, a 350-pixel child stays put.
			final boolean firstItemInRowOverflow = rowState.rowWidth == 0 && rowState.rowWidth + width + requiredTagWidth > parentWidth;

			// && binds tighter than ||, so the collapsed rule forces a wrap by itself, whatever
			// the widths.
			if (willOverflow && !firstItemInRowOverflow || collapsed && viewIndex == totalViews - 1 && moreShown)
			{
				// new line
				++row;
				maxWidth = Math.max(maxWidth, rowState.rowWidth);
				top += rowState.rowHeight + verticalSpacing;
				// Writes the finished row's width into its children before the row counters are
				// replaced.
				rowState.reset();

				TagLayoutParams.setLeft(params, 0);
				TagLayoutParams.setRight(params, TagLayoutParams.getLeft(params) + width);
				TagLayoutParams.setTop(params, top);
				TagLayoutParams.setBottom(params, TagLayoutParams.getTop(params) + height);
				// The stored row width includes the trailing reserve, and that total is what
				// centring uses.
				rowState.rowWidth = width + requiredTagWidth;
				rowState.rowHeight = height;
			} else
			{
				// same line
				TagLayoutParams.setLeft(params, rowState.rowWidth);
				TagLayoutParams.setRight(params, TagLayoutParams.getLeft(params) + width);
				TagLayoutParams.setTop(params, top);
				TagLayoutParams.setBottom(params, TagLayoutParams.getTop(params) + height);
				rowState.rowWidth += width + requiredTagWidth;
				rowState.rowHeight = Math.max(rowState.rowHeight, height);
			}
			// Rows count from 0; hideOverflowTags and findFirstOverflowIndex read this value.
			TagLayoutParams.setRow(params, row);

			rowState.views.add(view);
		}

		// The last row is closed here. Its reset writes that row's width for onLayout and leaves
		// rowState empty for the next pass.
		maxWidth = Math.max(maxWidth, rowState.rowWidth);

		// Must be computed before reset zeroes rowHeight.
		int measuredHeight = top + rowState.rowHeight + getPaddingBottom();
		rowState.reset();

		int measuredWidth = maxWidth + getPaddingLeft() + getPaddingRight();

		// EXACTLY takes the spec size; AT_MOST and UNSPECIFIED take the content size.
		setMeasuredDimension(specWidthMode == MeasureSpec.EXACTLY ? specWidth : measuredWidth,
				specHeightMode == MeasureSpec.EXACTLY ? specHeight : measuredHeight);
	}

	/**
	 * Rebuilds the tags first under the current editable flag, then applies the saved flag, which
	 * adds or removes the input view, and finally restores the input text. The rebuilt tags reach
	 * listeners as onTagAdded with the flag false.
	 */
	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		if (!(state instanceof SavedState))
		{
			super.onRestoreInstanceState(state);

			return;
		}
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());

		setTags(savedState.tags);
		setEditable(savedState.editable);

		if (this.getInputTagView() != null)
		{
			this.getInputTagView().setText(savedState.inputText);
		}
	}

	/**
	 * Stores the live tags list, the editable flag and, when an input view exists, its text;
	 * inputText stays null otherwise.
	 */
	@Override
	public Parcelable onSaveInstanceState()
	{
		final Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		ss.tags = getTags();
		ss.editable = editable;

		AppCompatTextView inputTag = getInputTagView();
		if (inputTag != null)
		{
			ss.inputText = inputTag.getText().toString();
		}

		return ss;
	}

	public void clearInputTag()
	{
		TextView inputTag = getInputTagView();
		if (inputTag != null)
		{
			inputTag.setText(null);
		}
	}

	public void commitInputTag()
	{
		TagEditView inputTag = getInputTagView();
		if (inputTag != null)
		{
			inputTag.completeEdit();
		}
	}

	/**
	 * Enabling appends an empty input view and focuses it. When disabling, the field still reads
	 * true while getInputTagView runs, so the old input is found; the field becomes false only at
	 * the end.
	 */
	public void setEditable(boolean editable)
	{
		if (this.editable != editable)
		{
			if (editable)
			{
				// The input tag can only be found and focused once the group is editable
				this.editable = true;
				addEmptyInputTag(true);
			} else
			{
				// Hide keyboard on old view
				final View inputTagView = getInputTagView();
				if (inputTagView != null)
				{
					InputMethodManager imm = (InputMethodManager) this.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(inputTagView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

					removeView(inputTagView);
				}
			}
			this.editable = editable;
		}
	}

	/**
	 * Stored without requesting a layout, so the change shows on the next pass.
	 */
	public void setGravity(@SuppressWarnings("SameParameterValue") int gravity)
	{
		this.gravity = gravity;
	}

	public void setHorizontalSpacing(int horizontalSpacingInPixels)
	{
		if (horizontalSpacing != horizontalSpacingInPixels)
		{
			horizontalSpacing = horizontalSpacingInPixels;
			requestLayout();
		}
	}

	/**
	 * Updates the live input view and keeps the hint for input views created later;
	 * TextUtils.equals treats two nulls as equal.
	 */
	public void setInputTagHint(CharSequence hint)
	{
		if (!TextUtils.equals(inputHint, hint))
		{
			final TextView inputTagView = getInputTagView();
			if (inputTagView != null)
			{
				inputTagView.setHint(hint);
			}

			inputHint = hint;
		}
	}

	/**
	 * Unlike the constructor, this applies no clamp. enforceLimit trims surplus tags right away
	 * and blocks the input at the limit; for example, a limit of 0 removes every TagView.
	 */
	public void setLimit(int newLimit)
	{
		if (limit != newLimit)
		{
			limit = newLimit;
			enforceLimit();
		}
	}

	/**
	 * Only pencil buttons created afterwards use this listener; an existing one keeps the listener
	 * it was built with.
	 */
	public void setOnPencilClickListener(OnClickListener listener)
	{
		this.pencilClickListener = listener;
	}

	/**
	 * Adds or removes the pencil at once; with no children it stays absent even when enabled.
	 */
	public void setPencilEnabled(boolean enabled)
	{
		pencilEnabled = enabled;

		if (canShowPencil())
		{
			addPencilButton();
		} else
		{
			removePencilButton();
		}
	}

	public void setVerticalSpacing(int verticalSpacingInPixels)
	{
		if (verticalSpacing != verticalSpacingInPixels)
		{
			verticalSpacing = verticalSpacingInPixels;
			requestLayout();
		}
	}

	/**
	 * Parcel layout is superclass state, tag count, tag list, editable as one byte, then input
	 * text; the reading constructor must follow this order exactly.
	 */
	protected static class SavedState extends View.BaseSavedState
	{
		protected List<String> tags;
		protected int tagCount;
		protected String inputText;

		protected boolean editable;

		public SavedState(Parcel source)
		{
			super(source);

			tagCount = source.readInt();
			// tagCount only sizes the list, and readStringList fills it.
			tags = new ArrayList<>(tagCount);
			source.readStringList(tags);

			editable = source.readByte() != 0;

			inputText = source.readString();
		}

		public SavedState(Parcelable parcelable)
		{
			super(parcelable);
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags)
		{
			super.writeToParcel(out, flags);

			// tags must be non-null here; onSaveInstanceState sets it from getTags, whose list is
			// created in the constructor.
			tagCount = tags.size();

			out.writeInt(tagCount);
			out.writeStringList(tags);

			out.writeByte((byte) (editable ? 1 : 0));

			out.writeString(inputText);
		}

		/**
		 * Parcelable reconstruction looks up this static CREATOR field.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>()
		{
			@Override
			public SavedState createFromParcel(Parcel source)
			{
				return new SavedState(source);
			}

			@Override
			public SavedState[] newArray(int size)
			{
				return new SavedState[size];
			}
		};
	}

	/**
	 * Holds the box and row that onMeasure writes and onLayout reads. left and right are relative
	 * to the left padding, which computeLeftOffset adds, while top and bottom already include the
	 * top padding. rowWidth is the width of the child's whole row.
	 */
	public static class TagLayoutParams extends ViewGroup.LayoutParams
	{
		private int left;
		private int right;
		private int top;
		private int row;
		private int bottom;
		private int rowWidth;

		public TagLayoutParams(int width, int height)
		{
			super(width, height);
		}

		static void setBottom(TagLayoutParams params, int bottom)
		{
			params.bottom = bottom;
		}

		static void setTop(TagLayoutParams params, int top)
		{
			params.top = top;
		}

		static void setLeft(TagLayoutParams params, int left)
		{
			params.left = left;
		}

		static void setRight(TagLayoutParams params, int right)
		{
			params.right = right;
		}

		static void setRowWidth(TagLayoutParams params, int rowWidth)
		{
			params.rowWidth = rowWidth;
		}

		static void setRow(TagLayoutParams params, int row)
		{
			params.row = row;
		}

		static int getRowWidth(TagLayoutParams params)
		{
			return params.rowWidth;
		}

		static int getLeft(TagLayoutParams params)
		{
			return params.left;
		}

		static int getRight(TagLayoutParams params)
		{
			return params.right;
		}

		static int getRow(TagLayoutParams params)
		{
			return params.row;
		}

		static int getTop(TagLayoutParams params)
		{
			return params.top;
		}

		static int getBottom(TagLayoutParams params)
		{
			return params.bottom;
		}
	}

	/**
	 * Every method is an empty default, so a listener overrides only what it needs. onTagAdded's
	 * flag is false for tags from setTags and true for addTagAndNotify and typed input.
	 */
	public interface TagListener
	{
		default void onTagClick(TagView view, String text)
		{
		}

		default void onTagAdded(TagView view, boolean withNotification, String text)
		{
		}

		default void onTagRemoved(TagView view, String text)
		{
		}

		default void onInputTextChanged(String text)
		{
		}

		default void onInputCleared(TagView view)
		{
		}
	}
}
