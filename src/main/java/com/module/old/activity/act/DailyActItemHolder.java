/*
 * A row holder for one activity. bindData stores the ActBean and fills the title, image,
 * description, deadline and status button from it. Tapping the row runs handleItemClick, which
 * opens the new-user recharge dialog, navigates through JumpRouter when action is 1, or otherwise
 * claims the reward with a POST. The claim's answer arrives through a one-shot LiveData observer,
 * which shows a toast and, on success, marks the stored ActBean as received and updates the
 * button. bindData must run before any tap, because handleItemClick reads actBean without a null
 * check.
 */
package com.module.old.activity.act;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.legacy.util.JumpRouter;
import com.app.core.net.api.ApiUrls;
import app.core.base.data.UserPrefs;
import app.core.ui.widget.dialog.RadioListDialog;
import com.app.pay.dialog.NewUserRechargeDialog;
import app.image.loader.ImageLoader;
import com.app.common.config.AppConfig;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.requestengine.request.PostRequest;
import com.module.ui.databinding.UiDailyItemBinding;

public class DailyActItemHolder extends BindingItemHolder {

    private RadioListDialog helper;
    private DailyActBean.ActBean actBean;

    private UiDailyItemBinding itemBinding;

    public DailyActItemHolder(ViewDataBinding binding) {
        super(binding);
        // The listener is set once per holder and reads actBean when clicked, so after recycling
        // it acts on whichever bean was bound last.
        itemView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
        handleItemClick(view);
    }

    public static DailyActBean.ActBean getActBean(DailyActItemHolder holder) {
        return holder.actBean;
    }

    public static UiDailyItemBinding getItemBinding(DailyActItemHolder holder) {
        return holder.itemBinding;
    }

    public void handleItemClick(View v) {
        // target 1003 opens the new-user recharge dialog instead of the normal flow
        if (actBean.getTarget() == 1003){
            NewUserRechargeDialog.showForNewUser(itemView.getContext());
            return;
        }
        if (actBean.getTargetId() >= 1){
            openTarget(5);
        }else{
            openTarget(2);
        }
    }

    private JumpRouter navigator;
    /**
     * Navigates only when action is 1. It passes target, targetId as a string (42 becomes "42"),
     * url and title, using the row's context. Any other action value claims the reward instead.
     * The router is created on the first navigation and reused for later taps on this holder.
     */
    public void openTarget(int target) {
        if (actBean != null) {
            if (actBean.action == 1){
                if (navigator == null) {
                    navigator = new JumpRouter();
                }
                navigator.jump(actBean.getTarget(),actBean.getTargetId() + "",
                        actBean.getUrl(),actBean.getTitle(),null,getBinding().getRoot().getContext());
            }else{
                receiveReward();
            }
        }
    }

    public void bindData(DailyActBean.ActBean actBean) {
        this.actBean = actBean;

        // The cast holds because DailyActListAdapter only creates this holder with a
        // UiDailyItemBinding.
        itemBinding = (UiDailyItemBinding) getBinding();

        // Shows the default picture until the image loads, and caches both the source and the
        // transformed image on disk.
        RequestBuilder<Drawable> imgOptions = Glide.with(CommonApplication.getInstance()).load(actBean.getImgUrl())
                .placeholder(R.drawable.bg_pic_default);
        imgOptions.diskCacheStrategy(DiskCacheStrategy.ALL).into(itemBinding.itemDailyActImg);

        itemBinding.itemDailyActTitle.setText(actBean.getTitle());
        ImageLoader.loadRounded(itemBinding.itemDailyActImg,actBean.getImgUrl(),8);

        itemBinding.itemDailyActDesc.setText(actBean.getDescribe());
        itemBinding.itemDailyActTime.setText("活动截止："+actBean.endTime);
        // The button is enabled only for status 0. Its text starts as the join label and is
        // replaced for 1 (received) and 2 (over). For example, status 3 keeps the join label but
        // is disabled.
        itemBinding.itemDailyActBtn.setEnabled(actBean.status == 0);
        itemBinding.itemDailyActBtn.setText(itemView.getContext().getString(R.string.pk_join_now));
        if (actBean.status == 1){
            itemBinding.itemDailyActBtn.setText(itemView.getContext().getString(R.string.activity_received));
        }else if (actBean.status == 2){
            itemBinding.itemDailyActBtn.setText(itemView.getContext().getString(R.string.activity_over));
        }
    }

    public void receiveReward() {
        // A fresh LiveData is created for each claim. The observer removes itself on the first
        // value, so repeated claims do not pile up observers.
        MutableLiveData<DailyActBean> liveData = new MutableLiveData<>();
        liveData.observeForever(new Observer<DailyActBean>() {
            @Override
            public void onChanged(DailyActBean bean) {
                liveData.removeObserver(this);
                if (bean.isState()) {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.activity_receive_successful), Toast.LENGTH_SHORT).show();
                    // This is the same ActBean object held in the adapter's list, so a later
                    // rebind of that item shows it as received.
                    getActBean(DailyActItemHolder.this).status = 1;
                    getItemBinding(DailyActItemHolder.this).itemDailyActBtn.setEnabled(getActBean(DailyActItemHolder.this).status == 0);
                    getItemBinding(DailyActItemHolder.this).itemDailyActBtn.setText(
                            itemView.getContext().getString(R.string.activity_received)
                    );
                } else {
                    // On failure the server message is shown and status stays unchanged, so the
                    // button remains available for another try.
                    Toast.makeText(itemView.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        // Sends the stored uid and loginKey, with fallback defaults when they are missing, plus
        // this row's target and targetId. The parsed DailyActBean is delivered to liveData above.
        PostRequest.Builder()
                .url(appConfig.getHttpApi() + ApiUrls.receiveActivityUrl)
                .code(1)
                .addParam("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L))
                .addParam("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""))
                .addParam("target", actBean.getTarget())
                .addParam("targetId", actBean.getTargetId())
                .resultClass(DailyActBean.class).resultLiveData(liveData).request();
    }
}
