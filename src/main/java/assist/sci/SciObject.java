package assist.sci;

import java.io.Serializable;

/**
 * assist.sci.SciObject
 * 
 * General Interface for science classes.
 * 
 */
public interface SciObject extends Serializable {
	
}
