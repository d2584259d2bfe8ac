package com.draratix.draratix.model;

/**
 * Reply of downPackage, which counts a download: only the code is read.
 */
public class DownPackage extends SimpleResult {
}
