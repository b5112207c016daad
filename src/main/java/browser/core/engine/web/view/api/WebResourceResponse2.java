/*
 * Mutable holder for a response supplied in place of a network load: body stream, MIME type,
 * encoding, status, reason and headers. The three constructors build on one another, and each
 * setter replaces its field outright.
 */
package browser.core.engine.web.view.api;

import java.io.InputStream;
import java.util.Map;

/**
 * Web resource response.
 */
public class WebResourceResponse2 {
    private InputStream data;
    private String encoding;
    private String mimeType;
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;

    /**
     * Leaves every reference field null and statusCode at 0.
     */
    public WebResourceResponse2() {
        // Default constructor.
    }

    /**
     * Stores data through setData, so any logic added to that setter also applies here; status
     * stays 0, and reason and headers stay null.
     */
    public WebResourceResponse2(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        setData(data);
    }

    /**
     * Chains to the three-argument constructor first, then sets status, reason and headers, so the
     * result matches calling those setters on a partly built response.
     */
    public WebResourceResponse2(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
        this(mimeType, encoding, data);
        setStatusAndReason(statusCode, reasonPhrase);
        setResponseHeaders(headers);
    }

    public String getEncoding() {
        return encoding;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Status and reason can only be set together; to change one, pass the current value of the
     * other.
     */
    public void setStatusAndReason(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public InputStream getData() {
        return data;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show through
     * getResponseHeaders.
     */
    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public void setData(InputStream data) {
        this.data = data;
    }
}
