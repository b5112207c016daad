/*
 * Server response holding an overall integer, three further integer fields and a list of players,
 * each described by three strings.
 */
package com.module.game.dialog;

import com.module.common.base.RequestBean;

import java.util.List;

public class JpDataBean extends RequestBean {
    public int all;
    public int jp1;
    public int jp2;
    public int jp3;
    public List<JPPlayer> player;

    public static class JPPlayer {
        public String bus;
        public String head;
        public String name;
    }
}
