/*
 * Sets the owning MediaVideoImp's terminate flag to true when run, without checking for a session.
 */
package com.norletix.video;

class TerminateFlagTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    TerminateFlagTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        mediaVideoImp.setTerminateFlag(true);
    }
}
