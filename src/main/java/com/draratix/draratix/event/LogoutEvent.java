/*
 * Carries no fields, so only its type tells receivers what happened.
 */
package com.draratix.draratix.event;

public class LogoutEvent {
}
