/*
 * Carries one text message, fixed at construction, in a public final field.
 */
package com.draratix.draratix.event;

public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
