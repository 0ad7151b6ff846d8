/*
 * Fixes photo orientation in place. It reads the EXIF orientation of a file and turns it into a
 * rotation angle or a flip code. It then transforms the decoded bitmap with a Matrix and writes
 * the result back over the same path as PNG. The singleton from get() holds no state; methods only
 * pass paths and bitmaps to each other. rotaingImage recycles its input when it returns a new
 * bitmap, so callers must keep only the returned one.
 */
package com.dalvirex.jiakaojl.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static ImageUtils instance = null;
    private ImageUtils(){}
    public static ImageUtils get(){
        if(instance == null){
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from creating two instances.
            synchronized (ImageUtils.class){
                if(instance == null){
                    instance = new ImageUtils();
                }
            }

        }
        return instance;
    }

    /**
     * 读取照片的旋转角度，并旋转照片
     * */
    public String getRotatePhoto(String path){
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int degree = getDegree(path);
        // getDegree returns 2 or 4 for the flip cases, which equal
        // ExifInterface.ORIENTATION_FLIP_HORIZONTAL and ORIENTATION_FLIP_VERTICAL, so these tests
        // compare flip codes, not angles.
        if(degree == ExifInterface.ORIENTATION_FLIP_HORIZONTAL) {
            bitmap = rotaingImage(degree, bitmap);
        } else if(degree == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
            // The vertical flip is applied first, then the result is mirrored left to right.
            bitmap = rotaingImage(ExifInterface.ORIENTATION_FLIP_HORIZONTAL, rotaingImage(degree, bitmap));
        } else {
            // For any angle, 0 included, the bitmap is rotated clockwise by that angle and then
            // mirrored left to right.
            bitmap = rotaingImage(ExifInterface.ORIENTATION_FLIP_HORIZONTAL, rotaingImage(degree, bitmap));
        }

        // Overwrites the original file as PNG whatever its extension; the same path is returned.
        saveBitmap(path, bitmap);

        return path;
    }

    /**
     * 按指定角度旋转图片并保存
     */
    public String getRotatePhoto(String path, int degree){
        // degree is read as clockwise degrees, except 2 and 4, which rotaingImage treats as flips.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        bitmap = rotaingImage(degree, bitmap);
        saveBitmap(path, bitmap);

        return path;
    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public int getDegree(String path) {
        int degree  = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag reads as ORIENTATION_NORMAL; that value, the unlisted ones and any
            // IOException all leave degree at 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Logs.e("##@@## getDegree: orientation-------->" + orientation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    degree = 2;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    degree = 4;
                    break;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        Logs.e("##@@## getDegree: degree-origin------->" + degree);
        return degree;
    }
    /**
     * 处理旋转后的图片
     * @param degree 旋转的角度
     * @param originalBitmap 需要旋转的图片
     * @return 旋转后的图片
     */
    public Bitmap rotaingImage(int degree, Bitmap originalBitmap) {
        Matrix matrix = new Matrix();
        // The flip codes are checked first, so a rotation of exactly 2 or 4 degrees cannot be
        // requested here.
        if(degree == ExifInterface.ORIENTATION_FLIP_HORIZONTAL) {
            // 绕y轴翻转
            matrix.preScale(-1, 1);
        } else if (degree == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
            // 绕x轴翻转
            matrix.preScale(1, -1);
        } else {
            // 按顺时针旋转图片
            matrix.postRotate(degree);
        }

        Bitmap dstbmp = null;
        try {
            // filter true smooths the transformed pixels; an OutOfMemoryError leaves dstbmp null,
            // and the original is then returned unchanged.
            dstbmp = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        } catch(java.lang.OutOfMemoryError e){

        }
        if(dstbmp == null){
            dstbmp = originalBitmap;
        }

        // The original is recycled only when a different bitmap came back, and in that case the
        // input must not be used afterwards.
        if (originalBitmap != dstbmp) {
            originalBitmap.recycle();
        }
        return dstbmp;
    }


    public  void saveBitmap(String path, Bitmap bitmap) {
        FileOutputStream fileOutputStream = null;
        try {
            // The old file is removed first; if the path is a directory, deleteFile removes its
            // whole tree before the write.
            delete(path);
            File file = new File(path);
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            Logs.e("##@@## path = " + path + ", filepath = " + path);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file even when compress fails.
            if(fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除文件
     * @param fileName
     */
    public  void delete(String fileName) {
        File file = null;
        file = new File(fileName);
        deleteFile(file);
    }

    public  void deleteFile(File file) {
        // Directories are emptied depth-first, each child through this same method, before the
        // delete below removes the directory itself.
        if (file.exists()) { // 判断文件是否存在
            if (file.isFile()) { // 判断是否是文件
                file.delete(); // 删除文件
            } else if (file.isDirectory()) { // 否则如果它是一个目录
                File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
                    this.deleteFile(files[i]); // 把每个文件用这个方法进行迭代
                }
            }
            file.delete(); // 删除文件夹
        }
    }
}
