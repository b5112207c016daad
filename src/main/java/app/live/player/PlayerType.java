/*
 * Lists five player kind constants that carry no data.
 */
package app.live.player;

public enum PlayerType {
     TYPE_DA_NIU, TYPE_ANY_LIVE,TYPE_WEB_RTC,TYPE_FLUTTER,TYPE_IJK;
}
