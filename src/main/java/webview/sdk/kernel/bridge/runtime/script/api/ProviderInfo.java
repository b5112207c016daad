/*
 * Describes a script provider by a name and a version name.
 */
package webview.sdk.kernel.bridge.runtime.script.api;

public interface ProviderInfo {
    String getProviderName();
    String getVersionName();
}
