package cn.com.cylalix.libtysdk;

/**
 * Ids of the bindable variables in the card SDK's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int progress = 1;
}
