/*
 * Request outcome callback: onSuccess receives the result, params, response and counters, while
 * onFailure gets the url, message and code.
 */
package app.core.common.net.api;

public interface RequestCallback {
    void onSuccess(Object result, Object param, Object response, Object mark, int callBack, int requestNum, int responseNum, int tag);


    void onFailure(String url, String errMsg, int errCode, int requestNum, int responseNum, int tag);
}
