/*
 * Three-axis coordinates whose subclasses only supply x, y and z as Numbers; ordering, quantizing,
 * hashing and equality are all built on those three accessors. One static compare axis is shared
 * by every coordinate and picks which component compareTo and quantize read. Callers select it
 * with setCompareX, setCompareY or setCompareZ before sorting, and it stays set until changed
 * again. The bit widths in the header set the slot counts used by the hash packing.
 */
package assist.numerical;

import assist.Deconstructable;
import assist.base.ToolBase;
import assist.data.Quantizable;

import java.io.Serializable;

// z = 10 bits (+-1024) 
//   - max  range = +- 1023
//   - max radius = 1023 ~= 2^10

// y = 11 bits (+-2048)
//   - max  range = +- 2047
//   - max radius = 2047 ~= 2^11

// x = 11 bits (+- 2048)
//   - max  range = +- 2047
//   - max radius = 2047 ~= 2^11

public abstract class AbstractCoordinate extends ToolBase implements Serializable, Cloneable, Quantizable, Deconstructable { private static final long serialVersionUID = 1;
    /**
     * Static and unsynchronized, so a change applies to every coordinate and every thread from
     * then on; it starts as X.
     */
    private static Axis compare_axis = Axis.X;

    protected enum Axis {
        X, Y, Z
    }

    public abstract Number x();
    public abstract Number y();
    public abstract Number z();

    public static void setCompareX() {
        compare_axis = Axis.X;
    }
    public static void setCompareY() {
        compare_axis = Axis.Y;
    }
    public static void setCompareZ() {
        compare_axis = Axis.Z;
    }
    /**
     * Final, so subclasses can read the shared axis but cannot override how it is looked up.
     */
    protected final static Axis axis() {
        return compare_axis;
    }
    // Quantizes along the currently selected compare axis
    @Override
    public double quantize() {
        switch (compare_axis) {
            case X:
                return this.x().doubleValue();
            case Y:
                return this.y().doubleValue();
            case Z:
                return this.z().doubleValue();
            default:
                return 0;
        }
    }
    @Override
    public int hashCode() {
        // Each component is truncated to int and reduced with %, then packed as x + y*2048 +
        // z*2048*1024. For example, (3, 2, 1) gives 3 + 4096 + 2097152 = 2101251. Java's % keeps
        // the sign of its left operand, so a negative component adds a negative term.
        int hashX = this.x().intValue() % 2048;
        int hashY = this.y().intValue() % 2048;
        int hashZ = this.z().intValue() % 1024;
        int result = hashX;
        result += hashY * 2048;
        result += hashZ * 2048 * 1024;
        return result;
    }
    /**
     * Gives subclasses the parent ToolBase hash, bypassing the packed hash above.
     */
    protected final int superHashCode() {
        return super.hashCode();
    }
    // Negative, zero or positive as this coordinate lies below, level with
    // or above c on the compare axis
    public int compareTo(AbstractCoordinate c) {
        switch (axis()) {
            case X: {
                        // Truncating the difference keeps its sign. 5.7 - 2.0 = 3.7 returns 3,
                        // while 2.0 - 2.4 = -0.4 truncates to 0 and the check below turns it into
                        // -1.
                        double val = this.x().doubleValue() - c.x().doubleValue();
                        int intVal = (int)val;
                        if (intVal == 0 && val != 0) { // Just in case it's really small
                            return val > 0 ? 1 : -1;
                        } else {
                            return intVal;
                        }
                    }
            case Y: {
                        double val = this.y().doubleValue() - c.y().doubleValue();
                        int intVal = (int)val;
                        if (intVal == 0 && val != 0) {
                            return val > 0 ? 1 : -1;
                        } else {
                            return intVal;
                        }
                    }
            case Z: {
                        double val = this.z().doubleValue() - c.z().doubleValue();
                        int intVal = (int)val;
                        if (intVal == 0 && val != 0) {
                            return val > 0 ? 1 : -1;
                        } else {
                            return intVal;
                        }
                    }
        }
        return 0;
    }
    @Override
    public boolean equals(Object other) {
        if (other instanceof AbstractCoordinate) {
            AbstractCoordinate _other = (AbstractCoordinate)other;
            // Each component's own equals decides, so mixed boxed types depend on that type; for
            // example, Integer.equals returns false for a Double.
            if ( this.x().equals(_other.x())
            &&   this.y().equals(_other.y())
            &&   this.z().equals(_other.z()) ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    @Override
    public void deconstruct() {
        // Any Throwable from finalize is printed and swallowed, so deconstruct never throws.
        try {
            this.finalize();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
