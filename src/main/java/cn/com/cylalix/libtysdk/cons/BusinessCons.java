/*
 * Integer codes in two ranges, 10001 to 10004 under ERROR_ names and 20001 to 20003 under flow
 * names, plus one package-prefixed string constant.
 */
package cn.com.cylalix.libtysdk.cons;

public class BusinessCons {
    public static final int ERROR_NFC = 10001;
    public static final int ERROR_TYPE = 10002;
    public static final int ERROR_CARD_SUPPORT = 10003;
    public static final int ERROR_CARD_LOCK = 10004;

    public static final int GO_PAY = 20001;
    public static final int READ_CARD = 20002;
    public static final int GO_READ_CARD = 20003;

    public static final String BACK_HOME = "cn.com.cylalix.libtysdk.back2home";
}
