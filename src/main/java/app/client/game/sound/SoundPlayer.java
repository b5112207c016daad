/*
 * Plays game audio on two channels: short effects from a SoundPool, and background music from the
 * MediaPlayer in bgmPlayer. When its flag is true, the (Context, boolean) constructor preloads
 * nine effect clips keyed by the id constants and starts background music, either a bundled track
 * or a random file from a local bgm folder. The Context-only constructor loads nothing. Both
 * constructors compute volumeRatio, which every effect plays at, and release() frees both
 * channels.
 */
package app.client.game.sound;

import app.core.legacy.util.StoragePaths;
import app.core.common.constant.CacheType;
import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.module.game.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

/**
 * 声音播放
 */
public class SoundPlayer {
    public SoundPlayer fallbackPlayer;
    // SoundPool maxStreams 参数表示同时可以播放多少个声音
    public SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
    public float volumeRatio; // 音量比率
    public float currentVolume;

    /**
     * Maps the id constants to the sample ids returned by SoundPool.load; an id with no entry here
     * makes playSound do nothing.
     */
    private HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
    // 正在播放的音效流
    private HashMap<Integer, Integer> streamIds = new HashMap<Integer, Integer>();

    /**
     * idFirst gets no clip in the constructor, so playSound(idFirst) plays nothing.
     */
    public final int idFirst = 1;   //第一次编号1
    public final int idMove = 2;
    public final int idReadyGo = 3;
    public final int idResultFailed = 4;
    public final int idResultSucceed = 5;
    public final int idTake = 6;

    public final int idWhistle = 7;
    public final int idResultSucceed2 = 8;
    public final int idResultSucceed3 = 9;
    public final int idLightVoice = 10;


    public Context context;

    public MediaPlayer bgmPlayer = null;

    public SoundPlayer(Context context, boolean firstPlay) {
        this.context = context;

        // 预载入音效
        if (firstPlay) {
            soundIds.put(idMove, soundPool.load(this.context, R.raw.move, 1));
            soundIds.put(idReadyGo, soundPool.load(this.context, R.raw.readygo, 1));
            soundIds.put(idResultFailed, soundPool.load(this.context, R.raw.result_failed, 1));
            soundIds.put(idResultSucceed, soundPool.load(this.context, R.raw.result_succeed, 1));
            soundIds.put(idTake, soundPool.load(this.context, R.raw.take, 1));
            soundIds.put(idWhistle, soundPool.load(this.context, R.raw.whistle, 1));
            soundIds.put(idResultSucceed2, soundPool.load(this.context, R.raw.result_succeed2, 1));
            soundIds.put(idResultSucceed3, soundPool.load(this.context, R.raw.result_succeed3, 1));
            soundIds.put(idLightVoice, soundPool.load(this.context, R.raw.light_voice, 1));
        }

        // 获取当前音量
        AudioManager am = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        float maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 返回当前AudioManager对象的最大音量值
        currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC); // 返回当前AudioManager对象的音量值
        // maxVolume is a float, so this is float division; for example, 6 of 15 gives 0.4, which
        // playSound uses for both channels.
        volumeRatio = currentVolume / maxVolume;

        // 尝试播放背景音乐
        if (firstPlay)
            if (StringUtils.isBlank("")) {
                playDefaultBgm(context);
            } else {
                // This branch tries a random file from the local bgm folder, and falls back to a
                // bundled track when the pick comes back blank.
                String bgmPlayUrl = pickRandomBgm("");
                if (StringUtils.isBlank(bgmPlayUrl)) {
                    playDefaultBgm(context);
                } else {
                    try {
                        bgmPlayer = new MediaPlayer();
                        bgmPlayer.setDataSource(bgmPlayUrl);
                        // When a track ends, playBgm picks another random file and restarts the
                        // same player.
                        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playBgmOf(SoundPlayer.this, "");
                            }
                        });
                        bgmPlayer.prepare();
                        bgmPlayer.start();
                    } catch (Exception ex) {
                        System.out.println(AppUtil.getStackTraceString(ex, -1));
                    }
                }
            }
    }

    /**
     * Computes only the volume ratio. With no clips and no background player, playSound,
     * pauseSound and the bgm methods do nothing, while playCoin still plays.
     */
    public SoundPlayer(Context context){
        this.context = context;
        // 获取当前音量
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 返回当前AudioManager对象的最大音量值
        currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC); // 返回当前AudioManager对象的音量值
        volumeRatio = currentVolume / maxVolume;
    }


    private void noop() {
    }

    private void playBgm(String bgmUrl) {
        if (bgmPlayer != null) {
            try {
                // bgm url随机获取
                String playUrl = pickRandomBgm(bgmUrl);

                // reset returns the player to the idle state, which setDataSource requires once a
                // track has been set.
                bgmPlayer.reset();
                bgmPlayer.setDataSource(playUrl);
                bgmPlayer.prepare();
                bgmPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void playDefaultBgm(Context context) {
        // Math.random() > 0.5 picks one of the two bundled tracks with about even odds. create
        // returns null if the clip cannot be prepared, and the check below handles that.
        bgmPlayer = MediaPlayer.create(context, Math.random() > 0.5 ? R.raw.bg1_xiao : R.raw.bg2_yi);
        if (bgmPlayer != null) {
            // The first completion restarts the track and turns on looping, so from then on the
            // player loops by itself and this listener is not called again.
            bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    bgmPlayer.start();
                    bgmPlayer.setLooping(true); // 循环播放
                }
            });
            bgmPlayer.start();
        }
    }

    public static void playBgmOf(SoundPlayer player, String bgmFolderUrl) {
        player.playBgm(bgmFolderUrl);
    }

    // 根据文件夹名称随机选取bgm文件路径
    private String pickRandomBgm(String bgmFolderUrl) {
        if (!AppUtil.isExternalStorageMounted())
            return "";
        // 格式化
        bgmFolderUrl = bgmFolderUrl.substring(bgmFolderUrl.lastIndexOf("/") + 1).replaceAll(".zip", "");

        // The name formatted above is the last path segment with .zip removed; for example,
        // packs/rain.zip becomes rain, so the folder searched is <external
        // root>/<cacheName>/bgm/rain. replaceAll takes a regex, so the dot there matches any
        // character.
        StringBuffer bgmFolderPathBuff = new StringBuffer();
        bgmFolderPathBuff.append(StoragePaths.getExternalRoot())
                .append(File.separator)
                .append(CacheType.cacheName)
                .append(File.separator)
                .append("bgm");

        String bgmFolderPath = bgmFolderPathBuff.toString() + File.separator + bgmFolderUrl;
        // 文件夹不存在
        File bgmFolder = new File(bgmFolderPath);
        // A missing, non-directory or empty folder yields an empty string, which the constructor
        // checks with isBlank.
        if (!bgmFolder.exists() || !bgmFolder.isDirectory() || bgmFolder.list() == null || bgmFolder.list().length <= 0)
            return "";

        File[] files = bgmFolder.listFiles();
        if (files == null)
            return "";

        int filesLength = files.length;
        if (filesLength <= 0)
            return "";

        Random random = new Random();
        // Any entry, including a subdirectory, is picked with equal chance.
        String url = files[random.nextInt(filesLength)].getAbsolutePath();
        return url;
    }


    public void resumeBgm() {
        if (bgmPlayer != null) {
            try {
                bgmPlayer.start();
            } catch (Exception ignore) {
            }
        }
    }

    public void pauseBgm() {
        if (bgmPlayer != null) {
            try {
                bgmPlayer.pause();
            } catch (Exception ignore) {
            }
        }
    }


    // 播放音效
    public void playSound(int sound) {

        // Each play replaces the stored stream id for that sound. Earlier streams of the same
        // sound keep playing, and pauseSound can only reach the most recent one.
        if (soundIds.get(sound) != null) {
            this.noop();

            // loop 参数为 0，只播放一次
            streamIds.put(sound, soundPool.play(soundIds.get(sound), volumeRatio, volumeRatio, 0, 0, 1));
        }
    }

    // 暂停音效播放
    public void pauseSound(int sound) {
        if (streamIds.get(sound) != null) {
            soundPool.pause(streamIds.get(sound));
        }
    }

    // 释放资源
    public void release() {
        // Each release sits in its own try, so a failure freeing the music player still lets the
        // SoundPool be released.
        try {
            if (bgmPlayer != null) {
                if (bgmPlayer.isPlaying())
                    bgmPlayer.stop();
                bgmPlayer.release();
            }
        } catch (Exception ignore) {
        }

        try {
            soundPool.release();
        } catch (Exception ignore) {
        }
    }

     public void playCoin() {
        // Plays the coin clip on its own player, released when the clip ends, so bgmPlayer is
        // left untouched.
        MediaPlayer coinPlayer = MediaPlayer.create(context, R.raw.coin);
        // create returns null when the clip cannot be prepared, and then nothing plays.
        if (coinPlayer != null) {
            coinPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            coinPlayer.start();
        }
    }
}
