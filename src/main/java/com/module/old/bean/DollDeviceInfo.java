/*
 * Models one device or room parsed from a JSON object, plus many values that are filled in through
 * setters or public fields. parseInfo reads most scalar fields with fixed fallbacks and stores two
 * of the stream keys in guideText and videoUrl. It also builds seatMap from a nested object keyed
 * by integer strings, turning each value into a DollBusRoomExt. Fields the parser does not read
 * keep their initializers or whatever a setter last stored, so the order of parseInfo and setter
 * calls decides what a getter returns.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DollDeviceInfo implements Serializable {

    private int busId;
    private int dollId;
    private String name;
    private String cover;
    private int deviceId;
    private String conversationId;
    private int status;
    private int price;
    private String stream1;
    private String stream2;

    private int tag;
    private int index;
    private String guideText;
    private String broad;

    private String videoUrl;
    private int videoType;

    private int deviceCompany;
    private int originPrice;
    private int playMusic;
    private int keepTime;
    private int freezeTime;
    private String stickerImg;

    private String seatPic;
    private String imgBusTypeDialog;

    private String reward;
    /**
     * Starts true and parseInfo never changes it, so it reads true unless setHasOpenWeekCard
     * stores false.
     */
    private boolean hasOpenWeekCard = true;
    private int historyMessageCount;
    private boolean isPay;
    private boolean isForbid;
    /**
     * -1 is the starting value and parseInfo does not touch it; only setSpecType changes it.
     */
    private int specType = -1;

    private int busType;
    private int pushType;
    private String logKey;

    private String smallPic;

    private String welcomes;

    private int remainSecond;

    private long optId;
    private String playDirectionUrl;

    /**
     * jpData, like rtc, stream3rtc, linkBus and maxCoin below, is a public field with no accessor
     * and is not filled by parseInfo; it can only be read and written directly.
     */
    public int jpData;

    private FloatInfo floatInfo;

    private boolean isShowQpay;
    public int rtc;
    public String stream3rtc;
    public int linkBus;
    public int maxCoin;
    /**
     * Of these zero-initialized fields, parseInfo fills type, prizeType, playTime, slots, virtual
     * and scene. goodsType, coin and jewel change only through their setters.
     */
    private int goodsType = 0;
    private int type = 0;
    private int prizeType = 0;
    private int playTime = 0;
    private int slots = 0;
    private int virtual = 0;
    private int coin = 0;
    private int jewel = 0;
    private int scene = 0;
    /**
     * busOwnerUrl and busOwnerTitle start as empty strings rather than null and are not read from
     * JSON.
     */
    private String busOwnerUrl = "";
    private String busOwnerTitle = "";
    private WebpInfo busOwners;

    private boolean needCheckPhone = false;
    private long seatUid;
    private int seat;
    private  int rotate;
    private  int roomType;
    private String seatType;
    /**
     * Stays null until parseInfo meets a seatMap object with at least one key, or setSeatMap
     * stores a map. Its keys are the integers parsed from that object's keys.
     */
    private Map<Integer, DollBusRoomExt> seatMap;
    private int padX;
    private int padY;



    public String getBroad() {
        return broad;
    }

    public int getBusId() {
        return busId;
    }

    public String getBusOwnerTitle() {
        return busOwnerTitle;
    }

    public String getBusOwnerUrl() {
        return busOwnerUrl;
    }

    /**
     * May be null, since neither the parser nor a constructor sets busOwners.
     */
    public WebpInfo getBusOwners() {
        return busOwners;
    }

    public int getBusType() {
        return busType;
    }

    public int getCoin() {
        return coin;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getCover() {
        return cover;
    }

    public int getDeviceCompany() {
        return deviceCompany;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getDollId() {
        return dollId;
    }

    public FloatInfo getFloatInfo() {
        return floatInfo;
    }

    /**
     * After parseInfo this is 3 when the JSON has no freezeTime key. On a new object that has not
     * been parsed, it is 0.
     */
    public int getFreezeTime() {
        return freezeTime;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * After parseInfo this holds the stream2Realy value, not text read from a guideText key.
     */
    public String getGuideText() {
        return guideText;
    }

    public int getHistoryMessageCount() {
        return historyMessageCount;
    }

    public String getImgBusTypeDialog() {
        return imgBusTypeDialog;
    }

    public int getIndex() {
        return index;
    }

    public int getJewel() {
        return jewel;
    }

    /**
     * After parseInfo this is 5 when the JSON has no keepTime key; it is 0 if never parsed or set.
     */
    public int getKeepTime() {
        return keepTime;
    }

    public String getLogKey() {
        return logKey;
    }

    public String getName() {
        return name;
    }

    public long getOptId() {
        return optId;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public int getPadX() {
        return padX;
    }

    public int getPadY() {
        return padY;
    }

    public String getPlayDirectionUrl() {
        return playDirectionUrl;
    }

    public int getPlayMusic() {
        return playMusic;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getPrice() {
        return price;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getPushType() {
        return pushType;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public String getReward() {
        return reward;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getRotate() {
        return rotate;
    }

    public int getScene() {
        return scene;
    }

    public int getSeat() {
        return seat;
    }

    /**
     * Returns the stored map itself, which may be null and has no key order. Changes made through
     * it show up in this object, and later parseInfo calls add to it.
     */
    public Map<Integer, DollBusRoomExt> getSeatMap() {
        return seatMap;
    }

    /**
     * parseInfo fills this from the imgRoomDialog key, not from a key named seatPic.
     */
    public String getSeatPic() {
        return seatPic;
    }

    public String getSeatType() {
        return seatType;
    }

    public long getSeatUid() {
        return seatUid;
    }

    public int getSlots() {
        return slots;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public int getSpecType() {
        return specType;
    }

    public int getStatus() {
        return status;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public String getStream1() {
        return stream1;
    }

    public String getStream2() {
        return stream2;
    }

    public int getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public int getVideoType() {
        return videoType;
    }

    /**
     * After parseInfo this is the stream1Realy value; stream1 itself keeps the plain stream1 key.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVirtual() {
        return virtual;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public boolean isForbid() {
        return isForbid;
    }

    public boolean isHasOpenWeekCard() {
        return hasOpenWeekCard;
    }

    public boolean isNeedCheckPhone() {
        return needCheckPhone;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isShowQpay() {
        return isShowQpay;
    }

    /**
     * Each call reassigns every field it reads, so values set earlier through those setters are
     * replaced. A missing key gives the fallback: 0, an empty string, or 5 and 3 for keepTime and
     * freezeTime. Fields it does not read, such as broad, reward, optId, coin and the public
     * fields, keep their current values. seatMap is not cleared first, so entries from an earlier
     * call survive unless the same key is read again.
     */
    public void parseInfo(JSONObject json) {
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
        // the real stream addresses are stored in guideText and videoUrl
        guideText = json.optString("stream2Realy", "");
        videoUrl = json.optString("stream1Realy", "");

        deviceCompany = json.optInt("deviceCompany", 0);
        originPrice = json.optInt("originPrice", 0);
        videoType = json.optInt("videoType", 0);
        playMusic = json.optInt("playMusic", 0);
        busType = json.optInt("busType", 0);
        pushType = json.optInt("pushType", 0);
        smallPic = json.optString("smallPic", "");
        type = json.optInt("type", 0);
        this.virtual = json.optInt("virtual", 0);
        this.prizeType = json.optInt("prizeType", 0);
        this.playTime = json.optInt("playTime", 0);
        this.slots = json.optInt("slots", 0);
        this.scene = json.optInt("scene", 0);
        // These two use non-zero fallbacks, 5 and 3, unlike the other numeric keys.
        keepTime = json.optInt("keepTime", 5);
        freezeTime = json.optInt("freezeTime", 3);
        seatUid = json.optLong("seatUid", 0L);
        seat = json.optInt("seat", 0);
        rotate = json.optInt("rotate", 0);
        roomType = json.optInt("roomType", 0);
        seatType = json.optString("seatType", "");
        // The imgRoomDialog key lands in seatPic; imgBusTypeDialog is left as it was.
        seatPic = json.optString("imgRoomDialog", "");
        padX = json.optInt("padX", 0);
        padY = json.optInt("padY", 0);
        // An absent seatMap key, or a value that is not a JSON object, gives null and skips the
        // whole block, leaving seatMap unchanged.
        JSONObject jsonSeat = json.optJSONObject("seatMap");
        if (jsonSeat != null) {
            Iterator<String> iterator = jsonSeat.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A value that is not a JSON object gives null and is skipped.
                JSONObject jsonItem = jsonSeat.optJSONObject(key);
                // The map is created before the null check. A seatMap object whose values are all
                // non-objects therefore still yields an empty, non-null map, while an empty
                // seatMap object leaves the field null.
                if (seatMap == null) {
                    seatMap = new HashMap<>();
                }
                if (jsonItem == null) {
                    continue;
                }
                // Each entry copies busId, price and seat, with 0 for missing keys. For example,
                // {"seatMap":{"3":{"busId":12,"price":20}}} stores key 3 mapped to busId 12, price
                // 20 and seat 0; the map key comes from the JSON key, not from the inner seat
                // value.
                DollBusRoomExt ext = new DollBusRoomExt();
                ext.setBusId(jsonItem.optInt("busId", 0));
                ext.setPrice(jsonItem.optInt("price", 0));
                ext.setSeat(jsonItem.optInt("seat", 0));
                // Integer.parseInt throws NumberFormatException for a key such as "a1" or an empty
                // key. The exception leaves parseInfo with the earlier fields and entries already
                // stored. When a later call reads a key already in the map, the new entry replaces
                // the old one.
                seatMap.put(Integer.parseInt(key), ext);
            }
        }
    }

    public void setBroad(String broad) {
        this.broad = broad;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setBusOwnerTitle(String busOwnerTitle) {
        this.busOwnerTitle = busOwnerTitle;
    }

    public void setBusOwnerUrl(String busOwnerUrl) {
        this.busOwnerUrl = busOwnerUrl;
    }

    public void setBusOwners(WebpInfo busOwners) {
        this.busOwners = busOwners;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeviceCompany(int deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setFloatInfo(FloatInfo floatInfo) {
        this.floatInfo = floatInfo;
    }

    /**
     * setForbid, setPay and setShowQpay write the isForbid, isPay and isShowQpay fields, none of
     * which parseInfo reads from JSON.
     */
    public void setForbid(boolean forbid) {
        isForbid = forbid;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * The next parseInfo call replaces this with the stream2Realy value or an empty string.
     */
    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setHasOpenWeekCard(boolean hasOpenWeekCard) {
        this.hasOpenWeekCard = hasOpenWeekCard;
    }

    public void setHistoryMessageCount(int historyMessageCount) {
        this.historyMessageCount = historyMessageCount;
    }

    public void setImgBusTypeDialog(String imgBusTypeDialog) {
        this.imgBusTypeDialog = imgBusTypeDialog;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedCheckPhone(boolean needCheckPhone) {
        this.needCheckPhone = needCheckPhone;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setPadX(int padX) {
        this.padX = padX;
    }

    public void setPadY(int padY) {
        this.padY = padY;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPlayDirectionUrl(String playDirectionUrl) {
        this.playDirectionUrl = playDirectionUrl;
    }

    public void setPlayMusic(int playMusic) {
        this.playMusic = playMusic;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    /**
     * parseInfo leaves remainSecond alone, so this setter is its only writer.
     */
    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    /**
     * Stores the caller's map itself, so later parseInfo calls add entries to that same map.
     */
    public void setSeatMap(Map<Integer, DollBusRoomExt> seatMap) {
        this.seatMap = seatMap;
    }

    public void setSeatPic(String seatPic) {
        this.seatPic = seatPic;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setSeatUid(long seatUid) {
        this.seatUid = seatUid;
    }

    public void setShowQpay(boolean showQpay) {
        isShowQpay = showQpay;
    }

    public void setSlots(int slots) {
        this.slots = slots;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStickerImg(String stickerImg) {
        this.stickerImg = stickerImg;
    }

    public void setStream1(String stream1) {
        this.stream1 = stream1;
    }

    public void setStream2(String stream2) {
        this.stream2 = stream2;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * The next parseInfo call overwrites this with the stream1Realy value or an empty string.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVirtual(int virtual) {
        this.virtual = virtual;
    }

    /**
     * welcomes has no JSON source in parseInfo, so this setter is its only writer in this class.
     */
    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }
}
