/*
 * Builds FFmpeg argument arrays for reversing, rotating and grabbing one frame from a video; each
 * array begins with -y and ends with the output path.
 */
package com.yy.yy_edit_video.utils;

/**
 * FFmpeg 命令参数(不含程序名),输出文件已存在时覆盖。
 */
public class FFmpegUtil {

    //倒放:画面和声音都反转
    public static String[] reverseVideo(String inputPath, String outputPath) {
        return new String[]{"-y", "-i", inputPath, "-vf", "reverse", "-af", "areverse", outputPath};
    }

    //旋转:0 = 不旋转(null 滤镜原样复制),1 = transpose=1 顺时针90°,2 = transpose=2 逆时针90°(即270°)
    public static String[] rotationVideo(String inputPath, int rotation, String outputPath) {
        // Any rotation other than 0 is inserted as given, e.g. 1 gives "transpose=1".
        return new String[]{"-y", "-i", inputPath, "-vf", rotation == 0 ? "null" : "transpose=" + rotation, outputPath};
    }

    //截图:time 秒处的一帧,size 为 "宽X高",输出 PNG
    public static String[] screenShot(String inputPath, String time, String size, String outputPath) {
        return new String[]{"-y", "-ss", time, "-i", inputPath, "-frames:v", "1", "-s", size, outputPath};
    }
}
