/*
 * Holds one timeline post with its author, counts and flags, plus display strings filled in
 * elsewhere, and converts it into a list item bean. toDynamicItem copies every field, marks the
 * item as commentable, runs the content through the smiley parser, and splits the comma-separated
 * image string into LocalMedia entries. The class implements Serializable, so a post can be passed
 * through Java serialization.
 */
package modules.social.dynamic.bean;

import com.app.im.util.SmileyParser;

import android.content.Context;
import android.text.TextUtils;

import com.comm.dynamic.item.DynamicItemBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动态实体类
 */
public class DynamicPost implements Serializable {
    public int id;                       // 帖子id
    public int topicId;                  //发布在的话题id
    public long uid;                     // 发布者uid
    public long createTime;              // 创建时间
    public int sex;                      // 发布者性别
    public String name;                  // 发布者用户名
    public String avatar;                // 发布者头像
    public int level;                    // 发布者等级
    public boolean agree;                // 是否已认证
    public int likeNum;                  // 点赞数
    public String topic;                 // 显示的话题名称
    public String content;               // 帖子内容
    public String images;                // 帖子图片url 多张用逗号隔开
    public int showFee;                  //是否收费
    public int payFeeState;              //收费情况
    public int commentNum;               //评论数量
    public boolean isSelf;               //是否是自己的动态
    public int hasLike;                  //是否已经点赞
    public int hasFollow;                //是否已经关注

    //需要在UI线程处理后的数据
    public String uiCreateTime;          //格式化后的创建时间
    public String uiLikeNum;             //格式化后的点赞数量
    public String uiCommentNum;          //格式化后的评论数量
    public int uiIsLikeImg;             //点赞图标

    /**
     * 转换为帖子类
     */
    public DynamicItemBean toDynamicItem(Context context) {
        DynamicItemBean item = new DynamicItemBean();
        item.id = id;
        item.uid = uid;
        item.sex = sex;
        item.content = content;
        item.likeNum = likeNum;
        item.createTime = createTime;
        item.name = name;
        item.avatar = avatar;
        item.agree = agree;
        item.images = images;
        item.level = level;
        item.topic = topic;
        item.topicId = topicId;
        item.showFee = showFee;
        item.payFeeState = payFeeState;
        item.commentNum = commentNum;
        item.hasLike = hasLike;
        item.hasFollow = hasFollow;

        // The ui* values are copied as they are, not computed here. If they were never filled, the
        // item gets null strings and a zero icon value.
        item.uiCreateTime = uiCreateTime;
        item.uiLikeNum = uiLikeNum;
        item.uiCommentNum = uiCommentNum;
        item.uiIsLikeImg = uiIsLikeImg;
        item.isSelf = isSelf;
        // Set to true for every converted post, whatever the source fields hold.
        item.isComment = true;
        item.setContent(new SmileyParser(context).addSmileys(content));
        // TextUtils.isEmpty also covers null, so a post without images adds no picture entries.
        if (!TextUtils.isEmpty(images)) {
            if (item.pics == null) {
                item.pics = new ArrayList<>();
            }
            // Android's TextUtils.split keeps empty pieces. For example, "a.jpg,b.jpg" gives two
            // entries, while "a.jpg,,b.jpg" gives three, one of them with an empty path.
            String[] picUrls = TextUtils.split(images, ",");
            for (String picUrl : picUrls) {
                LocalMedia pic = new LocalMedia();
                pic.setRealPath(picUrl);
                pic.setPath(picUrl);
                item.pics.add(pic);
            }
        }
        return item;
    }
}
