/*
 * Builds the user's "me" page from a data-binding layout, fills it from the user, social counts
 * and app config cached in UserInfoManager, and routes each tapped view id to an activity or a
 * dialog. onCreateView inflates the binding, gets the UserModel, observes it and draws the page
 * once. onResume redraws the profile and asks the model for the coin balance; a later value of 0
 * through onChanged redraws the balance and level. EventBus subscribers on the main thread update
 * the chat badge and the system-message bell, and logout and account closing share one lazily
 * created CommonDialog.
 */
package com.comm.dynamic;

import app.common.base.dialog.CommonDialog;
import app.common.base.bean.PushMessage;
import app.image.loader.ImageLoader;
import com.app.common.config.AppConfig;
import com.app.common.config.ChannelConfig;
import app.common.core.util.StringUtils;
import app.common.core.util.SpHelper;
import app.lib.common.viewmodel.ViewModelUtils;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import io.dorradex.live.BR;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseFragment;
import com.module.common.base.CommonOpt;
import com.module.common.user.SocialUserData;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.other.juvenile.JuvenileSettingActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.module.other.setting.SettingActivity;
import com.module.other.setting.SettingModel;
import com.module.ui.databinding.UiDynamicFragmentMeBinding;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.me.UserCoinBean;
import com.module.user.me.UserModel;
import com.module.user.recharge.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment observes UserModel's integer events and is also the layout's click target, so taps
 * arrive through onViewClicked2.
 */
public class DynamicMeFragment extends BaseFragment implements Observer<Integer>, ViewClickListener{
    /**
     * Created on first use by either dialog method and then reused, so the isShowing checks stop a
     * second dialog from stacking on the first.
     */
    private CommonDialog logoutDialog;
    /**
     * Assigned in onCreateView; every refresh method and subscriber dereferences it, so none may
     * run before the view exists.
     */
    private UiDynamicFragmentMeBinding binding;
    private UserModel userModel;

    /**
     * The chat badge shows only when count is positive and RankStyles.flagDarkMode is set, and
     * counts above 99 are capped in the text, e.g. 150 shows "99+" and 42 shows "42". The bell
     * count is read from the SpHelper key system_message_count, not passed in, so both badges are
     * redrawn together.
     */
    private void updateUnreadCount(int count){
        binding.kefuRedPoint.setVisibility(count > 0 && RankStyles.flagDarkMode? View.VISIBLE : View.GONE);
        binding.kefuRedPoint.setText(count > 99 ? "99+" : String.valueOf(count));

       final int bellCount = SpHelper.getIntOrDefault("system_message_count", 0);
        binding.msgNum.setVisibility(bellCount > 0 && RankStyles.flagShowRank? View.VISIBLE : View.GONE);
        // A zero count only hides the bell and leaves its old text in place.
        if (bellCount > 0) {
            binding.msgNum.setText("" + bellCount);
        }
    }

    /**
     * The confirm listener runs logout, and null is passed for the other listener.
     */
    private void showLogoutDialog(){
        if (logoutDialog == null){
            logoutDialog = new CommonDialog(getContext());
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            }, "确定退出当前账号？", null, "取消", "确定", null);
        }
    }

    /**
     * Called from onChanged when the model reports 0, and returns without change while the model
     * has no coin data yet.
     */
    private void refreshUserBalance(){
        final UserCoinBean coinBean = userModel.getCoinBean();
        if (coinBean == null) {
            return;
        }

        if (!StringUtils.isBlank(coinBean.level)) {
            binding.levelTV.setText(coinBean.level);
        } else {
            // A blank or missing level falls back to the literal "user".
            binding.levelTV.setText("user");
        }

        binding.money.setText("" + coinBean.coin);
        // Writing the coin into the shared User keeps the value that refreshUserInfo draws on the
        // next onResume in step with the balance just shown.
        UserInfoManager.getInstance().getUserInfo().setCoin(coinBean.coin);
    }

    /**
     * Ends the session in UserInfoManager, opens the /login/select route, then posts a CommonOpt
     * of type 100 on the default EventBus for its subscribers.
     */
    private void logout() {
        UserInfoManager.getInstance().logout();
        ARouter.getInstance().build("/login/select").navigation();
        CommonOpt commonOpt = new CommonOpt();
        commonOpt.type = 100;
        EventBus.getDefault().post(commonOpt);
    }

    //注销账号
    private void showCloseAccountDialog() {
        // Shares the logout dialog; unlike logout, the second listener dismisses the dialog and a
        // third label, "申请", is passed.
        if (logoutDialog == null) {
            logoutDialog = new CommonDialog(getContext());
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close request is sent and logout runs right after it, without waiting
                    // for any result from the request.
                    ViewModelUtils.getContextViewModel(getContext(), SettingModel.class).requestCloseAccount();
                    logout();
                }
            }, "是否注销\n15个工作日内未登陆账号则清理账号数据信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                }
            }, "取消", "确定", "申请");
        }
    }

    /**
     * Reads only cached values and makes no request. When SocialUserData is null the five count
     * views keep their previous text.
     */
    private void refreshUserInfo(){
        final User userInfo = UserInfoManager.getInstance().getUserInfo();
        ImageLoader.load(binding.userPhoto, userInfo.getHead(), R.mipmap.pic_avatar_round);
        binding.userName.setText(userInfo.getName());
        binding.userId.setText("" + userInfo.getUid());
        binding.money.setText("" + userInfo.getCoin());

        final SocialUserData socialUserData = UserInfoManager.getInstance().getSocialUserData();
        if (socialUserData != null) {
            binding.numGame.setText("" + socialUserData.topicConcernNum);
            binding.numNews.setText("" + socialUserData.likeConcernNum);
            binding.numDynamic.setText(socialUserData.timelineNum + "");
            binding.numAttention.setText(socialUserData.userConcernNum + "");
            binding.numLike.setText(socialUserData.userFollowNum + "");
        }

        // A certificate value of 2 counts as verified, and any other value shows the unverified
        // text in a lighter colour.
        if (UserInfoManager.getInstance().getCertificate() == 2) {
            binding.userRealNameState.setText("已认证");
            binding.userRealNameState.setTextColor(Color.parseColor("#212c68"));
        } else {
            binding.userRealNameState.setText("未认证");
            binding.userRealNameState.setTextColor(Color.parseColor("#7B8AAD"));
        }
    }

    /**
     * Runs once from onCreateView. The recharge button is visible only when getShowCharge returns
     * 1, and the chat count is read from the SpHelper key chat_unread with a default of 0.
     */
    private void refreshView() {
        refreshUserInfo();

        final AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        binding.btnRecharge.setVisibility(appConfig.getShowCharge() == 1 ? View.VISIBLE : View.GONE);
        final int currentCount = SpHelper.getIntOrDefault("chat_unread", 0);
        updateUnreadCount(currentCount);
    }

    @Override
    public void onViewClicked2(View v) {
        // Forwards the interface callback so that taps from the layout and direct calls share one
        // dispatch.
        handleClick(v);
    }

    @Override
    public void onChanged(Integer type) {
        // Only event 0 is handled here, redrawing the balance; all other values from UserModel are
        // ignored.
        if (type == 0){
            refreshUserBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean msgBean) {
        // The badge is left alone while MsgSwitchHelper.inChatRoom is set, except for messages of
        // type -100, which update it even then.
        if (!MsgSwitchHelper.inChatRoom || msgBean.type == -100) {
            updateUnreadCount(msgBean.unReadCount);
        }
    }

    /**
     * Compares the view id against each branch in order and acts on the first match; an id that
     * matches none does nothing.
     */
    public void handleClick(View v){
        int i = v.getId();
        if (i == R.id.rechargeRl) {
            RechargeActivity.startDailyRecharge(getContext(), 0);
        } else if (i == R.id.billRl) {
            UserBillActivity.start(getContext());
        } else if (i == R.id.aboutUs) {
            AboutAppActivity.start(getActivity());
        } else if (i == R.id.userAgreement2) {
            // The agreement URL is the configured html base URL with ChannelConfig.protocolPath
            // appended.
            String urlPre = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath;
            WebViewActivity.start(getActivity(), "用户协议", urlPre);
        } else if (i == R.id.userAgreement) {
            PrivacySettingActivity.start(getActivity());
        } else if (i == R.id.inviteRl) {
            startActivity(new Intent(getContext(), InviteCodeActivity.class));
        } else if (i == R.id.msgRl) {
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        } else if (i == R.id.imRl) {
            FriendsActivity.start(getActivity());
        } else if (i == R.id.setRl) {
            SettingActivity.start(getActivity());
        } else if (i == R.id.billRl) {
            UserBillActivity.start(getActivity());
        } else if (i == R.id.user_edit) {
            UserInfoEditActivity.start(getActivity());
        } else if (i == R.id.card_package) {
            CardPackageActivity.launch(getActivity());
        } else if (i == R.id.invite_reward) {
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        } else if (i == R.id.feedback) {
            FeedBackActivity.start(getActivity());
        } else if (i == R.id.close_account) {
            showCloseAccountDialog();
        } else if (i == R.id.loginOut) {
            showLogoutDialog();
        } else if(i == R.id.btn_recharge) {
            RechargeActivity.startDailyRecharge(getContext(), 0);
        } else if (i == R.id.juvenile_item) {
            // A young flag of 1 opens the password screen with mode 2, and any other value opens
            // the juvenile settings screen.
            if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
                JuvenilePasswordActivity.start(getContext(), 2);
            } else {
                JuvenileSettingActivity.start(getContext());
            }
        } else if (i == R.id.userRealName) {
            // Already-verified users, with certificate 2, get no action, so the auth screen opens
            // only for unverified accounts.
            if (UserInfoManager.getInstance().getCertificate() == 2) {
                return;
            }
            RealNameAuthActivity.start(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_dynamic_fragment_me, container, false);
        userModel = ViewModelUtils.getOwnerViewModel(this, UserModel.class);
        // The fragment is both lifecycle owner and observer, so events stop with the fragment's
        // lifecycle.
        userModel.observe(this, this);

        // Exposes this fragment to the layout as its target variable, which is how the layout's
        // views reach the click handlers.
        binding.setVariable(BR.target, this);
        // Runs before the root is returned, so the first frame already shows cached data and the
        // stored badge counts.
        refreshView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the page redraws cached profile data, since other screens such as the
        // edit screen can change it.
        refreshUserInfo();
        // Only asks for a fresh balance; the on-screen value changes when the model reports 0 to
        // onChanged.
        userModel.requestCoin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage pushMessage) {
        switch (pushMessage.getMsgType()) {
            case 50:
                final int bellCount = SpHelper.getIntOrDefault("system_message_count", 0);
                binding.msgNum.setVisibility(bellCount > 0 ? View.VISIBLE : View.GONE);
                if (bellCount > 0) {
                    binding.msgNum.setText("" + bellCount);
                }
                break;
        }
    }
}
