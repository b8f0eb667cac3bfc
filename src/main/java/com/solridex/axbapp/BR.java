package com.solridex.axbapp;

/**
 * Ids of the bindable variables and properties in the app's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int layout = 2;

  public static final int progress = 3;
}
