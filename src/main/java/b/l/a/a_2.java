package b.l.a;

/**
 * Color resource declaration.
 */
public final class a_2 {

  /**
   * Literal resource id, so it does not follow regenerated resources.
   */
  public static final int rippelColor = 2131099860;
}
