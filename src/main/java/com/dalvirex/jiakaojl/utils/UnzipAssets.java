/*
 * Extracts a zip file bundled in the app's assets into a directory on disk, creating the directory
 * first if needed. Entries are read in archive order: directory entries become folders, and file
 * entries are streamed through one shared 1 MB buffer into files with the same relative name. The
 * zip stream and each output stream are closed in finally blocks, so an IOException stops
 * extraction without leaving them open.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;

import com.dalvirex.baseproject.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {

    public static void unZip(Context context, String assetName,
                             String outputDirectory) throws IOException {
        // 创建解压目标目录
        File file = new File(outputDirectory);
        // 如果目标目录不存在，则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // 打开压缩文件
        InputStream inputStream = context.getAssets().open(assetName);
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
        // 读取一个进入点
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        // 使用1Mbuffer
        byte[] buffer = new byte[1024 * 1024];
        // 解压时字节计数
        int count = 0;
        // 如果进入点为空说明已经遍历完所有压缩包中文件和目录
        while (zipEntry != null) {
            // 如果是一个目录
            if (zipEntry.isDirectory()) {
                file = new File(outputDirectory + File.separator
                        + zipEntry.getName());
                // mkdir makes one level only, and createNewFile below needs an existing parent, so
                // a parent folder must appear as its own entry before anything inside it.
                file.mkdir();
            } else {
                file = new File(outputDirectory + File.separator
                        + zipEntry.getName());
                file.createNewFile();
                // 将文件内容写到指定位置
                FileOutputStream fileoutputStream = new FileOutputStream(file);
                try {
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // this loop copies exactly one file before getNextEntry moves on.
                while ((count = zipInputStream.read(buffer)) > 0) {
                    fileoutputStream.write(buffer, 0, count);
                }
                LogUtils.e("文件完成"+file.getName() + ":" + file.getAbsolutePath());
                } finally {
                    fileoutputStream.close();
                }
            }
            // 定位到下一个文件入口
            zipEntry = zipInputStream.getNextEntry();
        }
        } finally {
            zipInputStream.close();
        }
    }
}
