/*
 * Server response holding integer identifiers, a remaining-seconds count, a reward string and two
 * stream strings.
 */
package com.module.game.doll;

import com.module.common.base.RequestBean;

public class DollApplyBean extends RequestBean {

    public int busId;
    public int logKey;
    public int optId;
    public int remainSecond;
    public String reward;
    public String stream1Realy;
    public String stream2Realy;
}
