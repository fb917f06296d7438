package app.network;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 一个通用的 HTTP 响应
 */
public class NetworkResponse {

    public final byte[] data;

    @Nullable
    public final Map<String, String> headers;

    @Nullable
    public final List<Header> headerList;

    /** HTTP status code. */
    public final int statusCode;

    /** 这个标识符用于判断服务器是否返回了 304 （没有变更的数据） */
    public final boolean notModified;

    /** 请求的实际时长 */
    public final long networkTimeMs;

    /**
     * @param statusCode 响应的 HTTP status code
     * @param data 响应主体
     * @param notModified 服务器是否返回304
     * @param networkTimeMs 请求的实际网络时长（毫秒）
     * @param headerList 响应的 headers; 可以为 null
     */
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, @Nullable List<Header> headerList) {
        // Derives the map from the list, so both forms are null, or both are present, together.
        this(statusCode, data, toHeaderMap(headerList), headerList, notModified, networkTimeMs);
    }

    /**
     * @deprecated :
     * 使用 {@link #NetworkResponse(int, byte[], boolean, long, List)} 替代.
     * @param statusCode 响应的 HTTP status code
     * @param data 响应主体
     * @param headers 响应的 headers; 可以为 null
     * @param notModified 服务器是否返回304
     * @param networkTimeMs 请求的实际网络时长（毫秒）
     */
    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers, boolean notModified, long networkTimeMs) {
        // The reverse conversion builds the list from the map.
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    }

    /**
     * Creates a new network response with status code 200 and the specified response data and headers.
     * Set {@code notModified} to false and {@code networkTimeMs} to 0.
     *
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)}.
     *
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     */
    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }

    private NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
                            @Nullable List<Header> headerList, boolean notModified, long networkTimeMs) {

        this.statusCode = statusCode;
        this.data = data;
        // The map is stored as given, without a read-only wrapper.
        this.headers = headers;

        if (headerList == null) {
            this.headerList = null;
        } else {
            // This is a read-only view: later changes to the caller's list still show through.
            this.headerList = Collections.unmodifiableList(headerList);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    @Nullable
    private static List<Header> toHeaderList(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return null;
        } else if (headers.isEmpty()) {
            // An empty map gives an empty immutable list rather than null; a null map stays null.
            return Collections.emptyList();
        }
        // The map's iteration order decides the order of the list.
        List<Header> result = new ArrayList<Header>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            result.add(new Header(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<Header> headerList) {
        if (headerList == null) {
            return null;
        } else if (headerList.isEmpty()) {
            // An empty list gives an immutable empty map, so null and empty stay distinct.
            return Collections.emptyMap();
        }
        // Keys ignore case; for repeated names the last header wins, so of two Set-Cookie headers
        // only the second is kept.
        Map<String, String> result = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headerList) {
            result.put(header.getName(), header.getValue());
        }
        return result;
    }
}
