/*
 * Empty package-private class, so code outside assist.sci.chem cannot refer to it.
 */
package assist.sci.chem;

class Molecule {
}
