/*
 * Runnable that resends the game-record request through the owner's service, discarding the
 * returned code.
 */
package com.draratix.draratix.bluetooth;

class RetryTask implements Runnable {

    final SockEventReceiverAlt owner;

    RetryTask(SockEventReceiverAlt owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.service.requestGameRecord();
    }
}
