/*
 * Turns an incoming notification message into an app broadcast or a local state change, chosen by
 * its type. dispatch reads the type once and tests it against five branches covering six types;
 * any other type does nothing. Each branch except live chat builds an Intent with its own action
 * and sends it through the stored context. The live-chat branch only parses and checks the
 * message.
 */
package app.core.legacy.message;

import app.core.legacy.util.CodeChecks;
import app.common.core.util.StringUtils;
import app.core.base.data.UserConfig;

import android.content.Context;
import android.content.Intent;

import com.module.common.base.CommonApplication;
import app.core.base.model.FloatInfo2;
import com.module.old.bean.LiveChatInfo;
import com.module.old.bean.NotificationIQ;

/**
 * 消息分发器
 * 根据消息类型将消息分发给不同的处理器
 */
public class MessageDispatcher {

    /**
     * All broadcasts are sent through this context.
     */
    private Context context;

    public MessageDispatcher(Context context) {
        this.context = context;
    }

    /**
     * 分发消息到对应的处理器
     *
     * @param iq 通知消息对象
     */
    public void dispatch(NotificationIQ iq) {
        int msgType = iq.getMsgType();

        if (msgType == MessageType.FORBID_LOGOUT) {
            System.out.println("收到封禁消息");
            // The logout broadcast goes out only when forbid info is present; the method returns
            // either way.
            if (iq.getForbidInfo() != null) {
                Intent stopAsyIntent = new Intent("com.module.old.action.logout");
                stopAsyIntent.putExtra("type", msgType);
                stopAsyIntent.putExtra("forbidInfo", iq.getForbidInfo());
                context.sendBroadcast(stopAsyIntent);
            }
            return;
        } else if (msgType == MessageType.SYSTEM_NOTICE || msgType == MessageType.ROOM_FORBID) {
            // System notice (6) and room forbid (5) share one action, and receivers tell them
            // apart by the "type" extra.
            Intent stopAsyIntent = new Intent("com.module.old.action.room_forbid_operation");
            stopAsyIntent.putExtra("type", msgType);
            context.sendBroadcast(stopAsyIntent);
        } else if (MessageType.FLOAT_MESSAGE == msgType) {
            // 显示浮层
            FloatInfo2 floatInfo = new FloatInfo2();
            floatInfo.setName(iq.getFromUsername());
            floatInfo.setHead(iq.getHead());
            floatInfo.setContent(iq.getBody());
            // The sender uid is parsed only when it is numeric; otherwise the uid is left unset on
            // the float info.
            if (StringUtils.isNumeric(iq.getFromUid())) {
                floatInfo.setUid(Long.parseLong(iq.getFromUid()));
            }
            floatInfo.setShowType(0);
            Intent intent = new Intent("com.module.old.action.main_float");
            intent.putExtra("floatInfo", floatInfo);
            context.sendBroadcast(intent);
        } else if (MessageType.PACKAGE_RED_POINT == msgType) {
            // 背包红点消息
            UserConfig conf = new UserConfig(CommonApplication.getInstance());
            // The counter goes up by one, e.g. a stored 2 becomes 3. It is saved before the
            // broadcast, so receivers read the new count.
            int red = conf.getInt("package_red_point", 0) + 1;
            conf.putInt("package_red_point", red);

            Intent actionintent = new Intent("com.module.old.action.package_has_new");
            context.sendBroadcast(actionintent);
        } else if (MessageType.LIVE_CHAT == msgType) {
            // 直播间消息
            LiveChatInfo liveChatInfo = new LiveChatInfo();
            liveChatInfo.setLeanFrom(iq.getLeanFrom());
            // leanFrom is set before the body is parsed, so the parsed info carries both values
            // for the check below.
            liveChatInfo.parseInfo(iq.getBody());

            int msgCode = liveChatInfo.getType();

            // Type 0 messages need the parsed uid, as a string, to equal leanFrom. For example,
            // uid 1001 with leanFrom "1001" passes, but "1002" is dropped.
            if (liveChatInfo.getType() == 0
                    && !("" + liveChatInfo.getUid()).equals(liveChatInfo.getLeanFrom())) {
                System.out.println("用户发的房间消息UID对不上");
                return;
            }

            CodeChecks.isKnownCode(msgCode);

        }
    }

}
