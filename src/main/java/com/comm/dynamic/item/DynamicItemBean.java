/*
 * Holds one feed post as parsed from the server, plus display-ready values derived from it and a
 * local upload/delete status. initItemData must run after the raw fields are filled. It splits
 * images into LocalMedia entries, formats the time and counts, picks the like icon and parses
 * smileys into the text that getContent returns. setAgree keeps hasLike, agree, likeNum and their
 * display strings in step when a like is toggled. A successful RequestBean on deleteLiveData, once
 * deleteItem has attached the observer, marks the bean deleted and posts it on the EventBus.
 * switchToInfo copies the fields into a DynamicPost.
 */
package com.comm.dynamic.item;

import modules.social.dynamic.bean.DynamicPost;
import app.core.base.model.EmptyHolder;
import app.common.core.util.DateUtils;
import com.app.im.util.SmileyParser;
import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.comm.dynamic.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class DynamicItemBean extends EmptyHolder {


    /*正常状态*/
    public static final int STATUS_NONE = 0;
    /*提交中*/
    public static final int STATUS_UPLOAD = 1;
    /*上传中*/
    public static final int STATUS_UPLOADING = 2;
    /*上传失败*/
    public static final int STATUS_FAIL = 3;

    /*已删除*/
    public static final int STATUS_DELETE = 4;

    /*修改状态*/
    public static final int STATUS_CHANGE = 5;

    /**
     * An id of -1 makes deleteItem return at once; the list adapter treats any negative id as a
     * local post.
     */
    public int id;               //动态id
    public long uid;             //用户id
    public int sex;              //用户性别
    public String content;       //动态内容
    public int likeNum;          //点赞次数
    /**
     * initItemData multiplies this by 1000 before formatting, so it is read as seconds.
     */
    public long createTime;      //时间
    public String name;          //用户昵称
    public String avatar;        //用户头像
    /**
     * Comma-separated image paths: "a.jpg,b.jpg" becomes two LocalMedia entries in pics, each with
     * path and real path set to its piece.
     */
    public String images;        //图片
    public int level;            //用户等级
    public String topic;         //动态话题
    public int topicId;          //动态话题ID
    public int showFee;          //是否付费可见
    public int payFeeState;      //是否支付解锁
    public int commentNum;       //评论数
    public int hasLike;          //是否点过赞，为1时已赞过
    public int hasFollow;        //是否已关注，为1时已关注
    //start  ui 专用数据
    public boolean isComment = false;
    public String uiCreateTime;        //时间
    public String uiLikeNum;           //点赞次数
    public String uiCommentNum;        //评论数
    /**
     * Drawable resource id: ui_dynamic_like when agree is true, ui_dynamic_goog otherwise; the
     * view holder loads it as the like icon.
     */
    public int uiIsLikeImg;             //点赞图标资源
    /**
     * Compared against the signed-in uid only when initItemData runs, not kept live.
     */
    public boolean isSelf;
    public boolean agree;        //是否已经点赞

    public MutableLiveData<RequestBean> agreeLiveData = new MutableLiveData<>();
    /**
     * A RequestBean posted here reaches deleteObserver only after deleteItem has attached it.
     */
    public MutableLiveData<RequestBean> deleteLiveData = new MutableLiveData<>();

    /**
     * Attached with observeForever, so it needs no lifecycle owner; it detaches itself only on a
     * successful result, so a failed result leaves it waiting for the next one.
     */
    private final Observer<RequestBean> deleteObserver = new Observer<RequestBean>() {
        @Override
        public void onChanged(RequestBean requestBean) {
            if (requestBean.isState()) {
                setUploadStatus(STATUS_DELETE);
                // Posting the bean itself lets EventBus subscribers read its STATUS_DELETE status
                // and id.
                EventBus.getDefault().post(DynamicItemBean.this);
                deleteLiveData.removeObserver(this);
            }
        }
    };

    /* 解析表情后的内容 */
    private CharSequence contentStr;

    /**
     * Only stored and read back through getType and setType.
     */
    private int type = 0;

    /**
     * uploadDynamic does nothing while this is STATUS_NONE or STATUS_UPLOADING.
     */
    public int uploadStatus = STATUS_NONE;

    private MutableLiveData<Boolean> uploadCallback = new MutableLiveData<>();

    /**
     * Recomputes every UI field from the raw ones. With empty images, pics keeps its previous
     * contents. With a null parser or empty content, contentStr keeps its previous value, which
     * may be null.
     */
    public void initItemData(SmileyParser parser) {
        if (!TextUtils.isEmpty(images)) {
            if (pics == null) {
                pics = new ArrayList<>();
            }
            // Clearing first lets repeated calls rebuild the list instead of appending duplicates.
            pics.clear();
            String[] imgs = TextUtils.split(images, ",");
            for (String url : imgs) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setRealPath(url);
                localMedia.setPath(url);
                pics.add(localMedia);
            }
        }
        agree = (hasLike == 1);
        uiCreateTime = DateUtils.friendlyTimestamp(createTime * 1000);
        // Concatenation turns a likeNum of 12 into "12".
        uiLikeNum = likeNum + "";
        uiCommentNum = commentNum + "";
        uiIsLikeImg = agree ? R.mipmap.ui_dynamic_like : R.mipmap.ui_dynamic_goog;
        isSelf = uid == UserInfoManager.getInstance().getUid();
        if (parser != null && !TextUtils.isEmpty(content)) {
            contentStr = parser.addSmileys(content);
        }
    }


    public void requestAgree() {
        if (id == -1) {
            return;
        }
    }

    /**
     * Only attaches deleteObserver. LiveData hands its latest value to a newly attached observer,
     * so a success posted before this call is handled at once.
     */
    public void deleteItem() {
        if (id == -1) {
            return;
        }
        deleteLiveData.observeForever(deleteObserver);
    }

    public void uploadDynamic() {
        if (uploadStatus == STATUS_UPLOADING || uploadStatus == STATUS_NONE) {
            return;
        }
        uploadStatus = STATUS_UPLOADING;
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        List<File> files = new ArrayList<>();
        if (pics != null && pics.size() > 0) {
            for (LocalMedia media : pics) {
                File file = new File(media.getPath());
                // Paths that no longer exist on disk are left out of files.
                if (file.exists()) {
                    files.add(file);
                }
            }
        }
    }

    public List<LocalMedia> pics;


    public MutableLiveData<Boolean> getUploadCallback() {
        return uploadCallback;
    }

    /**
     * Does not look at the previous state: setAgree(true) twice adds two likes, so callers pass
     * !agree. Example: likeNum 5, not liked, setAgree(true) gives hasLike 1, likeNum 6, uiLikeNum
     * "6".
     */
    public void setAgree(boolean isAgree) {
        agree = isAgree;
        hasLike = (agree ? 1 : 0);
        uiIsLikeImg = (agree ? R.mipmap.ui_dynamic_like : R.mipmap.ui_dynamic_goog);
        likeNum = (agree ? likeNum + 1 : likeNum - 1);
        uiLikeNum = likeNum + "";
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LocalMedia> getPics() {
        return pics;
    }

    public void setPics(List<LocalMedia> pics) {
        this.pics = pics;
    }

    /**
     * Returns the smiley-parsed text, not the raw content field; it is null until initItemData
     * parses it or setContent sets it.
     */
    public CharSequence getContent() {
        return contentStr;
    }

    public void setContent(CharSequence content) {
        this.contentStr = content;
    }


    /**
     * Copies raw and UI fields but not pics, isComment, type, uploadStatus or the parsed
     * contentStr.
     */
    public DynamicPost switchToInfo() {
        DynamicPost dynamicPost = new DynamicPost();
        dynamicPost.id = id;
        dynamicPost.uid = uid;
        dynamicPost.sex = sex;
        dynamicPost.content = this.content;
        dynamicPost.likeNum = likeNum;
        dynamicPost.createTime = createTime;
        dynamicPost.name = name;
        dynamicPost.avatar = avatar;
        dynamicPost.agree = agree;
        dynamicPost.images = images;
        dynamicPost.level = level;
        dynamicPost.topic = topic;
        dynamicPost.topicId = topicId;
        dynamicPost.showFee = showFee;
        dynamicPost.payFeeState = payFeeState;
        dynamicPost.commentNum = commentNum;
        dynamicPost.hasLike = hasLike;
        dynamicPost.hasFollow = hasFollow;

        dynamicPost.uiCreateTime = uiCreateTime;
        dynamicPost.uiLikeNum = uiLikeNum;
        dynamicPost.uiCommentNum = uiCommentNum;
        dynamicPost.uiIsLikeImg = uiIsLikeImg;
        dynamicPost.isSelf = isSelf;
        return dynamicPost;
    }

}
