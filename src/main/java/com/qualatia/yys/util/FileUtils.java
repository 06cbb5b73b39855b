/*
 * Returns a File for fileName inside folderPath after creating missing folders, or null if they
 * can't be made.
 */
package com.qualatia.yys.util;

import java.io.File;

public final class FileUtils {
	public static File createFile(String folderPath, String fileName) {
		File destDir = new File(folderPath);
		if (!destDir.exists() && !destDir.mkdirs()) {
			return null;
		} else {
			return new File(folderPath, fileName);
		}
	}
}
