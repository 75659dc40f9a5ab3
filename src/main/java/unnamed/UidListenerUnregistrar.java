/*
 * Runnable that unregisters the owning MainUserFragment from KvoEvent on the object from
 * ModuleKeys.loginService.
 */
package unnamed;

class UidListenerUnregistrar implements Runnable {
    final MainUserFragment owner;

    UidListenerUnregistrar(MainUserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KvoEvent.unregister(ModuleKeys.loginService.get(), owner);
    }
}
