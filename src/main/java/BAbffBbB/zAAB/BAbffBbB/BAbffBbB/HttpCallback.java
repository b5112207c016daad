package BAbffBbB.zAAB.BAbffBbB.BAbffBbB;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * <p>
 * 描述：java http 客户端抽象回调函数.
 * </p>
 * 
 */
public interface HttpCallback {

    /**
     * 出现错误
     * @param message
     */
    public void onError(String message) throws IOException;

    /**
     * 请求成功
     * @param in
     */
    public void onResponse(InputStream in) throws IOException;

}
