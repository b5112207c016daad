package project.module.pk;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkItemBean;
import com.module.pk.bean.PkJoinResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * PK模块网络请求接口
 */
public interface PkApi {

    /**
     * 获取PK房间列表
     */
    @FormUrlEncoded
    @POST("api/pk/room/list")
    Observable<PkItemBean> getRoomList(@Field("page") int page, @Field("searchPkId") String searchId);

    /**
     * 密码验证
     */
    @FormUrlEncoded
    @POST("api/pk/check/password")
    Observable<RequestBean> checkPassword(@Field("pkRoomId") int pkRoomId, @Field("password") String password);

    /**
     * 加入PK房间
     */
    @FormUrlEncoded
    @POST("api/pk/join")
    Observable<PkJoinResultBean> joinRoom(@Field("busId") int busId, @Field("pkRoomId") int pkRoomId, @Field("password") String password);




    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("api/pk/create")
    Observable<CreatePkResult> createRoom(@Field("busId") int busId, @Field("cardType") int cardType, @Field("envType") int envType, @Field("maxJoin") int maxJoin, @Field("password") String password);

    /**
     * 创建房间前置请求
     */
    @FormUrlEncoded
    @POST("api/pk/create/require")
    Observable<PkCreateBaseInfo> getCreateRequirements(@Field("uid") long uid);

    /**
     * 机器列表
     */
    @FormUrlEncoded
    @POST("api/pk/bus/list")
    Observable<PkBusListBean> getBusList(@Field("busType") int busType, @Field("pkRoomId") int pkRoomId, @Field("price") int price);



    /**
     * 获取PK详情
     *
     * @return PKDetailResult
     */
    @FormUrlEncoded
    @POST("api/pk/room/detail")
    Observable<PKDetailResult> getRoomDetail(@Field("pkRoomId") int pkRoomId);

}
