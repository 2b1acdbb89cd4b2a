/*
 * Downloads the bytes at a URL into a file, creating the file's parent directories first. getMp3
 * copies the response body in 4096-byte chunks and lets every exception propagate to the caller.
 */
package JY.English;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载单词读音
 */
public class DownLoadMp3 {

	public static void getMp3(String url, String filepath) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(1000 * 30);
		InputStream is = conn.getInputStream();
		File file = new File(filepath);
		// The directories must exist before the FileOutputStream is opened, because opening a file
		// inside a missing directory throws FileNotFoundException.
		file.getParentFile().mkdirs();
		FileOutputStream fos = new FileOutputStream(file);
		byte[] buffer = new byte[4096];
		int len;
		// read returns -1 only at the end of the stream, so the loop writes exactly the bytes
		// received, chunk by chunk.
		while ((len = is.read(buffer)) != -1) {
			fos.write(buffer, 0, len);
		}
		fos.close();
		is.close();
	}
}
