/*
 * Coordinate whose components can be replaced in place. Every value is null-checked on
 * construction and on each set, so the inherited compare, hash and equality code always sees three
 * non-null components. Because hashCode is derived from the current values, setting a component
 * changes the coordinate's hash.
 */
package assist.numerical;

import java.util.Objects;

public class AbstractMutableCoordinate<N extends Number> extends AbstractCoordinate {
    private static final long serialVersionUID = 1;
    private N x;
    private N y;
    private N z;
    
    public AbstractMutableCoordinate(final N x, final N y, final N z) {
        Objects.requireNonNull(x);
        Objects.requireNonNull(y);
        Objects.requireNonNull(z);
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public void setX(N x) {
        Objects.requireNonNull(x);
        this.x = x;
    }
    public void setY(N y) {
        Objects.requireNonNull(y);
        this.y = y;
    }
    public void setZ(N z) {
        Objects.requireNonNull(z);
        this.z = z;
    }
    @Override
    public N x() {
        return x;
    }
    @Override
    public N y() {
        return y;
    }
    @Override
    public N z() {
        return z;
    }
}
