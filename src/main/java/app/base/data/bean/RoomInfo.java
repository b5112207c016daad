/*
 * Describes one game room: price, device and stream addresses, control pad position, seats, and
 * display settings such as backgrounds, stickers and welcome text. fromJson fills the room,
 * device, stream and seat fields from a JSONObject, using defaults for missing keys and building
 * seatMap from a nested object of SeatInfo entries; the display, payment and owner fields are set
 * only through setters. Two stream fields also carry Gson SerializedName annotations so that Gson
 * reads them from the same server keys that fromJson uses.
 */
package app.base.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RoomInfo implements Serializable {

    private int busId; //娃娃机id
    private int dollId;
    private String name; //娃娃机名称
    private String cover;//封面
    private int deviceId; //设备id
    private String conversationId;
    private int status; //房间状态
    private int price;//游戏价格
    private String reward;//规则
    private int tag;
    private int index;
    private String logKey;
    private String broad;
    /**
     * Both Gson and fromJson take guideText from the "stream2Realy" key, so the field name does
     * not match the key.
     */
    @SerializedName("stream2Realy")
    private String guideText;
    private String stream1;
    private String stream2;
    /**
     * fromJson fills videoUrl from "stream1Realy"; Gson reads it from "stream1Realy" as well as
     * from a "videoUrl" key.
     */
    @SerializedName(value = "videoUrl", alternate = {"stream1Realy"})
    private String videoUrl;
    /**
     * fromJson does not read this; only setFloatInfo fills it.
     */
    private MessageInfo floatInfo;
    private int deviceCompany;
    private int originPrice;
    private int videoType;
    private int busType;                //房间类型
    private int pushType;                //推流类型
    private String smallPic;
    private int historyMessageCount;
    private int type;
    private int virtual;
    /**
     * This flag, isForbid, isPay, remainSecond, needCheckPhone, optId and hasOpenWeekCard are
     * never read by fromJson, so they hold only what their setters stored.
     */
    private boolean isShowQpay; // 是否显示充值列表
    private boolean isForbid;
    private boolean isPay;         //是否购买会员权限
    private int keepTime;
    private int remainSecond;
    private boolean needCheckPhone = false;
    private long optId; //交易记录id
    private int freezeTime;//维护时长
    /**
     * Defaults to true, so a room counts as having the week card until setHasOpenWeekCard(false)
     * is called.
     */
    private boolean hasOpenWeekCard = true;//是否购买周卡
    /**
     * Starts at -1 and changes only through setSpecType.
     */
    private int specType = -1;
    private int goodsType = 0;
    private int prizeType = 0;
    private String busOwnerUrl = "";
    private String busOwnerTitle = "";
    /**
     * Set only through setBusOwners; fromJson reads none of the owner fields, including
     * busOwnerUrl and busOwnerTitle.
     */
    private RoomWelcome busOwners;
    private int playTime = 0;//游戏时长
    private int slots = 0;//分区入口
    private int scene = 0;
    private long seatUid;
    private String welcomes;
    private int coin = 0; // 金币
    private int jewel = 0; //钻石
    private String seatType;
    private String imgBusTypeDialog;//房间背景图片/动图
    private String playDirectionUrl;//套圈玩法说明
    private String stickerImg;//贴纸路径
    /**
     * fromJson fills this from the "imgRoomDialog" key rather than a "seatPic" key.
     */
    private String seatPic;
    /**
     * Keyed by the integer form of each seatMap JSON key; null until fromJson meets a non-empty
     * seatMap object or setSeatMap is called.
     */
    private Map<Integer, SeatInfo> seatMap;

    public int maxCoin;
    public int playMusic;


    /**
     * roomType, padX, padY, rotate and seat come from same-named keys in fromJson, with 0 when
     * absent.
     */
    private int roomType;       //关联房间配置的桌子类型
    private int padX;           //直播间手柄横坐标
    private int padY;           //直播间手柄纵坐标
    private int rotate;         //摄像头标识
    private int seat;           //座位

    //获取座位信息
    public Map<Integer, SeatInfo> getSeatMap() {
        // Returns the field itself, so changes made by the caller show up in this room, and a
        // later fromJson adds to that same map.
        return seatMap;
    }

    public int getFreezeTime() {
        return freezeTime;
    }

    public int getSlots() {
        return slots;
    }

    public int getPrice() {
        return price;
    }

    public int getBusId() {
        return busId;
    }

    public int getBusType() {
        return busType;
    }

    public void setStickerImg(String pasterImg) {
        this.stickerImg = pasterImg;
    }

    public String getPlayDirectionUrl() {
        return playDirectionUrl;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    public void setBusOwners(RoomWelcome busOwners) {
        this.busOwners = busOwners;
    }

    public int getDollId() {
        return dollId;
    }

    public void setForbid(boolean forbid) {
        isForbid = forbid;
    }

    public void setHasOpenWeekCard(boolean hasOpenWeekCard) {
        this.hasOpenWeekCard = hasOpenWeekCard;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }

    public void setPlayDirectionUrl(String playDirectionUrl) {
        this.playDirectionUrl = playDirectionUrl;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setPrice(int price) {
        this.price = price;
    }


    public String getImgBusTypeDialog() {
        return imgBusTypeDialog;
    }

    public void setSlots(int slots) {
        this.slots = slots;
    }

    public void setSeatMap(Map<Integer, SeatInfo> seatMap) {
        this.seatMap = seatMap;
    }

    public int getSpecType() {
        return specType;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public void setVirtual(int vitrual) {
        this.virtual = vitrual;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getSeatUid() {
        return seatUid;
    }

    public String getCover() {
        return cover;
    }

    public void setName(String name) { this.name = name; }

    public void setHistoryMessageCount(int historyMessageCount) {
        this.historyMessageCount = historyMessageCount;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public void setNeedCheckPhone(boolean needCheckPhone) {
        this.needCheckPhone = needCheckPhone;
    }

    public String getReward() {
        return reward;
    }

    public boolean isNeedCheckPhone() {
        return needCheckPhone;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getTag() {
        return tag;
    }

    public MessageInfo getFloatInfo() {
        return this.floatInfo;
    }

    public void setOptId(long optId) { this.optId = optId; }

    public int getHistoryMessageCount() {
        return historyMessageCount;
    }

    public void setBusOwnerTitle(String busOwnerTitle) {
        this.busOwnerTitle = busOwnerTitle;
    }

    public int getSeat() {
        return seat;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getBroad() {
        return broad;
    }

    public void setShowQpay(boolean showQpay) {
        isShowQpay = showQpay;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isShowQpay() {
        return isShowQpay;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPadX(int padX) {
        this.padX = padX;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getSeatPic() {
        return seatPic;
    }

    public String getBusOwnerTitle() {
        return busOwnerTitle;
    }
    public boolean isPay() {
        return isPay;
    }

    public boolean isHasOpenWeekCard() {
        return hasOpenWeekCard;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public void setBusOwnerUrl(String busOwnerUrl) {
        this.busOwnerUrl = busOwnerUrl;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;

    }
    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getSeatType() {
        return seatType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getDeviceCompany() {
        return deviceCompany;
    }

    public void setBroad(String broad) {
        this.broad = broad;
    }

    public String getName() {
        return name;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public void setDeviceCompany(int deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setPadY(int padY) {
        this.padY = padY;
    }

    /**
     * Each key read here overwrites its field even when absent, falling back to 0, an empty string
     * or the stated default, so a second call fully replaces those fields while fields not read
     * keep their values. For example {"busId":12} gives busId 12, price 0 and name "". seatMap is
     * the exception: it is added to, not replaced.
     */
    public void fromJson(JSONObject object) {
        busId = object.optInt("busId", 0);
        dollId = object.optInt("dollId", 0);
        name = object.optString("name", "");
        cover = object.optString("cover", "");
        deviceId = object.optInt("deviceId", 0);
        conversationId = object.optString("conversationId", "");
        status = object.optInt("status", 0);
        price = object.optInt("price", 0);
        tag = object.optInt("tag", 0);
        index = object.optInt("index", 0);
        // stream1 and stream2 come from their own keys, separate from the "Realy" variants stored
        // in videoUrl and guideText.
        stream1 = object.optString("stream1", "");
        stream2 = object.optString("stream2", "");
        // These two keys match the Gson annotations on guideText and videoUrl, so both loading
        // paths fill the fields from the same data.
        guideText = object.optString("stream2Realy", "");
        videoUrl = object.optString("stream1Realy", "");
        deviceCompany = object.optInt("deviceCompany", 0);
        originPrice = object.optInt("originPrice", 0);
        videoType = object.optInt("videoType", 0);
        busType = object.optInt("busType", 0);
        pushType = object.optInt("pushType", 0);
        smallPic = object.optString("smallPic", "");
        type = object.optInt("type", 0);
        virtual = object.optInt("virtual", 0);
        prizeType = object.optInt("prizeType", 0);
        playTime = object.optInt("playTime", 0);
        slots = object.optInt("slots", 0);
        scene = object.optInt("scene", 0);
        // keepTime falls back to 5 and freezeTime to 3 instead of 0 when their keys are absent.
        keepTime = object.optInt("keepTime", 5);
        freezeTime = object.optInt("freezeTime", 3);
        seatUid = object.optLong("seatUid", 0);
        seat = object.optInt("seat", 0);
        rotate = object.optInt("rotate", 0);
        roomType = object.optInt("roomType", 0);
        seatType = object.optString("seatType","");
        seatPic = object.optString("imgRoomDialog","");
        padX = object.optInt("padX", 0);
        padY = object.optInt("padY", 0);
        //座位信息
        JSONObject seatMapJson = object.optJSONObject("seatMap");
        if (seatMapJson != null) {
            Iterator<String> iter = seatMapJson.keys();
            // Iteration order does not affect the result, because each entry is stored under its
            // own numeric key.
            while (iter.hasNext()) {
                String key = iter.next();
                // An entry that is not a JSON object gives null and is skipped.
                JSONObject value = seatMapJson.optJSONObject(key);
                // The map is created on the first key, before the null check, so an object whose
                // values are all non-objects still yields an empty map instead of null.
                if (seatMap == null) {
                    seatMap = new HashMap<>();
                }
                if (value == null) {
                    continue;
                }
                SeatInfo seatInfo = new SeatInfo();
                seatInfo.setBusId(value.optInt("busId", 0));
                seatInfo.setPrice(value.optInt("price", 0));
                seatInfo.setSeat(value.optInt("seat", 0));
                // Integer.parseInt throws NumberFormatException for a non-numeric key whose value
                // is an object, ending fromJson with earlier entries already stored; a repeated
                // key replaces the earlier SeatInfo. The map key comes from the JSON key while
                // seat comes from the entry's own seat value, so
                // {"3":{"busId":7,"price":20},"4":"x"} stores key 3 with busId 7, price 20 and
                // seat 0, and skips "4".
                seatMap.put(Integer.parseInt(key),seatInfo);
            }
        }

    }

    public int getJewel() {
        return jewel;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setSeatUid(long seatUid) {
        this.seatUid = seatUid;
    }
    public void setImgBusTypeDialog(String imgBusTypeDialog) {
        this.imgBusTypeDialog = imgBusTypeDialog;
    }



    public String getLogKey() {
        return logKey;
    }

    public RoomWelcome getBusOwners() {
        return busOwners;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isForbid() {
        return isForbid;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }


    public int getPadX() {
        return padX;
    }

    public void setFloatInfo(MessageInfo msg) {
        this.floatInfo = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setSeatPic(String seatPic) {
        this.seatPic = seatPic;
    }

    public String getStream2() {
        return stream2;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public String getBusOwnerUrl() {
        return busOwnerUrl;
    }

    public int getVirtual() {
        return virtual;
    }

    public int getCoin() {
        return coin;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getGuideText() {
        return guideText;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }


    public int getPlayTime() {
        return playTime;
    }

    public int getType() {
        return type;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setStream1(String stream1) {
        this.stream1 = stream1;
    }

    public int getScene() {
        return scene;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public long getOptId() {
        return optId;
    }

    public int getPadY() {
        return padY;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setStream2(String stream2) {
        this.stream2 = stream2;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getRotate() {
        return rotate;
    }

    public String getStream1() {
        return stream1;
    }

    public int getPrizeType() {
        return prizeType;
    }

}
