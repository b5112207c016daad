/*
 * Binds one DynamicItemBean into a feed row and handles that row's clicks. The constructor gets
 * DynamicModel from the view's context, sets up a three-column picture grid and sends the clicks
 * of the more, comment, count and user views to onClick2. bind must run before any click, since
 * the handlers read bean. Likes are toggled on the bean first and then sent to the model. The more
 * menu is one reused RadioListDialog whose items switch between actions and report reasons through
 * reportMode. Deletions and follow changes go to the model, the EventBus and the signed-in user's
 * SocialUserData counters.
 */
package com.comm.dynamic.item;

import app.core.ui.widget.dialog.RadioListDialog;
import app.common.base.dialog.CommonDialog;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;
import app.common.core.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.comment.DynamicCommentActivity;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration;
import com.module.common.user.SocialUserData;
import com.module.common.user.UserInfoManager;
import com.comm.dynamic.databinding.ItemDynamicListBinding;

import java.util.ArrayList;

public class DynamicItemViewHolder extends BaseViewHolder<ItemDynamicListBinding> {

    private PicAdapter picAdapter;
    private DynamicItemBean bean;
    private DynamicModel model;
    /**
     * Created on first use and reused; showMoreMenu replaces its click listener on every call.
     */
    private RadioListDialog moreDialog;
    /**
     * When true, the menu lists report reasons, and a pick reports the post with the chosen index.
     */
    private boolean reportMode = false;

    public static DynamicItemViewHolder create(ViewGroup parent) {

        ItemDynamicListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dynamic_list, parent, false);
        return new DynamicItemViewHolder(binding);
    }

    public DynamicItemViewHolder(ViewDataBinding binding) {
        super(binding);
        // Resolved once at construction and not touched by bind.
        model = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), DynamicModel.class);
        initPics(itemView.getContext());
        // The layout's holder variable wires its clicks to onClick2; unset, its rebind clears them.
        getBinding().setHolder(this);
        getBinding().dynamicOther.setOnClickListener(this::onClick2);
        getBinding().commentV.setOnClickListener(this::onClick2);
        getBinding().dynamicCommendNum.setOnClickListener(this::onClick2);
        getBinding().dynamicGoodNum.setOnClickListener(this::onClick2);
        getBinding().clickToUser.setOnClickListener(this::onClick2);
    }

    /**
     * Dispatches by view id; an id with no matching branch does nothing.
     */
    public void onClick2(View v) {
        int id = v.getId();
        if (id == R.id.dynamic_good_num) {
            toggleLike();
        } else if (id == R.id.dynamic_upload_status) {
            // 上传状态按钮点击不做处理
        } else if (id == R.id.dynamic_other) {
            showMoreMenu(v.getContext());
        } else if (id == R.id.dynamic_delete) {
            // Deletion asks for confirmation first. Only the confirm button calls deleteFor, which
            // attaches the bean's delete observer.
            CommonDialog dialog = new CommonDialog(v.getContext());
            dialog.showTwoButtons(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          deleteFor(DynamicItemViewHolder.this);
                                          dialog.dismiss();
                                      }
                                  }, "确定删除这条动态吗？", null, "取消",
                    "确定", null);

        } else if (id == R.id.comment_v || id == R.id.dynamic_commend_num) {
            // The comment screen gets a DynamicPost copy, so edits there do not change this bean
            // directly.
            DynamicCommentActivity.start(v.getContext(), bean.switchToInfo());
        }
    }

    /**
     * Picking 举报 sets reportMode and reopens this menu 400 ms later with the six reasons. Picking
     * a reason clears reportMode and reports the post with that reason's position, 0 to 5.
     */
    public void showMoreMenu(Context context) {
        if (moreDialog == null) {
            moreDialog = new RadioListDialog(context);
        }
        // The listener reads bean and reportMode when an item is clicked, not when the menu is
        // built, so a rebind in between changes its target.
        moreDialog.setItemClickListener((parent, view, position, id) -> {
            if (isReportMode(DynamicItemViewHolder.this)) {
                setReportMode(DynamicItemViewHolder.this, false);
                getModel(DynamicItemViewHolder.this).reportItem(getBean(DynamicItemViewHolder.this).id, position);
            } else {
                if (position == 0) {
                    // Position 0 toggles follow: a current hasFollow of 1 sends 0 (unfollow),
                    // anything else sends 1.
                    applyFollowFor(DynamicItemViewHolder.this, getBean(DynamicItemViewHolder.this).hasFollow == 1 ? 0 : 1);
                } else if (position == 1) {
                    // Position 1 reads 删除 for the author and 不喜欢 for others. Both call
                    // likeComment(2, id), mark the bean deleted and post it on the EventBus.
                    getModel(DynamicItemViewHolder.this).likeComment(2, getBean(DynamicItemViewHolder.this).id);
                    getBean(DynamicItemViewHolder.this).uploadStatus = DynamicItemBean.STATUS_DELETE;
                    EventBus.getDefault().post(getBean(DynamicItemViewHolder.this));
                    // Only the author's own post counter is lowered.
                    if (getBean(DynamicItemViewHolder.this).uid == UserInfoManager.getInstance().getUid()) {
                        SocialUserData socialUserData = UserInfoManager.getInstance().getSocialUserData();
                        if (socialUserData != null) {
                            socialUserData.timelineNum--;
                        }
                    }
                } else if (position == 2) {
                    setReportMode(DynamicItemViewHolder.this, true);
                    // The dismiss at the end of this listener runs first, so after the delay the
                    // same dialog reopens with the report items.
                    getBinding().getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showMoreMenu(getBinding().getRoot().getContext());
                        }
                    }, 400);
                } else if (position == 3) {
                    // Position 3 (拉黑) passes follow type 2.
                    applyFollowFor(DynamicItemViewHolder.this, 2);
                }
            }
            // Runs after every pick, including the switch into report mode.
            getDialog(DynamicItemViewHolder.this).dismiss();
        });
        String[] items;
        if (reportMode) {
            items = new String[]{"内容质量差", "内容不实", "抄袭他人作品", "低俗色情", "权益问题", "其他问题"};
        } else {
            // The order of these labels must match the position branches in the listener above.
            items = new String[]{bean.hasFollow == 1 ? "取消关注" : "关注"
                    , UserInfoManager.getInstance().getUid() == bean.uid ? "删除" : "不喜欢", "举报", "拉黑",};
        }


        moreDialog.showItems(items, R.string.app_name, null);
    }

    /**
     * These static helpers read or write the given holder's private state for the anonymous
     * listeners above.
     */
    public static DynamicItemBean getBean(DynamicItemViewHolder viewHolder) {
        return viewHolder.bean;
    }

    public static DynamicModel getModel(DynamicItemViewHolder viewHolder) {
        return viewHolder.model;
    }

    public static RadioListDialog getDialog(DynamicItemViewHolder viewHolder) {
        return viewHolder.moreDialog;
    }

    public static void deleteFor(DynamicItemViewHolder viewHolder) {
        viewHolder.deleteDynamic();
    }

    public static void applyFollowFor(DynamicItemViewHolder viewHolder, int type) {
        viewHolder.applyFollow(type);
    }

    public static boolean setReportMode(DynamicItemViewHolder viewHolder, boolean report) {
        viewHolder.reportMode = report;
        return viewHolder.reportMode;
    }

    public static boolean isReportMode(DynamicItemViewHolder viewHolder) {
        return viewHolder.reportMode;
    }

    /**
     * 点赞
     */
    private void toggleLike() {
        // The bean and the view update before the request, so the count and icon change at once
        // whatever the server answers.
        bean.setAgree(!bean.agree);
        getBinding().dynamicGoodNum.setText(bean.uiLikeNum);
        refreshLikeIcon();
        // Sends 1 for a like and 0 for an unlike, from the new agree value.
        model.likeComment(bean.agree ? 1 : 0, bean.id);
    }

    private void refreshLikeIcon() {
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        Drawable drawable = getBinding().getRoot().getContext().getResources().getDrawable(bean.uiIsLikeImg);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        getBinding().dynamicGoodNum.setCompoundDrawables(drawable, null, null, null);
    }

    private void deleteDynamic() {
        bean.deleteItem();
    }

    /**
     * Type 1 follows, 0 unfollows, 2 blocks. The toast and counter read the old hasFollow, so the
     * overwrite must stay last. Example: hasFollow 1 with type 2 shows 拉黑成功, lowers userConcernNum
     * by one and leaves hasFollow at 2.
     */
    private void applyFollow(int i) {
        model.toggleFollow(i, bean.uid);
        ToastUtils.showToastIfNotEmpty(i == 1 ? "关注成功" : i == 0 && bean.hasFollow == 1 ? "取消关注成功" : "拉黑成功");
        SocialUserData socialUserData = UserInfoManager.getInstance().getSocialUserData();
        if (socialUserData != null) {
            // Any type other than 1, including block (2), subtracts one only if the author was followed.
            socialUserData.userConcernNum += i == 1 ? 1 : bean.hasFollow == 1 ? -1 : 0;
        }
        // After a block hasFollow is 2, which the menu labels 关注 because only 1 means followed.
        bean.hasFollow = i;
    }

    /**
     * Built once per holder; bind only hands a new list to the same adapter.
     */
    private void initPics(Context context) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        getBinding().dynamicPics.setLayoutManager(layoutManager);
        getBinding().dynamicPics.setItemAnimator(new DefaultItemAnimator());
        getBinding().dynamicPics.addItemDecoration(new GridItemDecoration(10, 10, 3));
        picAdapter = new PicAdapter(false);
        getBinding().dynamicPics.setAdapter(picAdapter);
    }

    /**
     * Expects initItemData to have run, since it shows the ui fields and getContent rather than
     * the raw fields.
     */
    public void bind(DynamicItemBean info) {
        bean = info;
        ImageLoader.load(getBinding().headImg, bean.avatar, R.mipmap.pic_avatar_round);
        getBinding().dynamicContentTv.setVisibility(TextUtils.isEmpty(info.getContent()) ? View.GONE : View.VISIBLE);
        getBinding().dynamicContentTv.setText(info.getContent());
        getBinding().nameTv.setText(bean.name);
        getBinding().dynamicCommendNum.setText(bean.uiCommentNum);
        getBinding().dynamicTime.setText(bean.uiCreateTime);
        getBinding().dynamicGoodNum.setText(bean.uiLikeNum);
        getBinding().dynamicTopic.setText(bean.topic);
        getBinding().dynamicTopic.setVisibility(TextUtils.isEmpty(bean.topic) ? View.GONE : View.VISIBLE);
        refreshLikeIcon();
        // A comment-screen item hides both counters.
        getBinding().dynamicCommendNum.setVisibility(info.isComment ? View.GONE : View.VISIBLE);
        getBinding().dynamicGoodNum.setVisibility(info.isComment ? View.GONE : View.VISIBLE);
        // A bean without images can still have a null pics list. Storing an empty list spares the
        // adapter a null, and later binds reuse it.
        if (bean.getPics() == null) {
            bean.setPics(new ArrayList<>());
        }
        picAdapter.setItems(bean.getPics());
        getBinding().dynamicAgeImg.setImageResource(bean.sex == 1 ? R.mipmap.ui_icon_boy : R.mipmap.ui_icon_girl);
        bean.getUploadStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration that uploadDynamic makes on the bean.
        EventBus.getDefault().unregister(bean);
    }
}
