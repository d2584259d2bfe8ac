/*
 * A plain list of boxed Integer counts indexed by slot, so an element may be null.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of getToolsInfo: the user's tool counts, one per tool slot.
 */
public class ToolsInfo extends SimpleResult {
    public List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
