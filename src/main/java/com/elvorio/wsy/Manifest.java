/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.elvorio.wsy;

public final class Manifest {
  public static final class permission {
    public static final String huoguoshicai="getui.permission.GetuiService.com.elvorio.huoguoshicai";
  }
}
