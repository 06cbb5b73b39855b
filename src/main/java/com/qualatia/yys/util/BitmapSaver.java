package com.qualatia.yys.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    /**
     * Returns the path of the saved JPEG, or "" if no file could be created. The path is returned
     * even if the write later fails. The bitmap is left to the caller, which may still show it.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        String savedPath = "";
        File folder = new File(Environment
                .getExternalStorageDirectory()
                + "/sampleapp");
        // A plain file with the folder's name would stop mkdir, so it is deleted first.
        if (folder.isFile()) {
            folder.delete();
        }
        if (!folder.exists()) {
            LogUtils.info("PersonInfoActivity", " sampleappfile.mkdirs():" + folder.mkdir());

        }
        File file = FileUtils.createFile(Environment.getExternalStorageDirectory()
                + "/sampleapp/", System.currentTimeMillis() + ".jpg");
        if (file != null) {
            savedPath = file.getPath();
            File myCaptureFile = new File(savedPath);
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(
                        new FileOutputStream(myCaptureFile));
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                // Reached only after a successful write, so the media scanner sees the finished
                // image.
                SystemTool.scanFile(file.toString(), context);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                LogUtils.info("PersonInfoActivity", " FileNotFoundException:");
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.info("PersonInfoActivity", " IOException:");
                // A failed write or flush still lets the file go.
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException closing) {
                        closing.printStackTrace();
                    }
                }
            }
        }
        return savedPath;
    }
}
