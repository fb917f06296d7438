/*
 * Wraps HTTP timing and request details into an analytics event whose properties hold a single
 * response entry. setProperties forwards all eighteen arguments, in order, to one
 * HttpResponseProperty and replaces any earlier payload.
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

public class HttpResponseEvent extends InnerStatEvent {

	@SerializedName("properties")
	public HttpRespEventProperties mProperties;

	@SuppressWarnings("PMD") //excessive parameters
	public void setProperties(long startAt, long dns, long connect, long tls, long request, long response,
	                          boolean cached, String requestUrl, String method, String contentType, String host,
	                          long bytesReceived, int responseCode, String userAgent, String userCountryCode,
	                          String userRegion, String requestID, String traceId) {
		mProperties = new HttpRespEventProperties();
		mProperties.mHttpResponseProperty = new HttpResponseProperty(startAt, dns, connect, tls, request, response,
				cached, requestUrl, method, contentType, host, bytesReceived, responseCode, userAgent, userCountryCode,
				userRegion, requestID, traceId);
	}

	/**
	 * Holder serialized as properties, with the response object under the key response.
	 */
	private static class HttpRespEventProperties {
		@SerializedName("response")
		HttpResponseProperty mHttpResponseProperty;
	}
}
