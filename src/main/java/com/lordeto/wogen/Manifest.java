/*
 * Declares a custom permission name as a string constant for other code to reference.
 */
package com.lordeto.wogen;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.lordeto.rescue.cat.permission.JPUSH_MESSAGE";
  }
}
