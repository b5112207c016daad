/*
 * Shared constants: the msg key and two Chinese request-error texts.
 */
package app.core.common.net.api;

public interface ApiMessages {
    String msgKey = "msg";
    String requestErrorText = "请求错误";
    String requestFailedText = "请求失败，请稍后再试...";
}
