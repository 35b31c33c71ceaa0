package com.skyfishjy.library;

/**
 * Dimension declaration.
 */
public final class RippleDimens {

  /**
   * The dimension for the ripple's radius
   */
  public static final int rippleRadius = 2131166222;
  /**
   * The dimension for the ripple's stroke width
   */
  public static final int rippleStrokeWidth = 2131166223;
}
