/*
 * Drives the profile screen: user info, coin balance, badges, the sign-in dialog and menu entries
 * that open other screens. onCreateView inflates the layout, subscribes to UserModel and fills the
 * view from the cached user and stored badge counts. Each onResume redraws the cached user and
 * asks for the coin balance. UserModel answers through onChanged, with code 0 for coin data and 1
 * for sign-in data. The @Subscribe methods update badges from push and chat events on the main
 * thread.
 */
package com.module.user.me;

import app.core.ui.widget.dialog.SignInDialog;
import app.core.common.constant.ValueListener;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;
import com.app.common.config.AppConfig;
import com.app.common.config.ChannelConfig;
import app.common.core.util.ToastUtils;
import app.common.core.util.StringUtils;
import app.common.core.util.SpHelper;
import app.common.core.util.AppUtil;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;
import app.common.base.bean.PushMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseFragment;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.old.bean.UserSignInBean;
import com.module.other.AboutAppActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.jp.JPRewardActivity;
import com.module.other.setting.SettingActivity;
import com.module.ui.databinding.UiFragmentMeBinding;
import com.module.user.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.recharge.daily.DailyRechargeActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment implements Observer<Integer>, ViewClickListener{

    private UiFragmentMeBinding binding;

    private UserModel userModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_me, container, false);

        userModel = ViewModelUtils.getOwnerViewModel(this, UserModel.class);

        // This is registered before any request is made, because the reply to requestCoin in
        // onResume arrives through onChanged.
        userModel.observe(this, this);

        binding.setVariable(BR.target, this);

        refreshUserInfoAndBadges();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs first so the screen shows the cached coin at once. The reply to requestCoin
        // later overwrites it through refreshCoin.
        refreshUserInfo();

        userModel.requestCoin();
    }

    private void refreshUserInfoAndBadges(){

        refreshUserInfo();

        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        // The recharge row is hidden only when needHide is 1 and the app is on the QQ channel;
        // either condition alone leaves the row visible.
        boolean isHideRecharge = config.needHide == 1 && AppUtil.isQqChannel();
        binding.rechargeRl.setVisibility(isHideRecharge ? View.GONE : View.VISIBLE);

        // The last stored unread chat count, or 0 if none was saved.
        int unRead = SpHelper.getIntOrDefault("chat_unread", 0);
        updateUnreadBadge(unRead);
    }

    private void refreshCoin(){

        UserCoinBean bean = userModel.getCoinBean();

        if (bean == null) return;;

        if (!StringUtils.isBlank(bean.level)) {
            binding.levelTV.setText(bean.level);
        } else {
            binding.levelTV.setText("user");
        }
        // The same value is copied into the cached user below, so refreshUserInfo, which runs on
        // every resume, shows this balance and not an older one.
        binding.money.setText(bean.coin + "");
        //更新本地缓存
        UserInfoManager.getInstance().getUserInfo().setCoin(bean.coin);
    }

    private void refreshUserInfo(){

        User user = UserInfoManager.getInstance().getUserInfo();

        ImageLoader.loadAvatar(binding.userPhoto, user.getHead(), R.mipmap.pic_avatar_round);

        binding.userName.setText(user.getName());
        binding.userId.setText("ID:" + user.getUid());
        binding.money.setText(user.getCoin() + "");

        // A certificate value of 2 selects the real-name state text and any other value shows the
        // not-yet text. The userRealName menu entry opens verification only when the value is not
        // 2.
        if (UserInfoManager.getInstance().getCertificate() == 2){
            binding.userRealNameState.setText(getString(R.string.user_real_name_state));
        }else{
            binding.userRealNameState.setText(getString(R.string.user_real_name_state_not));
        }
    }

    /**
     * Created on the first valid sign-in response and reused for later ones.
     */
    private SignInDialog signInView;
    private void refreshSignIn(){
        final UserSignInBean bean = userModel.getSignInBean();

        if (bean == null) return;

        // A null award list, or one with fewer than 12 entries, is treated as a bad response, and
        // only a toast is shown.
        if (bean.awards == null || bean.awards.size() < 12){
            ToastUtils.showToastIfNotEmpty("数据返回错误");

        }else {

            if (signInView == null) {
                signInView = new SignInDialog(getActivity(), new ValueListener() {
                    @Override
                    public void onValueChanged(int value, double enterPrice) {

                    }
                });

            }
            // The description and draw count are attached only to the first award. The dialog
            // still receives the whole list.
            bean.awards.get(0).setPlayingDesc(bean.playingDesc);
            bean.awards.get(0).setDrawTimes(bean.times);

            signInView.showRecords(bean.awards, bean.signinStatus == 1);
        }
    }

    private void updateUnreadBadge(int unreadCount){

        // && binds tighter than ?:, so the dot shows only when the count is positive and
        // RankStyles.flagDarkMode is set.
        int visible = unreadCount > 0
                && RankStyles.flagDarkMode ? View.VISIBLE : View.GONE;

        binding.kefuRedPoint.setVisibility(visible);

        // Counts over 99 are capped: 150 shows 99+, while 7 shows 7. The text is set even when the
        // dot is hidden.
        binding.kefuRedPoint.setText(unreadCount > 99 ? "99+" : unreadCount + "");

        int msgNumCount = SpHelper.getIntOrDefault("system_message_count", 0);

        // The system-message badge needs a positive stored count and RankStyles.flagShowRank.
        visible = msgNumCount > 0 && RankStyles.flagShowRank ? View.VISIBLE : View.GONE;

        binding.msgNum.setVisibility(visible);
        // A zero count leaves the old text in place, but the badge is hidden in that case.
        if(msgNumCount > 0){
            binding.msgNum.setText(String.valueOf(msgNumCount));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage message) {
        switch (message.getMsgType()) {
            case 50: // system message
                // The count is read again from preferences, not from the message, with the same
                // rule as the second half of updateUnreadBadge. Other message types are ignored.
                int msgNumCount = SpHelper.getIntOrDefault("system_message_count", 0);

                int visible = msgNumCount > 0 && RankStyles.flagShowRank ? View.VISIBLE : View.GONE;

                binding.msgNum.setVisibility(visible);
                if(msgNumCount > 0){
                    binding.msgNum.setText(String.valueOf(msgNumCount));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean updateBean) {
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean msg) {
        // The badge is updated when the user is outside a chat room, or for type -100 messages
        // whatever that flag is. The event's own count is used.
        if(!MsgSwitchHelper.inChatRoom || msg.type == -100){
            int count = msg.unReadCount;
            updateUnreadBadge(count);
        }
    }

    @Override
    public void onViewClicked2(View v) {
        onMenuClick(v);
    }

    public void onMenuClick(View v){
        int id = v.getId();
        // Ids are tested in one if chain, and some views share a target: rechargeRl and money both
        // open recharge, and userPhoto and btn_edit both open profile editing.
        if (id == R.id.rechargeRl || id == R.id.money) {
                DailyRechargeActivity.start(getActivity());
        }
        else if (id == R.id.aboutUs) {
            AboutAppActivity.start(getActivity());
        }
        else if (id == R.id.userAgreement2) {
            // Agreement pages are built from the config's HTML base URL plus the channel protocol
            // path. The privacy page adds ?privacy=1 to the same path.
            String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath;
            WebViewActivity.start(getActivity(), "用户协议", url);
        }
        else if (id == R.id.userAgreement) {
            String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath + "?privacy=1";
            WebViewActivity.start(getActivity(), "隐私政策", url);
        }
        else if (id == R.id.inviteRl) {
            startActivity(new Intent(getContext(), InviteCodeActivity.class));
        }
        else if (id == R.id.msgRl) {
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        }
        else if (id == R.id.imRl) {
            FriendsActivity.start(getActivity());
        }
        else if (id == R.id.setRl) {
            SettingActivity.start(getActivity());
        }
        else if (id == R.id.billRl) {
            UserBillActivity.start(getActivity());
        }
        else if (id == R.id.userPhoto) {
            UserInfoEditActivity.start(getActivity());
        }
        else if (id == R.id.card_package){   //卡包
            CardPackageActivity.launch(getActivity());
        }
        else if (id == R.id.invite_reward){

            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        }
        else if (id == R.id.userRealName){  //实名认证
            if(UserInfoManager.getInstance().getCertificate() ==2){
                return;
            }
            RealNameAuthActivity.start(getContext());
        }
        else if(id == R.id.language_ll){   //选择语言
            LanguageSelectedActivity.start(getActivity());
        }

        else if(id == R.id.adRl){   //广告
        }

        else if(id == R.id.package_rl){   //背包
            startActivity(new Intent(getContext(), MyDollActivity.class));
        }

        else if(id == R.id.btn_edit){   //编辑
            UserInfoEditActivity.start(getActivity());
        }

        else if(id == R.id.siginInRl){   //签到
            // The sign-in data comes back through onChanged with code 1, which opens the dialog.
            userModel.requestSignIn();
        }
        else if(id == R.id.jpItem){
            JPRewardActivity.launch(getActivity());
        }
    }

    @Override
    public void onChanged(Integer code) {

        // 0: coin loaded, 1: sign-in data loaded
        if (code == 0){

            refreshCoin();

        }else if (code == 1){
            refreshSignIn();
        }
    }
}
