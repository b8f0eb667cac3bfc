/*
 * Four int codes, spaced by 100 from 100 to 400, that label card values.
 */
package cn.com.cylalix.libtysdk.cons;

public class CardInfoType {
    public static final int CARD_NO = 100;
    public static final int CARD_BALANCE = 200;
    public static final int CARD_VALIDATE = 300;
    public static final int UID = 400;
}
