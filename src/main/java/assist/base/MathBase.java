/*
 * Turns score vectors into probability distributions with softmax. The int, float and Number
 * overloads widen each entry to double and hand it to the double version, which shifts by the
 * maximum, exponentiates, then normalizes by the sum. A BigDecimal variant exponentiates through
 * bigExp and divides at 34-digit precision. main prints a few bigExp results beside Math.exp.
 */
package assist.base;

import java.math.BigDecimal;
import java.math.MathContext;

public abstract class MathBase extends ToolBase
{
    
    /**
     * Subtracting the maximum first makes every exponent zero or negative, so the largest term is
     * exactly exp(0) = 1 and the total is at least 1. Without the shift, an entry near 710 would
     * overflow Math.exp to infinity. For {1, 2, 3}: max 3, shifted {-2, -1, 0}, exps about {0.135,
     * 0.368, 1}, total 1.503, result about {0.090, 0.245, 0.665}. An empty array throws
     * ArrayIndexOutOfBoundsException, since max reads element 0.
     */
    public static double[] softmax(double[] vector)
    {
        double[] probabilities = new double[vector.length];
        double maxVal = max(vector);
        double total = 0;
        for (int index = 0; index < vector.length; index++)
        {
            probabilities[index] = vector[index] - maxVal;
            probabilities[index] = Math.exp(probabilities[index]);
            total += probabilities[index];
        }

        // Divides only after the total is complete, so the entries then sum to 1 up to rounding.
        for (int index = 0; index < vector.length; index++)
        {
            probabilities[index] /= total;
        }

        return probabilities;
    }

    /**
     * A null element throws NullPointerException at doubleValue, and BigDecimal or large long
     * entries keep only what a double can hold.
     */
    public static double[] softmax(Number[] vector)
    {
        double[] newVect = new double[vector.length];
        for (int index = 0; index < vector.length; index++)
            newVect[index] = vector[index].doubleValue();
        return softmax(newVect);
    }

    public static double[] softmax(float[] vector)
    {
        double[] newVect = new double[vector.length];
        for (int index = 0; index < vector.length; index++)
            newVect[index] = vector[index];
        return softmax(newVect);
    }

    /**
     * Widening to double is exact for every int, so this gives the same result as the double
     * version on the same values.
     */
    public static double[] softmax(int[] vector)
    {
        double[] newVect = new double[vector.length];
        for (int index = 0; index < vector.length; index++)
            newVect[index] = vector[index];
        return softmax(newVect);
    }

    /**
     * Entries that are already BigDecimal are kept as they are, while any other Number goes
     * through doubleValue first, so a Long above 2^53 is rounded before use.
     */
    static double[] bigSoftmax(Number[] vector)
    {
        BigDecimal[] bigVector = new BigDecimal[vector.length];
        BigDecimal[] expVector = new BigDecimal[vector.length];
        for (int index = 0; index < vector.length; index++)
            bigVector[index] = vector[index] instanceof BigDecimal
            ? (BigDecimal) vector[index]
            : new BigDecimal(vector[index].doubleValue());
        
        for (int index = 0; index < vector.length; index++)
            expVector[index] = bigExp(bigVector[index]);
        
        BigDecimal total = new BigDecimal(0);
        for (BigDecimal num : expVector)
            total = total.add(num);
            
        double[] probabilities = new double[vector.length];
        // DECIMAL128 rounds each quotient to 34 significant digits, whereas divide without a
        // MathContext would throw on a non-terminating result such as 1/3.
        for (int index = 0; index < vector.length; index++)
            probabilities[index] = expVector[index].divide(total, MathContext.DECIMAL128).doubleValue();
        
        return probabilities;
    }
    
    /**
     * Built from the double Math.E, so it holds that double's exact binary value rather than e to
     * more digits.
     */
    public static final BigDecimal BIG_E = new BigDecimal(Math.E);
    public static final BigDecimal BIG_NEG_1 = new BigDecimal(-1);
    static BigDecimal bigExp(BigDecimal power) // TODO finish this!
    {
        BigDecimal base = BigDecimal.ONE;
        BigDecimal loopPower = power;
        
        if (power.compareTo(BigDecimal.ZERO) ==  1) // positive
        {
            while (loopPower.compareTo(BigDecimal.ONE) > -1)
            {
                base = base.multiply(BIG_E);
                loopPower = loopPower.subtract(BigDecimal.ONE);
            }
        }
        else if (power.compareTo(BigDecimal.ZERO) == -1) // negative
        {
            while (loopPower.compareTo(BIG_NEG_1) < 1)
            {
                base = base.divide(BIG_E, MathContext.DECIMAL128);
                loopPower = loopPower.add(BigDecimal.ONE);
            }
        }
        qp("WARNING: incomplete method");
        return base;
    }
    
    
    public static void main(String[] args)
    {
        qp(MathBase.bigExp(new BigDecimal(-2.9)));
        qp(MathBase.bigExp(new BigDecimal(-3)));
        qp(MathBase.bigExp(new BigDecimal(-3.1)));
        qp(Math.exp(-2));
        qp(Math.exp(-3));
    }

}
