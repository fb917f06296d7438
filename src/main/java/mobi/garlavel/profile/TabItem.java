/*
 * One tab of a FragmentTabWidget that switches between an idle icon and an active layout with its
 * own icon and label. createView inflates through the base class and then binds the child views.
 * The setters check each view for null, because a layout may leave some out. updateState either
 * swaps visibility at once or slides the icons between their vertical centers, and
 * cancelAnimations stops any running icon or label animation.
 */
package mobi.garlavel.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import anim.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import mobi.garlavel.view.FragmentTabWidget;

public class TabItem extends FragmentTabWidget.TabItemBase {
    /**
     * All five child views are optional. A tab layout may omit any of them, and the matching field
     * is then null.
     */
    @Nullable
    @BindView(R.id.tabIcon)
    protected ImageView mTabIcon;
    @Nullable
    @BindView(R.id.tabIndicator)
    protected View mTabIndicator;
    @Nullable
    @BindView(R.id.activeTabLayout)
    protected View mActiveTabLayout;
    @Nullable
    @BindView(R.id.tabActiveIcon)
    protected ImageView mTabActiveIcon;
    @Nullable
    @BindView(R.id.tabText)
    protected TextView mTabText;

    public TabItem(int id, String text, Drawable icon, Drawable activeIcon) {
        super(id, text, icon, activeIcon);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = super.createView(layoutInflater, parent);
        // Until this call the fields are null, so setIcon, setTitle and the other setters do
        // nothing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void updateState(boolean selected, boolean animate) {
        super.updateState(selected, animate);
        // When animate is true the two states only swap visibility; when it is false the icons
        // slide and the label fades, as below.
        if (animate) {
            mTabIcon.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
            mActiveTabLayout.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        } else {
            // getHeight() / 2 is integer division. For example, an icon at y 10 with height 40 has
            // center 30, and an active icon at y 0 with height 20 has center 10. That gives
            // active_tab_dy 20 and tab_icon_dy -20.
            float centerYIcon = mTabIcon.getY() + mTabIcon.getHeight() / 2;
            float centerYActiveIcon = mTabActiveIcon.getY() + mTabActiveIcon.getHeight() / 2;
            float active_tab_dy = centerYIcon - centerYActiveIcon;
            float tab_icon_dy = centerYActiveIcon - centerYIcon;
            // Running animations are cancelled first so the new transition does not overlap one
            // still in progress.
            mTabActiveIcon.animate().cancel();
            mTabIcon.animate().cancel();
            mTabText.animate().cancel();

            if (selected) {
                animateToActive(active_tab_dy, tab_icon_dy);
            } else {
                animateToInactive(tab_icon_dy, active_tab_dy);
            }
        }
    }

    /**
     * The active layout is shown before its icon slides in over 300 ms. The idle icon is hidden
     * only once its slide-out ends.
     */
    private void animateToActive(float active_tab_dy, float tab_icon_dy) {
        mActiveTabLayout.setVisibility(View.VISIBLE);
        ViewAnimator.fadeIn(mTabText, 300);
        ViewAnimator.translateYOutWithAlpha(mTabIcon,  300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTabIcon.setVisibility(View.INVISIBLE);
            }
        }, 0, tab_icon_dy,0.5f, 0);
        ViewAnimator.translateYIn(mTabActiveIcon,  300, null, active_tab_dy, 0);
    }

    /**
     * Takes 150 ms, half the activation time. The idle icon is made visible before it slides back,
     * and the active layout is hidden only after its icon has left.
     */
    private void animateToInactive(float tab_icon_dy, float active_tab_dy) {
        mTabIcon.setVisibility(View.VISIBLE);
        ViewAnimator.fadeOut(mTabText, 150);
        ViewAnimator.translateYOut(mTabActiveIcon,150, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mActiveTabLayout.setVisibility(View.INVISIBLE);
            }
        }, 0, active_tab_dy);
        ViewAnimator.translateYIn(mTabIcon,  150, null, tab_icon_dy, 0);
    }

    @Override
    protected void setActiveIcon(View itemView, Drawable icon) {
        if (mTabActiveIcon != null) {
            mTabActiveIcon.setImageDrawable(icon);
        }
    }


    @Override
    protected void setIcon(View itemView, Drawable icon) {
        if (mTabIcon != null) {
            mTabIcon.setImageDrawable(icon);
        }
    }

    @Override
    protected void setTitle(View itemView, String title) {
        if (mTabText != null) {
            mTabText.setText(title);
        }
    }

    public void setIndicatorVisibility(int visibility) {
        if (mTabIndicator != null) {
            mTabIndicator.setVisibility(visibility);
        }
    }

    /**
     * Reports INVISIBLE when the layout has no indicator.
     */
    public int getIndicatorVisibility() {
        return mTabIndicator != null ? mTabIndicator.getVisibility() : View.INVISIBLE;
    }

    public void cancelAnimations() {
        if (mTabActiveIcon != null) {
            mTabActiveIcon.animate().cancel();
            // A view's property animator keeps its listener between animations, so clearing it
            // stops an old end callback from firing on a later one.
            mTabActiveIcon.animate().setListener(null);
        }
        if (mTabIcon != null) {
            mTabIcon.animate().cancel();
            mTabIcon.animate().setListener(null);
        }
        if (mTabText != null) {
            mTabText.animate().cancel();
            mTabText.animate().setListener(null);
        }
    }
}
