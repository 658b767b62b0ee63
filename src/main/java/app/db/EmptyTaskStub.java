package app.db;

/**
 * Adds no members; all behaviour comes from the base type.
 */
public final class EmptyTaskStub extends t8.a_2<java.util.Map<String, Integer>> {
}
