package com.skyfishjy.library;

/**
 * Styleable declaration for the ripple layout.
 * Specifies all the supported declared attributes
 */
public final class RippleStyleable {

  /**
   * Index of the ripple duration attribute
   */
  public static final int RippleBackground_rb_duration = 1;
  /**
   * Index of the ripple radius attribute
   */
  public static final int RippleBackground_rb_radius = 2;
  /**
   * Index of the ripple amount attribute
   */
  public static final int RippleBackground_rb_rippleAmount = 3;
  /**
   * Index of the ripple scale attribute
   */
  public static final int RippleBackground_rb_scale = 4;
  /**
   * Index of the ripple type attribute
   */
  public static final int RippleBackground_rb_type = 6;
  /**
   * Index of the ripple stroke width attribute
   */
  public static final int RippleBackground_rb_strokeWidth = 5;
  /**
   * Index of the ripple color attribute
   */
  public static final int RippleBackground_rb_color = 0;
  /**
   * Attribute ids of the RippleBackground styleable
   */
  public static final int[] RippleBackground = {
      2130969159, 2130969160, 2130969161, 2130969162,
      2130969163, 2130969164, 2130969165
  };
}
