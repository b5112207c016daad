/*
 * Card list response. cardList carries the cards, and each card has status and type codes that the
 * card holders turn into labels, colours and backgrounds.
 */
package com.module.user.bill.card;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class CardListBean extends RequestBean {
    public List<Card> cardList;

    public static class Card extends EmptyHolder {
        public int id;
        public String title;
        public String rule;
        /**
         * 状态：
         * 0=未使用
         * 1=已使用，生效中
         * 2=已使用，已失效
         */
        public int status;

        /**
         * Background code read by the holders: 1 to 5 and 10 are handled in both holders, and 20
         * to 22 only in CardItemHolder.
         */
        public int cardType;
        public String addDate;
        public String useDate;
        public String validDate;
        public String cardLimit;
    }
}
