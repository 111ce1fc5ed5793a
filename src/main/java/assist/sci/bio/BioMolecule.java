/*
 * Abstract base for the package's molecule types, joining ToolBase with the serializable SciObject
 * interface.
 */
package assist.sci.bio;

import assist.base.ToolBase;
import assist.sci.SciObject;

/**
 * assist.sci.bio.BioMolecule
 * 
 */
abstract class BioMolecule extends ToolBase implements SciObject {

	private static final long serialVersionUID = 1L;

}
