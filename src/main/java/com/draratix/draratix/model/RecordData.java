package com.draratix.draratix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Base64 packets (play records or lock blocks), sent to the server as Gson JSON:
 * {"data":["...","..."]}.
 */
public class RecordData {
    private List<String> data = new ArrayList<>();

    public void addData(String packet) {
        data.add(packet);
    }
}
