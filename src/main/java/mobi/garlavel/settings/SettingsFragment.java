/*
 * A settings screen that inflates its layout, binds the toolbar with ButterKnife, styles it, and
 * hands the view to PrivacyNoticeSettingsPresenter while the view exists. Binding happens in
 * onCreateView, so the toolbar field is set before onViewCreated styles it. onDestroyView reverses
 * the steps, detaching the presenter before unbinding and clearing the Unbinder.
 */
package mobi.garlavel.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.americasbestpics.R;

import javax.inject.Inject;

import app.util6.ToolbarStyler;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;

public class SettingsFragment extends ToolbarFragment {

    @Inject
    PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // ButterKnife.bind fills the toolbar field from this view and returns the Unbinder that
        // onDestroyView must call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarStyler.styleToolbar(requireContext(), (AppCompatActivity) requireActivity(), toolbar);
        // The presenter receives Bundle.EMPTY, not the saved state or the fragment arguments.
        mPrivacyNoticeSettingsPresenter.attach(view, Bundle.EMPTY);
    }

    @Override
    public void onDestroyView() {
        mPrivacyNoticeSettingsPresenter.detach();
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
}
