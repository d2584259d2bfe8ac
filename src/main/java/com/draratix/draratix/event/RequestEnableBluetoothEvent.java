package com.draratix.draratix.event;

/**
 * Asks the device dialog to have the user switch Bluetooth on.
 */
public class RequestEnableBluetoothEvent {
}
