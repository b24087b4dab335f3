/*
 * Holds a double quantity whose unit is carried by its subclass, either Kilobyte or Megabyte. Both
 * subclasses keep the number in the base field and differ only in type.
 */
package org.valnoria.gospelforkids.util;

public abstract class UnitValue {

    /**
     * KILOBYTE is 1024; MEGABYTE is 1024 * 1024 = 1048576.
     */
    private static final double KILOBYTE = 1024.0;
    private static final double MEGABYTE = 1048576.0;
    /**
     * Set once in the constructor and never changed, with no unit conversion applied.
     */
    private final double value;

    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    public UnitValue(double value) {
        this.value = value;
    }

    public final double getValue() {
        return value;
    }

    public static final class Companion {
    }

    public static final class Kilobyte extends UnitValue {

        public static final int $stable = 0;

        public Kilobyte(double value) {
            super(value);
        }
    }

    public static final class Megabyte extends UnitValue {

        public static final int $stable = 0;

        public Megabyte(double value) {
            super(value);
        }
    }
}
