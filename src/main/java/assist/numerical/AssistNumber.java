/*
 * Adds absolute value, a short type name and cloning to Number for all the numeric types here;
 * quantize defaults to doubleValue().
 */
package assist.numerical;

import assist.ActuallyCloneable;
import assist.data.Quantizable;

public abstract class AssistNumber extends Number implements ActuallyCloneable, Quantizable { private static final long serialVersionUID = 1L;

    public abstract double absoluteValue();
    // Length of "class assist.numerical.", leaving the class name
    // class assist.numerical.Complex -> Complex
    private final static int TRIM_OFF = 23;
    public final String typeOfNumber() {
        // getClass() returns the runtime class even through super, so a Decimal instance yields
        // "Decimal".
        return super.getClass().toString().substring(TRIM_OFF);
    }
    @Override
    public double quantize() { return this.doubleValue(); } 
    @Override
    public abstract AssistNumber clone();
}
