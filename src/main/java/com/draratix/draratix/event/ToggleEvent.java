/*
 * Carries a single boolean flag set at construction, read back boxed as a Boolean that is never
 * null.
 */
package com.draratix.draratix.event;

public class ToggleEvent {
	private boolean enabled;
    public ToggleEvent(boolean enabled){
		this.enabled = enabled;
	}
	
	public Boolean getEnabled(){
		return enabled;
	}
}
