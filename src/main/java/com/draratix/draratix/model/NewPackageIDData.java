/*
 * Plain holder of two public strings, description and add_game, with no logic.
 */
package com.draratix.draratix.model;

public class NewPackageIDData {
 public  String description;
 public  String add_game;
}
