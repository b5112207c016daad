/*
 * Decodes one push message from a JSON string into flat fields that callers read through getters.
 * parseJson first runs parseBaseFields for the keys every message shares, then branches on the
 * type it just read to pick which other keys to take: body text, the raw "data" value, a
 * countdown, invite details, owner info or a FloatInfo2 overlay. Nested "data" is fetched with
 * optString and parsed again by a second JSONObject. Setters let the same fields be filled by hand
 * instead.
 */
package app.base.data.bean;

import app.core.base.model.FloatInfo2;
import app.core.base.model.UserInfo2;
import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 推送类消息
 */
public class PushMessage implements Serializable {

    /**
     * Count of invited users; parseJson reads it only for type 2, from "inviteNum" inside the
     * nested data, with 0 when that key is absent.
     */
    private long inviteNum;


    /*******                    基本字段                 *********/
    private int type;       //消息类型
    private int busId;      //娃娃机id
    private String head;    //头像
    private String name;    //用户名称
    private long uid;       //用户id
    private String body;    //返回内容
    private String time;    //时间
    private int roomNum;    //在线人数
    /**
     * Starts as an empty string and changes only through setLeanFrom, since parseJson reads no key
     * for it.
     */
    private String leanFrom = "";
    /**
     * Null until parseJson handles type 5, 7, 8, 9 or 11, each of which replaces it with a new
     * FloatInfo2.
     */
    private FloatInfo2 floatInfo;//浮层
    /**
     * Written only through setBoxType; parseJson leaves it alone.
     */
    private int boxType;//扭蛋开箱
    /*******                    data字段                 *********/
    private String  jsonData; //后台返回某个字段的json
    /**
     * Filled only for type 1, and set to 30 when the nested data has no remainSecond key.
     */
    private int remainSecond;//游戏时间
    /**
     * Stays empty unless a type 10 message carries a non-blank data object, whose busName it then
     * takes.
     */
    private String busName = "";
    private String dollName;//娃娃机名称
    private int week;
    private String codeImgUrl;
    private String inviteDec;
    private String imgSuccess;  //邀请好友成功弹窗图片
    /**
     * Set for types 3 and 10 only when the nested data has a busOwnerRes object; otherwise it
     * keeps its earlier value.
     */
    private UserInfo2 webpInfo;
    public void setWebpInfo(UserInfo2 webpInfo) {
        this.webpInfo = webpInfo;
    }

    public String getName() {
        return name;
    }

    public void setInviteNum(long inviteNum) {
        this.inviteNum = inviteNum;
    }

    public int getBoxType() {
        return boxType;
    }

    public String getDollName() {
        return dollName;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getJsonData() {
        return jsonData;
    }
    public String getHead() {
        return head;
    }

    public int getType() {
        return type;
    }

    public String  getImgSuccess() {
        return imgSuccess;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public long getInviteNum() {
        return inviteNum;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public String getTime() {
        return time;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getBody() {
        return body;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }


    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public int getBusId() {
        return busId;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public String getInviteDec() {
        return inviteDec;
    }

    /**
     * Every optX call here supplies a default, so a missing key overwrites the field with 0 or an
     * empty string rather than keeping an older value; for example {"type":2} leaves busId 0, uid
     * 0 and name "". This must run before the type branches, which read type and, for type 11,
     * name, head and uid.
     */
    private void parseBaseFields(JSONObject object){
        this.busId = object.optInt("busId",0);
        this.uid = object.optLong("uid",0);
        this.head = object.optString("head","");
        this.time = object.optString("time","");
        this.roomNum = object.optInt("roomNum",0);
        this.type = object.optInt("type",0);
        this.name = object.optString("name","");


    }
    /**
     * Fills this instance from a push message string. Fields are not reset first, so a reused
     * instance keeps values from the previous message wherever the new type does not write them.
     * Any exception, including malformed JSON, is printed to standard output by the outer catch,
     * leaving whatever was set before the failure.
     */
    public void parseJson(String str) {

        try {
            JSONObject object = new JSONObject(str);
            this.parseBaseFields(object);
            // Every type in this list takes body first, and the chain below adds per-type work;
            // types 0, 4, 35, 36 and 37 stop at body. A type outside this list and not 2, 7 or 9
            // gets only the base fields.
            if (type==0||
                    type==3 ||
                    type==1 ||
                    type==11 ||
                    type==4 ||
                    type==5 ||
                    type==8 ||
                    type==10 ||
                    type==12 ||
                    type==13 ||
                    type==14 ||
                    type==15 ||
                    type==16 ||
                    type==17||
                    type==18||
                    type==19||
                    type==20||
                    type==31||
                    type==32||
                    type==33||
                    type==34||
                    type==35||
                    type==37||
                    type==36) {

                this.body = object.optString("body","");
                if (type==1){
                    // An absent or empty data value makes the JSONObject constructor throw, which
                    // ends the parse in the outer catch with body already set and remainSecond
                    // unchanged.
                    String data = object.optString("data","");
                    JSONObject subObject = new JSONObject(data);
                    this.remainSecond = subObject.optInt("remainSecond",30);
                }else if (type==12){
                    // For types 12 to 20 and 31 to 34 the data value is stored unparsed in
                    // jsonData for the caller to decode; a missing key stores an empty string.
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==13) {

                    this.jsonData = object.optString("data","") ;
                }
                else if (type==34) {
                    this.jsonData = object.optString("data","");

                }
                else if (type==14) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==15) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==16) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==17) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==18) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==19) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==20) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==31) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==32) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==33) {
                    this.jsonData = object.optString("data","") ;
                }
                else if (type==11) {
                    // The overlay copies name, head and uid from parseBaseFields and the body read
                    // just above, so those steps must come first; showType 1 and html true are
                    // fixed for this type.
                    this.floatInfo = new FloatInfo2();
                    this.floatInfo.setName(this.getName());
                    this.floatInfo.setHead(this.getHead());
                    this.floatInfo.setContent(this.body);
                    this.floatInfo.setHtml(true);
                    this.floatInfo.setUid(this.getUid());
                    this.floatInfo.setShowType(1);

        } else if (type == 3||type==10) {
            // A blank data string skips all parsing here, so busName and webpInfo keep whatever
            // they held before.
            String dataStr = object.optString("data", "");
            if (!StringUtils.isBlank(dataStr)) {
                JSONObject dataJson = new JSONObject(dataStr);
                if (type == 10) {
                    this.busName = dataJson.optString("busName", "");
                }
                // busOwnerRes must be a JSON object; any other value leaves webpInfo untouched.
                if (dataJson.optJSONObject("busOwnerRes") != null) {
                    this.webpInfo = new UserInfo2();
                    this.webpInfo.fromJson(dataJson.optJSONObject("busOwnerRes"));
                }
            }
        } else if (type == 5 || type == 8) {

                        // This inner try stops a failure in FloatInfo2.fromJson or in the type 8
                        // data from reaching the outer catch; floatInfo then stays as the partly
                        // filled new instance and body is kept.
                        try {
                            this.floatInfo = new FloatInfo2();
                            // FloatInfo2 reads from the whole message object, not from its data
                            // value.
                            this.floatInfo.fromJson(object);
                            if (type == 8) {
                                String data = object.optString("data", "");
                                JSONObject subObject = new JSONObject(data);
                                this.floatInfo.setWebpUrl(subObject.optString("webp", ""));
                            }
                        }
                        catch (Exception e)
                        {
                            System.out.println(AppUtil.getStackTraceString(e, -1));

                        }


                    }
            }
            else if (type==2){
                // Type 2 is outside the body list, so it reads body itself; if data is not
                // parseable JSON the outer catch ends the parse with only body updated and the
                // invite fields unchanged.
                this.body = object.optString("body","");
                String  data = object.optString("data","");
                JSONObject subObject = new JSONObject(data);

                this.imgSuccess = subObject.optString("imgSuccess","");
                this.week = subObject.optInt("week", 0);
                this.inviteNum = subObject.optLong("inviteNum", 0);
                this.dollName = subObject.optString("dollName", "");
                // The keys qrcode and inviteText feed codeImgUrl and inviteDec, so field names and
                // JSON keys differ here.
                this.codeImgUrl = subObject.optString("qrcode", "");
                this.inviteDec = subObject.optString("inviteText", "");

            }
            else if (type==7){
                this.floatInfo = new FloatInfo2();
                this.floatInfo.fromJson(object);
                // body is replaced by the overlay's content, so getBody returns what FloatInfo2
                // read, not the message's body key.
                this.body = this.floatInfo.getContent();
            }
            else if (type==9){
                this.floatInfo = new FloatInfo2();
                this.floatInfo.fromJson(object);
                // Same overlay load as type 7, but showType is forced to 3 and body is not
                // written, so it keeps any earlier value.
                this.floatInfo.setShowType(3);
            }

        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e, -1));
        }

    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public int getWeek() {
        return week;
    }

    public UserInfo2 getWebpInfo() {
        return webpInfo;
    }

    public String getCodeImgUrl() {
        return codeImgUrl;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusName() {
        return busName;
    }

    public FloatInfo2 getFloatInfo() {
        return floatInfo;
    }

    public long getUid() {
        return uid;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setImgSuccess(String imgSuccess) {
        this.imgSuccess = imgSuccess;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
