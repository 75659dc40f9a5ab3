/*
 * Runnable that binds the login service object under the key "uid" on the owning fragment's data
 * observer.
 */
package unnamed;

class DelayedUidQuery implements Runnable {
    final UserLoginFragment owner;

    DelayedUidQuery(UserLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dataObserver.bind("uid", ModuleKeys.loginService.get());
    }
}
