/*
 * Base REST callback that routes failures by kind. A status of 0 is dropped; a captcha error opens
 * DialogCaptchaActivity for a result; an authorization failure opens AuthActivity; any other HTTP
 * error goes to the error reporter, as do all network errors. The callback target V may be a
 * Fragment or FragmentActivity, and the static helpers turn it into a launch context, doing
 * nothing when it is neither. onStart prepares the reporter before the request, and
 * useWithCoordinator and useToasts reconfigure that shared reporter and return this for chaining.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.subscribe.Subscriber;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity;
import mobi.garlavel.rest.GarlaVelRestErrorReporter;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.social.auth.AuthActivity;

import mobi.garlavel.util.SnackHelper;

public abstract class FailoverGarlaVelRestCallback<Result, V extends Subscriber> extends GarlaVelRestCallback<Result, V> {

    @NonNull
    private final GarlaVelRestErrorReporter<V> mErrorReporter;

    public FailoverGarlaVelRestCallback() {
        this(new GarlaVelRestErrorReporter<V>(GarlaVelApplication.instance));
    }

    public FailoverGarlaVelRestCallback(SnackHelper toaster) {
        this(new GarlaVelRestErrorReporter<V>(GarlaVelApplication.instance, toaster));
    }

    public FailoverGarlaVelRestCallback(int coordinatorId) {
        this(new GarlaVelRestErrorReporter<V>(GarlaVelApplication.instance, coordinatorId));
    }

    /**
     * Every other constructor delegates here; the reporter is built around the application
     * instance, optionally with a toaster or coordinator id.
     */
    public FailoverGarlaVelRestCallback(@NonNull GarlaVelRestErrorReporter<V> errorReporter) {
        mErrorReporter = errorReporter;
    }

    /**
     * Returns null for anything not a Fragment, activities included.
     */
    protected static <Target> Fragment getTargetAsFragment(Target target) {
        if (target instanceof Fragment) {
            return (Fragment) target;
        }
        return null;
    }

    /**
     * A Fragment yields its host activity via getActivity, which is null when the fragment is
     * detached; anything else gives null.
     */
    protected static <Target> FragmentActivity getTargetAsFragmentActivity(Target target) {
        if (target instanceof FragmentActivity) {
            return (FragmentActivity) target;
        } else if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        } else {
            return null;
        }
    }

    public FailoverGarlaVelRestCallback<Result, V> useWithCoordinator(int coordinatorId) {
        mErrorReporter.useWithCoordinator(coordinatorId);
        return this;
    }

    public FailoverGarlaVelRestCallback<Result, V> useToasts() {
        mErrorReporter.useToasts();
        return this;
    }

    @Override
    public void onStart(V v) {
        mErrorReporter.prepare();
    }

    @Override
    public void onErrorResponse(V v, int statusCode, @Nullable FunCorpRestError response) {
        // A status of 0 is ignored entirely: neither super nor the reporter sees it.
        if (statusCode == 0) {
            return;
        }

        // Super runs for every non-zero status before the routing below.
        super.onErrorResponse(v, statusCode, response);

        boolean needToHandleBusiness = true;

        // Captcha is tested before authorization, so a captcha response never opens the login
        // screen, whatever its status.
        if (response != null && Captcha.isCaptchaRequest(response)) {
            onFailureVerification(v, Captcha.extractVerificationUrl(response));
            needToHandleBusiness = false;
        } else if (RestErrorHelper.isFailureAuthorization(statusCode)) {
            onFailureAuthorization(v);
            needToHandleBusiness = false;
        }

        // Only errors handled by neither branch reach the reporter, so captcha and auth failures
        // show no error message from it.
        if (!needToHandleBusiness) {
            return;
        }

        mErrorReporter.onHttpError(v, statusCode, response);
    }

    @Override
    public void onNetError(V v, NetError netError) {
        // Network errors bypass super and the captcha and auth routing.
        mErrorReporter.report(v, netError);
    }

    private void onFailureAuthorization(V v) {
        // With no activity available, such as a detached fragment or a non-UI target, nothing is
        // launched.
        Context activity = getTargetAsFragmentActivity(v);

        if (activity != null) {
            activity.startActivity(AuthActivity.createIntent(activity, "response_401"));
        }
    }

    private void onFailureVerification(V v, String verificationUrl) {
        // A fragment target is tried first so the fragment itself starts the verification; the URL
        // passed may be null when the error data lacked it.
        Fragment fragment = getTargetAsFragment(v);

        if (fragment != null) {
            RestErrorHelper.startVerificationForResult(fragment, DialogCaptchaActivity.class, "intent.url", verificationUrl, 376);
            return;
        }

        FragmentActivity activity = getTargetAsFragmentActivity(v);

        if (activity != null) {
            // Uses the same extra key "intent.url" and request code 376 as the fragment path.
            RestErrorHelper.startVerificationForResult(activity, DialogCaptchaActivity.class, "intent.url", verificationUrl, 376);
        }
    }
}
