package unnamed;

/**
 * Holds back group pushes while the group data is being loaded or changed in bulk: each begin
 * must be paired with an end, and the pushes queued meanwhile are handled after the last end.
 * The other names are the same pair.
 */
public interface GroupListModel {
    void beginBlock();

    void endBlock();

    default void begin() {
        beginBlock();
    }

    default void end() {
        endBlock();
    }

    default void beginUpdate() {
        beginBlock();
    }

    default void endUpdate() {
        endBlock();
    }

    default void beginLoad() {
        beginBlock();
    }

    default void endLoad() {
        endBlock();
    }

    default void pause() {
        beginBlock();
    }

    default void resume() {
        endBlock();
    }

    default void refresh() {
        endBlock();
    }
}
