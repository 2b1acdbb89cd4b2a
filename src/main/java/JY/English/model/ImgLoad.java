/*
 * Loads an image from a URL into an ImageView, caching it in a local file. The constructor starts
 * a DownLoadImg task at once. In the background, returnFileBool creates the cache folders and
 * records the cache path in fileUrl. If that file exists it is decoded; otherwise the image is
 * fetched with HTTP GET, decoded, and written to fileUrl. An empty url yields the bundled icon,
 * and onPostExecute shows any non-null result on the UI thread.
 */
package JY.English.model;

import JY.English.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 加载网络图片类
 */
public class ImgLoad {

	/**
	 * Used to read the fallback icon and, when external storage is not mounted, to get the app's
	 * files folder.
	 */
	private Context context;
	private ImageView imageView;
	private String url;
	/**
	 * Shared by both task classes as the working result, so a failed load can leave an earlier
	 * value in place.
	 */
	private Bitmap bitmap = null;
	/**
	 * Empty until returnFileBool runs; the download and cache-read branches both rely on it having
	 * been set first.
	 */
	private String fileUrl = "";
	public final String FILE_PATH = "/VENDOR/vendor_img";
	public final String FILE_PATH_IMG = "/VENDOR/vendor_img/img";
	private String DATA_PATH = Environment.getDataDirectory()
			.getAbsolutePath();
	/**
	 * Root for the cache folders; returnFileBool replaces it with the app files folder when
	 * sdCardExist is false.
	 */
	private String PATH = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	/**
	 * Read once when the object is built, so a card mounted or removed later is not noticed.
	 */
	private boolean sdCardExist = Environment.getExternalStorageState().equals(
			android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在

	public ImgLoad(Context context, ImageView imageView, String url) {
		this.context = context;
		this.imageView = imageView;
		this.url = url;
		// The load is fire-and-forget: the caller gets no handle to the task or its result.
		new DownLoadImg().execute(this.url);
	}

	private class DownLoadImg extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {

			Bitmap b =null;

			// The URL actually loaded is always the url field, not params[0]; the array only has
			// to hold exactly one element.
			if (params != null && params.length == 1) {
				URL FileURL;
				HttpURLConnection connection = null;
				try {
					// An empty url skips both the network and the cache and falls through to the
					// icon.
					if (ImgLoad.this.url.length() > 0) {
						boolean bool = returnFileBool(ImgLoad.this.url);
						if (!bool) {
							FileURL = new URL(ImgLoad.this.url);
							connection = (HttpURLConnection) FileURL
									.openConnection();
							connection.setDoInput(true);
							connection.setDoOutput(false);
							connection.setRequestMethod("GET");
							// 1000 * 30 gives 30000 ms for both the connect and read timeouts.
							connection.setConnectTimeout(1000 * 30);
							connection.setReadTimeout(1000 * 30);
							connection.connect();
							InputStream is = connection.getInputStream();
							long freestart = Runtime.getRuntime().freeMemory();
							System.out.println("加载图片前内存:" + freestart);
							BitmapFactory.Options opt = new BitmapFactory.Options();
							// RGB_565 uses 2 bytes per pixel instead of 4, halving memory for
							// opaque images.
							opt.inPreferredConfig = Bitmap.Config.RGB_565;
							opt.inInputShareable = true;
							opt.inSampleSize = 1;
							opt.inPurgeable = true;
							long freeend = Runtime.getRuntime().freeMemory();
							System.out.println("加载图片后内存:" + freeend);
							System.out.println("内存相差："
									+ (freestart - freeend));
							bitmap = BitmapFactory.decodeStream(is, null, opt);

							// 将下载的图片缓存到本地文件
							FileOutputStream fos = new FileOutputStream(fileUrl);
							byte[] bitmapByte = PictureUtil
									.Bitmap2Bytes(bitmap);
							ByteArrayInputStream bis = new ByteArrayInputStream(
									bitmapByte);
							// For a ByteArrayInputStream, available() is every remaining byte, so
							// the first read copies the whole image and the next returns -1.
							byte[] b_bak = new byte[bis.available()];
							int len = 0;
							while ((len = bis.read(b_bak)) != -1) {
								fos.write(b_bak, 0, len);
							}
							if (bis != null) {
								bis.close();
							}
							if (fos != null) {
								fos.close();
							}

						} else {
							if (fileUrl.length() > 0) {
								bitmap = getBitMapFromSDCard(fileUrl);
							} else {
								bitmap = readBitmap(context,
										R.drawable.icon);
							}
						}
					} else {
						bitmap = readBitmap(context, R.drawable.icon);
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (null != connection) {
						connection.disconnect();
					}
					// Runs after any caught exception too, so b takes whatever bitmap holds at
					// that moment, possibly null.
					b = bitmap;
				}
			}
			return b;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			synchronized (this) {
				// A null result leaves the ImageView's current image unchanged.
				if(result!=null){
					imageView.setImageBitmap(result);
				}
			}
		}

	}

	/**
	 * 从SD卡中获取图片
	 * 
	 * @param filepath
	 *            图片所在的SD卡文件路径
	 * @return 图片的Bitmap对象
	 */
	public Bitmap getBitMapFromSDCard(String filepath) throws Exception {
		// A missing or unreadable file throws here; the task's catch blocks absorb it.
		File newFile = new File(filepath);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		FileInputStream in = new FileInputStream(newFile);
		Bitmap b = BitmapFactory.decodeStream(in, null, opt);
		in.close();
		return b;
	}

	/**
	 * 用来判断是否存在此图片和创建文件目录
	 * 
	 * @param strUrl
	 *            图片路径
	 * @return 本地是否已存在此图片文件
	 */
	public boolean returnFileBool(String strUrl) throws Exception {
		String path = PATH + FILE_PATH_IMG + "/";

		boolean b = false;
		// Only the instance's PATH changes, and the new root stays in effect for later calls.
		if (!sdCardExist) {
			PATH = context.getFilesDir().getAbsolutePath();
			path = PATH + FILE_PATH_IMG + "/";
		}
		File myFilePath = new File(PATH + FILE_PATH);
		if (!myFilePath.exists()) {
			myFilePath.mkdirs();
		}
		File myFilePath_img = new File(PATH + FILE_PATH_IMG);
		if (!myFilePath_img.exists()) {
			myFilePath_img.mkdirs();
		}
		URL url = new URL(strUrl);
		// The cache name is the last segment of url.getFile(), which includes any query string,
		// e.g. "/a/b/pic.jpg?v=1" becomes "pic.jpg?v=1". URLs with the same final segment
		// therefore map to the same file.
		String filename = path
				+ url.getFile().substring(url.getFile().lastIndexOf('/') + 1);
		File file = new File(filename);
		// Recorded as a side effect even when the file is absent, so the caller can then write the
		// download there.
		fileUrl = filename;
		if (file.exists()) {
			if (file.isFile())
				b = true;
		}
		return b;
	}

	/**
	 * Decodes a raw resource with the same RGB_565 options as the download path; the free-memory
	 * figures are only printed.
	 */
	public static Bitmap readBitmap(Context context, int resId) {
		long freestart = Runtime.getRuntime().freeMemory();
		System.out.println("加载图片前内存:" + freestart);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inInputShareable = true;
		opt.inSampleSize = 1;
		opt.inPurgeable = true;
		InputStream is = context.getResources().openRawResource(resId);
		long freeend = Runtime.getRuntime().freeMemory();
		System.out.println("加载图片后内存:" + freeend);
		System.out.println("内存相差：" + (freestart - freeend));
		return BitmapFactory.decodeStream(is, null, opt);
	}

	/**
	 * A variant of DownLoadImg with a 6000 ms connect timeout, caches disabled, and half-size
	 * decoding. After an exception it returns null rather than the shared bitmap.
	 */
	private class DownLoadImgbak extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {

			if (params != null) {
				int count = params.length;
				URL FileURL;
				try {
					if (1 == count) {
						if (url.length() > 0) {
							boolean bool = returnFileBool(url);
							if (!bool) {
								FileURL = new URL(url);
								HttpURLConnection conn = (HttpURLConnection) FileURL
										.openConnection();
								conn.setConnectTimeout(6000);
								conn.setDoInput(true);
								conn.setUseCaches(false);
								conn.connect();
								InputStream is = conn.getInputStream();
								long freestart = Runtime.getRuntime()
										.freeMemory();
								System.out.println("加载图片前内存:" + freestart);
								BitmapFactory.Options opt = new BitmapFactory.Options();
								opt.inPreferredConfig = Bitmap.Config.RGB_565;
								// A sample size of 2 halves each side, so an 800x600 image decodes
								// as 400x300, a quarter of the pixels.
								opt.inSampleSize = 2;
								opt.inInputShareable = true;
								opt.inPurgeable = true;
								long freeend = Runtime.getRuntime()
										.freeMemory();
								System.out.println("加载图片后内存:" + freeend);
								System.out.println("内存相差："
										+ (freestart - freeend));
								bitmap = BitmapFactory
										.decodeStream(is, null, opt);

								FileOutputStream fos = new FileOutputStream(
										fileUrl);
								byte[] bitmapByte = PictureUtil
										.Bitmap2Bytes(bitmap);
								ByteArrayInputStream bis = new ByteArrayInputStream(
										bitmapByte);
								byte[] b = new byte[bis.available()];
								int len = 0;
								while ((len = bis.read(b)) != -1) {
									fos.write(b, 0, len);
								}
								if (bis != null) {
									bis.close();
								}
								if (fos != null) {
									fos.close();
								}

							} else {
								if (fileUrl.length() > 0) {
									bitmap = getBitMapFromSDCard(fileUrl);
								} else {
									bitmap = readBitmap(context,
											R.drawable.icon);
								}
							}
						} else {
							bitmap = readBitmap(context, R.drawable.icon);
						}

						return bitmap;
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Reached when params is null, when there is not exactly one param, or after any
			// caught exception.
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if(result!=null){
				imageView.setImageBitmap(result);
			}
			
		}

	}

}
