/*
 * Translates ad loader and cache failures into unified-bidding error codes and forwards a report,
 * built from the mapped code and the caller's parameters, to an error reporter. The report method
 * checks the runtime type of the origin object and picks the matching map overload. When no code
 * applies, it drops the event without reporting anything.
 */
package com.smaato.sdk.ub.ad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ub.UbCacheError;
import com.smaato.sdk.core.ub.UbErrorReporting;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.errorreporter.ErrorReporter;

final class UbErrorReporter implements UbErrorReporting {

    /**
     * Groups loader errors into four codes. A loader error not listed here yields null, which
     * report treats as "do not report".
     */
    private Error map(AdLoader.Error loaderError) {
        switch (loaderError) {
            case API:
            case INVALID_RESPONSE:
            case PRESENTER_BUILDER_GENERIC:
                return Error.AD_DAMAGED_CREATIVE;
            case BAD_REQUEST:
            case CONFIGURATION_ERROR:
                return Error.AD_WRONG_TYPE;
            case TTL_EXPIRED:
            case CREATIVE_RESOURCE_EXPIRED:
                return Error.AD_EXPIRED_CACHE;
            case NO_AD:
            case NO_MANDATORY_CACHE:
                return Error.AD_FAILED_CACHE_ACCESS;
            default:
                return null;
        }
    }

    /**
     * Only NO_AD and TTL_EXPIRED are mapped, so any other cache error gives null and is not
     * reported.
     */
    private Error map(UbCacheError cacheError) {
        switch (cacheError) {
            case NO_AD:
                return Error.AD_FAILED_CACHE_ACCESS;
            case TTL_EXPIRED:
                return Error.AD_EXPIRED_CACHE;
            default:
                return null;
        }
    }

    @NonNull
    private final ErrorReporter errorReporter;
    @NonNull
    private final ErrorReportFactory reportFactory;

    UbErrorReporter(@NonNull ErrorReporter errorReporter, @NonNull ErrorReportFactory reportFactory) {
        this.errorReporter = Objects.requireNonNull(errorReporter);
        this.reportFactory = Objects.requireNonNull(reportFactory);
    }

    @Override
    public void report(@NonNull Object errorOrigin, @NonNull Param param) {
        // An origin of any other type leaves error null, so nothing is sent to the reporter.
        Error error = null;
        if (errorOrigin instanceof AdLoader.Error) {
            error = map((AdLoader.Error) errorOrigin);
        } else if (errorOrigin instanceof UbCacheError) {
            error = map((UbCacheError) errorOrigin);
        }
        if (error != null) {
            errorReporter.report(reportFactory.create(error, param));
        }
    }
}
