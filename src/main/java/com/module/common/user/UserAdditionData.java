/*
 * Extra numbers for the user; saveInfo copies its coin into User.
 */
package com.module.common.user;

public class UserAdditionData {
    public int inviteTotalReward, taskNum, signinStatus, hasRedpacket, coin, regReward, shopPoint, inviteReward;
    public double redPacketAmt;
    public String shopUrl;
}
