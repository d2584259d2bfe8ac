package com.draratix.draratix.event;

/**
 * Posted when the user logs out; subscribers drop what belongs to the account. Has no fields.
 */
public class LogoutEvent {
}
