/*
 * Builds a display row for one player who joined a PK from the server's join record, turning each
 * field into text ready to show.
 */
package app.modules.pk.model;

import app.common.core.util.AppUtil;

import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;

public class PkPlayerItem {
  public String avatarUrl;
  public String name;
  public String joinTimeText;
  public String scoreText;
  public String rank;

  public int defaultAvatar = R.mipmap.pic_avatar_round;

  private PKDetailResult.JoinUser user;

  public static PkPlayerItem fromJoinUser(PKDetailResult.JoinUser user) {
    PkPlayerItem item = new PkPlayerItem();
    item.user = user;
    item.avatarUrl = user.head;
    item.name = user.name;
    item.joinTimeText = AppUtil.getStringRes(R.string.pk_join_time) + user.joinTime;
    item.scoreText = AppUtil.getStringRes(R.string.pk_score) + user.result;
    // Concatenating with an empty string turns the rank into text; a rank of 3 becomes "3".
    item.rank = "" + user.rank;
    return item;
  }
}
