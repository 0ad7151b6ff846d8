/*
 * Renders text as a QR code bitmap using ZXing, optionally draws a logo in the middle, and either
 * returns the bitmap or writes it to a JPEG file. Both createQRImage overloads build the same
 * matrix: error-correction level L, UTF-8 content and no added margin. Each module is turned into
 * an opaque black or white pixel in a row-major int array. addLogo scales the logo to a fifth of
 * the code's width and centres it on a copy of the code.
 */
package com.dalvirex.jiakaojl.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
	
	/**
	 * Returns true only when the JPEG is fully written; empty text, encoding errors, I/O errors
	 * and a failed logo overlay all give false.
	 */
	public static boolean createQRImage(String url, final int widthPix, final int heightPix,
			Bitmap logoBm, String filePath) {
		if (url == null || "".equals(url) || url.length() < 1) {
			return false;
		}
		
		try {
			Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
	        // 指定纠错等级,纠错级别（L 7%、M 15%、Q 25%、H 30%）
	        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
	        // 内容所使用字符集编码
	        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
	        // Margin 0 adds no quiet zone, so the code uses as much of the requested size as
	        // ZXing's scaling allows.
	        hst.put(EncodeHintType.MARGIN, 0);
			BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 
					widthPix, heightPix,hst);
			
			// 二维矩阵转为一维像素数组,也就是一直横着排了
			int[] pixels = new int[widthPix * heightPix];
			for (int y = 0; y < heightPix; y++) {
				for (int x = 0; x < widthPix; x++) {
					if (matrix.get(x , y )) {
						// Row-major indexing: with widthPix 200, the module at x 5, y 2 lands at
						// index 2*200+5 = 405.
						pixels[y * widthPix + x] = 0xff000000;
					} else {
						pixels[y * widthPix + x] = 0xffffffff;
					}
				}
			}
			
			Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
			
			if (logoBm != null) {
				// addLogo can return null, which the null check below turns into a false result.
				bitmap = addLogo(bitmap, logoBm);
			}
			if (bitmap != null) {
				try (FileOutputStream out = new FileOutputStream(filePath)) {
					// Quality 100 is the maximum JPEG quality; try-with-resources closes the
					// stream on every path, including when compress fails.
					if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
						return true;
					}
				}
			}
			return false;
		} catch (WriterException | IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	

	/**
	 * Returns null for empty text or an encoding error; otherwise the code bitmap, with the logo
	 * drawn on it if one is given.
	 */
	public static Bitmap createQRImage(String url, final int widthPix, final int heightPix, Bitmap logoBm) {
		if (url == null || "".equals(url) || url.length() < 1) {
			return null;
		}
		
		try {
			// 把输入的文本转为二维码
			Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
	        // 指定纠错等级,纠错级别（L 7%、M 15%、Q 25%、H 30%）
	        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
	        // 内容所使用字符集编码
	        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
	        hst.put(EncodeHintType.MARGIN, 0);
			BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 
					widthPix, heightPix,hst);
			
			
			// 二维矩阵转为一维像素数组,也就是一直横着排了
			int[] pixels = new int[widthPix * heightPix];
			for (int y = 0; y < heightPix; y++) {
				for (int x = 0; x < widthPix; x++) {
					if (matrix.get(x , y )) {
						pixels[y * widthPix + x] = 0xff000000;
					} else {
						pixels[y * widthPix + x] = 0xffffffff;
					}
				}
			}
			
			Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

			if (logoBm != null) {
				return addLogo(bitmap, logoBm);
			}
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static Bitmap addLogo(Bitmap src, Bitmap logo) {
		// A null result signals that there was no usable code; a missing or zero-sized logo
		// returns the code unchanged.
		if (src == null) {
            return null;
        }
		if (logo == null) {
			return src;
		}
		
		//获取图片的宽高
		int srcWidth = src.getWidth();
		int ingWidth = logo.getWidth();
		int srcHeight = src.getHeight();
		int logoHeight = logo.getHeight();
		
		if (srcWidth == 0 || srcHeight == 0) {
			return null;
		}
		if (ingWidth == 0 || logoHeight == 0) {
			return src;
		}
		//logo大小为二维码整体大小的1/5
		float scaleWidth = ((float)srcWidth * 1 / 5) /ingWidth;
		
		Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
		try {
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(src, 0, 0, null);
			// Scaling about the centre point, with the logo drawn centred in unscaled coordinates,
			// leaves the scaled logo centred on the code.
			canvas.scale(scaleWidth, scaleWidth,
					srcWidth / 2, srcHeight / 2);
			canvas.drawBitmap(logo, (srcWidth - ingWidth)/2,
					(srcHeight - logoHeight)/2, null);
			canvas.save();
			canvas.restore();
		} catch (Exception e) {
			// Any drawing failure returns null rather than a partly drawn bitmap.
			bitmap = null;
			e.getStackTrace();
		}
		
		return bitmap;
	}
	
	
}
