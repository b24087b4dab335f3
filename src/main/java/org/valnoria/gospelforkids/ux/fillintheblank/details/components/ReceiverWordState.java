/*
 * Models the state of a receiver word in a fill-in-the-blank detail as one of three subclasses.
 * Default and Answered are stateless singletons that compare equal to any instance of their own
 * class. Hidden carries an integer position.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components;

public abstract class ReceiverWordState {
  public static final class Default extends ReceiverWordState {
    public static final Default INSTANCE = new Default();

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof Default;
    }

    @Override
    public final int hashCode() {
      return 99188600;
    }

    @Override
    public final String toString() {
      return "Default";
    }
  }

  /**
   * Hidden does not override equals or hashCode, so two Hidden objects with the same position
   * compare equal only if they are the same instance.
   */
  public static final class Hidden extends ReceiverWordState {
    private final int position;

    public Hidden(int position) {
      this.position = position;
    }

    public final int getPosition() {
      return position;
    }
  }

  public static final class Answered extends ReceiverWordState {
    public static final Answered INSTANCE = new Answered();

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof Answered;
    }

    @Override
    public final int hashCode() {
      return 1931006598;
    }

    @Override
    public final String toString() {
      return "Answered";
    }
  }
}
