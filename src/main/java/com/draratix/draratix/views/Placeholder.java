/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.draratix.draratix.views;

class Placeholder {
}
