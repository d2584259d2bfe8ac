/*
 * star sits on the reply itself rather than in a data bean, and reads 0 when absent.
 */
package com.draratix.draratix.model;

/**
 * Reply of packageExchange: 200 with the stars left after the exchange, 500 when they do not
 * suffice.
 */
public class UserStarExchangeBean extends SimpleResult {
    public int star;

    public int getStar() {
        return star;
    }
}
