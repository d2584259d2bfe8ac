/*
 * Groups game records under a single package id.
 */
package com.draratix.draratix.model;

import java.util.ArrayList;

public class GamePackage {

    public ArrayList<GameRecord> gameRecords;
    public String packageID;

}
