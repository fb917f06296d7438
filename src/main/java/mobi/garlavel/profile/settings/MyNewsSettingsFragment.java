/*
 * Shows one switch per news category. A switch starts on unless its category appears in the
 * disabled list passed in the arguments. On Save, it sends back the categories whose switches are
 * off. onCreateView binds the views, reads the argument list and applies the switch states.
 * Tapping an item only toggles its switch. The toolbar action builds the list in
 * sendDisabledNewsTypes and posts it. Some switches stand for several server types: the
 * comment-smile switch sends two and the reports switch sends three. On success, the profile
 * helper is told to refresh activity and the host activity finishes.
 */
package mobi.garlavel.profile.settings;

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

import javax.inject.Inject;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.util.ToolbarUtils;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class MyNewsSettingsFragment extends ToolbarFragment {

	/**
	 * Bundle key for the disabled-type list; written by instance and read in onCreateView.
	 */
	private static final String ARG_DISABLED_TYPES = "ARG_DISABLED_TYPES";

	@BindView(R.id.toolbar)
	protected Toolbar toolbar;

	@BindView(R.id.action_view)
	protected TextView actionView;

	@BindView(mobi.garlavel.R.id.settingsSmilesWorks)
	protected SettingsItemLayout settingsSmilesWorks;

	@BindView(mobi.garlavel.R.id.settingsSmilesRepubs)
	protected SettingsItemLayout settingsSmilesRepubs;

	@BindView(mobi.garlavel.R.id.settingsSmilesComments)
	protected SettingsItemLayout settingsSmilesComments;

	@BindView(mobi.garlavel.R.id.settingsRepubsOriginal)
	protected SettingsItemLayout settingsRepubsOriginal;

	@BindView(mobi.garlavel.R.id.settingsRepubsRepubs)
	protected SettingsItemLayout settingsRepubsRepubs;

	@BindView(mobi.garlavel.R.id.settingsCommentsWorks)
	protected SettingsItemLayout settingsCommentsWorks;

	@BindView(mobi.garlavel.R.id.settingsCommentsRepubs)
	protected SettingsItemLayout settingsCommentsRepubs;

	@BindView(mobi.garlavel.R.id.settingsMentionsContent)
	protected SettingsItemLayout settingsMentionsContent;

	@BindView(mobi.garlavel.R.id.settingsMentionUsers)
	protected SettingsItemLayout mSettingsMentionUsers;

	@BindView(mobi.garlavel.R.id.settingsReplies)
	protected SettingsItemLayout settingsReplies;

	@BindView(mobi.garlavel.R.id.settingsSubscribers)
	protected SettingsItemLayout settingsSubscribers;

	@BindView(mobi.garlavel.R.id.settingsSmileTracker)
	protected SettingsItemLayout settingsSmileTracker;

	@BindView(mobi.garlavel.R.id.settingsReports)
	protected SettingsItemLayout settingsReports;

	/**
	 * Set in onCreateView and released in onDestroyView; the bound views are usable only between
	 * those two calls.
	 */
	private Unbinder unbinder;

	/**
	 * Server type strings that start switched off; read only by applySwitcherStates and never
	 * updated when switches toggle.
	 */
	private List<String> disabledTypes;

	@Inject
	ProfileUpdateHelper mProfileUpdateHelper;

	/**
	 * Must be injected before onCreateView, which reads it to choose the subscribers label.
	 */
	@Inject
	RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

	/**
	 * Static, so the field holds no fragment; the fragment is passed into the handler. Only
	 * success is overridden, so errors go to the parent's handling and the screen stays open.
	 */
	private static final GarlaVelRestCallback<Void, MyNewsSettingsFragment> updateNewsTypesCallback
			= new FailoverGarlaVelRestCallback<Void, MyNewsSettingsFragment>() {

		@Override
		public void onSuccessResponse(MyNewsSettingsFragment myNewsSettingsFragment,
									  int statusCode,
									  RestResponse<Void> response) {
			super.onSuccessResponse(myNewsSettingsFragment, statusCode, response);
			// Marks activity data for refresh, then closes the whole host screen rather than just
			// this fragment.
			myNewsSettingsFragment.mProfileUpdateHelper.setNeedToRefreshMyActivity(true);
			myNewsSettingsFragment.getActivity().finish();
		}
	};

	/**
	 * Passes the list through arguments rather than fields, so the system can restore it when it
	 * recreates the fragment.
	 */
	public static MyNewsSettingsFragment instance(ArrayList<String> disabledTypes) {
		Bundle args = new Bundle();
		args.putStringArrayList(ARG_DISABLED_TYPES, disabledTypes);
		MyNewsSettingsFragment fragment = new MyNewsSettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@OnClick(R.id.action_view)
	protected void onContinueClick() {
		sendDisabledNewsTypes();
	}

	private void sendDisabledNewsTypes() {
		// Starts empty, so with every switch on an empty list is sent. Types are added in switch
		// order; e.g. comment-smiles off and reports off gives smile_for_comment, smile_for_reply,
		// reported_user_banned, reported_content_banned, reported_comment_banned.
		ArrayList<String> newsTypes = new ArrayList<>();
		if (!settingsSmilesWorks.getSwitchState()) {
			newsTypes.add("smile");
		}
		if (!settingsSmilesRepubs.getSwitchState()) {
			newsTypes.add("smile_for_repub");
		}
		if (!settingsSmilesComments.getSwitchState()) {
			// One switch covers both comment smiles and reply smiles.
			newsTypes.add("smile_for_comment");
			newsTypes.add("smile_for_reply");
		}
		if (!settingsRepubsOriginal.getSwitchState()) {
			newsTypes.add("repub");
		}
		if (!settingsRepubsRepubs.getSwitchState()) {
			newsTypes.add("repub_of_repub");
		}
		if (!settingsCommentsWorks.getSwitchState()) {
			newsTypes.add("comment");
		}
		if (!settingsCommentsRepubs.getSwitchState()) {
			newsTypes.add("comment_for_repub");
		}
		if (!settingsMentionsContent.getSwitchState()) {
			newsTypes.add("mention_content");
		}
		if (!mSettingsMentionUsers.getSwitchState()) {
			newsTypes.add("mention_user");
		}
		if (!settingsReplies.getSwitchState()) {
			newsTypes.add("reply_for_comment");
		}
		if (!settingsSubscribers.getSwitchState()) {
			newsTypes.add("subscribe");
		}
		if (!settingsSmileTracker.getSwitchState()) {
			newsTypes.add("smile_tracker");
		}
		if (!settingsReports.getSwitchState()) {
			// The single reports switch maps to three banned-notice types, always sent together.
			newsTypes.add("reported_user_banned");
			newsTypes.add("reported_content_banned");
			newsTypes.add("reported_comment_banned");
		}
		GarlaVelRestRequest.Users.disableNewsTypes(this, "DISABLE_NEWS_TYPES_TAG", newsTypes, updateNewsTypesCallback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(mobi.garlavel.R.layout.my_news_settings, container, false);
		unbinder = ButterKnife.bind(this, rootView);
		// Read after binding, because applySwitcherStates writes the bound views using this list.
		disabledTypes = getArguments().getStringArrayList(ARG_DISABLED_TYPES);
		applySwitcherStates();
		// Only the label changes; the type sent for this switch stays "subscribe".
		if (mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled()) {
			settingsSubscribers.setMainText(getString(mobi.garlavel.R.string.profile_settings_acvitity_filter_new_followers));
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Unbinds before the parent tears down the view, so no stale view references remain.
		unbinder.unbind();
		super.onDestroyView();
	}

	@OnClick({mobi.garlavel.R.id.settingsSmilesWorks, mobi.garlavel.R.id.settingsSmilesRepubs, mobi.garlavel.R.id.settingsSmilesComments,
			mobi.garlavel.R.id.settingsRepubsOriginal, mobi.garlavel.R.id.settingsRepubsRepubs, mobi.garlavel.R.id.settingsCommentsWorks,
			mobi.garlavel.R.id.settingsCommentsRepubs, mobi.garlavel.R.id.settingsMentionsContent, mobi.garlavel.R.id.settingsMentionUsers,
			mobi.garlavel.R.id.settingsReplies, mobi.garlavel.R.id.settingsSubscribers, mobi.garlavel.R.id.settingsSmileTracker,
			mobi.garlavel.R.id.settingsReports})
	public void onSwitcherClick(View view) {
		// The handler receives a plain View, so the cast is guarded; toggling changes only the
		// switch, and nothing is sent until Save.
		if (view instanceof SettingsItemLayout) {
			((SettingsItemLayout) view).toggleSwitch();
		}
	}

	/**
	 * A switch is on when its type is not disabled. Comment smiles look only at smile_for_comment.
	 * Reports turn off if any of its three types is disabled; e.g. disabled
	 * [reported_content_banned] shows reports off.
	 */
	private void applySwitcherStates() {
		settingsSmilesWorks.setSwitcherState(!disabledTypes.contains("smile"));
		settingsSmilesRepubs.setSwitcherState(!disabledTypes.contains("smile_for_repub"));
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
		settingsReports.setSwitcherState(!(disabledTypes.contains("reported_user_banned") || disabledTypes.contains("reported_content_banned") || disabledTypes
				.contains("reported_comment_banned")));
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Labels the toolbar action view Save; its click runs onContinueClick.
		ToolbarUtils.setToolbarWithActionView(getContext(), this, toolbar, actionView, getString(mobi.garlavel.R.string.general_save));
	}
}
