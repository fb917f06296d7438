/*
 * Shows error text on an Activity or Fragment target. It chooses toasts through the secondary API,
 * a SnackHelper, or the primary API with or without a coordinator layout id. NetError reports are
 * mapped by kind to a string resource and an ErrorType; plain string reports use the REST type.
 * The fields are read on every showError call, so the chained setters affect later reports.
 */
package mobi.garlavel.rest;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.nets.NetError;

import com.americasbestpics.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import app.api.ApiHub;

import mobi.garlavel.util.SnackHelper;

public class RestErrorReporter<Target> {

    /**
     * Zero marks "no coordinator", since a valid Android resource id is never 0.
     */
    private static final int INVALID_RES_ID = 0;

    private final Context context;
    private int coordinatorId = INVALID_RES_ID;
    private SnackHelper mSnackHelper = null;
    private boolean useToasts;

    /**
     * Keeps the application context, so the reporter does not hold on to an Activity. The
     * SnackHelper constructor keeps the given context as it is.
     */
    public RestErrorReporter(final Context context) {
        this.context = context.getApplicationContext();
    }

    public RestErrorReporter(final Context context, final SnackHelper snackHelper) {
        this.context = context;
        mSnackHelper = snackHelper;
    }

    /**
     * Delegating to the one-argument constructor means the stored context is also the application
     * context here.
     */
    public RestErrorReporter(final Context context, final int coordinatorId) {
        this(context);
        this.coordinatorId = coordinatorId;
    }

    /**
     * Show the given message to users as a REST error
     *
     * @param target target to show error
     */
    public void report(final Target target, final String message) {
        showError(target, message, ApiHub.ErrorType.REST);
    }

    public void report(final Target target, final NetError error) {
        // Any kind other than these three falls out of the switch, and nothing is shown.
        switch (error.getKind()) {
            case NETWORK:
                onNetworkError(target, error.getCause());
                break;
            case CONVERSION:
                onConversionError(target, error.getCause());
                break;
            case SECURITY:
                onSecurityError(target);
                break;
        }
    }

    /**
     * Report network error to users in common fashion
     *
     * @param target target to show error
     */

    private void onNetworkError(final Target target, final Throwable throwable) {
        showError(target, getNetworkErrorResId(throwable), ApiHub.ErrorType.IO_ERROR);
    }

    /**
     * Report conversion error to users in android fashion
     *
     * @param target target to show error
     */
    private void onConversionError(final Target target, final Throwable throwable) {
        // The cause is not consulted, so every conversion failure shows the same text.
        final String errorString = context.getResources().getString(R.string.error_api_response_corrupted_android);
        showError(target, errorString, ApiHub.ErrorType.CONVERSION_ERROR);
    }

    private void onSecurityError(final Target target) {
        showError(target, R.string.error_connection_general, ApiHub.ErrorType.SECURITY_ERROR);
    }

    public void prepare() {

    }

    private void showError(final Target target, final int errorResId, final ApiHub.ErrorType type) {
        final String errorString = context.getResources().getString(errorResId);
        showError(target, errorString, type);
    }

    /**
     * Toasts take precedence over everything, whatever the target is. For an Activity or Fragment,
     * SnackHelper wins over a coordinator id, which wins over plain text. A target that is
     * neither, with toasts off, shows nothing.
     */
    protected void showError(final Target target, final String errorString, final ApiHub.ErrorType type) {
        if (useToasts) {
            ApiHub.getSecondaryApi().showTextWithKind(context, errorString, type);
        } else if (target instanceof Activity) {
            final Activity activity = ((Activity) target);
            if (mSnackHelper != null) {
                mSnackHelper.showTextFromActivity(activity, errorString, 0L);
            } else {
                if (coordinatorId != INVALID_RES_ID) {
                    ApiHub.getPrimaryApi().showMessage(activity, coordinatorId, errorString, type, 100);
                } else {
                    ApiHub.getPrimaryApi().showText(activity, errorString, type, 100);
                }
            }
        } else if (target instanceof Fragment) {
            final Fragment fragment = ((Fragment) target);
            if (mSnackHelper != null) {
                // requireActivity throws if the fragment is not attached at that moment.
                mSnackHelper.showTextFromActivity(fragment.requireActivity(), errorString, 0L);
            } else {
                if (coordinatorId != INVALID_RES_ID) {
                    ApiHub.getPrimaryApi().showFragmentMessage(fragment, coordinatorId, errorString, type, 100);
                } else {
                    ApiHub.getPrimaryApi().showFragmentText(fragment, errorString, type, 100);
                }
            }
        }
    }

    /**
     * SSLHandshakeException is a subclass of SSLException, so the second test alone would catch
     * both. A null throwable fails every instanceof test and gets the general message. For
     * example, UnknownHostException maps to the no-internet text.
     */
    private static int getNetworkErrorResId(final Throwable throwable) {
        final int resId;

        if (throwable instanceof SSLHandshakeException || throwable instanceof SSLException) {
            resId = R.string.error_connection_ssl_handshake_fails;
        } else if (throwable instanceof UnknownHostException) {
            resId = R.string.feed_no_internet_error;
        } else if (throwable instanceof SocketTimeoutException) {
            resId = R.string.error_connection_timeout;
        } else {
            resId = R.string.error_connection_general;
        }
        return resId;
    }

    /**
     * Returns the raw type, so chaining on a typed reporter loses its type parameter.
     */
    public RestErrorReporter useToasts() {
        useToasts = true;
        return this;
    }

    /**
     * Replaces any coordinator id given to the constructor; passing 0 switches back to the
     * plain-text calls.
     */
    public RestErrorReporter useWithCoordinator(final int coordinatorId) {
        this.coordinatorId = coordinatorId;
        return this;
    }
}
