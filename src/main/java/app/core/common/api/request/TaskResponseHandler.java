/*
 * Turns HTTP responses for task-related requests into listener callbacks, with the same
 * constructor, error and "state" handling pattern as the room handler. After a true state, the
 * request code picks the payload: task and box lists, an award text after coin and red-packet
 * amount are saved to user preferences, the inherited extra value, a parsed BusInfo2, or a message
 * with a count. Unlisted codes produce no callback. An exception while reading or parsing gives a
 * fixed failure message.
 */
package app.core.common.api.request;

import app.core.common.net.api.RequestCallback;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;
import app.core.base.data.UserPrefs;
import app.common.core.util.StringUtils;

import android.content.Context;

import com.module.common.base.CommonApplication;
import app.core.base.model.BusInfo2;
import com.module.old.bean.InviteRewardMine;
import com.module.old.bean.TaskInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskResponseHandler extends ApiRequest {
    public Context context;

    public TaskResponseHandler(Context context, RequestCallback listener, String url, int requestCode) {
        this.requestCode = requestCode;
        this.listener = listener;
        this.context = context;
        this.url = url;
        request = new HttpRequest(url, this, context);
    }

    @Override
    public void onError(String error) throws IOException {
        super.onError(error);
        listener.onFailure(error, error, 0, requestCode, 0, 0);
    }

    @Override
    public void onResponse(InputStream inputStream) throws IOException {
        try {
            String resp = StreamUtils.readStreamToString(inputStream);
            JSONObject json = new JSONObject(resp);
            boolean state = json.getBoolean("state");
            if (!state) {
                int result = json.optInt("result", 0);
                // This failure call passes the "data" field as text in the second slot (empty if
                // absent).
                listener.onFailure(json.optString("msg", ""), json.optString("data"), result, requestCode, 0, 0);
            } else {
                switch (requestCode) {
                    case 1700:
                        handleTaskList(json);
                        break;
                    case 1701:
                        // coin defaults to -1, so only a value that is present gets saved; a coin
                        // of 0 is still stored.
                        int coin = json.optInt("coin", -1);
                        if (coin > -1) {
                            UserPrefs.putInt(CommonApplication.getInstance(), "coin", coin);
                        }
                        // The amount is stored as text through string concatenation, so 2 becomes
                        // "2.0" and 1.5 becomes "1.5".
                        double redAmt = json.optDouble("redpacketAmt", -1);
                        if (redAmt > -1) {
                            UserPrefs.putString(CommonApplication.getInstance(), "redPacketAmt", "" + redAmt);
                        }
                        // The award description goes first and the inherited extra value second.
                        listener.onSuccess(json.optString("awardDesc", ""), extra, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 1702:
                        listener.onSuccess(extra, null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 1703:
                        // A missing "dollBus" gives a null payload but still counts as success.
                        JSONObject js = json.optJSONObject("dollBus");
                        BusInfo2 info = null;
                        if (js != null) {
                            info = new BusInfo2();
                            info.fromJson(js);
                            info.setStickerImg(js.optString("stickerImg", ""));
                        }
                        listener.onSuccess(info, null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 1704:
                        // num (0 if absent) fills both int slots after requestCode.
                        int unClaim = json.optInt("num", 0);
                        listener.onSuccess(json.optString("msg", ""), null, null, null, requestCode, unClaim, unClaim, resultType);
                        break;
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
        }
    }

    /**
     * Builds the box list, the task list and an optional invite summary. A malformed entry
     * anywhere discards all three and sends a failure callback. currActiveness is passed in the
     * first int slot.
     */
    private void handleTaskList(JSONObject json) {
        List<TaskInfo> list = new ArrayList<>();
        List<TaskInfo> boxList = new ArrayList<>();
        InviteRewardMine mine = null;
        int currActiveness;
        try {
            String boxStr = json.optString("boxInfoList", "");
            currActiveness = json.optInt("currActiveness", 0);
            if (!StringUtils.isBlank(boxStr)) {
                JSONArray array = new JSONArray(boxStr);
                int length = array.length();
                boolean findUn = false;
                for (int i = 0; i < length; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    TaskInfo b = new TaskInfo();
                    b.parseBoxInfo(obj);
                    // Only the first box that is STATE_UN with a target above currActiveness
                    // switches to STATE_NORMAL. With activeness 40 and STATE_UN targets 20, 60 and
                    // 100, box 20 stays, 60 switches, and 100 stays because findUn is then true.
                    if (b.getState() == b.STATE_UN && b.getTargetValue() > currActiveness && !findUn) {
                        b.setState(b.STATE_NORMAL);
                        findUn = true;
                    }
                    boxList.add(b);
                }
            }
            String str = json.optString("taskInfoList", "");
            if (!StringUtils.isBlank(str)) {
                JSONArray array = new JSONArray(str);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    TaskInfo info = new TaskInfo();
                    info.parseTaskInfo(obj);
                    list.add(info);
                }
            }
            // mine stays null when there is no "inviteInfo" object.
            if (json.optJSONObject("inviteInfo") != null) {
                JSONObject inviteInfo = json.optJSONObject("inviteInfo");
                mine = new InviteRewardMine();
                mine.parseInfoTask(inviteInfo);
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(list, boxList, mine, null, requestCode, currActiveness, resultType, 0);
    }
}
