/*
 * Exposes a provider record's name and version name under the plainer labels name and value,
 * reading the wrapped record on each call.
 */
package BAbffBbB.zh.webstorage;

import webview.sdk.kernel.bridge.runtime.script.api.ProviderInfo;

public class StringInfoWrapper {
    private final ProviderInfo mSource;

    public StringInfoWrapper(ProviderInfo source) {
        this.mSource = source;
    }

    public String getName() {
        return this.mSource.getProviderName();
    }

    public String getValue() {
        return this.mSource.getVersionName();
    }
}
