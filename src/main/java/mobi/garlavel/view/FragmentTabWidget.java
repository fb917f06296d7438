/*
 * Horizontal or vertical strip of tabs kept in step with a ViewPager, with a stroked indicator
 * that moves to the selected tab. addTab wraps each TabItem's inflated view in a TabItemLayout,
 * files it in tabViews under its insertion position and sets its layout weight. Tab clicks and
 * pager page changes both end in selectTab, which updates selection state, moves the pager,
 * notifies the TabStateListener and repositions the TabIndicator. The indicator keeps its own
 * Rect, set directly by updateBounds or moved and resized by an AnimatorSet, and onDraw strokes
 * one edge of it.
 */
package mobi.garlavel.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.R;

import interpolators.SmoothInterpolator;
import co.milavia.bricks.extras.utils.DisplayUtils;
import app.deviceid.EditTextAttrs;
import app.util6.KeyboardUtils;

public class FragmentTabWidget extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    private Interpolator interpolator = new SmoothInterpolator();
    /**
     * Marks that no tab has been selected yet; selectTab then treats the next selection as the
     * first and does not animate the indicator.
     */
    private static int NO_SELECTION = -1;
    private boolean vertical;
    private int selectedIndex = NO_SELECTION;
    /**
     * Fixed weight sum from the attribute at index 2, used while dynamicSpread is off; 0 makes
     * horizontal tabs wrap their content.
     */
    private int lockerCount;
    /**
     * Keys are appended as 0, 1, 2 and so on, so each key equals the entry's position, which lets
     * getTab use get(index) and onTabClicked use indexOfValue interchangeably.
     */
    private SparseArray<TabItemLayout> tabViews;
    private boolean dynamicSpread = false;
    private boolean hideKeyboardWhenScroll;

    private TabIndicator indicator;

    @Nullable
    private TabStateListener tabStateListener;
    private View.OnClickListener tabClickListener;

    private AnimatorSet indicatorAnimator;
    private TabItemLayout selectedTab;

    public FragmentTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * Default indicator colour: colorAccent looked up through the context's styled attributes, or
     * 0 when it resolves to nothing.
     */
    private int getAccentColor() {
        TypedValue typedValue = new TypedValue();
        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * With dynamic spread the weight sum tracks the number of tabs; otherwise it is the fixed
     * attribute value.
     */
    private int getTabLockers() {
        if (dynamicSpread) {
            return getTabsCount();
        } else {
            return lockerCount;
        }
    }

    private void initAttributes(final Context context, AttributeSet attrs) {
        tabViews = new SparseArray<>();

        // Indices: 2 fixed weight sum, 3 vertical flag, 0 indicator colour (defaults to the
        // accent), 1 stroke width (defaults to 2dp).
        TypedArray a = context.obtainStyledAttributes(attrs, EditTextAttrs.FRAGMENT_TAB_WIDGET);
        lockerCount = a.getInt(2, 0);
        setWeightSum(getTabLockers());

        vertical = a.getBoolean(3, false);
        indicator = new TabIndicator(a.getColor(0, getAccentColor()), a.getDimensionPixelSize(1, DisplayUtils.dpToPx(getContext(), 2)));
        // LinearLayout skips onDraw unless told otherwise, so with a zero stroke width the
        // indicator is never drawn.
        if (indicator.hasStroke()) {
            setWillNotDraw(false);
        }

        a.recycle();

        tabClickListener = v -> onTabClicked(v);
    }

    /**
     * The click listener sits on the TabItem's own view, whose parent is the wrapping
     * TabItemLayout; indexOfValue matches that wrapper by reference and yields its position.
     */
    private void onTabClicked(View v) {
        TabItemLayout layout = (TabItemLayout) v.getParent();
        int index = tabViews.indexOfValue(layout);
        selectTab(index);
    }

    private void notifyTabSelected(int index) {
        if (tabStateListener != null) {
            tabStateListener.onTabSelected(index);
        }
    }

    private void notifyTabUnselected(int index) {
        if (tabStateListener != null) {
            tabStateListener.onTabUnselected(index);
        }
    }

    /**
     * end() jumps the running animation to its final values, so the indicator rect sits at the
     * last target before a new animation starts from it.
     */
    private void cancelIndicatorAnimation() {
        if (indicatorAnimator != null) {
            indicatorAnimator.end();
            indicatorAnimator.removeAllListeners();
            indicatorAnimator = null;
        }
    }

    /**
     * Does nothing with a zero stroke width or before any selection; otherwise either starts an
     * animation from the current rect or snaps it to the selected tab.
     */
    private void updateIndicator(boolean animate) {
        if (indicator.hasStroke() && selectedTab != null) {
            cancelIndicatorAnimation();
            if (animate) {
                indicatorAnimator = indicator.createAnimation(selectedTab);
            } else {
                indicator.updateBounds(selectedTab);
            }
        }
    }

    public void addTab(TabItem tab) {
        TabItemLayout tabView = new TabItemLayout(getContext());
        tabView.bindTab(tab, tabClickListener);

        LayoutParams params = generateDefaultLayoutParams();

        // Vertical tabs take the full width and their own height, and the strip is switched to
        // vertical orientation on every add.
        if (vertical) {
            params.height = LayoutParams.WRAP_CONTENT;
            params.width = LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            setOrientation(LinearLayout.VERTICAL);
        } else {
            // Weight 1 with width 0 gives each tab 1/weightSum of the row: a fixed sum of 5 with 3
            // tabs gives each a fifth and leaves two fifths empty, while dynamic spread makes the
            // sum equal the count so tabs fill the row.
            if (dynamicSpread || getTabLockers() != 0) {
                params.width = 0;
                params.weight = 1.0f;
            } else {
                params.width = LayoutParams.WRAP_CONTENT;
                params.weight = 0.0f;
            }
            params.height = LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.FILL;
        }
        addView(tabView, params);
        // Read after addView but before append, so it is the count before this tab, i.e. the new
        // tab's position.
        int tabIndex = getTabsCount();
        tabViews.append(tabIndex, tabView);

        if (dynamicSpread) {
            setWeightSum(getTabsCount());
        } else {
            // Only ever raised, to the tab count, never lowered. E.g. sum 2 and a fourth tab
            // at index 3 raises it to 4.
            float weightSum = getWeightSum();
            if (weightSum < getTabsCount()) {
                setWeightSum(getTabsCount());
            }
        }

        // Re-selects the pager's current page so a tab added after setup becomes selected if it
        // matches it; selectTab ignores the call when that tab is already selected.
        if (viewPager != null) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    /**
     * Existing tab views keep the click listener they were bound with; only tabs added afterwards
     * get none.
     */
    public void clearListeners() {
        tabStateListener = null;
        tabClickListener = null;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
    }

    /**
     * Bounds are checked against the size because keys are contiguous positions starting at 0.
     */
    public TabItem getTab(int index) {
        if (index >= 0 && index < tabViews.size()) {
            return tabViews.get(index).getTab();
        }
        return null;
    }

    @Nullable
    public TabStateListener getFragmentTabStateListener() {
        return tabStateListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTabsCount() {
        return tabViews.size();
    }

    /**
     * Re-selecting the current tab and positions at or past the tab count are ignored. The
     * previous tab is deselected and its listener call made before the new one is selected.
     */
    public void selectTab(int pos) {
        if (pos != selectedIndex && pos < tabViews.size()) {
            int prevIndex = selectedIndex;
            boolean isFirstTab = false;
            if (prevIndex != NO_SELECTION) {
                getTab(prevIndex).updateSelection(false, false);
                notifyTabUnselected(selectedIndex);
            } else {
                isFirstTab = true;
            }

            selectedTab = tabViews.get(pos);
            getTab(pos).updateSelection(true, false);
            // selectedIndex is set before setCurrentItem because the pager reports the change back
            // through onPageSelected, and the equal index makes that nested selectTab return at
            // once.
            selectedIndex = pos;
            if (viewPager != null) {
                viewPager.setCurrentItem(pos);
            }
            notifyTabSelected(selectedIndex);

            // The first selection, or one made before layout, snaps the indicator instead of
            // animating; onLayout snaps it again once bounds change.
            updateIndicator(!isFirstTab && isLaidOut());

            if (hideKeyboardWhenScroll) {
                KeyboardUtils.hideKeyboard(viewPager);
            }
        }

    }

    /**
     * The old pager's listener is removed first so it no longer drives selection, and the new
     * listener is added only after the initial page is set, so that call does not come back
     * through onPageSelected.
     */
    public void setup(@NonNull final ViewPager viewPager, @Nullable final TabStateListener tabStateListener, final int initialIndex) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.setFragmentTabStateListener(tabStateListener);
        viewPager.setCurrentItem(initialIndex);

        // Reads back the pager's current item rather than using initialIndex, so the selected tab
        // matches the page the pager actually shows.
        selectTab(viewPager.getCurrentItem());

        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the indicator animation so it does not keep updating a view that has left the
        // window.
        cancelIndicatorAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.drawIndicator(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // When the strip's bounds change, the indicator is snapped to where the selected tab now
        // lies.
        if (changed) {
            updateIndicator(false);
        }
    }

    /**
     * Only completed page selections matter here; scroll progress and scroll state are ignored.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int pos) {
        // A swipe lands here; selectTab then asks the pager for the same page, which it already
        // shows.
        selectTab(pos);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Only the weight sum is recomputed; tabs already added keep their layout params, so this
     * takes full effect only for tabs added later.
     */
    public void setDynamicSpreadTabs(boolean dynamicSpreadTabs) {
        this.dynamicSpread = dynamicSpreadTabs;
        setWeightSum(getTabLockers());
    }

    public void setFragmentTabStateListener(@Nullable TabStateListener tabStateListener) {
        this.tabStateListener = tabStateListener;
    }

    public void setHideKeyboardWhenScroll(boolean hide) {
        hideKeyboardWhenScroll = hide;
    }

    /**
     * Wrapper for each tab's view, so a clicked view can be mapped back to its tab through
     * getParent.
     */
    private static class TabItemLayout extends FrameLayoutEx {
        private TabItem tab;

        public TabItemLayout(Context context) {
            super(context);
        }

        private void bindTab(TabItem tab, View.OnClickListener onClickListener) {
            this.tab = tab;
            // The view is inflated against this wrapper, which supplies its layout params; the
            // indicator later reads their margins.
            View tabItemView = tab.createView(LayoutInflater.from(getContext()), this, onClickListener);
            addView(tabItemView);
        }

        public TabItem getTab() {
            return tab;
        }
    }

    /**
     * Describes one tab: its layout, title and icons, and the view created from them when the tab
     * is added. Subclasses decide how title and icons are applied.
     */
    public abstract static class TabItem {
        private String title;
        private Drawable icon;
        private Drawable selectedIcon;

        private View view;
        protected final int layoutRes;

        public TabItem(int layoutRes, String title, Drawable icon, Drawable selectedIcon) {
            this.layoutRes = layoutRes;
            this.title = title;
            this.icon = icon;
            this.selectedIcon = selectedIcon;
        }

        /**
         * Inflates, attaches the click listener, applies title and icons, then silently deselects
         * so every new tab starts unselected until selectTab selects it.
         */
        private View createView(LayoutInflater inflater, ViewGroup parent, View.OnClickListener onClickListener) {
            view = inflateView(inflater, parent);
            view.setOnClickListener(onClickListener);

            applyTitle(view, title);
            applyIcon(view, icon);
            applySelectedIcon(view, selectedIcon);

            updateSelection(false, true);
            return view;
        }

        public View getView() {
            return view;
        }

        protected View inflateView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(layoutRes, parent, false);
        }

        /**
         * The default only sets the view's selected state, which state-based drawables in the
         * layout can react to; the silent flag is true during creation and false from selectTab.
         */
        protected void updateSelection(boolean selected, boolean silent) {
            view.setSelected(selected);
        }

        protected abstract void applyTitle(View view, String title);

        protected abstract void applyIcon(View view, @Nullable Drawable icon);

        protected abstract void applySelectedIcon(View view, @Nullable Drawable icon);
    }

    /**
     * Final overrides route TabItem's hooks to non-final ones (inflateView to createView,
     * updateSelection to updateState, apply methods to bind methods), and the default binds look
     * up views by id, skipping any the layout lacks.
     */
    public abstract static class TabItemBase extends TabItem {

        public TabItemBase(int layoutRes, String title) {
            this(layoutRes, title, null, null);
        }

        public TabItemBase(int layoutRes, String title, Drawable icon, Drawable selectedIcon) {
            super(layoutRes, title, icon, selectedIcon);
        }

        /**
         * Two-argument overload, separate from TabItem's private three-argument createView; by
         * default it inflates layoutRes without attaching.
         */
        protected View createView(LayoutInflater inflater, ViewGroup parent) {
            return super.inflateView(inflater, parent);
        }

        @Override
        protected final View inflateView(LayoutInflater inflater, ViewGroup parent) {
            return createView(inflater, parent);
        }

        protected void updateState(boolean selected, boolean silent) {
            super.updateSelection(selected, silent);
        }

        @Override
        protected final void updateSelection(boolean selected, boolean silent) {
            updateState(selected, silent);
        }

        protected void bindTitle(View tabView, String title) {
            android.widget.TextView textView = tabView.findViewById(mobi.garlavel.R.id.tabText);
            if (textView != null) {
                textView.setText(title);
            }
        }

        protected void bindIcon(View tabView, @Nullable Drawable icon) {
            android.widget.ImageView iconView = tabView.findViewById(mobi.garlavel.R.id.tabIcon);
            if (iconView != null) {
                iconView.setImageDrawable(icon);
            }
        }

        protected void bindSelectedIcon(View tabView, @Nullable Drawable icon) {
            android.widget.ImageView iconView = tabView.findViewById(mobi.garlavel.R.id.tabActiveIcon);
            if (iconView != null) {
                iconView.setImageDrawable(icon);
            }
        }

        @Override
        protected final void applyTitle(View view, String title) {
            bindTitle(view, title);
        }

        @Override
        protected final void applyIcon(View view, @Nullable Drawable icon) {
            bindIcon(view, icon);
        }

        @Override
        protected final void applySelectedIcon(View view, @Nullable Drawable icon) {
            bindSelectedIcon(view, icon);
        }
    }

    /**
     * Indicator geometry: bounds is a thin strip beside the selected tab, and drawIndicator
     * strokes one of its edges with paint.
     */
    private class TabIndicator {
        private final Paint paint;
        private int strokeWidth;
        private final Rect bounds;

        private final ValueAnimator.AnimatorUpdateListener positionListener =
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (vertical) {
                            // The animated value is the target centre, so half the current size is
                            // subtracted to get the leading edge: centre 150 with width 80 moves
                            // the left edge to 110.
                            int padding = ((Integer) animation.getAnimatedValue()) - (bounds.height() / 2);
                            moveTo(bounds.left, padding);
                        } else {
                            int padding = ((Integer) animation.getAnimatedValue()) - (bounds.width() / 2);
                            moveTo(padding, bounds.top);
                        }
                    }
                };

        private final ValueAnimator.AnimatorUpdateListener sizeListener =
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (vertical) {
                            int h = bounds.height();
                            // Grows or shrinks the rect equally on both sides by half the
                            // difference: width 80 and an animated value of 100 give dw = (100 + 1
                            // - 80) / 2 = 10, so the width becomes 100.
                            int dh = (((Integer) animation.getAnimatedValue()) + 1 - h) / 2;
                            bounds.set(bounds.left, bounds.top - dh, bounds.right, bounds.bottom + dh);
                        } else {
                            int w = bounds.width();
                            int dw = (((Integer) animation.getAnimatedValue()) + 1 - w) / 2;
                            bounds.set(bounds.left - dw, bounds.top, bounds.right + dw, bounds.bottom);
                        }
                    }
                };

        /**
         * The stroke width is kept to decide whether there is an indicator at all and to set the
         * strip's thickness in updateBounds.
         */
        private TabIndicator(int color, int strokeWidth) {
            paint = new Paint();
            paint.setColor(color);
            paint.setAlpha(255);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(strokeWidth);
            this.strokeWidth = strokeWidth;
            this.bounds = new Rect();
        }

        /**
         * Animates from the current rect's centre and size to the tab's centre and its width (or
         * height) less the inner view's margins, over 300 ms. Only the position animator uses the
         * widget's interpolator.
         */
        private AnimatorSet createAnimation(TabItemLayout tab) {
            MarginLayoutParams lp = (MarginLayoutParams) tab.getTab().getView().getLayoutParams();
            int leftMargin = lp.leftMargin;
            int rightMargin = lp.rightMargin;
            int topMargin = lp.topMargin;
            int bottomMargin = lp.bottomMargin;

            ValueAnimator positionAnimator;
            ValueAnimator sizeAnimator;
            if (vertical) {
                positionAnimator = ValueAnimator.ofInt(bounds.centerY(), (int) tab.getY() + (tab.getHeight() / 2));
                sizeAnimator = ValueAnimator.ofInt(bounds.height(), tab.getHeight() - topMargin - bottomMargin);
            } else {
                positionAnimator = ValueAnimator.ofInt(bounds.centerX(), (int) tab.getX() + (tab.getWidth() / 2));
                sizeAnimator = ValueAnimator.ofInt(bounds.width(), tab.getWidth() - leftMargin - rightMargin);
            }

            positionAnimator.setInterpolator(interpolator);
            positionAnimator.addUpdateListener(positionListener);
            sizeAnimator.addUpdateListener(sizeListener);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(positionAnimator, sizeAnimator);
            set.setDuration(300);
            set.start();

            return set;
        }

        private void drawIndicator(Canvas canvas) {
            if (!isVisible()) {
                return;
            }

            // Only the top edge (left edge when vertical) is stroked. The paint width sets the
            // thickness, centred on that line, and the round caps reach past each end.
            if (vertical) {
                canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom, paint);
            } else {
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, paint);
            }
        }

        /**
         * An empty rect, as before the first updateBounds, draws nothing and triggers no redraw.
         */
        private boolean isVisible() {
            return bounds.width() > 0 && bounds.height() > 0;
        }

        private boolean hasStroke() {
            return strokeWidth > 0;
        }

        private void moveTo(int x, int y) {
            // offsetTo moves the rect without changing its size.
            bounds.offsetTo(x, y);
            if (isVisible()) {
                postInvalidateOnAnimation();
            }
        }

        /**
         * Horizontal: a strip strokeWidth tall along the tab's bottom, inset by the inner view's
         * side margins; a tab spanning 0 to 200 with bottom 48, margins 10 and stroke 6 gives (10,
         * 42, 190, 48). Vertical: a strip along the tab's right edge, inset by top and bottom
         * margins.
         */
        private void updateBounds(TabItemLayout tab) {
            MarginLayoutParams lp = (MarginLayoutParams) tab.getTab().getView().getLayoutParams();
            if (vertical) {
                int lMargin = lp.topMargin;
                int rMargin = lp.bottomMargin;
                bounds.set(tab.getRight() - strokeWidth, tab.getTop() + lMargin, tab.getRight(), tab.getBottom() - rMargin);
            } else {
                int lMargin = lp.leftMargin;
                int rMargin = lp.rightMargin;
                bounds.set(tab.getLeft() + lMargin, tab.getBottom() - strokeWidth, tab.getRight() - rMargin, tab.getBottom());
            }
            if (isVisible()) {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * On a change, onTabUnselected gets the old index before onTabSelected gets the new one; the
     * first selection fires only onTabSelected.
     */
    public interface TabStateListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);
    }
}
