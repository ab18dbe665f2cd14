/*
 * Maps data-binding property names to consecutive integer ids from 0 to 21, in alphabetical order
 * after _all.
 */
package com.rennero.stockmanagement;

public class BR {
  /**
   * Id 0 belongs to _all, which data binding uses to report that every bound property changed.
   */
  public static final int _all=0;

  public static final int batchNum=1;

  public static final int cpValue=2;

  public static final int currency=3;

  public static final int customerDetail=4;

  public static final int date=5;

  public static final int freeQtyValue=6;

  public static final int item=7;

  public static final int itemNameValue=8;

  public static final int manualPickSlipHeader=9;

  public static final int mrpValue=10;

  public static final int packing=11;

  public static final int pendingItems=12;

  public static final int pickSlipProgress=13;

  public static final int pickSlipStatus=14;

  public static final int refillProduct=15;

  public static final int refillTasks=16;

  public static final int spValue=17;

  public static final int stockPickUtils=18;

  public static final int stockValue=19;

  public static final int viewHolder=20;

  public static final int viewModel=21;
}
