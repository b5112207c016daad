/*
 * Retrofit interface that form-posts an SDP and a stream URL to a URL chosen per call, emitting
 * the parsed RtcSdpBean as an Observable.
 */
package app.live.player;

import io.reactivex.rxjava3.core.Observable;

import com.module.player.RtcSdpBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RtcSdpApi {

    @FormUrlEncoded
    @POST
    Observable<RtcSdpBean> postSdp(@Url String url, @Field("sdp") String sendSdp, @Field("streamurl") String url1);

}
