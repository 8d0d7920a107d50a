/*
 * Declares no members of its own beyond what the GamesEmptyApi interface brings.
 */
package unnamed;

public final class EmptyCallbacksImpl
  implements GamesEmptyApi
{
}
