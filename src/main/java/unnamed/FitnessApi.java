package unnamed;

/**
 * A fitness API with no calls of its own.
 */
public interface FitnessApi {
}
