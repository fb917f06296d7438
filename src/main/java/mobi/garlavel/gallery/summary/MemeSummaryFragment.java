package mobi.garlavel.gallery.summary;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.content.res.AppCompatResources;

import app.assertion.Assert;
import app.launch.IntentFactory;
import app.mainthread.QuantityFormatter;
import app.ui.ViewUtils;
import app.util5.ColorParser;
import app.util5.RippleColors;
import mobi.garlavel.util.SnackHelper;
import app.util6.FormatUtils;

import co.garlavel.imort.taggroup.TagViewGroup;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.fragment.IndeterminateProgressFragment;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.summary.presenters.MemeSummaryDescriptionPresenter;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Num;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.publish.geo.ContentGeoActivity;

import spans.TextSpanBuilder;

public class MemeSummaryFragment extends ToolbarFragment {

    NavigationControllerProxy mNavigationControllerProxy;
    Gson mGson;
    MemeSummaryViewModel mMemeSummaryViewModel;
    MemeSummaryDescriptionPresenter mMemeSummaryDescriptionPresenter;
    BitmapPool mBitmapPool;
    GeoCriterion mGeoCriterion;
    GeoAnalyticsManager mGeoAnalyticsManager;
    SnackHelper mSnackHelper;
    InnerAnalyticsMapper mInnerAnalyticsMapper;
    AnonSmilesCriterion mAnonSmilesCriterion;
    AvatarUrlProvider mAvatarUrlProvider;
    private ColorStateList activeTextColor;
    private ColorStateList copyrightTextColor;
    /**
     * Recolored with each author's photo background and used as the Glide placeholder while the
     * avatar loads.
     */
    private ColorDrawable avatarBackground;
    private Drawable placeholderDrawable;
    /**
     * Kept even when no view exists, so onViewCreated can attach it to a new tag group and
     * setTagsListener can remove the previous one.
     */
    private TagViewGroup.TagListener tagsListener;
    /**
     * Set by setContent and cleared by onUpdate, so repeated appear events render each new content
     * only once.
     */
    private boolean contentUpdatePending;
    @Nullable
    private View avatarHolder;
    @Nullable
    private ImageView avatarView;
    @Nullable
    private TextView authorText;
    @Nullable
    private TextView copyrightText;
    @Nullable
    private View tagsLayout;
    @Nullable
    private TagViewGroup tagsGroup;
    @Nullable
    private TextView smilesText;
    @Nullable
    private View addTagsView;
    @Nullable
    private TextView republishesText;
    @Nullable
    private TextView dateText;
    @Nullable
    private TextView viewsText;
    @Nullable
    private TextView republisherText;
    @Nullable
    private ImageView verifiedIcon;
    @Nullable
    private View changeGeoView;
    @Nullable
    private TextView engagementRateText;
    @Nullable
    private View engagementRateDivider;

    /**
     * While true, the smiles text keeps the hidden label: onUpdate skips updateSmilesText, and
     * openSmiles opens nothing.
     */
    private boolean smilesHidden = false;

    /**
     * Without location permission, the permission screen opens first with request 206;
     * onPendingResult opens the geo editor when it is granted.
     */
    private void onChangeGeoClicked() {
        if (!mGeoCriterion.hasGeoPermission()) {
            requestLocationPermission();
        } else {
            openContentGeo();
        }
    }

    private void openTagsEditor() {
        // Request 203; the edited list comes back in onPendingResult as "intent.tags".
        startActivityForResult(IntentFactory.createTagsEditIntent(getContext(), tagsGroup.getTags()), 203);
    }

    /**
     * Does nothing when there is no content or no original author; onUpdate also disables the
     * avatar and name in that case.
     */
    private void openOriginalAuthor() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        User user;
        if (funny == null) {
            user = null;
        } else {
            user = funny.getOriginalAuthor();
        }
        if (user == null) {
            return;
        }
        mNavigationControllerProxy.processStartIntent(Navigator.navigateToProfile(requireContext(), user));
    }

    /**
     * Opens the profile of the content's creator, whose nick onUpdate shows as the republisher
     * text.
     */
    private void openSourceCreator() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny != null) {
            User creator = funny.creator;
            if (creator != null) {
                mNavigationControllerProxy.processStartIntent(Navigator.navigateToProfile(requireContext(), creator));
            }
        }
    }

    /**
     * Passes list type 4 with the republish count; a count of 0 opens nothing, and the text is
     * greyed in that case.
     */
    private void openRepublishers() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny != null && funny.num.republished != 0) {
            openUserList(4, funny, funny.num.republished);
        }
    }

    /**
     * Opens nothing while smiles are hidden or when the raw smiles count is 0; otherwise it passes
     * list type 3 with that count.
     */
    private void openSmiles() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            return;
        }
        if (!smilesHidden && FormatUtils.getSmilesCount(funny) != 0) {
            openUserList(3, funny, FormatUtils.getSmilesCount(funny));
        }
    }

    /**
     * The intent has no target component, only the list type, the content and the count as extras,
     * and it is handed to the navigation proxy.
     */
    private void openUserList(int type, GarlaVel funny, int count) {
        Intent intent = new Intent()
                .putExtra("intent.user_list_type", type)
                .putExtra("intent.content", funny)
                .putExtra("intent.users_count", count);
        mNavigationControllerProxy.processStartIntent(intent);
    }

    /**
     * There are four cases. Own content with tags shows the group with the edit pencil, and own
     * content without tags shows only the add-tags button. Someone else's content with tags shows
     * the group without the pencil, and anything else hides the whole tags area. The tags are set
     * on the group in every case, even when it is hidden.
     */
    private void onTagsUpdated() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            Assert.fail("onTagsUpdated: content is null");
            return;
        }
        if (funny.isCreatedByMe()) {
            tagsLayout.setVisibility(View.VISIBLE);
            if (funny.hasTags()) {
                addTagsView.setVisibility(View.GONE);
                tagsGroup.setVisibility(View.VISIBLE);
                tagsGroup.setPencilEnabled(true);
            } else {
                addTagsView.setVisibility(View.VISIBLE);
                tagsGroup.setVisibility(View.GONE);
                tagsGroup.setPencilEnabled(false);
            }
        } else if (funny.hasTags()) {
            tagsLayout.setVisibility(View.VISIBLE);
            addTagsView.setVisibility(View.GONE);
            tagsGroup.setVisibility(View.VISIBLE);
            tagsGroup.setPencilEnabled(false);
        } else {
            tagsLayout.setVisibility(View.GONE);
        }
        tagsGroup.setTags(funny.tags);
    }

    /**
     * Returns early unless setContent has flagged new content. The flag is cleared only after the
     * null check, so missing content leaves it pending for the next appearance.
     */
    private void onUpdate() {
        if (!contentUpdatePending) {
            return;
        }
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            Assert.fail("onUpdate: content is null");
            return;
        }
        contentUpdatePending = false;
        Resources resources = getResources();
        User originalAuthor = funny.getOriginalAuthor();
        boolean hasAuthor;
        if (originalAuthor != null) {
            hasAuthor = true;
        } else {
            hasAuthor = false;
        }
        if (hasAuthor) {
            authorText.setText(originalAuthor.nick);
            // A null nickname color falls back to white, wrapped into a color state list.
            Integer nickColor = UserDelegate.getNicknameColor(originalAuthor);
            authorText.setTextColor(RippleColors.stateColorList(nickColor == null ? Color.WHITE : nickColor));
            String avatarUrl = mAvatarUrlProvider.getAvatarUrl(originalAuthor);
            // With an avatar URL, Glide loads it over a placeholder filled with the author's
            // background color and falls back to the profile drawable on error. With no URL, that
            // drawable is set directly.
            if (!TextUtils.isEmpty(avatarUrl)) {
                avatarBackground.setColor(ColorParser.parseColor(originalAuthor.getPhotoBgColor()));
                Glide.with(this).load(avatarUrl).transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).error(placeholderDrawable).placeholder(avatarBackground))
                        .into(avatarView);
            } else {
                setAvatarDrawable(placeholderDrawable);
            }
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            if (originalAuthor.is_verified) {
                verifiedIcon.setVisibility(View.VISIBLE);
            } else {
                verifiedIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            authorText.setText(getString(com.americasbestpics.R.string.feed_user_unregistered));
            authorText.setTextColor(requireContext().getColor(com.americasbestpics.R.color.dg));
            setAvatarDrawable(placeholderDrawable);
            verifiedIcon.setVisibility(View.INVISIBLE);
        }
        // The avatar and name only react to taps when there is an original author, matching the
        // early return in openOriginalAuthor.
        avatarHolder.setClickable(hasAuthor);
        avatarHolder.setEnabled(hasAuthor);
        authorText.setClickable(hasAuthor);
        authorText.setEnabled(hasAuthor);
        onTagsUpdated();
        String date = FormatUtils.formatDate(funny.getDateInMillis(), requireActivity().getApplicationContext());
        dateText.setText(date);
        viewsText.setText(QuantityFormatter.formatPluralOrEmpty(resources, com.americasbestpics.R.plurals.work_info_views_count,
                com.americasbestpics.R.string.work_info_views_none, funny.num.views));
        if (funny.hasSource()) {
            republisherText.setText(funny.creator.nick);
            republisherText.setVisibility(View.VISIBLE);
        } else {
            republisherText.setVisibility(View.GONE);
        }
        // While smiles are hidden, the text set by showSmilesHidden stays as it is.
        if (!smilesHidden) {
            updateSmilesText();
        }
        GarlaVel.Copyright copyright = funny.copyright;
        // Shown when the note or the url is non-empty, and the note wins as the displayed source:
        // with both set the note is shown, with only a url the url is shown. Without a url the
        // text is greyed; with one it keeps the layout's own colors captured in onViewCreated.
        if (copyright != null && (!TextUtils.isEmpty(copyright.note) || !TextUtils.isEmpty(funny.copyright.url))) {
            copyrightText.setVisibility(View.VISIBLE);
            String source = !TextUtils.isEmpty(funny.copyright.note) ? funny.copyright.note : funny.copyright.url;
            String text = String.format("%s %s", getString(com.americasbestpics.R.string.work_info_copyright), source);
            copyrightText.setText(text);
            if (TextUtils.isEmpty(funny.copyright.url)) {
                copyrightText.setTextColor(requireContext().getColor(com.americasbestpics.R.color.dg));
            } else {
                copyrightText.setTextColor(copyrightTextColor);
            }
        } else {
            copyrightText.setVisibility(View.GONE);
        }
        updateRepublishersText();
        // Republishes stay visible even at zero, only greyed, and openRepublishers ignores taps in
        // that case.
        republishesText.setVisibility(View.VISIBLE);
        if (funny.num.republished == 0) {
            republishesText.setTextColor(requireContext().getColor(com.americasbestpics.R.color.dg));
        } else {
            republishesText.setTextColor(activeTextColor);
        }
        // Each render collapses the tag group again, as hiding the fragment does.
        resetTagsState();
        setGeoVisibility();
        setEngagementRate(funny);
    }

    /**
     * Called from PutTagsCallback after the server accepts the tags; stores them in the content
     * and redraws the tags area.
     */
    private void onUpdateTagsSuccess(String[] tags) {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            Assert.fail("onUpdateTagsSuccess: content is null");
            return;
        }
        funny.tags = tags;
        onTagsUpdated();
    }

    /**
     * avatarView is nulled in onDestroyView, so this becomes a no-op after the view is gone.
     */
    private void setAvatarDrawable(Drawable drawable) {
        ImageView avatarView = this.avatarView;
        if (avatarView == null) {
            return;
        }
        avatarView.setImageDrawable(drawable);
    }

    /**
     * Hides the divider and text when there is no rate. Otherwise it formats three decimals in the
     * default locale: with a decimal point locale, a rate of 0.1234 and explanation "x" give "ER:
     * 0.123 (x)". The text is set even when hidden.
     */
    private void setEngagementRate(GarlaVel funny) {
        boolean hasRate;
        if (funny.engagementRate != null) {
            hasRate = true;
        } else {
            hasRate = false;
        }
        boolean hasExplain = funny.engagementRateExplain != null;
        ViewUtils.setViewsVisible(hasRate, engagementRateDivider, engagementRateText);
        String rate = hasRate ? String.format(Locale.getDefault(), "%.3f", funny.engagementRate) : "";
        String explain = hasExplain ? " (" + funny.engagementRateExplain + ")" : "";
        engagementRateText.setText("ER: " + rate + explain);
    }

    private void setGeoVisibility() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            Assert.fail("setGeoVisibility: content is null");
            return;
        }
        // Geo editing is offered only for own content and only when geo features are enabled.
        boolean visible = funny.isCreatedByMe() && mGeoCriterion.isGeoFeaturesEnabled();
        ViewUtils.setViewVisible(changeGeoView, visible);
    }

    /**
     * Builds "<hidden text> <smiles label>", coloring the hidden part from 0 to its length and the
     * label from just past the space to the end. With two 6-character strings, the spans cover
     * 0..6 and 7..13.
     */
    private void showSmilesHidden() {
        Resources resources = getResources();
        String hiddenText = resources.getString(com.americasbestpics.R.string.work_info_smiles_hidden);
        String smilesLabel = resources.getString(com.americasbestpics.R.string.profile_settings_notifications_smiles);
        SpannableString text = new SpannableString(hiddenText + " " + smilesLabel);
        text.setSpan(new ForegroundColorSpan(requireContext().getColor(com.americasbestpics.R.color.dg)), 0,
                hiddenText.length(), 0);
        text.setSpan(new ForegroundColorSpan(requireContext().getColor(com.americasbestpics.R.color.ag)),
                hiddenText.length() + 1, text.length(), 0);
        smilesText.setText(text);
    }

    /**
     * True unless FROM_ARG equals "feat"; missing arguments or a null value also count as not from
     * featured.
     */
    private boolean isNotFromFeatured() {
        BaseBundle arguments = getArguments();
        return !TextUtils.equals(arguments == null ? null
                : arguments.getString("mobi.garlavel.gallery.summary.MemeSummaryFragment.FROM_ARG"), "feat");
    }

    /**
     * Records that the permission prompt was viewed, then requests fine location through
     * PermissionActivity with request 206.
     */
    private void requestLocationPermission() {
        mGeoAnalyticsManager.trackMapGeoPermissionViewed();
        Intent intent = new Intent(getContext(), PermissionActivity.class);
        intent.putExtra("intent.permission", "android.permission.ACCESS_FINE_LOCATION");
        startActivityForResult(intent, 206);
    }

    /**
     * With no content nothing starts. Otherwise it passes the current coordinates when a latitude
     * is set, the content id and the instant-patch flag; the chosen point returns under request
     * 207.
     */
    private void openContentGeo() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        Intent intent = new Intent(getContext(), ContentGeoActivity.class);
        if (funny == null) {
            return;
        }
        if (funny.lat != null) {
            intent.putExtra("GEO_EXTRA_KEY", new LatLng(funny.lat.doubleValue(), funny.lon.doubleValue()));
        }
        intent.putExtra("GEO_PATCH_INSTANTLY", true);
        intent.putExtra("GEO_CONTENT_ID", funny.id);
        startActivityForResult(intent, 207);
    }

    /**
     * Spans assume the plural text begins with the count and one separator. A formatted count
     * "1,234" of 5 characters gets span kind 1 over 0..5 and kind 0 over 6..end. A zero count puts
     * kind 0 over the whole none text.
     */
    private void updateRepublishersText() {
        Resources resources = getResources();
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            Assert.fail("updateRepublishersText: content is null");
            return;
        }
        String count = FormatUtils.formatNumber(funny.num.republished);
        String text = QuantityFormatter.getPluralOrEmptyString(resources, com.americasbestpics.R.plurals.work_info_republishers_count,
                com.americasbestpics.R.string.work_info_republishers_none, funny.num.republished, count);
        TextSpanBuilder builder = TextSpanBuilder.create(republishesText, text);
        if (funny.num.republished > 0) {
            int length = count.length();
            builder.setSpan(1, 0, length).setSpan(0, length + 1, text.length());
        } else {
            builder.setSpan(0, 0, text.length());
        }
        builder.apply();
    }

    /**
     * The displayed count depends on whether the screen came from featured, while the grey color
     * depends on the raw getSmilesCount. The spans follow the same count-plus-separator layout as
     * updateRepublishersText.
     */
    private void updateSmilesText() {
        GarlaVel funny = mMemeSummaryViewModel.getContent();
        if (funny == null) {
            Assert.fail("updateSmilesText: content is null");
            return;
        }
        int smiles = FormatUtils.getDisplayedSmilesCount(funny, isNotFromFeatured());
        String count = FormatUtils.formatNumber(smiles);
        String text = QuantityFormatter.getPluralOrEmptyString(getResources(), com.americasbestpics.R.plurals.work_info_smiles_count,
                com.americasbestpics.R.string.work_info_smiles_none, smiles, count);
        if (FormatUtils.getSmilesCount(funny) == 0) {
            smilesText.setTextColor(requireContext().getColor(com.americasbestpics.R.color.dg));
        } else {
            smilesText.setTextColor(activeTextColor);
        }
        TextSpanBuilder builder = TextSpanBuilder.create(smilesText, text);
        if (smiles > 0) {
            int length = count.length();
            builder.setSpan(1, 0, length).setSpan(0, length + 1, text.length());
        } else {
            builder.setSpan(0, 0, text.length());
        }
        builder.apply();
    }

    /**
     * Ignored while a "task.tags" request is still running, so edits never send overlapping
     * requests. The list goes out as JSON for the content's original cid, and the array copy waits
     * in the callback until success.
     */
    private void putTags(List<String> tags) {
        if (!getTaskManager().isRunningTask("task.tags")) {
            String[] tagsArray = new String[tags.size()];
            tags.toArray(tagsArray);
            String tagsJson = mGson.toJson(tags);
            GarlaVelRestRequest.Content.putTags(this, "task.tags", mMemeSummaryViewModel.getContent().getOriginalCid(), tagsJson,
                    new PutTagsCallback(tagsArray));
        }
    }

    /**
     * Null-safe so it can run from onAppearedChanged after the view has been destroyed.
     */
    private void resetTagsState() {
        TagViewGroup group = tagsGroup;
        if (group != null) {
            group.collapseTags();
        }
    }

    /**
     * Reuses the given bundle or makes a new one and stores the source marker that
     * isNotFromFeatured reads; a null source counts as not featured.
     */
    @NonNull
    public static Bundle createArguments(@Nullable Bundle bundle, @Nullable String from) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("mobi.garlavel.gallery.summary.MemeSummaryFragment.FROM_ARG", from);
        return bundle;
    }

    /**
     * When the fragment is not visible, rendering waits for onAppearedChanged(true).
     */
    public void setContent(GarlaVel funny) {
        mMemeSummaryViewModel.setContent(funny);
        contentUpdatePending = true;
        if (isAppeared()) {
            onUpdate();
        }
    }

    /**
     * Appearing renders any pending content, and disappearing collapses the tags; the description
     * presenter is told in both cases.
     */
    @Override
    protected void onAppearedChanged(boolean visible) {
        super.onAppearedChanged(visible);
        if (visible) {
            onUpdate();
        } else {
            resetTagsState();
        }
        mMemeSummaryDescriptionPresenter.visibilityChanged(visible);
    }

    /**
     * Setting false does not redraw the count here; updateSmiles calls updateSmilesText first, and
     * the next onUpdate redraws it too.
     */
    public void setSmilesHidden(boolean smilesHidden) {
        this.smilesHidden = smilesHidden;
        if (smilesHidden) {
            showSmilesHidden();
        }
    }

    /**
     * Swaps listeners on an existing group and always records the new one, so onViewCreated can
     * attach it later; a null listener only removes the old one.
     */
    public void setTagsListener(@Nullable TagViewGroup.TagListener listener) {
        TagViewGroup group = tagsGroup;
        if (group != null) {
            TagViewGroup.TagListener oldListener = tagsListener;
            if (oldListener != null) {
                group.removeListener(oldListener);
            }
            if (listener != null) {
                tagsGroup.addListener(listener);
            }
        }
        tagsListener = listener;
    }

    @Override
    protected void onPendingResult(int requestCode, int resultCode, Intent data) {
        // 206: location permission, 207: geo, 203: tags, 204: republishers, 205: smiles
        if (requestCode == 206) {
            // -1 is the OK result. A granted permission goes straight to the geo editor, and a
            // refused one is only tracked, since the checks below need an OK result.
            if (resultCode == -1) {
                mGeoAnalyticsManager.trackMapGeoPermissionGranted();
                openContentGeo();
                return;
            }
            mGeoAnalyticsManager.trackMapGeoPermissionFailed();
        }
        if (resultCode == -1) {
            GarlaVel funny = mMemeSummaryViewModel.getContent();
            if (funny == null) {
                return;
            }
            // Writes the chosen coordinates into the content and shows a confirmation; the panel
            // is not re-rendered.
            if (requestCode == 207) {
                LatLng latLng = (LatLng) data.getParcelableExtra("GEO_EXTRA_KEY");
                funny.lat = latLng.latitude;
                funny.lon = latLng.longitude;
                mSnackHelper.showResInContainer(getView(), com.americasbestpics.R.string.geo_changed);
            }
            if (requestCode == 203) {
                putTags(data.getStringArrayListExtra("intent.tags"));
            }
            // -1 means no count came back, so the stored count stays; a returned 12 sets
            // num.republished to 12 and redraws the text.
            if (requestCode == 204) {
                int usersCount = data.getIntExtra("intent.users_count", -1);
                Num num = funny.num;
                num.republished = usersCount == -1 ? num.republished : usersCount;
                updateRepublishersText();
            }
            if (requestCode == 205) {
                int usersCount = data.getIntExtra("intent.users_count", -1);
                Num num = funny.num;
                num.smiles = usersCount == -1 ? num.smiles : usersCount;
                updateSmilesText();
            }
        }
    }

    /**
     * Shown under "dialog.loading", the tag hideProgressDialog looks up; the task tag is passed on
     * to the dialog.
     */
    protected void showProgressDialog(String tag) {
        IndeterminateProgressFragment.newInstance(null, false, tag)
                .show(getChildFragmentManager(), "dialog.loading");
    }

    /**
     * Does nothing before content exists. Otherwise it redraws the count, and setSmilesHidden then
     * replaces it with the hidden label when asked.
     */
    public void updateSmiles(boolean smilesHidden) {
        if (mMemeSummaryViewModel.getContent() != null) {
            updateSmilesText();
            setSmilesHidden(smilesHidden);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.americasbestpics.R.layout.meme_summary, container, false);
    }

    /**
     * Cancels any avatar load, detaches the presenter and every click and tag listener, then drops
     * all view references before the superclass call. Helpers such as setAvatarDrawable and
     * resetTagsState check for null afterwards.
     */
    @Override
    public void onDestroyView() {
        if (avatarView != null) {
            Glide.with(this).clear(avatarView);
        }
        mMemeSummaryDescriptionPresenter.detach();
        tagsGroup.removeListener(tagsListener);
        avatarHolder.setOnClickListener(null);
        authorText.setOnClickListener(null);
        republisherText.setOnClickListener(null);
        smilesText.setOnClickListener(null);
        republishesText.setOnClickListener(null);
        addTagsView.setOnClickListener(null);
        changeGeoView.setOnClickListener(null);
        avatarHolder = null;
        avatarView = null;
        authorText = null;
        copyrightText = null;
        tagsLayout = null;
        addTagsView = null;
        tagsGroup = null;
        smilesText = null;
        republishesText = null;
        dateText = null;
        viewsText = null;
        republisherText = null;
        verifiedIcon = null;
        changeGeoView = null;
        engagementRateText = null;
        engagementRateDivider = null;
        super.onDestroyView();
    }

    /**
     * Binds views and click handlers, attaches a tag listener set before the view existed, and
     * enables the tag pencil by default. It also builds the colors and drawables; content is drawn
     * later by onUpdate.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarHolder = view.findViewById(com.americasbestpics.R.id.bordered_avatar_holder);
        avatarView = (ImageView) view.findViewById(com.americasbestpics.R.id.bordered_avatar);
        authorText = (TextView) view.findViewById(com.americasbestpics.R.id.coverAuthorText);
        copyrightText = (TextView) view.findViewById(com.americasbestpics.R.id.work_info_copyright_text);
        tagsLayout = view.findViewById(com.americasbestpics.R.id.tagsLayout);
        addTagsView = view.findViewById(com.americasbestpics.R.id.addTags);
        tagsGroup = (TagViewGroup) view.findViewById(com.americasbestpics.R.id.tags);
        smilesText = (TextView) view.findViewById(com.americasbestpics.R.id.coverSmilesCount);
        republishesText = (TextView) view.findViewById(com.americasbestpics.R.id.coverRepublishesCount);
        dateText = (TextView) view.findViewById(com.americasbestpics.R.id.coverDateText);
        viewsText = (TextView) view.findViewById(com.americasbestpics.R.id.coverViewsText);
        republisherText = (TextView) view.findViewById(com.americasbestpics.R.id.coverRepublisherText);
        verifiedIcon = (ImageView) view.findViewById(com.americasbestpics.R.id.verified_icon);
        changeGeoView = view.findViewById(com.americasbestpics.R.id.changeGeo);
        engagementRateText = (TextView) view.findViewById(com.americasbestpics.R.id.engagementRateText);
        engagementRateDivider = view.findViewById(com.americasbestpics.R.id.engagementRateDivider);
        avatarHolder.setOnClickListener(clicked -> openOriginalAuthor());
        authorText.setOnClickListener(clicked -> openOriginalAuthor());
        republisherText.setOnClickListener(clicked -> openSourceCreator());
        smilesText.setOnClickListener(clicked -> openSmiles());
        republishesText.setOnClickListener(clicked -> openRepublishers());
        addTagsView.setOnClickListener(clicked -> openTagsEditor());
        changeGeoView.setOnClickListener(clicked -> onChangeGeoClicked());
        TagViewGroup.TagListener listener = tagsListener;
        if (listener != null) {
            tagsGroup.addListener(listener);
        }
        tagsGroup.setPencilEnabled(true);
        tagsGroup.setOnPencilClickListener(clicked -> openTagsEditor());
        placeholderDrawable = AppCompatResources.getDrawable(requireContext(), com.americasbestpics.R.drawable.profile);
        avatarBackground = new ColorDrawable();
        activeTextColor = requireContext().getColorStateList(com.americasbestpics.R.color.white_selector);
        copyrightTextColor = copyrightText.getTextColors();
        mMemeSummaryDescriptionPresenter.attach(view, Bundle.EMPTY);
    }

    protected void hideProgressDialog() {
        DialogFragment fragment = (DialogFragment) getChildFragmentManager().findFragmentByTag("dialog.loading");
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    /**
     * A static class that holds only the tags being sent, while the fragment arrives as a
     * parameter of each callback. onStart shows the progress dialog, onFinish hides it, and a
     * successful response stores the tags through onUpdateTagsSuccess.
     */
    private static final class PutTagsCallback extends GarlaVelRestCallback<Void, MemeSummaryFragment> {
        private final String[] tags;

        private PutTagsCallback(String[] tags) {
            this.tags = tags;
        }

        @Override
        public void onFinish(MemeSummaryFragment fragment) {
            super.onFinish(fragment);
            fragment.hideProgressDialog();
        }

        @Override
        public void onStart(MemeSummaryFragment fragment) {
            super.onStart(fragment);
            fragment.showProgressDialog("task.tags");
        }

        @Override
        public void onSuccessResponse(MemeSummaryFragment fragment, int responseCode, RestResponse<Void> response) {
            super.onSuccessResponse(fragment, responseCode, response);
            fragment.onUpdateTagsSuccess(tags);
        }
    }
}
