/*
 * Writes dependencies straight into two fields of a DialogCaptchaActivity: the Experiments2 goes
 * into viewModelFactory and the CaptchaResultObserver into captchaDelegate. Neither method checks
 * for null or does anything else.
 */
package app.captcha.ui;

import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity;

import app.captcha.model.CaptchaResultObserver;
import app.experiments3.Experiments2;

public final class CaptchaActivityBinder {
  public static void setCaptchaSession(DialogCaptchaActivity dialogCaptchaActivity, Experiments2 session) {
    dialogCaptchaActivity.viewModelFactory = session;
  }

  public static void setCaptchaModel(DialogCaptchaActivity dialogCaptchaActivity, CaptchaResultObserver captchaResultObserver) {
    dialogCaptchaActivity.captchaDelegate = captchaResultObserver;
  }
}
