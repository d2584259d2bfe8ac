/*
 * Carries a single boolean flag set at construction, read back boxed as a Boolean that is never
 * null.
 */
package com.draratix.draratix.event;

public class FlagEvent {
	private boolean enabled;

	public FlagEvent(boolean enabled){
		this.enabled = enabled;
	}
	
	public Boolean getEnabled(){
		return enabled;
	}
}
