package app.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * 处理网络请求
 */
public interface Network2 {
    /**
     * 执行请求
     * @param request 请求
     * @return 响应
     * @throws VolleyError 如果处理出现错误,则抛出异常
     */
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
