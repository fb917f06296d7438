package app.network;

import com.android.volley.VolleyError;

/**
 * 重试策略
 */
public interface RetryPolicy {

    /**
     * 获取当前 timeout
     */
    int getCurrentTimeout();

    /**
     * 获取当前已重试次数
     */
    int getCurrentRetryCount();

    /**
     * 准备下一次重试; 如果没有机会下次重试了,则抛出异常
     * @param error 上一次重试的错误
     * @throws VolleyError 没有剩余重试机会时抛出
     */
    void retry(VolleyError error) throws VolleyError;
}
