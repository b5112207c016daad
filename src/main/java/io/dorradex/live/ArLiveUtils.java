/*
 * Maps a video resolution preset to a suggested bitrate and a lowest acceptable bitrate, and
 * returns the pair as an ArBitrate. The values come from a fixed switch table, so callers get the
 * same numbers for the same preset each time.
 */
package io.dorradex.live;

public class ArLiveUtils {
  /**
   * 根据分辨率档位推荐码率信息.
   */
  public static ArBitrate getBitrateByResolution(ArLiveDef.ArLiveVideoResolution resolution) {
    int bitrate = 900;
    int minBitrate = 600;
    // A null resolution throws NullPointerException here, because switching on an enum reads its
    // ordinal. Any preset not listed falls to the default of 1500 and 800.
    switch (resolution) {
      case ArLiveVideoResolution160x160:
        bitrate = 150;
        minBitrate = 100;
        break;
      case ArLiveVideoResolution270x270:
        bitrate = 300;
        minBitrate = 200;
        break;
      case ArLiveVideoResolution480x480:
        bitrate = 525;
        minBitrate = 350;
        break;
      case ArLiveVideoResolution320x240:
        bitrate = 375;
        minBitrate = 250;
        break;
      case ArLiveVideoResolution480x360:
        bitrate = 600;
        minBitrate = 400;
        break;
      case ArLiveVideoResolution640x480:
        bitrate = 900;
        minBitrate = 600;
        break;
      case ArLiveVideoResolution320x180:
        bitrate = 400;
        minBitrate = 250;
        break;
      case ArLiveVideoResolution480x270:
        bitrate = 550;
        minBitrate = 350;
        break;
      case ArLiveVideoResolution640x360:
        bitrate = 900;
        minBitrate = 500;
        break;
      case ArLiveVideoResolution1280x720:
        bitrate = 1800;
        minBitrate = 1000;
        break;
      case ArLiveVideoResolution1920x1080:
        bitrate = 3000;
        minBitrate = 2500;
        break;
      default:
        bitrate = 1500;
        minBitrate = 800;
        break;
    }

    // The constructor takes the minimum first and the recommended value second. For 1280x720 this
    // gives minBitrate 1000 and bitrate 1800. Swapping the arguments would silently reverse the
    // pair.
    return new ArBitrate(minBitrate, bitrate);
  }

  /**
   * Both fields are public and mutable, so a caller may change a returned pair without affecting
   * later calls.
   */
  public static class ArBitrate {
    public int bitrate; // 推荐码率
    public int minBitrate; // 承受的最小码率

    public ArBitrate(int minBitrate, int bitrate) {
      this.bitrate = bitrate;
      this.minBitrate = minBitrate;
    }
  }
}
