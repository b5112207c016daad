/*
 * Handles MQTT client callbacks by posting results on EventBus rather than as Android broadcasts.
 * Connection loss, reconnects and delivery completions become MqttResult events that carry a state
 * string and a message. Each arrived payload is parsed as JSON whose "data" field holds a message.
 * Chat messages (type 1000) are converted, counted as unread and checked against a cached video.
 * System messages (type 2000) either signal account errors or are stored once in the database and
 * counted in preferences. Type 3000 messages are posted as parsed.
 */
package app.core.im.mqtt.internal;

import app.common.base.bean.PushMessage;
import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.lib.common.util.ProcessUtils;
import com.app.common.config.AppConfig;
import app.common.core.util.SpHelper;
import com.app.im.util.SmileyParser;
import com.app.im.util.StorageUtils;
import com.module.im.mqtt.model.MqttResult;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.download.DownloadBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.message.ImMsg;
import com.module.im.message.MsgSwitchHelper;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class MqttCallbackImpl implements MqttCallbackExtended {

    private static final String TAG = "InternalMqttCallbackImp";
    private MqttConnection callback;
    private Context context;
    private Gson gson;
    private SmileyParser chatStore;
    private MessageDao messageStore;
    private AppConfig appConfig;

    public MqttCallbackImpl(Context context, MqttConnection callback) {
        this.context = context;
        this.callback = callback;
        gson = new Gson();
        chatStore = new SmileyParser(context);
        messageStore = new MessageDao(MessageDatabaseManager.getInstance().getDatabase());

        appConfig = UserInfoManager.getInstance().getAppCnf();
    }

    @Override
    public void connectionLost(Throwable cause) {

        // A null cause is posted with an empty message instead of being dereferenced; a cause that
        // has no message still yields null.
        broadcastEvent("com.xiehou360.im.mei.mqtt.disconnect", cause == null ? "" : cause.getMessage());
    }

    /**
     * Posts through EventBus, not as an Android broadcast: the action becomes the result state and
     * the text becomes its message.
     */
    public void broadcastEvent(String action, String msg) {
        MqttResult result = new MqttResult();
        result.setState(action);
        result.setMsg(msg);
        EventBus.getDefault().post(result);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        handlePayload(new String(message.getPayload(), StandardCharsets.UTF_8));
    }

    /**
     * 广播聊天消息，系统消息
     */
    private void handlePayload(String payload) {
        JSONObject json = null;
        String itemJSON = null;

        // A malformed payload is only logged: itemJSON then stays null, and the empty check below
        // drops the message. A missing "data" key gives an empty string and is dropped the same
        // way.
        try {
            json = new JSONObject(payload);
            itemJSON = json.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(itemJSON)) {
            return;
        }
        ImMsg item = gson.fromJson(itemJSON, ImMsg.class);

        if (item != null) {

            if (item.type == 1000) {//聊天消息
                ChatMsgBean chatData = MsgSwitchHelper.toChat(item, chatStore);
                //系统所有聊天消息未读数 +1
                if (!MsgSwitchHelper.inChatRoom) {
                    // The count is only raised outside a chat room.
                    chatData.unReadCount = SpHelper.getIntOrDefault("chat_unread", 0) + 1;
                    SpHelper.putValue("chat_unread", chatData.unReadCount);
                }
                // Only video chat messages with an attachment get a local path. Status is 0 when
                // the file is already cached and 1 while a download is queued.
                if (item.subType == 2 && item.attachment != null) {
                    chatData.videoPlayUrl = resolveVideoPath(item.attachment.mediaUrl, chatData.id, chatData);


                }
                EventBus.getDefault().post(chatData);


            } else if (item.type == 2000) {//系统消息
                if (item.subType == 404) {//帐号封禁

                    EventBus.getDefault().post(CommonOpt.accountError("你的帐号存在异常，暂时已被封禁，即将退出"));


                } else if (item.subType == 504) {//另外地方登录
                    String deviceId = UserInfoManager.getInstance().getClientId();
                    // The account error is posted only when the attachment's client id equals this
                    // device's id.
                    if (deviceId.equals(item.attachment.clientId)) {
                        EventBus.getDefault().post(CommonOpt.accountError("你的帐号已在另外一台手机登录，请确认是否为本人操作。如非本人操作请尽快登录修改密码。"));
                    }
                } else if (item.subType == 6) {
                    ProcessUtils.noOpFirst();
                }  else  {
                    saveSystemMessage(item); //系统消息

                }
            }else if(item.type == 3000){
                // Type 3000 messages are posted as the parsed object; any other type is dropped.
                EventBus.getDefault().post(item);
            }
        }
    }

    /**
     * 触发一条系统通知,保存到数据库,写入sp
     */
    private void saveSystemMessage(ImMsg item) {
        //pk的需要隐藏
        if (appConfig.needHide == 1 && (item.content.contains("pk") || item.content.contains("PK"))) {
            return;
        }
        // The same hide rule applies to a non-null push title; both checks act only when needHide
        // is 1.
        if (appConfig.needHide == 1 && null != item.pushTitle && (item.pushTitle.contains("pk") || item.pushTitle.contains("PK"))) {
            return;
        }
        // By default msgId fills both the id and the system id. An attachment overrides the title
        // and sets the system id to its target id.
        PushMessage msg = new PushMessage();
        msg.setBody(item.content);
        msg.setMsgType(50);
        msg.setId(item.msgId + "");
        msg.setSystemId(item.msgId + "");
        msg.setSendTime(item.time + "");
        msg.setSystemTitle(item.pushTitle);
        msg.setSystemContent(item.content);

        if (item.attachment != null) {
            msg.setSystemTitle(item.attachment.title);
            msg.setSystemId(item.attachment.targetId + "");

            msg.setSystemUrl(item.attachment.h5Link);
            if (item.attachment.openType == 1) {
                msg.setShareCode("web_out_app");
            } else {
                msg.setShareCode("");
            }

        }
        // Subtypes 1 to 5 map to targets 5, 4, 6, 2 and 1 in that order. For example, subtype 3
        // gives target 6, and any other value, such as 7, gives 0.
        switch (item.subType) {
            case 1:
                msg.setSystemTarget(5);
                break;
            case 2:
                msg.setSystemTarget(4);
                break;
            case 3:
                msg.setSystemTarget(6);
                break;
            case 4:
                msg.setSystemTarget(2);
                break;
            case 5:
                msg.setSystemTarget(1);
                break;
            default:
                msg.setSystemTarget(0);
                break;


        }
        // The lookup uses the stored id (msgId); if it already exists, nothing is counted, stored or posted.
        boolean isExist = messageStore.existsById(item.msgId + "");
        if (!isExist) {
            msg.setToUid(item.toUid + "");
            // The count grows by one for each message id not yet stored, and is raised before the
            // insert.
            SpHelper.putValue("system_message_count", SpHelper.getIntOrDefault("system_message_count", 0) + 1);
            messageStore.insertMessage(msg);
            EventBus.getDefault().post(msg);
        }

    }

    private String resolveVideoPath(String url, long msgId, ChatMsgBean data) {
        data.status = 0;
        // The cache file name is the url's hash code plus .mp4, so the same url always maps to one
        // file. A negative hash gives a name like -123.mp4.
        String file = StorageUtils.getCachePath(CommonApplication.getInstance()) + url.hashCode() + ".mp4";
        File existFile = new File(file);
        // An existing file is taken as complete. A missing one queues a download keyed by the
        // message id and sets status to 1.
        if (!existFile.exists()) {
            DownloadBean download = new DownloadBean();
            download.msgId = msgId;
            download.url = url;
            FileOptService.enqueueDownload(CommonApplication.getInstance(), download);

            data.status = 1;
        }

        return file;
    }


    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        try {
            // The delivered message's payload becomes the result message, and a null message gives
            // an empty string. A failing token lookup is swallowed and nothing is posted.
            MqttMessage delivered = token.getMessage();
            broadcastEvent("com.xiehou360.im.mei.mqtt.deliveryComplete", delivered == null ? "" : new String(delivered.getPayload(), StandardCharsets.UTF_8));
        } catch (MqttException e) {
            e.getMessage();
        }

    }


    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // The first connect posts nothing; only reconnects post the reconnect state with the
        // server URI.
        if (reconnect) {
            broadcastEvent("com.xiehou360.im.mei.mqtt.reconnect", serverURI);
        }
    }
}
