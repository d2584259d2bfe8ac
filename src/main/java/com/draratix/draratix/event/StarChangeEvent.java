/*
 * Carries two int values in public mutable fields. ExchangeCallback passes the remaining star
 * total as starDelta and the negative cost as coinDelta.
 */
package com.draratix.draratix.event;

public class StarChangeEvent {
    public int starDelta;
    public int coinDelta;

    public StarChangeEvent(int starDelta, int coinDelta) {
        this.starDelta = starDelta;
        this.coinDelta = coinDelta;
    }
}
