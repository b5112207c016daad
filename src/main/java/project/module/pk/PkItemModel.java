/*
 * Turns PK room items from the server into display-ready rows, with every label pre-built as a
 * localized prefix plus a raw value and visibilities stored as View constants. fromList runs the
 * private bind on each item. create yields a bare model holding only an id, and sample yields
 * placeholder texts. All fields are public and mutable.
 */
package project.module.pk;

import app.common.core.util.AppUtil;

import android.text.TextUtils;
import android.view.View;

import com.module.pk.R;
import com.module.pk.bean.PkItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PK列表Item数据模型
 */
public class PkItemModel {

    // 业务状态
    public int status = 0;

    // PK id
    public String pkId;
    // 扭蛋机信息tab
    public String machineText;
    // 头像
    public String headUrl;
    // 默认头像资源
    public int avatarRes = R.mipmap.pic_avatar_round;
    // ID
    public String idText;
    // PK 发起人
    public String creatorText;
    // 发起时间
    public String timeText;
    //终止时间
    public String endTimeText;
    // 胜者奖励
    public String winnerText;
    // 参与信息
    public String maxJoinText;
    // 胜者头像
    public String winnerHeadUrl;
    // 奖励信息
    public String winnerRewardText;

    /**
     * Shown only when the source item has a non-empty rewardExtra, as decided in bind.
     */
    public int rewardVisibility = View.GONE;
    public String rewardText;
    //已参与显示
    public int joinVisibility = View.GONE;



    
    /**
     * Reachable only through fromList. It keeps a reference to the source item and builds each
     * label with AppUtil string resources; for example, uid 123 yields the ID prefix followed by
     * 123.
     */
    private void bind(PkItemBean.PkRoomItem item) {
        this.item = item;

        status = item.status;

        headUrl = item.head;

        idText = AppUtil.getStringRes(R.string.pk_item_txt_id) + item.uid;

        // concat throws NullPointerException if item.name is null, whereas the + joins used for
        // the other labels would print null instead.
        creatorText = AppUtil.getStringRes(R.string.pk_item_text_user).concat(item.name);

        timeText = AppUtil.getStringRes(R.string.pk_item_txt_time).concat(item.startTime);

        endTimeText = AppUtil.getStringRes(R.string.pk_item_txt_end_time) + item.endTime;

        winnerText = AppUtil.getStringRes(R.string.pk_item_txt_winner) + item.reward+AppUtil.getStringRes(R.string.pk_item_txt_gold);

        // A maxUser of 0 shows the pk_item_max string instead of a number; maxUser 8 shows the
        // prefix followed by 8.
        maxJoinText = AppUtil.getStringRes(R.string.pk_item_txt_max_join) + (item.maxUser == 0 ? AppUtil.getStringRes(R.string.pk_item_max) : item.maxUser);

        // Built as the prefix, busType, a space, roomPrice, then the pk_item_multi suffix.
        machineText = AppUtil.getStringRes(R.string.pk_item_mach_type) + item.busType + " " + item.roomPrice + AppUtil.getStringRes(R.string.pk_item_multi);

        // Only hasJoin equal to 1 shows the joined marker; any other value hides it.
        joinVisibility = item.hasJoin == 1 ? View.VISIBLE : View.GONE;


        // The label is built even when rewardExtra is empty or null, but the next step hides it in
        // those cases.
        this.rewardText =AppUtil.getStringRes(R.string.pk_item_txt_rewards) + item.rewardExtra;
        this.rewardVisibility = TextUtils.isEmpty(item.rewardExtra) ? View.GONE : View.VISIBLE;

        // 状态 2：已结束，显示胜者信息
        if (item.status == 2) {
            winnerHeadUrl = item.winnerHead;
            winnerRewardText = AppUtil.getStringRes(R.string.pk_item_txt_get) + item.winnerReward + AppUtil.getStringRes(R.string.pk_item_txt_gold);
        }
    }



    /**
     * Set only by bind, so it stays null for models made by create or sample.
     */
    public PkItemBean.PkRoomItem item;




    // 创建一个最基本的结构
    public static PkItemModel create(String pkId) {
        // Every other label stays null and both visibilities stay GONE.
        PkItemModel pkItemModel = new PkItemModel();
        pkItemModel.status = 0;
        pkItemModel.pkId = pkId;
        return pkItemModel;
    }

    // 创建一个样例
    public static PkItemModel sample(int status) {
        // Only fixed placeholder texts are filled; pkId, machineText, maxJoinText, rewardText and
        // item stay null.
        PkItemModel model = new PkItemModel();
        model.status = status;
        model.headUrl = "http://cdn.example/picture/1586686447807794.jpg";
        model.idText = "PK ID：123456";
        model.creatorText = "PK发起人：示例用户";
        model.timeText = "发起时间：9/22 00:00";
        model.endTimeText = "最晚可参与时间：9/22 06:00";
        model.winnerText = "胜者奖励预计123456金币";
        model.winnerHeadUrl = "http://cdn.example/picture/1586686447807794.jpg";
        model.winnerRewardText = "获得：123456金币";
        return model;
    }

    // 通过数据生成Item数据模型列表
    public static List<PkItemModel> fromList(List<PkItemBean.PkRoomItem> list) {
        List<PkItemModel> result = new ArrayList<>();
        // A null list throws NullPointerException, and an empty list yields an empty result;
        // output order matches input order.
        for (PkItemBean.PkRoomItem item : list) {
            PkItemModel pkItemModel = new PkItemModel();
            pkItemModel.bind(item);
            result.add(pkItemModel);
        }
        return result;
    }

}
