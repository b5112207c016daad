/*
 * Shows status-bar notifications for incoming messages. handleMessage is the entry point: only
 * system messages (type 50) with a needSave flag of 0 reach showNotification. showNotification
 * gets the tap Intent from buildIntent and wraps it in a PendingIntent. It then builds the title
 * and text and posts on the "system_message" channel, using the message type as the notification
 * id.
 */
package app.core.legacy.message;

import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.core.legacy.util.JumpRouter;
import app.common.core.util.StringUtils;
import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import app.core.base.data.UserConfig;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.app.NotificationChannel;
import android.os.Build;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.bean.NotificationIQ;

/**
 * 通知发布器
 * 负责创建和显示系统通知栏通知
 */
public class NotificationPoster {

    private Context context;
    private NotificationManager notificationManager;
    private MessageDao messageDao;
    private UserConfig userConfig;

    public NotificationPoster(Context context) {
        this.context = context;
        // The notification manager is fetched once here and reused for creating channels and
        // posting.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.messageDao = new MessageDao(MessageDatabaseManager.getInstance().getDatabase());
        this.userConfig = new UserConfig(CommonApplication.getInstance());
    }

    /**
     * 构建跳转 Intent
     *
     * @param iq 通知消息对象
     * @return Intent
     */
    private Intent buildIntent(NotificationIQ iq) {
        Intent intent;
        int msgType = iq.getMsgType();

        // For system messages, JumpRouter first tries to build an Intent from the target, id, url
        // and name. When it returns null, the code falls back to SystemMessageActivity.
        if (msgType == MessageType.SYSTEM_MESSAGE) {
            JumpRouter router = new JumpRouter();
            intent = router.createIntent(
                    iq.getSystemTarget(),
                    iq.getSystemId(),
                    iq.getSystemUrl(),
                    iq.getSystemName(),
                    "",
                    context
            );
            if (intent == null) {
                intent = new Intent(context, SystemMessageActivity.class);
                // setFlags replaces any earlier flags and adds NEW_TASK so the activity can start
                // outside an existing task. The added flags keep it out of recents and history,
                // and they reuse an instance already on top instead of stacking a copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            intent = buildDefaultIntent(iq);
        }
        // The boolean extra is added after the branch, so the router's intent and the fallback
        // intent both carry it.
        intent.putExtra("fromNotification", true);

        return intent;
    }

    /**
     * 默认的跳转 Intent，当前返回 null
     *
     * @param iq 通知消息对象
     * @return Intent
     */
    private Intent buildDefaultIntent(NotificationIQ iq) {
        return null;
    }


    /**
     * 显示通知（如果设置为不保存消息则显示）
     *
     * @param iq 通知消息对象
     */
    private void showIfNotSaved(NotificationIQ iq) {
        // Only needSave 0 posts a notification; any other value shows nothing here.
        if (iq.getNeedSave() == 0) {
            showNotification(iq);
        }
    }

    /**
     * 构建通知内容文本
     *
     * @param iq      通知消息对象
     * @param msgType 消息类型
     * @return 通知内容文本
     */
    private String buildContentText(NotificationIQ iq, int msgType) {
        // Starts from the sender name, or "" when blank. Non-system types append "有一条新消息", e.g.
        // "abc" gives "abc有一条新消息". System messages use the notice text instead, or "系统消息" when it
        // is blank.
        String body = StringUtils.isBlank(iq.getFromUsername()) ? "" : iq.getFromUsername();

        if (msgType != MessageType.SYSTEM_MESSAGE) {
            body += "有一条新消息";
        } else {
            body = StringUtils.isBlank(iq.getSystemNotice()) ? "系统消息" : iq.getSystemNotice();
        }

        return body;
    }

    /**
     * 显示通知
     *
     * @param iq 通知消息对象
     */
    public void showNotification(NotificationIQ iq) {
        // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so an equal pending
        // intent already held gets this intent's extras. FLAG_IMMUTABLE meets the mutability flag
        // Android 12 requires.
        Intent intent = buildIntent(iq);

        // 创建 PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // The title falls back to the fixed app label when the notice title is blank.
        String title = StringUtils.isBlank(iq.getNoticeTitle()) ? "示例应用" : iq.getNoticeTitle();
        title += "";

        int msgType = iq.getMsgType();

        String body = buildContentText(iq, msgType);

        // 构建通知
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(body + "");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        // The sound is loaded from a raw resource through an android.resource URI. On Android 8
        // and later, the channel's settings decide the sound and vibration instead.
        builder.setSound(Uri.parse("android.resource://" +
                context.getPackageName() + "/" + R.raw.voice_message_recive));
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        // Creating a channel that already exists with the same id changes nothing beyond its name,
        // so calling this each time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("system_message", "系统消息",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("system_message");
        }

        // The notification is posted with msgType as its id, so a later message of the same type
        // replaces the earlier one. For example, two system messages leave one entry showing the
        // latest.
        Notification notification = builder.getNotification();

        // 发送通知
        notificationManager.notify(msgType, notification);
    }

    /**
     * 根据消息类型显示通知
     *
     * @param iq 通知消息对象
     */
    public void handleMessage(NotificationIQ iq) {
        int msgType = iq.getMsgType();
        // Every incoming type is logged, including those that show nothing.
        System.out.println("收到消息类型----" + msgType);

        if (MessageType.SYSTEM_MESSAGE == msgType) {
            showIfNotSaved(iq);
        }
    }
}
