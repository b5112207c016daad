package app.live.player;

import android.content.Context;
import android.view.SurfaceView;

/**
 * 播放器
 */
public interface Player {

    /**
     * 播放器填充的view
     */
    public SurfaceView getView();

    /**
     * 设置播放器可视状态
     *
     * @param visible 是否可见
     */
    void setVisible(boolean visible);


    /**
     * 设置静音
     *
     * @param muted 是否静音
     */
    void setMuted(boolean muted);


    /**
     * 设置播放器数据源
     *
     * @param streamUrl 数据源
     */
    void setStreamUrl(String streamUrl);

    /**
     * 销毁
     */
    public void destroy();


    /**
     * 设置显示旋转角
     *
     * @param rotation 旋转
     */
    public void setRotation(int rotation);


    /**
     * 重新连接
     */
    void reconnect();


    /**
     * 初始化
     */
    void init(Context context);


    /**
     * 设置监听
     */
    void setEventListener(PlayerCallback playEventCallback);


    /**
     * 暂停
     */
    void pause();


    /**
     * 继续
     */
    void resume();


    void stop();

}
