/*
 * Subclasses supply apply and derivative as plain doubles; the Assist variants wrap those results
 * in a new Decimal.
 */
package assist.numerical;

import assist.base.ToolBase;

/** A univariate function.  **/
public abstract class AssistFunction extends ToolBase {
    public abstract double apply(final Number input);
    public AssistNumber applyAssist(final Number input) {
        return new Decimal(this.apply(input));
    }
    public abstract double derivative(final Number input);
    public AssistNumber derivativeAssist(final Number input) {
        return new Decimal(this.derivative(input));
    }
}
