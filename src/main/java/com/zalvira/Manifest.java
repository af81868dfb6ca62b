package com.zalvira;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with this app's package name.
     */
    public static final String C2D_MESSAGE="com.zalvira.permission.C2D_MESSAGE";
  }
}
