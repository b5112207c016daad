/*
 * SSL error details: the primary error, the URL, the certificate, and per-error queries.
 */
package browser.core.engine.web.view.api;

import android.net.http.SslCertificate;

/**
 * SSL error info wrapper.
 */
public interface SslErrorInfo {
    int getPrimaryError();
    String getUrl();
    SslCertificate getCertificate();
    boolean hasError(int error);
    boolean shouldIgnoreError(int error);
}
