/*
 * Tracks connectivity in the static fields of NetworkState. getNetworkType polls the active
 * network, maps it to a small code and stores it in networkType, while registerNetworkCallback
 * installs a platform callback that updates connected and posts a new NetworkState event on
 * EventBus when a network appears or is lost. The posted event carries no data of its own, so
 * subscribers read the static fields. Registration must come before unregisterNetworkCallback,
 * which removes the stored callback.
 */
package app.module.common.net;

import app.common.core.util.LogUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

public class NetworkUtils {


    /**
     * 是否为WiFi连接
     */
    public static boolean isConnected(Context context) {
        int nType = getNetworkType(context);
        // Returns true only for the WiFi code 1; mobile data of any generation gives false.
        return nType == 1;
    }

    /**
     * 获取网络类型：0 无网络，1 WiFi，2 2G，3 3G，4 4G
     */
    public static int getNetworkType(Context context) {
        int iType = 0;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Returns early after writing 0 to NetworkState.networkType.
        if (info == null) {
            iType = 0;
            NetworkState.networkType = iType;
            return iType;
        }

        // Only below Lollipop does this poll set connected; on newer versions connected is left to
        // the callbacks.
        if (Build.VERSION.SDK_INT  < Build.VERSION_CODES.LOLLIPOP) {
            NetworkState.connected = info.isAvailable();
        }

        // Types other than WiFi and mobile leave iType at 0, so an Ethernet network, for example,
        // reports 0 like no network.
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            iType = 1;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            nType = info.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // LTE counts as 4 only when not roaming; a roaming LTE link drops through to the final
            // branch and reports 2.
            if (nType == TelephonyManager.NETWORK_TYPE_LTE
                    && telephonyManager.isNetworkRoaming() == false) {
                iType = 4;
            } else if (nType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || (nType == TelephonyManager.NETWORK_TYPE_EVDO_0 && telephonyManager.isNetworkRoaming() == false)) {
                // Reached for UMTS or HSDPA in any roaming state, or for EVDO_0 when not roaming.
                iType = 3;
            } else if (nType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nType == TelephonyManager.NETWORK_TYPE_EDGE
                    || (nType == TelephonyManager.NETWORK_TYPE_CDMA && telephonyManager.isNetworkRoaming())) {
                iType = 2;
            } else {
                // Every other mobile subtype, including roaming EVDO_0, reports 2, the same as the
                // branch above.
                iType = 2;
            }
        }

        NetworkState.networkType = iType;
        return iType;
    }
    /**
     * The platform's connectivity-change broadcast action name.
     */
    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Holds the last callback passed to the manager. unregisterNetworkCallback removes only this
     * one.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    public static void registerNetworkCallback(Context context) {
        final ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            /**
            网络可用的回调
             */
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                LogUtil.logInfo("net  onAvailable");
                NetworkState.connected = true;
                EventBus.getDefault().post(new NetworkState());

            }

            /**
            网络丢失的回调
             */
            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                LogUtil.logInfo("net  onLost");
                // For example, if mobile data is lost while WiFi stays active, connected stays
                // true on older versions.
                if (Build.VERSION.SDK_INT < 26) {
                    NetworkInfo active = manager.getActiveNetworkInfo();
                    NetworkState.connected = active != null && active.isConnected();
                } else {
                    NetworkState.connected = false;
                }
                EventBus.getDefault().post(new NetworkState());
            }

            /**
             * 网络连接属性发生改变时的回调
             */
            @Override
            public void onLinkPropertiesChanged(@NonNull Network network,
                                                @NonNull LinkProperties linkProperties) {
                // Only logs; connected and networkType are left unchanged and no event is posted.
                super.onLinkPropertiesChanged(network, linkProperties);
                LogUtil.logInfo("net  onLinkPropertiesChanged  网络发生改变");
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                LogUtil.logInfo("net  onUnavailable");
                NetworkState.connected = false;
                EventBus.getDefault().post(new NetworkState());

            }
        };

        // On 26+, only the default network is tracked. Below that, an unmodified request matches
        // many networks, so onLost checks the active network before setting connected.
        if (Build.VERSION.SDK_INT >= 26) {
            //监听默认网络
            manager.registerDefaultNetworkCallback(networkCallback);
        } else {
            // A request built with no capabilities or transports added.
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            NetworkRequest request = builder.build();
            manager.registerNetworkCallback(request, networkCallback);

        }
    }

    public static void unregisterNetworkCallback(Context context) {
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks the manager up again from the given context rather than keeping the one used to
        // register.
        manager.unregisterNetworkCallback(networkCallback);
    }

}
