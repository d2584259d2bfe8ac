/*
 * Carries an optional text value. The no-argument constructor leaves the text null, and there is
 * no setter to fill it in later.
 */
package com.draratix.draratix.event;

public class TitleEvent {
    private String text;
    public TitleEvent(String text) {
        super();
        this.text = text;
    }

    public TitleEvent() {
        super();
    }

    public String getText() {
        return text;
    }
}
