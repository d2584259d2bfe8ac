package com.draratix.draratix.event;

/**
 * Asks MainActivity to offer the Wi-Fi settings. Has no fields.
 */
public class WifiRequiredEvent {
}
