package app.auth2;

import android.app.Application;

import com.americasbestpics.R;

import app.api.ApiHub;

public class SignInNotifier {
	private final Application application;

	public SignInNotifier(Application application) {
		this.application = application;
	}

	public void showSignInSuccess(String nick) {
		ApiHub.getSecondaryApi().showTextWithKind(
				application,
				String.format(application.getString(R.string.sign_in_success_notification), nick),
				ApiHub.ErrorType.INFO);
	}
}
