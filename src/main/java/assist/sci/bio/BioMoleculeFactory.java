/*
 * A class that cannot be instantiated, because its only constructor is private.
 */
package assist.sci.bio;

import assist.base.ToolBase;

/**
 * assist.sci.bio.BioMoleculeFactory
 * 
 */
final class BioMoleculeFactory extends ToolBase {

	private BioMoleculeFactory() {}
}
