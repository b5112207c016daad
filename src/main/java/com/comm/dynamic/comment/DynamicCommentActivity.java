/*
 * Shows one dynamic with its comments and lets the user like it or post a comment. The dynamic
 * arrives in the launching Intent and is converted to a DynamicItemBean, which becomes the
 * adapter's header row. Comments come from DynamicModel: the activity observes it as integer
 * states and pages through the comments with a pull-to-refresh layout. Likes and new comments are
 * applied to the local item and the screen at once, sent to the model, and then the changed item
 * is posted on the EventBus.
 */
package com.comm.dynamic.comment;

import modules.social.dynamic.bean.DynamicPost;
import app.common.core.util.ToastUtils;
import app.common.core.util.DateUtils;
import com.app.im.util.SmileyParser;
import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.item.DynamicItemBean;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.comm.dynamic.databinding.ActivityDynamicCommentBinding;
import com.module.views.dialog.InputDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicCommentActivity extends BaseActivity implements Observer<Integer> {
    private ActivityDynamicCommentBinding binding;
    private DynamicModel model;
    private CommentListAdapter commentAdapter;
    private DynamicItemBean dynamicItem;
    /**
     * Reset to 0 before each load and passed to loadComments along with page.
     */
    private int lastId = 0;
    /**
     * Page 1 means the next result replaces the comments; higher pages append to them.
     */
    private int page = 1;
    private InputDialog inputDialog;
    private SmileyParser contentFormatter;

    /**
     * Needs the binding and model that onCreate creates first, since the listeners and autoRefresh
     * use both.
     */
    private void init() {
        contentFormatter = new SmileyParser(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.commentList.setLayoutManager(layoutManager);
        commentAdapter = new CommentListAdapter();
        binding.commentList.setAdapter(commentAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, so renderComments takes the page 1 branch and replaces
                // the list.
                lastId = 0;
                page = 1;
                model.loadComments(dynamicItem.id, lastId, page);
            }
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more keeps lastId at 0 and advances page, for example from 1 to 2, so the
                // results are appended.
                lastId = 0;
                ++page;
                model.loadComments(dynamicItem.id, lastId, page);
            }
        });
        // The extra is the DynamicPost put in by start; toDynamicItem turns it into the header
        // item and the counts shown below.
        DynamicPost dynamicPost = (DynamicPost) getIntent().getSerializableExtra("dynamic");
        dynamicItem = dynamicPost.toDynamicItem(this);
        if (dynamicItem != null) {
            commentAdapter.setDynamicItem(dynamicItem);
        }
        // The comment and like counts come from the item's preformatted display strings.
        binding.dynamicCommendNum.setText(dynamicItem.uiCommentNum);
        binding.dynamicGoodNum.setText(dynamicItem.uiLikeNum);
        updateLikeIcon();
        // Starts a refresh, so the first page of comments loads through the refresh listener
        // above.
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        inputDialog = new InputDialog();
    }

    private void updateLikeIcon() {
        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, uses the drawable's bounds as they are.
        Drawable drawable = getResources().getDrawable(dynamicItem.uiIsLikeImg);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.dynamicGoodNum.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_comment);
        model = ViewModelUtils.getActivityViewModel(this, DynamicModel.class);
        // The activity is the observer, so onChanged receives each state the model publishes.
        model.observe(this, this);
        init();
    }

    @Override
    public void onChanged(Integer newState) {
        // 2: comment list loaded, 3: comment send result
        if (newState == 2) {
            renderComments();
        } else if (newState == 3) {
            onLoadFailed();
        }
    }

    private void onLoadFailed() {
        model.getSendResult();
    }

    /**
     * Ignores a null result; otherwise it decorates each comment with smileys and a friendly time
     * before handing the list to the adapter.
     */
    private void renderComments() {
        CommentListBean commentList = model.getCommentList();
        if (commentList == null)
            return;
        if (commentList.comments != null) {
            for (CommentInfoBean comment : commentList.comments) {
                comment.contentStr = contentFormatter.addSmileys(comment.content);
                // createTime is multiplied by 1000 as if it were seconds, so 60 becomes 60000
                // milliseconds.
                comment.uiTime = DateUtils.friendlyTimestamp(comment.createTime * 1000);
            }
        }
        // Page 1 replaces the list and ends the refresh animation; later pages append and end the
        // load-more animation.
        if (page == 1) {
            commentAdapter.setComments(commentList.comments);
            binding.swipeRefreshLayout.finishRefresh();
        } else {
            commentAdapter.appendComments(commentList.comments);
            binding.swipeRefreshLayout.finishLoadMore();
        }
        // An empty or null page turns load more off, so paging stops at the first page with no
        // comments.
        binding.swipeRefreshLayout.setEnableLoadMore(commentList.comments != null && commentList.comments.size() > 0);
    }


    /**
     * The view's id picks the action: back, open the input dialog, or toggle the like.
     */
    public void onCommentClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.comment_back) {
            finish();
        } else if (viewId == R.id.comment_input || viewId == R.id.dynamic_commend_num) {
            // The send listener is set again each time the dialog opens; onDestroy clears it.
            inputDialog.setSendListener(new InputDialog.OnSendListener() {
                @Override
                public void onSend() {
                    submitComment();
                }
            });
            inputDialog.showDialog(getSupportFragmentManager());
        } else if (viewId == R.id.dynamic_good_num) {
            // The like is toggled locally first: setAgree flips the state, then the count text and
            // icon refresh before the model gets 1 for like or 0 for unlike.
            dynamicItem.setAgree(!dynamicItem.agree);
            binding.dynamicGoodNum.setText(dynamicItem.uiLikeNum);
            updateLikeIcon();
            model.likeComment(dynamicItem.agree ? 1 : 0, dynamicItem.id);
            // Status 5 is set before posting, the same value submitComment uses.
            dynamicItem.uploadStatus = 5;
            EventBus.getDefault().post(dynamicItem);
        }
    }

    private void submitComment() {
        // Empty input shows a toast and returns without sending anything.
        String content = inputDialog.getInputText();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "评论内容不能为空");
            return;
        }
        // The comment is sent to the model and also shown at once as a local copy built from the
        // current user's profile.
        model.sendComment(dynamicItem.id, content);
        CommentInfoBean comment = new CommentInfoBean();
        comment.avatar = UserInfoManager.getInstance().getUserInfo().getHead();
        comment.name = UserInfoManager.getInstance().getUserInfo().getName();
        // Local time is already in milliseconds and is formatted directly, unlike loaded comments,
        // whose time is multiplied by 1000.
        comment.createTime = System.currentTimeMillis();
        comment.uiTime = DateUtils.friendlyTimestamp(comment.createTime);
        // placeholder id until the server assigns one
        comment.id = -1;
        comment.content = content;
        comment.contentStr = contentFormatter.addSmileys(content);
        commentAdapter.addComment(comment);
        inputDialog.clearInput();
        // The count text is rebuilt from the number, so a commentNum of 7 becomes 8 and shows "8".
        dynamicItem.commentNum++;
        dynamicItem.uiCommentNum=dynamicItem.commentNum+"";
        binding.dynamicCommendNum.setText(dynamicItem.uiCommentNum);
        dynamicItem.uploadStatus = 5;
        EventBus.getDefault().post(dynamicItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the send listener drops the anonymous listener that refers to this activity.
        if (inputDialog != null) {
            inputDialog.setSendListener(null);
            inputDialog = null;
        }
    }

    /**
     * Launch helper; the post is stored under the "dynamic" extra that init reads back.
     */
    public static void start(Context context, DynamicPost dynamicItem) {
        Intent intent = new Intent(context, DynamicCommentActivity.class);
        intent.putExtra("dynamic", dynamicItem);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread for every posted DynamicItemBean, without comparing its id with the
     * one shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDynamic(DynamicItemBean dynamic){
        // status 4 means the dynamic was deleted
        if (dynamic.uploadStatus == 4){
            finish();
        }
    }
}
