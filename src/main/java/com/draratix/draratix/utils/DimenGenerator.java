/*
 * Desktop tool run through main that reads the base values/dimens.xml and writes scaled copies for
 * several screen-width resource folders. Each line holding a closing dimen tag has its integer
 * value scaled: 0.6 for sw480dp, 0.75 for sw600dp and 0.9 for both sw720dp folders, while w800dp
 * and w820dp receive the lines unchanged. All other lines are copied verbatim. The six outputs are
 * built in memory during a single read and passed to writeFile only after the whole input has been
 * read.
 */
package com.draratix.draratix.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 根据字体大小选择 dp ， 生成对应的 适配文件的 工具类
 */
public class DimenGenerator {


    /**
     * Paths are relative to the working directory, so this must run from the directory that holds
     * DraratixAppClient.
     */
    public static void generateDimens() {
        File file = new File("./DraratixAppClient/src/main/res/values/dimens.xml");
        //保存480数据
        StringBuilder stringBuilder480 = new StringBuilder();
        //保存600数据
        StringBuilder stringBuilder600 = new StringBuilder();
        //保存720符号数据
        StringBuilder stringBuilder720Land = new StringBuilder();
        //保存720符号数据(普通设备)
        StringBuilder stringBuilder720 = new StringBuilder();
        //保存800符号
        StringBuilder stringBuilder800 = new StringBuilder();
        //保存820符号
        StringBuilder stringBuilder820 = new StringBuilder();

        BufferedReader reader = null;
        try {
            System.out.println("生成不同分辨率：");
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            int line = 1;
            while ((tempString = reader.readLine()) != null) {
                if (tempString.contains("</dimen>")) {
                    // Everything up to and including the first '>', i.e. the opening tag with its
                    // name attribute, so each element must sit on one line.
                    String cellName = tempString.substring(0, tempString.indexOf(">") + 1);

                    // Starts two characters before the closing tag, so it keeps a two-letter unit
                    // such as dp or sp plus the closing tag.
                    String cellNameEnd = tempString.substring(tempString.lastIndexOf("<") - 2);//字体大小描述结束
                    // The text between '>' and the unit must be a bare integer; a decimal value or
                    // a unit not exactly two letters long throws NumberFormatException, which the
                    // IOException handler does not catch, so generation stops with no files
                    // written.
                    int origSize = Integer.valueOf(tempString.substring(tempString.indexOf(">") + 1, tempString.indexOf("</dimen>") - 2));
                    // Math.round rounds half up; a value of 20 gives 12 here, 15 for sw600dp and
                    // 18 for both sw720dp outputs.
                    int newSize480 = (int) Math.round(origSize * 0.6);

                    int newSize600 = (int) Math.round(origSize * 0.75);

                    int newSize720Land = (int) Math.round(origSize * 0.9);

                    int newSize720 = (int) Math.round(origSize * 0.9);
                    stringBuilder480.append(cellName).append(newSize480).append(cellNameEnd).append("\n");
                    stringBuilder600.append(cellName).append(newSize600).append(cellNameEnd).append("\n");
                    stringBuilder720Land.append(cellName).append(newSize720Land).append(cellNameEnd).append("\n");
                    stringBuilder720.append(cellName).append(newSize720).append(cellNameEnd).append("\n");
                    // Both width folders keep the original size.
                    stringBuilder800.append(tempString).append("\n");
                    stringBuilder820.append(tempString).append("\n");
                } else {
                    stringBuilder480.append(tempString).append("\n");
                    stringBuilder600.append(tempString).append("\n");
                    stringBuilder720Land.append(tempString).append("\n");
                    stringBuilder720.append(tempString).append("\n");
                    stringBuilder800.append(tempString).append("\n");
                    stringBuilder820.append(tempString).append("\n");
                }
                line++;

            }
            reader.close();

            String path480 = "./DraratixAppClient/src/main/res/values-sw480dp/dimens.xml";
            // Target folders must already exist; a missing one makes writeFile print the error,
            // and the remaining files are still written.
            writeFile(path480, stringBuilder480.toString());
            String path600 = "./DraratixAppClient/src/main/res/values-sw600dp/dimens.xml";
            writeFile(path600, stringBuilder600.toString());
            String path720Land = "./DraratixAppClient/src/main/res/values-sw720dp-land/dimens.xml";
            writeFile(path720Land, stringBuilder720Land.toString());
            String path720 = "./DraratixAppClient/src/main/res/values-sw720dp/dimens.xml";
            writeFile(path720, stringBuilder720.toString());
            String path800 = "./DraratixAppClient/src/main/res/values-w800dp/dimens.xml";
            writeFile(path800, stringBuilder800.toString());
            String path820 = "./DraratixAppClient/src/main/res/values-w820dp/dimens.xml";
            writeFile(path820, stringBuilder820.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static void writeFile(String path, String content) {
        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(path)));
            // println adds one more newline after content, which already ends with a newline.
            out.println(content);


        } catch (IOException e) {
            e.printStackTrace();
        }
        if (out != null) {
            out.close();
        }
    }

    public static void main(String[] args) {
        generateDimens();
    }
}
