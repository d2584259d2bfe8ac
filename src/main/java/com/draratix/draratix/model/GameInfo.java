/*
 * Describes one game package: image URL arrays, locks, labels, intro, version, download URL,
 * package name and background image.
 */
package com.draratix.draratix.model;

public class GameInfo {
    public String[] imgUrl;
    public String[] introImgUrl;
    public String[] gameLocks;
    public String[] labels;
    public String intro;
    public String version;
    public String downloadUrl;
    public String packageName;
    public String backgroundImg;
}
