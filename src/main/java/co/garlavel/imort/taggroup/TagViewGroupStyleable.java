/*
 * Re-exports the TagViewGroup styleable array and its attribute indices from R as constants, so a
 * TypedArray obtained with attributes can be read through these names. Each int is an index into
 * that array, not a resource id, and it is valid only for a TypedArray built from this same
 * attributes array.
 */
package co.garlavel.imort.taggroup;

import mobi.garlavel.R;

public final class TagViewGroupStyleable {
	/**
	 * This is the same array object as in R, not a copy, so writing into it also changes what R
	 * holds.
	 */
	public static final int[] attributes = R.styleable.TagViewGroup;

	public static final int editable = R.styleable.TagViewGroup_editable;
	public static final int limit = R.styleable.TagViewGroup_limit;
	public static final int maxLength = R.styleable.TagViewGroup_maxLength;
	public static final int minLength = R.styleable.TagViewGroup_minLength;
	public static final int inputHint = R.styleable.TagViewGroup_inputHint;
	/**
	 * Gravity and the two spacing entries index framework android attributes listed in the
	 * styleable; the other entries index custom attributes.
	 */
	public static final int gravity = R.styleable.TagViewGroup_android_gravity;
	public static final int horizontalSpacing = R.styleable.TagViewGroup_android_horizontalSpacing;
	public static final int verticalSpacing = R.styleable.TagViewGroup_android_verticalSpacing;
	public static final int tagPaddingLeft = R.styleable.TagViewGroup_tagPaddingLeft;
	public static final int tagPaddingRight = R.styleable.TagViewGroup_tagPaddingRight;
	public static final int tagPaddingTop = R.styleable.TagViewGroup_tagPaddingTop;
	public static final int tagPaddingBottom = R.styleable.TagViewGroup_tagPaddingBottom;
	public static final int tagBackground = R.styleable.TagViewGroup_tagBackground;
	public static final int tagTextAppearance = R.styleable.TagViewGroup_tagTextAppearance;
	public static final int inputBackground = R.styleable.TagViewGroup_inputBackground;
	public static final int inputTextAppearance = R.styleable.TagViewGroup_inputTextAppearance;
	public static final int inputHintColor = R.styleable.TagViewGroup_inputHintColor;

	private TagViewGroupStyleable() {
	}
}
