/*
 * An eager singleton that holds the settings for uploading logs: host, report URL, retries, chunk
 * and block sizes, and thread count.
 */
package modules.upload.qiniu.config;

import modules.upload.qiniu.net.ServerUrls;

/**
 * 配置类
 */
public class UploadLogConfig {
    /**
     * The instance is built at class load, so reportUrl reads ServerUrls only once.
     */
    private static UploadLogConfig instance = new UploadLogConfig();

    public static UploadLogConfig getInstance() {
        return instance;
    }

    private UploadLogConfig() {
    }

    // 是否上传日志
    public boolean enabled = true;
    //访问上传节点域名
    public final String host = "uplog.qbox.me";
    public long maxRetry = 10L;
    // 保存日志的URL
    public final String reportUrl = ServerUrls.getLogServerUrl() + "/report";

    //切片大小，2M
    public long chunkSize = 2 * 1024 * 1024;
    //切片传输时块的大小
    public long blockSize = 1024 * 4;
    //上传的并发数目
    public final int threadCount = 10;


}
