/*
 * Re-exports ChannelConfig.baseUrl; RetrofitClient uses it as the default Retrofit base URL.
 */
package app.module.common.net;

import com.app.common.config.ChannelConfig;

public class PackageNames {
    public static final String commonPackage = ChannelConfig.baseUrl;
}
