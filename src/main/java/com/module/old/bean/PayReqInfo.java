/*
 * Plain holder for a payment request: the pay URL, the referer to send with it and whether it
 * should open in a browser, all set only through setters with no parsing.
 */
package com.module.old.bean;

public class PayReqInfo {

    private boolean openInBrowser;
    private String payReferer;
    private String payUrl;

    public String getPayReferer() {
        return payReferer;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public boolean isOpenInBrowser() {
        return openInBrowser;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
