/*
 * Shows an info toast that greets the user by name after sign-in, formatting the sign-in success
 * string resource with the name through the application context.
 */
package mobi.garlavel.social.auth;

import android.app.Application;

import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;

import mobi.garlavel.R;

public class WelcomeToastController {
	private Application application;

	@Inject
	public WelcomeToastController (Application application){
		this.application = application;
	}

	/**
	 * The name is substituted into the resource's format string, so that string must contain a
	 * matching placeholder.
	 */
	public void showWelcomeToastToUser(String name){
		NoteController.toasts().showNotification(application,
				String.format(application.getString(R.string.sign_in_success_notification), name), NoteController.NtType.INFO);
	}
}
