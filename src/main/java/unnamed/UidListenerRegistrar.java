/*
 * Runnable that registers the owning MainUserFragment with KvoEvent on the object from
 * ModuleKeys.loginService.
 */
package unnamed;

class UidListenerRegistrar implements Runnable {
    final MainUserFragment owner;

    UidListenerRegistrar(MainUserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KvoEvent.register(ModuleKeys.loginService.get(), owner);
    }
}
