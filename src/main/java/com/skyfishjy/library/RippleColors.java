package com.skyfishjy.library;

/**
 * Color resource declaration.
 */
public final class RippleColors {

  /**
   * Literal resource id, so it does not follow regenerated resources.
   */
  public static final int rippelColor = 2131099860;
}
