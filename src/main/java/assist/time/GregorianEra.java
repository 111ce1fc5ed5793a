/*
 * Two eras, BCE and CE, visible only inside assist.time.
 */
package assist.time;

enum GregorianEra
{
  BCE, CE
}
