/*
 * Carries a boolean flag. The no-argument constructor leaves it false, and the getter returns it
 * boxed, so never null.
 */
package com.draratix.draratix.event;

public class FlagEventWithDefault {
	private boolean enabled;

	public FlagEventWithDefault(){

	}

	public FlagEventWithDefault(boolean enabled){
		this.enabled = enabled;
	}

	public Boolean getEnabled(){
		return enabled;
	}
}
