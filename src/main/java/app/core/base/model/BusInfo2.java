/*
 * Holds the state of one bus entry as a mutable bean that can be filled in two ways: by Gson,
 * which honours the @SerializedName keys on guideText and videoUrl, or by fromJson, which reads an
 * org.json object field by field. fromJson assigns only a subset of the fields. The public
 * counters, owner, float info, pay, phone and forbid flags, week-card flag and owner link and
 * title are left to setters or Gson. Seat entries become SeatInfo objects keyed by an integer seat
 * number, and owner and float data are held as UserInfo2 and FloatInfo2. The nested model types
 * implement Serializable and fromJson builds a HashMap, so an instance filled that way can go
 * through Java serialization.
 */
package app.core.base.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BusInfo2 implements Serializable {
   /**
    * Public, and fromJson never assigns it, so it stays null unless setStream3rtc runs or Gson
    * fills it.
    */
   public String stream3rtc;
    /**
     * These public counters have no accessors here and fromJson never assigns them, so each holds
     * 0 unless it is written directly or filled by Gson.
     */
    public int jpData = 0;
    public int rtc = 0;
    public int refreshBtn = 0;
    public int playMusic = 0;
    public int linkBus = 0;
    public int maxCoin = 0;

    private String name;
    private String smallPic;
    private String cover;
    private String stream1;
    private String stream2;

    private int busType;
    private int status;
    private int price;
    private int originPrice;

    private int busId;
    private int deviceId;

    private int historyMessageCount;

    private boolean isPay;

    private boolean isShowQpay;
    private int tag;
    private int dollId;
    /**
     * Gson fills guideText from the key stream2Realy, and fromJson reads that same key, so both
     * paths agree on its source.
     */
    @SerializedName("stream2Realy")
    private String guideText;
    /**
     * Gson accepts either videoUrl or stream1Realy for this field, but fromJson reads only
     * stream1Realy, so a payload carrying only videoUrl fills this field through Gson alone.
     */
    @SerializedName(value = "videoUrl", alternate = {"stream1Realy"})
    private String videoUrl;

    private int videoType;
    private boolean needCheckPhone = false;
    private boolean isForbid;
    private int index;
    private int deviceCompany;
    private long optId;
    private int pushType;
    //奖品类型
    private int prizeType;
    //房间类型
    private int roomType;
    /**
     * Starts at -1 rather than 0, and fromJson never touches it, so getSpecType returns -1 until
     * setSpecType or Gson supplies a value.
     */
    private int specType = -1;
    private int goodsType = 0;
    private int freezeTime;
    private int coin;
    private String stickerImg;
    private int slots = 0;
    private int keepTime;
    private String conversationId;
    /**
     * Defaults to true, and fromJson leaves it alone, so a fresh instance reports an open week
     * card until setHasOpenWeekCard(false) is called.
     */
    private boolean hasOpenWeekCard = true;
    private String welcomes;
    private int type = 0;
    private int virtual = 0;
    private String logKey;
    private int playTime = 0;
    private int jewel;
    private String reward;

    private String seatType;
    /**
     * fromJson fills seatPic from the key imgRoomDialog, not from seatPic. imgBusTypeDialog below
     * is a separate field that fromJson never reads.
     */
    private String seatPic;
    private String imgBusTypeDialog;
    private long seatUid;
    private int seat;

    private UserInfo2 busOwners;
    private String broad;
    private int scene = 0;

    private FloatInfo2 floatInfo;

    /**
     * These start as empty strings, not null, and fromJson never assigns them, so getBusOwnerUrl
     * and getBusOwnerTitle return an empty string until a setter runs.
     */
    private String busOwnerUrl = "";
    private String busOwnerTitle = "";
    private int rotate;
    private int remainSecond;
    private String playDirectionUrl;
    /**
     * Maps a seat number to its SeatInfo. It stays null until fromJson sees a seatMap object with
     * at least one key, or until setSeatMap is called.
     */
    private Map<Integer, SeatInfo> seatMap;
    private int padX;
    private int padY;

    /**
     * Returns the field itself, so changes to the map show in this object. It may be null, so
     * callers must check before iterating.
     */
    public Map<Integer, SeatInfo> getSeatMap() {
        return seatMap;
    }

    /**
     * Returns 3 after fromJson parses a payload with no freezeTime key, and 0 on an instance never
     * filled.
     */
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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlayDirectionUrl() {
        return playDirectionUrl;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setImgBusTypeDialog(String imgBusTypeDialog) {
        this.imgBusTypeDialog = imgBusTypeDialog;
    }

    public void setBusOwnerUrl(String busOwnerUrl) {
        this.busOwnerUrl = busOwnerUrl;
    }

    public int getDollId() {
        return dollId;
    }

    public void setFloatInfo(FloatInfo2 floatInfo) {
        this.floatInfo = floatInfo;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setStream2(String stream2) {
        this.stream2 = stream2;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public String getImgBusTypeDialog() {
        return imgBusTypeDialog;
    }

    public void setShowQpay(boolean showQpay) {
        isShowQpay = showQpay;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getSpecType() {
        return specType;
    }

    public void setPlayDirectionUrl(String playDirectionUrl) {
        this.playDirectionUrl = playDirectionUrl;
    }

    public void setBusOwners(UserInfo2 busOwners) {
        this.busOwners = busOwners;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getSeatUid() {
        return seatUid;
    }

    public String getCover() {
        return cover;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public void setHasOpenWeekCard(boolean hasOpenWeekCard) {
        this.hasOpenWeekCard = hasOpenWeekCard;
    }

    public int getVirtual() {
        return virtual;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReward() {
        return reward;
    }

    public boolean isHasOpenWeekCard() {
        return hasOpenWeekCard;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getStream3rtc() {
        return stream3rtc;
    }

    /**
     * fromJson never sets this, so it is null unless setFloatInfo ran or Gson filled it.
     */
    public FloatInfo2 getFloatInfo() {
        return floatInfo;
    }

    public void setNeedCheckPhone(boolean needCheckPhone) {
        this.needCheckPhone = needCheckPhone;
    }

    public int getHistoryMessageCount() {
        return historyMessageCount;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public int getSeat() {
        return seat;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public String getBroad() {
        return broad;
    }

    public void setSeatUid(long seatUid) {
        this.seatUid = seatUid;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public boolean isPay() {
        return isPay;
    }

    public int getPushType() {
        return pushType;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getSeatPic() {
        return seatPic;
    }

    public String getBusOwnerTitle() {
        return busOwnerTitle;
    }

    public boolean isNeedCheckPhone() {
        return needCheckPhone;
    }

    public boolean isForbid() {
        return isForbid;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setBusOwnerTitle(String busOwnerTitle) {
        this.busOwnerTitle = busOwnerTitle;
    }

    public void setBroad(String broad) {
        this.broad = broad;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setPrice(int price) {
        this.price = price;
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

    /**
     * Overwrites every field it names with the payload value or its fallback. A partial payload
     * therefore resets absent fields to 0, an empty string or the listed defaults instead of
     * keeping earlier values, while fields it does not name keep what they held. optInt and
     * optString return the fallback when a key is missing or cannot be converted, so a missing key
     * never throws here.
     */
    public void fromJson(JSONObject json) {
        busId = json.optInt("busId", 0);
        dollId = json.optInt("dollId", 0);
        name = json.optString("name", "");
        cover = json.optString("cover", "");
        deviceId = json.optInt("deviceId", 0);
        conversationId = json.optString("conversationId", "");
        status = json.optInt("status", 0);
        price = json.optInt("price", 0);
        tag = json.optInt("tag", 0);
        index = json.optInt("index", 0);
        stream1 = json.optString("stream1", "");
        stream2 = json.optString("stream2", "");
        guideText = json.optString("stream2Realy", "");
        videoUrl = json.optString("stream1Realy", "");
        deviceCompany = json.optInt("deviceCompany", 0);
        originPrice = json.optInt("originPrice", 0);
        videoType = json.optInt("videoType", 0);
        busType = json.optInt("busType", 0);
        pushType = json.optInt("pushType", 0);
        smallPic = json.optString("smallPic",  "");
        type = json.optInt("type", 0);
        virtual = json.optInt("virtual", 0);
        prizeType = json.optInt("prizeType",  0);
        playTime = json.optInt("playTime",  0);
        slots = json.optInt("slots", 0);
        scene = json.optInt("scene",  0);
        // keepTime and freezeTime fall back to 5 and 3 rather than 0. For example, a payload
        // holding only busId leaves keepTime at 5 and freezeTime at 3.
        keepTime = json.optInt("keepTime",  5);
        freezeTime = json.optInt("freezeTime", 3);
        seatUid = json.optLong("seatUid", 0L);
        seat = json.optInt("seat", 0);
        rotate = json.optInt("rotate", 0);
        roomType = json.optInt("roomType", 0);
        seatType = json.optString("seatType", "");
        seatPic = json.optString("imgRoomDialog", "");
        padX = json.optInt("padX", 0);
        padY = json.optInt("padY", 0);

        // optJSONObject returns null when seatMap is missing or is not an object. In that case the
        // existing seatMap field is kept unchanged, including any entries from an earlier call.
        JSONObject seatMapJson = json.optJSONObject("seatMap");
        if (seatMapJson != null) {
            Iterator<String> iterator = seatMapJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject seatInfoJson = seatMapJson.optJSONObject(key);
                // The map is created at the first key, before the null check below. A seatMap
                // whose values are all non-objects therefore still yields an empty map rather than
                // null. An existing map is reused, so a second fromJson call adds to and
                // overwrites the earlier entries instead of replacing the map.
                if (seatMap == null) {
                    seatMap = new HashMap<>();
                }
                // Entries whose value is not a JSON object are skipped, so no SeatInfo is stored
                // under their key.
                if (seatInfoJson == null) {
                    continue;
                }
                // Each seat reads busId, price and seat from its own object, each defaulting to 0.
                // For example, {"2":{"price":30}} stores key 2 with busId 0, price 30 and seat 0.
                SeatInfo seatInfo = new SeatInfo();
                seatInfo.setBusId(seatInfoJson.optInt("busId", 0));
                seatInfo.setPrice(seatInfoJson.optInt("price", 0));
                seatInfo.setSeat(seatInfoJson.optInt("seat", 0));
                // The key is parsed as a decimal integer. A non-numeric key such as "a" throws
                // NumberFormatException out of fromJson, after every scalar field has been
                // assigned and any earlier seats stored.
                seatMap.put(Integer.parseInt(key), seatInfo);
            }
        }

    }

    public String getName() {
        return name;
    }

    public void setDeviceCompany(int deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public int getRoomType() {
        return roomType;
    }

    /**
     * Returns 5 after fromJson parses a payload without keepTime, and 0 on an instance never
     * filled.
     */
    public int getKeepTime() {
        return keepTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setPadX(int padX) {
        this.padX = padX;
    }

    public boolean isShowQpay() {
        return isShowQpay;
    }

    public int getJewel() {
        return jewel;
    }

    public void setPadY(int padY) {
        this.padY = padY;
    }

    public void setSlots(int slots) {
        this.slots = slots;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setHistoryMessageCount(int historyMessageCount) {
        this.historyMessageCount = historyMessageCount;
    }

    public String getLogKey() {
        return logKey;
    }

    /**
     * fromJson never sets the owner, so this is null unless setBusOwners ran or Gson filled it.
     */
    public UserInfo2 getBusOwners() {
        return busOwners;
    }

    public void setStream3rtc(String stream3rtc) {
        this.stream3rtc = stream3rtc;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getPadX() {
        return padX;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public int getStatus() {
        return status;
    }

    public void setSeatMap(Map<Integer, SeatInfo> seatMap) {
        this.seatMap = seatMap;
    }

    public String getStream2() {
        return stream2;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setForbid(boolean forbid) {
        isForbid = forbid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public String getBusOwnerUrl() {
        return busOwnerUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getCoin() {
        return coin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getGuideText() {
        return guideText;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getTag() {
        return tag;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setStickerImg(String stickerImg) {
        this.stickerImg = stickerImg;
    }

    public void setVirtual(int virtual) {
        this.virtual = virtual;
    }

    public int getScene() {
        return scene;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setSeatPic(String seatPic) {
        this.seatPic = seatPic;
    }

    public long getOptId() {
        return optId;
    }

    public int getPadY() {
        return padY;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getType() {
        return type;
    }

    public void setStream1(String stream1) {
        this.stream1 = stream1;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public int getVideoType() {
        return videoType;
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
