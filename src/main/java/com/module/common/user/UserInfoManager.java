/*
 * Process-wide store of the signed-in session. The constructor calls getUserInfo, which loads the
 * JSON stored under "sp_user_info" into the fields. saveInfo replaces those fields from a
 * LoginInfoBean, persists the bean and mirrors the user into UserPrefs. logout clears the user,
 * the addition data and the stored JSON. getAppCnf builds a default config from ChannelConfig
 * until setAppCnf supplies one.
 */
package com.module.common.user;

import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import com.app.common.config.AppConfig;
import com.app.common.config.ChannelConfig;
import app.common.core.util.SpHelper;
import app.core.base.data.UserPrefs;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.old.bean.UserInfo;

import java.util.List;

public class UserInfoManager {
    private static UserInfoManager instance;
    private User user;
    private UserAdditionData additionData;
    private AppConnector appConnector;
    /**
     * One Gson instance serves both persisting and restoring the bean and the UserInfo copy.
     */
    private Gson gson = new Gson();
    private List<String> showCWay;
    private int verify, certificate;
    private AppVersionBean appVersionBean;
    private AppConfig appCnf;
    private SocialUserData socialUserData;

    public UserInfoManager() {
        getUserInfo();
    }

    /**
     * The first call constructs the instance and therefore reads stored login data.
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    public void setAppCnf(AppConfig appCnf) {
        this.appCnf = appCnf;
    }

    public AppConfig getAppCnf() {
        // The default is cached in appCnf, so every later call returns the same object until
        // setAppCnf replaces it.
        if (null == appCnf) {
            AppConfig bb = new AppConfig();
            bb.setHtmlUrl(ChannelConfig.fallbackBaseUrl);
            bb.setHttpApi(ChannelConfig.baseUrl);
            bb.setWxSecret(ChannelConfig.appSecret);
            bb.setWxAppId(ChannelConfig.appId);
            bb.setWxSecretCnt(8);
            bb.setQqGroup("直接点击连线在线客服");
            bb.setShowShop(0);
            this.appCnf = bb;
        }
        return appCnf;
    }

    public AppConnector getAppConnector() {
        return appConnector;
    }

    public AppVersionBean getAppVersionBean() {
        return appVersionBean;
    }

    public void setAppVersionBean(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
    }

    public int getCertificate() {
        return certificate;
    }

    public UserAdditionData getAdditionData() {
        return additionData;
    }

    public String getClientId() {
        // Returns an empty string rather than null when no connector has been loaded or saved.
        if (appConnector != null) {
            return appConnector.clientId;
        }
        return "";
    }

    public String getLoginKey() {
        if (user != null && user.getLoginKey() != null)
            return user.getLoginKey();
        else
            return "";
    }

    public List<String> getShowCWay() {
        return showCWay;
    }

    public SocialUserData getSocialUserData() {
        return socialUserData;
    }

    public void setSocialUserData(SocialUserData socialUserData) {
        this.socialUserData = socialUserData;
    }

    /**
     * Returns 0 both with no user and with a blank User.
     */
    public long getUid() {
        if (user == null)
            return 0;
        else return user.getUid();
    }

    public User getUserInfo() {
        // Storage is read only while user is null; a missing or empty string leaves user null, so
        // a blank User is created and the method never returns null. showCWay and socialUserData
        // are not restored from storage here.
        if (null == user) {
            String userInfo = SpHelper.getString("sp_user_info", null);
            if (!TextUtils.isEmpty(userInfo)) {
                LoginInfoBean bean = gson.fromJson(userInfo, LoginInfoBean.class);
                user = bean.user;
                additionData = bean.additionData;
                this.additionData = bean.additionData;
                appConnector = bean.connector;
                verify = bean.verify;
                certificate = bean.certificate;
                // Applies the same overrides saveInfo makes, so a restored user matches a freshly
                // saved one.
                user.setCoin(additionData.coin);
                user.setLoginKey(bean.loginKey);
            }

            if (null == user) {
                user = new User();
            }
        }

        return user;
    }

    public int getVerify() {
        return verify;
    }

    /**
     * appConnector, verify and certificate are kept; storing "" makes the next getUserInfo return
     * a blank User.
     */
    public void logout() {
        user = null;
        additionData = null;
        SpHelper.putValue("sp_user_info", "");
        UserPrefs.clearUser(CommonApplication.getInstance());
        MessageDatabaseManager.getInstance().closeDatabase();
    }

    public boolean needCheckRealName() {
        // Any nonzero verify value counts as requiring the check.
        return verify != 0;
    }

    public void saveInfo(LoginInfoBean o) {
        // user is the same object as o.user, so the coin and loginKey set below also appear in the
        // JSON written afterwards.
        user = o.user;
        additionData = o.additionData;
        this.appConnector = o.connector;
        this.showCWay = o.showCWay;
        this.socialUserData = o.socialUserData;
        user.setCoin(additionData.coin);
        user.setLoginKey(o.loginKey);
        verify = o.verify;
        certificate = o.certificate;
        SpHelper.putValue("sp_user_info", gson.toJson(o));
        // The old module's screens read the same user from UserPrefs. Fields match by name but
        // for the birthday, which User keeps as "birday".
        UserInfo old = gson.fromJson(gson.toJson(user), UserInfo.class);
        old.setBirthday(user.getBirthday());
        UserPrefs.saveUser(CommonApplication.getInstance(), old);
        MessageDatabaseManager.getInstance();
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
