/*
 * Gives each bindable property name a fixed integer id, 0 through 21 in alphabetical order after
 * _all. DataBinderMapperImpl.convertBrIdToString maps these same ids back to names, so its
 * InnerBrLookup table must change together with this list.
 */
package com.zenrarel.qam.requisitions;

public class BR {
  /**
   * Id 0 is kept for _all, which data binding uses to signal that every property of an observable
   * changed.
   */
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int checkedChangeListener = 2;

  public static final int clickListener = 3;

  public static final int editable = 4;

  public static final int enable = 5;

  public static final int enabled = 6;

  public static final int fieldName = 7;

  public static final int fileClickListener = 8;

  public static final int headerInfo = 9;

  public static final int inputLogin = 10;

  public static final int inputPassword = 11;

  public static final int inputUrl = 12;

  public static final int lessClickListener = 13;

  public static final int moreClickListener = 14;

  public static final int name = 15;

  public static final int onRemoveClickListener = 16;

  public static final int preparationViewModel = 17;

  public static final int startIcon = 18;

  public static final int text = 19;

  public static final int viewModel = 20;

  public static final int vm = 21;
}
