/*
 * Declares an empty class with no fields or methods; it holds nothing.
 */
package com.draratix.draratix.utils;

public class EmptyPlaceholder {
}
