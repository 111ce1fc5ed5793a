/*
 * Holds two publicly mutable values, x and y, with null-aware equality and a hash built from both.
 * clone copies either side that is ActuallyCloneable and shares the other, while pseudoclone
 * shares both.
 */
package assist.util;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;

import java.io.Serializable;
import java.util.Objects;

public class Pair <X, Y>
implements Serializable, ActuallyCloneable, Deconstructable, ToolBeltLimited {

	private static final long serialVersionUID = 1L;
	//
	public X x;
	public Y y;
	public Pair(){}
	public Pair(X x){
		this.x = x;
	}
	public Pair(X x, Y y){
		this.x = x;
		this.y = y;
	}
	public Pair<X, Y> clone(){
		Pair<X, Y> retVal = new Pair<X, Y>();
		if (x instanceof ActuallyCloneable){
			retVal.x = ((ActuallyCloneable<X>)x).clone();
		}else {
			retVal.x = x;
		}
		if (y instanceof ActuallyCloneable){
			retVal.y = ((ActuallyCloneable<Y>)y).clone();
		}else {
			retVal.y = y;
		}
		return retVal;
	}
	public Pair<X, Y> pseudoclone(){
		Pair<X, Y> retVal = new Pair<X, Y>();
		retVal.x = x;
		retVal.y = y;
		return retVal;
	}
	public boolean equals(Object other){
		if (other instanceof Pair<?, ?>){
			Pair<?, ?> otherPair = ((Pair<?, ?>)other);
			// A side that is null on one pair must be null on the other; only non-null sides are
			// compared with equals.
			if ((x==null)!=(otherPair.x==null)){
				return false;
			}
			if ((y==null)!=(otherPair.y==null)){
				return false;
			}
			if ((x!=null) && !x.equals(otherPair.x)){
				return false;
			}
			if ((y!=null) && !y.equals(otherPair.y)){
				return false;
			}
		}else {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode(){
		// Built from both sides, so equal pairs hash alike.
		return Objects.hash(x, y);
	}
	/**
	 * Calls finalize directly and prints any Throwable it throws.
	 */
	public void deconstruct() {
		try {
			finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * Joins the two sides with a comma: a null x with y of 2 gives "null,2".
	 */
	public String toString(){
		return x+","+y;
	}
	//
	protected static final void qp(Object value){
		ToolBase.qp(value);
	}
	protected static final void qerr(Object value){
		ToolBase.qerr(value);
	}
}
