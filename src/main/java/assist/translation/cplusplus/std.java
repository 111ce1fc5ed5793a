/*
 * Supplies the C++ endl constant as a newline char.
 */
package assist.translation.cplusplus;

public class std extends CppTranslator
{
	public static final char endl = '\n';
}
