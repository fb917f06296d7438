package app.deviceid;

import mobi.garlavel.R;

public final class EditTextAttrs {

    public static final int[] defaultHeightRatioStyleable = R.styleable.DynamicHeightImageView;

    public static final int[] notificationAttrs = R.styleable.GalleryNotification;

    public static final int[] resources = R.styleable.DelayedProgressBar;

    public static final int[] CONTENT_BEHAVIOR_ATTRS = R.styleable.ContentBehavior;

    public static final int[] FRAGMENT_TAB_WIDGET = R.styleable.FragmentTabWidget;

    public static final int[] LinearLayoutEx = R.styleable.LinearLayoutEx;

    public static final int[] DOTS_VIEW = R.styleable.DotsView;

    public static final int[] styleable = R.styleable.MultifunctionalEditText;

    private EditTextAttrs() {
    }
}
