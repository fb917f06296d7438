package mobi.garlavel.support;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elneren.mobileads.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class SupportFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Set to null by unbind; the null check there turns a repeated unbind into an
     * IllegalStateException.
     */
    private SupportFragment target;

    /**
     * One stored view per clickable item, so unbind can detach each listener whether or not the
     * fragment has a field for that item.
     */
    private View faqButtonView;
    private View guidelinesButtonView;
    private View privacyButtonView;
    private View requestDeletionButtonView;
    private View rateButtonView;
    private View termsButtonView;
    private View feedbackButtonView;
    private View shareButtonView;

    @UiThread
    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        // The superclass binds its views first; everything below is specific to the support
        // screen.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if any id below is missing, so the support
        // layout must contain every one of them.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.support_copyright, "field 'mCopyrightText'");
        target.mCopyrightText = Utils.castView(view, com.americasbestpics.R.id.support_copyright, "field 'mCopyrightText'", TextView.class);
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.support_button_faq, "field 'supportButtonFaq' and method 'onClickFAQ'");
        target.supportButtonFaq = view;
        faqButtonView = view;
        // Debouncing drops a second tap that arrives before the first has been handled, so a quick
        // double tap calls onClickFAQ once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFAQ();
            }
        });
        // Guidelines and privacy follow the same pattern as FAQ: a fragment field, a stored view
        // for unbind, and a debounced handler.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.support_button_guidelines, "field 'supportButtonGuidelines' and method 'onClickGuidelines'");
        target.supportButtonGuidelines = view;
        guidelinesButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGuidelines();
            }
        });
        // Separators, the divider and the image get no listener; they are bound only so the
        // fragment can reach them, and unbind simply nulls them.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.view_guidelines_separator, "field 'viewGuidelinesSeparator'");
        target.viewGuidelinesSeparator = view;
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.support_button_privacy, "field 'mSupportButtonPrivacy' and method 'onClickPrivacy'");
        target.mSupportButtonPrivacy = view;
        privacyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPrivacy();
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.view_privacy_separator, "field 'mSupportButtonPrivacySeparator'");
        target.mSupportButtonPrivacySeparator = view;
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.ivMadeWithFun, "field 'ivMadeWithFun'");
        target.ivMadeWithFun = view;
        // Being both a fragment field and a click source, this button appears in both halves of
        // unbind.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.btnRequestPrivacyDeletion, "field 'btnRequestPrivacyDeletion' and method 'onRequestDeletionClick'");
        target.btnRequestPrivacyDeletion = view;
        requestDeletionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRequestDeletionClick();
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.include6, "field 'viewRequestPrivacyDivider'");
        target.viewRequestPrivacyDivider = view;
        // The rate button is the last item that also becomes a fragment field.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.rate_button, "field 'rateButton' and method 'onRateClick'");
        target.rateButton = view;
        rateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRateClick();
            }
        });
        // No fragment field for this item; termsButtonView is the only reference kept, and it is
        // used only by unbind.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.support_button_terms, "method 'onClickTerms'");
        termsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTerms();
            }
        });
        // Like terms, the feedback and share items are bound for their clicks alone.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.support_button_feedback, "method 'onClickFeedback'");
        feedbackButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFeedback();
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.share_button, "method 'onShareClick'");
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        SupportFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The fragment's fields are cleared first; listeners are then removed through this class's
        // own copies, so nulling the fields loses nothing.
        target.mToolbar = null;
        target.mCopyrightText = null;
        target.supportButtonFaq = null;
        target.supportButtonGuidelines = null;
        target.viewGuidelinesSeparator = null;
        target.mSupportButtonPrivacy = null;
        target.mSupportButtonPrivacySeparator = null;
        target.ivMadeWithFun = null;
        target.btnRequestPrivacyDeletion = null;
        target.viewRequestPrivacyDivider = null;
        target.rateButton = null;

        // Each listener is cleared before its stored view is dropped, so none of the eight views
        // keeps a reference back to the fragment.
        faqButtonView.setOnClickListener(null);
        faqButtonView = null;
        guidelinesButtonView.setOnClickListener(null);
        guidelinesButtonView = null;
        privacyButtonView.setOnClickListener(null);
        privacyButtonView = null;
        requestDeletionButtonView.setOnClickListener(null);
        requestDeletionButtonView = null;
        rateButtonView.setOnClickListener(null);
        rateButtonView = null;
        termsButtonView.setOnClickListener(null);
        termsButtonView = null;
        feedbackButtonView.setOnClickListener(null);
        feedbackButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;

        // The superclass unbinds last, after every view and listener of this class has been
        // released.
        super.unbind();
    }
}
