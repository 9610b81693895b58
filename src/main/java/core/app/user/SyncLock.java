package core.app.user;

/**
 * The class whose monitor serializes reads of the device identifier.
 */
public final class SyncLock {

    private SyncLock() {
    }
}
