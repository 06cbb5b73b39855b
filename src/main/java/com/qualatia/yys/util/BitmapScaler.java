/*
 * Scales a bitmap uniformly so that it fits inside a wide-by-high box, using the smaller of the
 * two ratios.
 */
package com.qualatia.yys.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapScaler {
    public static Bitmap scaleBitmap(Bitmap bitmap, double wide, double high){
    	// A zero bound or a null bitmap returns the input unchanged.
    	if(wide == 0 || high == 0 || bitmap == null){
    		return bitmap;
    	}
    	
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) (wide / width);
        float scaleHeight = (float) (high / height);
        
        // For example, fitting 200x100 into 100x100 gives ratios 0.5 and 1.0; both become 0.5,
        // which yields 100x50.
        if (scaleWidth < scaleHeight) {
        	scaleHeight = scaleWidth;
        } else {
        	scaleWidth = scaleHeight;
        }
        
        matrix.postScale(scaleHeight, scaleWidth);
        
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
