/*
 * Implements FitnessApi while declaring no members of its own.
 */
package unnamed;

public class NullFitnessApi
  implements FitnessApi
{
}
