/*
 * Integer ids for the bindable property names used by this module's bindings, which pass them to
 * setVariable and notifyPropertyChanged; _all, at 0, is the id that stands for every property at
 * once.
 */
package com.dorritro.tc01max;

public class BR {
  public static final int _all = 0;

  public static final int canEditTemp = 1;

  public static final int dialogBean = 2;

  public static final int hasLogin = 3;

  public static final int hasTakePhoto = 4;

  public static final int hasTitle = 5;

  public static final int isAiPickMode = 6;

  public static final int isEdit = 7;

  public static final int isShowAiEntry = 8;

  public static final int isSwitchEnable = 9;

  public static final int isTC007 = 10;

  public static final int isTC007Connect = 11;

  public static final int isThermCam = 12;

  public static final int isUseGray = 13;

  public static final int tipsText = 14;

  public static final int viewModel = 15;
}
