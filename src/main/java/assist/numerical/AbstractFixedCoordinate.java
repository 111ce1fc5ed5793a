/*
 * Immutable coordinate whose components are fixed at construction. They are exposed both as public
 * final fields, which Calculator reads directly, and through the accessors that
 * AbstractCoordinate's ordering, hashing and equality use.
 */
package assist.numerical;

import assist.Deconstructable;
import assist.data.Quantizable;

import java.io.Serializable;
import java.util.Objects;

public abstract class AbstractFixedCoordinate<N extends Number> extends AbstractCoordinate implements Serializable, Cloneable, Quantizable, Deconstructable { private static final long serialVersionUID = 1;
    public final N x;
    public final N y;
    public final N z;

    /**
     * Nulls are rejected up front, so the accessors never return null to the inherited hashCode
     * and equals.
     */
    public AbstractFixedCoordinate(final N x, final N y, final N z) {
        Objects.requireNonNull(x);
        Objects.requireNonNull(y);
        Objects.requireNonNull(z);
        this.x = x;
        this.y = y;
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
