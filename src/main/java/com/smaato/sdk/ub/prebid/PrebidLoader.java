/*
 * Sends one prebid request to the unified bidding endpoint and reports the outcome asynchronously
 * to a listener. load maps the request and configuration into JSON and posts it through a client
 * built for this call, with a bid-specific connect timeout and two interceptors. It then parses
 * the answer into PrebidResponseData. Every path ends in exactly one listener call: a left value
 * on success, or a right PrebidLoadFailure carrying one of the Error values.
 */
package com.smaato.sdk.ub.prebid;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.kpi.KpiDBHelper;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.network.SomaException;
import com.smaato.sdk.core.remoteconfig.publisher.Configuration;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.network.PrebidInterceptor;
import com.smaato.sdk.ub.network.UbKpiDataInterceptor;
import com.smaato.sdk.ub.prebid.api.ApiPrebidResponse;
import com.smaato.sdk.ub.prebid.api.ApiPrebidResponseMapper;
import com.smaato.sdk.ub.prebid.api.model.request.PrebidRequestData;
import com.smaato.sdk.ub.prebid.api.model.request.PrebidRequestMapper;
import com.smaato.sdk.ub.prebid.api.model.response.Bid;
import com.smaato.sdk.ub.prebid.api.model.response.PrebidResponse;
import com.smaato.sdk.ub.prebid.api.model.response.Seatbid;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

class PrebidLoader {

    private final String url;
    private final HttpClient httpClient;
    private final PrebidRequestMapper requestMapper;
    private final ApiPrebidResponseMapper responseMapper;
    private final KpiDBHelper kpiDBHelper;

    PrebidLoader(@NonNull String url,
                 @NonNull HttpClient httpClient,
                 @NonNull PrebidRequestMapper requestMapper,
                 @NonNull ApiPrebidResponseMapper responseMapper,
                 KpiDBHelper kpiDBHelper) {
        this.url = Objects.requireNonNull(url);
        this.httpClient = Objects.requireNonNull(httpClient);
        this.requestMapper = Objects.requireNonNull(requestMapper);
        this.responseMapper = Objects.requireNonNull(responseMapper);
        this.kpiDBHelper = kpiDBHelper;
    }

    /**
     * Receives the single result of a load, invoked from inside the HTTP callback rather than from
     * load itself.
     */
    interface PrebidResultListener {

        void deliver(@NonNull Either<PrebidResponseData, PrebidLoadFailure> result);
    }

    void load(@NonNull PrebidRequest request, @NonNull Configuration configuration, @NonNull PrebidResultListener listener) {
        Objects.requireNonNull(request);
        Objects.requireNonNull(configuration);
        Objects.requireNonNull(listener);

        // enqueue does not deliver anything by itself; the listener is reached only from one of
        // the two callback methods below.
        buildCall(request, configuration)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(final Call call, final Response response) {
                        // Both parse failure types are caught, so a malformed or empty answer
                        // still reaches the listener as a failure instead of escaping the callback
                        // without a result.
                        try {
                            PrebidResponseData data = parseResponse(response, request);
                            listener.deliver(Either.left(data));
                        } catch (PrebidResponseException e) {
                            listener.deliver(Either.right(new PrebidLoadFailure(request, Error.INVALID_RESPONSE)));
                        } catch (SomaException exception) {
                            listener.deliver(Either.right(new PrebidLoadFailure(request, mapError(exception))));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Call call, Exception exception) {
                        // Transport-level failures are translated by PrebidErrorMapper, so the
                        // Error here never comes from mapError.
                        listener.deliver(Either.right(new PrebidLoadFailure(request, PrebidErrorMapper.fromException(exception))));
                    }
                });
    }

    private Call buildCall(@NonNull PrebidRequest request, @NonNull Configuration configuration) {
        PrebidRequestData prebidRequestData = requestMapper.map(request, configuration);

        byte[] params;
        // UTF-8 is always supported by the Java platform, so this checked exception cannot occur
        // in practice; it is rethrown unchecked only to meet the checked-exception rule.
        try {
            params = prebidRequestData.toJson().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        Request httpRequest = Request.post(url, params);

        // The client built here uses the configured bid timeout as its connect timeout and carries
        // interceptors tagged with this request's ad space id and the generated request id. For
        // example, a bid timeout of 1000 gives a 1000 ms connect timeout.
        return httpClient.buildUpon()
                .connectTimeout(configuration.getUnifiedBidding().getBidTimeoutMillis(), TimeUnit.MILLISECONDS)
                .addAsFirstInterceptor(new UbKpiDataInterceptor(kpiDBHelper, request.adSpaceId))
                .addAsFirstInterceptor(new PrebidInterceptor(prebidRequestData.id))
                .build()
                .newCall(httpRequest);
    }

    private PrebidResponseData parseResponse(@NonNull Response response, @NonNull PrebidRequest prebidRequest) throws SomaException, PrebidResponseException {
        ApiPrebidResponse apiPrebidResponse = responseMapper.mapResponse(response);
        return buildResponseData(prebidRequest, apiPrebidResponse);
    }

    /**
     * Only the first seatbid and its first bid are used, and any further entries are ignored.
     * Empty lists or a negative price throw PrebidResponseException, which load turns into
     * INVALID_RESPONSE. A price of exactly 0.0 passes, while -0.5 is rejected.
     */
    private PrebidResponseData buildResponseData(@NonNull PrebidRequest request, @NonNull ApiPrebidResponse rawResponse) throws PrebidResponseException {
        PrebidResponse response = rawResponse.prebidResponse;
        if (response.seatbid.isEmpty()) {
            throw new PrebidResponseException("Cannot build Prebid Response object. Seatbid array is empty");
        }

        Seatbid seatbid = response.seatbid.get(0);
        if (seatbid.bid.isEmpty()) {
            throw new PrebidResponseException("Cannot build Prebid Response object. Bid array is empty");
        }

        Bid bid = seatbid.bid.get(0);
        if (bid.price < 0.0) {
            throw new PrebidResponseException(String.format("Unexpected Prebid price: %s", bid.price));
        }

        // id, cur and bidId are taken from the top-level response, while price, adm, crid and
        // bundle come from the chosen bid.
        return new PrebidResponseData(request, rawResponse, response.id, bid.price, bid.adm, response.cur, response.bidId, bid.crid, bid.bundle);
    }

    /**
     * Example: a NO_CONTENT exception maps to NO_AD, so an empty answer is treated as no fill; a
     * SomaException of any other type maps to INVALID_RESPONSE.
     */
    private Error mapError(@NonNull SomaException exception) {
        return exception.getType() == SomaException.Type.NO_CONTENT ? Error.NO_AD : Error.INVALID_RESPONSE;
    }

    /**
     * Within this class only INVALID_RESPONSE and NO_AD are chosen directly; none of the other
     * values is assigned anywhere in this class.
     */
    public enum Error {
        INVALID_RESPONSE,
        NETWORK,
        NO_CONNECTION,
        TIMEOUT,
        CANCELLED,
        CACHE_LIMIT_REACHED,
        NO_AD
    }
}
