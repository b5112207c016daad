/*
 * Receives session events and incoming text from the socket layer. On a NEW_SESSION event,
 * onFailure stores the session and sends any pending message as JSON. On a close or processing
 * error, it drops the session and raises a flag. The heartbeat loop polls that flag every 5
 * seconds and turns it into a delayed check on TaskScheduler, which calls
 * ConnectionManager.connect only when there is no open session. Incoming messages other than
 * "heart" are parsed from the nested "_lctext" JSON and filtered by type and user. They are then
 * posted on EventBus, dispatched and shown as notifications, and type 50 is also stored in the
 * database.
 */
package app.core.im.client.handler;

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import app.common.core.util.DateUtils;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.StringUtils;
import app.core.legacy.util.CodeChecks;
import app.core.im.client.ConnectionManager;
import app.core.im.client.model.ChatMessage;
import app.core.im.client.task.TaskScheduler;
import app.core.legacy.message.MessageDispatcher;
import app.core.legacy.message.NotificationPoster;
import com.module.im2.socket.ResultCallback;
import com.module.im2.socket.SessionState;
import com.module.im2.socket.session.Session;

import com.google.gson.Gson;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.NotificationIQ;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class StringClient implements ResultCallback<String> {
    /**
     * One worker thread is shared by every instance, and the heartbeat task it runs loops forever,
     * so that task occupies the thread.
     */
    private static ExecutorService workerPool = Executors.newFixedThreadPool(1);
    private static String TAG = "StringClientProcessor";

    private Session<String> session;
    private ChatMessage pendingMessage;
    /**
     * Volatile because socket callbacks write the flag and the heartbeat thread reads it.
     */
    private volatile boolean needReconnect = false;
    /**
     * Time of the last reconnect attempt in milliseconds; it stays null until the first check.
     */
    private Long lastHeartbeat;

    public void setPendingMessage(ChatMessage message) {
        this.pendingMessage = message;
    }

    public void startHeartbeat() {
        workerPool.execute(createHeartbeatTask());
    }

    private Runnable createHeartbeatTask() {
        return new Runnable() {
            @Override
            public void run() {
                // 每5秒检查一次是否需要重连
                while (true) {
                    // The flag is cleared before scheduling, so one failure leads to one scheduled
                    // check rather than one per poll.
                    if (needReconnect) {
                        needReconnect = false;
                        scheduleHeartbeat(5);
                    }
                    // Interrupts are swallowed, so this loop never exits.
                    sleepQuietly(5000);
                }
            }
        };
    }

    private void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // 忽略中断异常
        }
    }

    @Override
    public void onFailure(Session<String> newSession, SessionState state, Throwable error) {
        if (state == SessionState.NEW_SESSION) {
            this.session = newSession;
            // pendingMessage is not cleared after the write, so the same message is sent again on
            // each later new session.
            if (pendingMessage != null) {
                sendRaw(new Gson().toJson(pendingMessage));
            }
        }
        if (state == SessionState.SESSION_CLOSED || state == SessionState.PROCESS_EXCEPTION) {
            session = null;
            needReconnect = true;
        }
    }

    /**
     * An IOException is only printed, so the caller cannot tell whether the write happened.
     */
    private void sendRaw(String message) {
        try {
            session.write(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void scheduleHeartbeat(final int interval) {
        // Intervals of zero or less schedule nothing.
        if (interval <= 0) return;

        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (session == null || session.isClosed()) {
                    // Starting from 0 makes the first check pass the elapsed-time test.
                    if (lastHeartbeat == null) {
                        lastHeartbeat = 0L;
                    }

                    // With interval 5, a reconnect happens only if more than 5000 ms have passed
                    // since lastHeartbeat; otherwise the check does nothing and the flag stays
                    // false.
                    if (System.currentTimeMillis() - lastHeartbeat > interval * 1000) {
                        lastHeartbeat = System.currentTimeMillis();

                        try {
                            // connect only starts a thread, so this catch sees errors from
                            // starting it; connection failures come back through onFailure
                            // instead.
                            ConnectionManager.getInstance().connect();
                        } catch (Exception e) {
                            needReconnect = true;
                        }
                    }

                }
            }
        }, interval);

    }

    @Override
    public void onSuccess(Session<String> currentSession, String message) {
        LogUtil.logFormat("收到服务端消息：", message);
        handleMessage(message);
    }

    private void handleMessage(String message) {
        if (message!=null&&!message.equals("heart")){
            PushMessage msg = new PushMessage();
            msg.setId(StringUtils.generateUuid());
            try {
                JSONObject obj = new JSONObject(message);
                // If "_lctext" is missing, the empty string makes the JSONObject constructor below
                // throw, and the outer catch swallows it.
                String lctext = obj.optString("_lctext", "");
                JSONObject lctextObj = new JSONObject(lctext);
                int msgType = lctextObj.optInt("type", 0);
                msg.setMsgType(msgType);
                // Messages go further only when CodeChecks.isSpecialCode accepts the type and a
                // nonzero uid is logged in.
                if (!CodeChecks.isSpecialCode(msgType) || UserInfoManager.getInstance().getUid() == 0) {
                    return;
                }

                String body = lctextObj.optString("body","");
                msg.setBody(body);
                msg.parseMessage(lctextObj.optString("body",""), msgType);
                msg.setDection(0);
                msg.setSendTime(DateUtils.currentDateTime());
                if (msgType == 50){
                    // Type 50 is dropped when DateUtils.isBefore(current time, expire time) holds.
                    if (DateUtils.isBefore(DateUtils.currentDateTime(), msg.getExpireTime())){
                        return;
                    }
                    // Kept only if toUid equals the current uid as a string, or equals "10000".
                    if (!(""+UserInfoManager.getInstance().getUid()).equals(msg.getToUid())&&!StringUtils.isEqual("10000", msg.getToUid())){
                        return;
                    }
                    SpHelper.putValue("system_message_count", SpHelper.getIntOrDefault("system_message_count", 0)+1);

                    // 写入数据库
                    MessageDao messageDao = new MessageDao(MessageDatabaseManager.getInstance().getDatabase());
                    messageDao.insertMessage(msg);

                    // 分发消息
                    EventBus.getDefault().post(msg);

                }else {
                    // 分发消息
                    EventBus.getDefault().post(msg);
                }
                // 广播与通知栏通知
                NotificationIQ iq = new NotificationIQ();
                // Both branches reach this point, so every accepted message is dispatched and
                // notified after it is posted.
                iq.setBody(body);
                iq.parseCommMessageNew(body, msgType);
                new MessageDispatcher(CommonApplication.getInstance()).dispatch(iq);
                new NotificationPoster(CommonApplication.getInstance()).handleMessage(iq);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
