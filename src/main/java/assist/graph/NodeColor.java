/*
 * Four colors a Node can carry in its package-visible color field.
 */
package assist.graph;

public enum NodeColor {

	RED,
	WHITE,
	GRAY,
	BLACK;
	
}
