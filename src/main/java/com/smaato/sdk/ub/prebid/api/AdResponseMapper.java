/*
 * Turns a raw HTTP ad response into a UbAdResponse or throws a SomaException. map() branches on
 * the status code, and only 200 goes on to mapToApiAdResponse. That method resolves the charset
 * from Content-Type and reads the whole body. It then rejects VAST text without an ad and picks
 * the ad format from X-SMT-ADTYPE or X-SMT-CSM. Last, it gathers impression counting, expiration,
 * session id and bundle id from headers. On the 200 path, any failure reaches the caller as a
 * SomaException, and 204, 4xx and other codes each become one directly.
 */
package com.smaato.sdk.ub.prebid.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.gdpr.tcfv2.encoder.field.DateEncoder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.network.SomaException;
import com.smaato.sdk.core.util.ContentTypeUtil;
import com.smaato.sdk.core.util.HeaderValueUtils;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.prebid.api.model.UbAdResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import static com.smaato.sdk.core.log.LogDomain.API;

public class AdResponseMapper {

    @NonNull
    private final ExpirationTimestampFactory expirationTimestampFactory;
    @NonNull
    private final Logger logger;
    @NonNull
    private final HeaderValueUtils headerValueUtils;

    public AdResponseMapper(@NonNull HeaderValueUtils headerValueUtils, @NonNull Logger logger, @NonNull ExpirationTimestampFactory expirationTimestampFactory) {
        this.logger = Objects.requireNonNull(logger);
        this.expirationTimestampFactory = Objects.requireNonNull(expirationTimestampFactory);
        this.headerValueUtils = headerValueUtils;
    }

    /**
     * Decodes the body with the response charset. Text that mentions VAST but not Ad counts as an
     * empty VAST reply and becomes NO_CONTENT. Both tests are case-sensitive substring searches
     * over the whole decoded text.
     */
    private void checkVASTTag(String charset, byte[] body) throws SomaException {
        try {
            String vast = new String(body, charset);
            if (vast.contains("VAST")) {
                if (!vast.contains("Ad")) {
                    throw new SomaException(SomaException.Type.NO_CONTENT, "No Ad");
                }
            }
        } catch (UnsupportedEncodingException exception) {
            // An unknown charset name taken from Content-Type ends up here, as BAD_RESPONSE.
            throw new SomaException(SomaException.Type.BAD_RESPONSE, "ERROR_READING_BODY");
        }
    }

    /**
     * A CSM header alone is enough: with no ad-type header the format is CSM, and when both
     * headers are present the ad-type header decides. Only these four exact, case-sensitive values
     * are accepted, so "video" in lower case falls to default and throws.
     */
    private AdFormat getAdFormat(String smtAdType, String csmData) throws SomaException {
        if (smtAdType == null && csmData == null) {
            logger.debug(API, "missing %s response header", "X-SMT-ADTYPE");
            throw new SomaException(SomaException.Type.BAD_RESPONSE, "Missing AdType");
        }
        if (smtAdType == null) {
            return AdFormat.CSM;
        }
        logger.debug(API, "%s header value: %s", "X-SMT-ADTYPE", smtAdType);
        // An empty ad-type value throws even when a CSM header is present, because CSM is only
        // chosen when the ad-type header is absent.
        if (smtAdType.isEmpty()) {
            logger.debug(API, "invalid %s response header value", "X-SMT-ADTYPE");
            throw new SomaException(SomaException.Type.BAD_RESPONSE, "Missing AdType");
        }
        switch (smtAdType) {
            case "Video":
                return AdFormat.VIDEO;
            case "Img":
                return AdFormat.STATIC_IMAGE;
            case "Richmedia":
                return AdFormat.RICH_MEDIA;
            case "Native":
                return AdFormat.NATIVE;
            default:
                logger.debug(API, "unexpected %s response header value: %s", "X-SMT-ADTYPE", smtAdType);
                throw new SomaException(SomaException.Type.BAD_RESPONSE, "UNEXPECTED_AD_TYPE " + smtAdType);
        }
    }

    /**
     * Reads the whole body stream. An empty body is NO_CONTENT. Any other failure, including a
     * null body dereferenced here, becomes BAD_RESPONSE.
     */
    private byte[] getBody(Response response) throws SomaException {
        try {
            InputStream stream = response.body().source();
            byte[] bytes = getByteArray(stream);
            if (bytes.length == 0) {
                throw new SomaException(SomaException.Type.NO_CONTENT, "Empty body");
            } else {
                return bytes;
            }
        } catch (SomaException ex) {
            // Rethrown unchanged so the NO_CONTENT raised above is not caught by the generic
            // handler below and turned into BAD_RESPONSE.
            throw ex;
        } catch (Exception ex) {
            throw new SomaException(SomaException.Type.BAD_RESPONSE, "ERROR_READING_BODY");
        }
    }

    @NonNull
    private byte[] getByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        return outputStream.toByteArray();
    }

    private String getCsmHeader(Response response) {
        // All X-SMT-CSM values are joined with no separator, so two header lines "a" and "b" give
        // "ab". An empty result is turned into null, which getAdFormat reads as no CSM.
        String csm = Joiner.join("", response.headers().values("X-SMT-CSM"));
        if (csm.isEmpty()) {
            logger.debug(API, "No X-SMT-CSM header in ad response. null is returned.");
            csm = null;
        }
        return csm;
    }

    @Nullable
    private String getFirstHeaderValue(Response response, String name) {
        List<String> values = response.headers().values(name);
        // When a header repeats, only its first value counts.
        return values.isEmpty() ? null : values.get(0);
    }

    @NonNull
    private UbAdResponse mapToApiAdResponse(@NonNull Response response) throws SomaException {
        String charset = getCharSet(response);
        byte[] body = getBody(response);

        checkVASTTag(charset, body);

        String csmHeader = getCsmHeader(response);
        AdFormat adFormat = getAdFormat(getFirstHeaderValue(response, "X-SMT-ADTYPE"), csmHeader);
        logger.debug(API, "got adFormat = %s", adFormat);

        return UbAdResponse.builder()
                .adFormat(adFormat)
                .csm(csmHeader)
                .impressionCountingType(retrieveImpressionCountingType(response))
                .expiration(retrieveAdExpirationTimestamp(response))
                .sessionId(retrieveSessionId(response))
                .bundleId(retrieveBundleId(response))
                .body(body)
                .build();
    }

    @Nullable
    private String parseCharset(@NonNull List<String> contentTypeHeaders) {
        for (int i = 0, contentTypeHeadersSize = contentTypeHeaders.size(); i < contentTypeHeadersSize; i++) {
            String contentTypeHeader = contentTypeHeaders.get(i);
            if (contentTypeHeader != null) {
                String charset = ContentTypeUtil.parseCharset(contentTypeHeader);
                if (charset != null) {
                    logger.debug(API, "charset found in response = %s", charset);
                    return charset;
                }
            }
        }
        logger.debug(API, "charset not found in response");
        return null;
    }

    @NonNull
    private Expiration retrieveAdExpirationTimestamp(@NonNull Response response) {
        Expiration expiration;
        String smtExpires = getFirstHeaderValue(response, "X-SMT-Expires");
        if (smtExpires != null) {
            try {
                String dateNominalTime = getFirstHeaderValue(response, "Date");
                final Long serverTime = DateEncoder.getInstance().decodeHeaderDate(dateNominalTime);
                expiration = expirationTimestampFactory.createExpirationTimestampFor(Long.parseLong(smtExpires.trim()), serverTime);
            } catch (NumberFormatException e1) {
                logger.debug(API, "invalid %s response header value", "X-SMT-Expires", smtExpires);
                expiration = expirationTimestampFactory.createDefaultExpirationTimestamp();
            }
        } else {
            logger.debug(API, "No X-SMT-Expires header in ad response. Using default expiration timestamp.");
            expiration = expirationTimestampFactory.createDefaultExpirationTimestamp();
        }
        return expiration;
    }

    @Nullable
    private String retrieveBundleId(@NonNull Response response) {
        return headerValueUtils.retrieveBundleId(response.headers());
    }

    @NonNull
    private ImpressionCountingType retrieveImpressionCountingType(@NonNull Response response) {
        String header = headerValueUtils.retrieveImpressionCountingType(response.headers());
        if (header != null && header.equalsIgnoreCase("viewable")) {
            return ImpressionCountingType.VIEWABLE;
        }
        logger.debug(API, "No X-SMT-Impression-Measurement header in ad response. Using standard impression.");
        return ImpressionCountingType.STANDARD;

    }

    @NonNull
    private String retrieveSessionId(@NonNull Response response) throws SomaException {
        final String sessionId = headerValueUtils.retrieveSessionId(response.headers());
        if (sessionId != null) {
            return sessionId;
        }
        throw new SomaException(SomaException.Type.BAD_RESPONSE, "No X-SMT-SessionId header in ad response. Empty string is returned.");
    }

    /**
     * With no Content-Type header at all the result is NO_CONTENT. Headers that lack a charset
     * parameter give BAD_RESPONSE instead.
     */
    String getCharSet(Response response) throws SomaException {
        List<String> contentTypeHeaders = response.headers().values("Content-Type");
        if (contentTypeHeaders.isEmpty()) {
            logger.debug(API, "%s header is absent in response", "Content-Type");
            throw new SomaException(SomaException.Type.NO_CONTENT, "MISSING_CONTENT_TYPE");
        } else {
            String charset = parseCharset(contentTypeHeaders);
            if (charset == null) {
                throw new SomaException(SomaException.Type.BAD_RESPONSE, "MISSING_CHARSET");
            } else {
                return charset;
            }
        }
    }

    @NonNull
    public UbAdResponse map(@NonNull Response networkResponse) throws SomaException {
        logger.debug(API, "map: entered with %s", networkResponse);
        Objects.requireNonNull(networkResponse);
        final int httpResponseCode = networkResponse.responseCode();
        logger.debug(API, "httpResponseCode = %s", httpResponseCode);

        // Only exactly 200 is mapped. Other 2xx codes such as 201 reach the final else and throw
        // with the code as the message.
        if (httpResponseCode == 200) {
            try {
                return mapToApiAdResponse(networkResponse);
            } catch (Exception exception) {
                logger.debug(API, "error mapping networkResponse: %s", exception);
                // SomaExceptions keep their type, for example NO_CONTENT from an empty body.
                // Anything else, such as a runtime exception, is logged at error level and wrapped
                // as BAD_RESPONSE.
                if (exception instanceof SomaException) {
                    throw exception;
                } else {
                    logger.error(API, exception, "error mapping networkResponse");
                    throw new SomaException(SomaException.Type.BAD_RESPONSE, exception.toString());
                }
            }

        } else if (httpResponseCode == 204) {
            logger.debug(API, "No Ad");
            throw new SomaException(SomaException.Type.NO_CONTENT);

        } else if (httpResponseCode >= 400 && httpResponseCode < 500) {
            @Nullable
            final String errorMessage;
            // Only the first X-SMT-MESSAGE value is used. Without that header the exception
            // carries a fixed fallback text.
            final List<String> stringList = networkResponse.headers().values("X-SMT-MESSAGE");
            if (!stringList.isEmpty()) {
                errorMessage = stringList.get(0);
                logger.debug(API, "errorMessage = %s", errorMessage);
            } else {
                errorMessage = null;
                logger.debug(API, "errorMessage not supplied in response headers");
            }
            throw new SomaException(SomaException.Type.BAD_RESPONSE, errorMessage != null ? errorMessage : "errorMessage not found");

        } else {
            // Remaining codes, such as 301 or 503, carry only the numeric code as the message.
            throw new SomaException(SomaException.Type.BAD_RESPONSE, String.valueOf(httpResponseCode));
        }
    }
}
