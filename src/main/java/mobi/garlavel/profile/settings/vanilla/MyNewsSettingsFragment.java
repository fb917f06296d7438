/*
 * Lets the user turn 13 kinds of news on or off and saves the choice to the server. The
 * disabled-type strings arrive in the fragment arguments. onCreateView binds the views and turns
 * each switch on unless its type is in that list. Tapping a row toggles its switch, and the
 * toolbar action builds a fresh list from every switch that is off and sends it. On success the
 * navigator, when set, is told, and the host activity is closed.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import navigation.SettingsNavigator;

import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.view.settings.SettingsItemLayout;

import toolbar.ToolbarHelper;

public class MyNewsSettingsFragment extends ToolbarFragment {

    /*package*/ static final String TAG = "MY_NEWS_SETTINGS_FRAGMENT";
    private static final String ARG_DISABLED_TYPES = "ARG_DISABLED_TYPES";

    /**
     * Arguments must come through this factory. onCreateView reads the list back under
     * ARG_DISABLED_TYPES and restoreSwitcherStates calls contains on it, so a missing key or a
     * null list ends in an exception.
     */
    public static MyNewsSettingsFragment createWithDisabledTypes(ArrayList<String> disabledNewsTypes) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_DISABLED_TYPES, disabledNewsTypes);
        MyNewsSettingsFragment fragment = new MyNewsSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so it keeps no fragment reference, and the fragment comes in as object. On success
     * it reports true to the navigator when one is set, then finishes the activity, which closes
     * the whole screen.
     */
    private static final GarlaVelRestCallback<Void, MyNewsSettingsFragment> disableNewsTypesCallback = new FailoverGarlaVelRestCallback<Void, MyNewsSettingsFragment>() {

        @Override
        public void onSuccessResponse(MyNewsSettingsFragment object, int originId, RestResponse<Void> response) {
            super.onSuccessResponse(object, originId, response);
            if (object.navigator != null) {
                object.navigator.onNewsSettingsSaved(true);
            }
            object.getActivity().finish();
        }
    };

    @BindView(R.id.action_view)
    protected TextView actionView;
    /**
     * This id comes from the com.elneren.mobileads resources, and the binding class looks it up with
     * the same id.
     */
    @BindView(com.elneren.mobileads.R.id.toolbar)
    protected Toolbar toolbar;
    /**
     * Each row holds one switch. getSwitchState reads it and setSwitcherState sets it, and a
     * switch that is on means its news types are not disabled.
     */
    @BindView(R.id.settingsSmilesWorks)
    protected SettingsItemLayout settingsSmilesWorks;
    @BindView(R.id.settingsSmilesRepubs)
    protected SettingsItemLayout settingsSmilesRepubs;
    @BindView(R.id.settingsSmilesComments)
    protected SettingsItemLayout settingsSmilesComments;
    @BindView(R.id.settingsRepubsOriginal)
    protected SettingsItemLayout settingsRepubsOriginal;
    @BindView(R.id.settingsRepubsRepubs)
    protected SettingsItemLayout settingsRepubsRepubs;
    @BindView(R.id.settingsCommentsWorks)
    protected SettingsItemLayout settingsCommentsWorks;
    @BindView(R.id.settingsCommentsRepubs)
    protected SettingsItemLayout settingsCommentsRepubs;
    @BindView(R.id.settingsMentionsContent)
    protected SettingsItemLayout settingsMentionsContent;
    @BindView(R.id.settingsMentionUsers)
    protected SettingsItemLayout mSettingsMentionUsers;
    @BindView(R.id.settingsReplies)
    protected SettingsItemLayout settingsReplies;
    @BindView(R.id.settingsSubscribers)
    protected SettingsItemLayout settingsSubscribers;
    @BindView(R.id.settingsSmileTracker)
    protected SettingsItemLayout settingsSmileTracker;
    @BindView(R.id.settingsReports)
    protected SettingsItemLayout settingsReports;

    private Unbinder unbinder;
    /**
     * The disabled types as received in the arguments. Only restoreSwitcherStates reads this list,
     * while saving builds its own list from the switches.
     */
    private List<String> disabledTypes;
    /**
     * Package-private and not set in this class, so it may be null, which is why the save callback
     * checks it.
     */
    SettingsNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment's options-menu callbacks are called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.my_news_settings, container, false);
        // Views must be bound before restoreSwitcherStates touches them. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Read again on every view creation, so restoreSwitcherStates always starts from the list
        // the fragment was created with.
        disabledTypes = getArguments().getStringArrayList(ARG_DISABLED_TYPES);
        restoreSwitcherStates();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields and click listeners. A second unbind on the same binding throws,
        // so this must run once per created view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.action_view)
    protected void onContinueClick() {
        saveDisabledNewsTypes();
    }

    @OnClick({
            R.id.settingsSmilesWorks,
            R.id.settingsSmilesRepubs,
            R.id.settingsSmilesComments,
            R.id.settingsRepubsOriginal,
            R.id.settingsRepubsRepubs,
            R.id.settingsCommentsWorks,
            R.id.settingsCommentsRepubs,
            R.id.settingsMentionsContent,
            R.id.settingsMentionUsers,
            R.id.settingsReplies,
            R.id.settingsSubscribers,
            R.id.settingsSmileTracker,
            R.id.settingsReports,

    })
    public void onSwitcherClick(View view) {
        // Every id in the list above is a SettingsItemLayout, so this check only guards the cast.
        if (view instanceof SettingsItemLayout) {
            ((SettingsItemLayout) view).toggleSwitch();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action view shows the save label, and its click is bound to onContinueClick, which
        // starts the save.
        ToolbarHelper.setupActionToolbar(getContext(), this, toolbar, actionView, getString(R.string.general_save));
    }

    private void saveDisabledNewsTypes() {
        // A new local list that shadows the disabledTypes field, so the field keeps the list from
        // the arguments. With all switches on the list is empty and is still sent.
        ArrayList<String> disabledTypes = new ArrayList<>();
        if (!settingsSmilesWorks.getSwitchState()) {
            disabledTypes.add("smile");
        }
        if (!settingsSmilesRepubs.getSwitchState()) {
            disabledTypes.add("smile_for_repub");
        }
        // One switch can cover several types: this one adds two strings and the reports switch
        // adds three. Example: with only this switch and the reports switch off, the list is
        // smile_for_comment, smile_for_reply, reported_user_banned, reported_content_banned,
        // reported_comment_banned, in that order.
        if (!settingsSmilesComments.getSwitchState()) {
            disabledTypes.add("smile_for_comment");
            disabledTypes.add("smile_for_reply");
        }
        if (!settingsRepubsOriginal.getSwitchState()) {
            disabledTypes.add("repub");
        }
        if (!settingsRepubsRepubs.getSwitchState()) {
            disabledTypes.add("repub_of_repub");
        }
        if (!settingsCommentsWorks.getSwitchState()) {
            disabledTypes.add("comment");
        }
        if (!settingsCommentsRepubs.getSwitchState()) {
            disabledTypes.add("comment_for_repub");
        }
        if (!settingsMentionsContent.getSwitchState()) {
            disabledTypes.add("mention_content");
        }
        if (!mSettingsMentionUsers.getSwitchState()) {
            disabledTypes.add("mention_user");
        }
        if (!settingsReplies.getSwitchState()) {
            disabledTypes.add("reply_for_comment");
        }
        if (!settingsSubscribers.getSwitchState()) {
            disabledTypes.add("subscribe");
        }
        if (!settingsSmileTracker.getSwitchState()) {
            disabledTypes.add("smile_tracker");
        }
        if (!settingsReports.getSwitchState()) {
            disabledTypes.add("reported_user_banned");
            disabledTypes.add("reported_content_banned");
            disabledTypes.add("reported_comment_banned");
        }
        // The request is sent with this fragment and a tag, and its result goes to the static
        // callback above with this fragment as object.
        GarlaVelRestRequest.Users.disableNewsTypes(this, "DISABLE_NEWS_TYPES_TAG", disabledTypes, disableNewsTypesCallback);
    }

    /**
     * Each switch is on unless its type is listed. Example: for [repub, reported_content_banned]
     * the original-repubs switch and the reports switch are off, and the other 11 are on.
     */
    private void restoreSwitcherStates() {
        settingsSmilesWorks.setSwitcherState(!disabledTypes.contains("smile"));
        settingsSmilesRepubs.setSwitcherState(!disabledTypes.contains("smile_for_repub"));
        // Only smile_for_comment is checked here, although saving writes smile_for_reply as well,
        // so a list holding smile_for_reply alone leaves this switch on.
        settingsSmilesComments.setSwitcherState(!disabledTypes.contains("smile_for_comment"));
        settingsRepubsOriginal.setSwitcherState(!disabledTypes.contains("repub"));
        settingsRepubsRepubs.setSwitcherState(!disabledTypes.contains("repub_of_repub"));
        settingsCommentsWorks.setSwitcherState(!disabledTypes.contains("comment"));
        settingsCommentsRepubs.setSwitcherState(!disabledTypes.contains("comment_for_repub"));
        settingsMentionsContent.setSwitcherState(!disabledTypes.contains("mention_content"));
        mSettingsMentionUsers.setSwitcherState(!disabledTypes.contains("mention_user"));
        settingsReplies.setSwitcherState(!disabledTypes.contains("reply_for_comment"));
        settingsSubscribers.setSwitcherState(!disabledTypes.contains("subscribe"));
        settingsSmileTracker.setSwitcherState(!disabledTypes.contains("smile_tracker"));
        // The reports switch is off if any one of its three types is listed, and saving it off
        // writes all three.
        settingsReports.setSwitcherState(!(
                disabledTypes.contains("reported_user_banned") ||
                        disabledTypes.contains("reported_content_banned") ||
                        disabledTypes.contains("reported_comment_banned")));
    }
}
