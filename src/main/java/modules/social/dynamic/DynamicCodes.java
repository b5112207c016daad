/*
 * Holds the int codes for the dynamic module, one per action or screen, such as search, follow,
 * publishing, comments, deletion, gifts, recharge and reporting. The values fill 0x00 to 0x28 with
 * no gaps and no repeats. ORDER_SELECT (0x1F) is declared before DYNAMIC_PREVIEW (0x1E), so
 * declaration order is not value order. Actions with numbered variants, such as LIKE_COMMENT_2 and
 * LIKE_COMMENT_3, each get their own value.
 */
package modules.social.dynamic;

/**
 * These are compile-time constants, so their values are inlined wherever they are used, including
 * switch labels. A new code must take a value outside 0x00–0x28, or two actions would match the
 * same case.
 */
public class DynamicCodes {
    // 内容视图
    public static final int CONTENT_VIEW = 0X00;
    // 搜索
    public static final int SEARCH = 0x01;
    // 聚焦
    public static final int FOCUS = 0X02;
    // 推荐
    public static final int RECOMMEND = 0X03;
    // 类别 - 热搜
    public static final int CATEGORY_HOT_SEARCH = 0x04;
    // 类别 - 话题
    public static final int CATEGORY_TOPIC = 0X05;
    // 话题类别
    public static final int TOPIC_CATEGORY = 0X06;
    // 话题类别-热搜
    public static final int TOPIC_CATEGORY_HOT_SEARCH = 0x07;
    // 关注列表
    public static final int FOLLOW_LIST = 0X08;
    // 推荐关注
    public static final int RECOMMEND_FOLLOW = 0x09;
    // 获取插入动态的模版
    public static final int INSERT_DYNAMIC_TEMPLATE = 0X0A;
    // 发布帖子成功
    public static final int PUBLISH_POST_SUCCESS = 0x0B;
    // 我参与的话题
    public static final int MY_JOINED_TOPICS = 0x0C;
    // 编辑帖子
    public static final int EDIT_POST = 0x0D;
    // 创新话题
    public static final int CREATE_TOPIC = 0x0E;
    // 我的收益
    public static final int MY_EARNINGS = 0x0F;
    // 提现
    public static final int WITHDRAW = 0X10;
    // 发布评论
    public static final int PUBLISH_COMMENT = 0X11;
    // 点赞评论
    public static final int LIKE_COMMENT = 0X12;
    // 点赞评论
    public static final int LIKE_COMMENT_2 = 0X13;
    // 点赞评论
    public static final int LIKE_COMMENT_3 = 0X14;
    // 动态删除
    public static final int DELETE_DYNAMIC = 0X15;
    // 动态删除
    public static final int DELETE_DYNAMIC_2 = 0X16;
    // 删除评论
    public static final int DELETE_COMMENT = 0X17;
    // 删除评论
    public static final int DELETE_COMMENT_2 = 0X18;
    // 我的关注
    public static final int MY_FOLLOWS = 0X19;
    // 通用关注
    public static final int COMMON_FOLLOW = 0X1A;

    // 陪陪了解TA
    public static final int KNOW_COMPANION = 0X1B;
    // 功能开通服务
    public static final int OPEN_SERVICE = 0X1C;
    // 选择图片
    public static final int SELECT_IMAGE = 0X1D;
    // 订单选择（算力活动）
    public static final int ORDER_SELECT = 0X1F;
    // 动态预览
    public static final int DYNAMIC_PREVIEW = 0X1E;
    // 预览跳转（动态预览，私信预览）
    public static final int PREVIEW_JUMP = 0X20;
    // 修改备注
    public static final int EDIT_REMARK = 0X21;
    // 他人个人主页点击
    public static final int OTHER_HOME_PAGE_CLICK = 0X22;
    // >> 个人主页 hybridCode
    // 显示关注按钮
    public static final int SHOW_FOLLOW_BUTTON = 0X23;
    /***充值*****/
    public static final int RECHARGE = 0X24;
    //暖心礼物功能
    public static final int WARM_GIFT = 0X25;
    //动态举报
    public static final int DYNAMIC_REPORT = 0X26;
    //赠送礼物
    public static final int SEND_GIFT = 0X27;
    //赠送礼物
    public static final int SEND_GIFT_2 = 0X28;
}
