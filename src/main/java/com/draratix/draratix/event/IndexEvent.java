/*
 * Carries an int index that can be changed after construction through setIndex.
 */
package com.draratix.draratix.event;

public class IndexEvent {
    /**
     * The no-argument constructor leaves this at -1, so a reader can tell that no index was set.
     */
    private int index = -1;
    public IndexEvent(){

    }
    public IndexEvent(int index){
        this.index = index;
    }
    public int getIndex(){
        return index;
    }
    public void setIndex(int index){
        this.index = index;
    }
}
