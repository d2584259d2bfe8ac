/*
 * Collects records in order into a list created at construction, so addData never meets a null
 * list.
 */
package com.draratix.draratix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The play records of one upload, each the Base64 text of a device record; sent as Gson JSON.
 */
public class RecordData {
    public List<String> data = new ArrayList<>();

    public void addData(String record) {
        data.add(record);
    }
}
