/*
 * Loads a remote image into an ImageView. The constructor shows the local drawable l at once;
 * loadLocalResource() then returns a cached bitmap, or starts a worker thread that calls
 * loadImageFromUrl and posts the result to a Handler, which sets it on the view. loadImageFromUrl
 * reads the file from the image folder when it exists with nonzero length, and otherwise downloads
 * through imgBitmap, which also writes the bitmap bytes to that file. The fields bitmap, fileUrl
 * and connection carry state between these steps, so returnFileBool must run first to set fileUrl.
 */
package JY.English.model;

import JY.English.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AsyncImageLoader {
	/**
	 * Keyed by URL. A soft reference lets the collector reclaim a bitmap under memory pressure;
	 * get() then returns null and the image is fetched again. The no-argument constructor leaves
	 * the map null, so loadLocalResource() needs one of the other constructors.
	 */
	private Map<String, SoftReference<Bitmap>> imageCache;
	// 文件路径
	public final String FILE_PATH = "/aedu_img";
	/**
	 * Downloaded images are stored in this folder under PATH, named after the last path segment of
	 * their URL.
	 */
	public final String FILE_PATH_IMG = "/aedu_img/img";

	// 文件BitMap
	private Bitmap bitmap = null;
	// 文件URL
	private String fileUrl = "";
	// 判断SD卡是否存在
	private boolean sdCardExist = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED);
	// 手机内部存储路径
	private String DATA_PATH = Environment.getDataDirectory().getAbsolutePath();
	// SD卡路径
	private String PATH = Environment.getExternalStorageDirectory()
			.getAbsolutePath();

	private Context context;
	private ImageView imageView;
	private String url;
	private HttpURLConnection connection = null;
	/**
	 * Used only as the sample size for the fallback decode in the four-argument constructor.
	 */
	private int size = 4;

	public AsyncImageLoader() {

	}

	/**
	 * Touches the view, so it must be built on the UI thread. Drawable l is decoded at 1/4 size
	 * and shown; if that throws, drawable e is shown instead.
	 */
	public AsyncImageLoader(Context context, ImageView imageView, String url) {
		this.context = context;
		this.imageView = imageView;
		this.url = url;
		bitmap = loadLocalResource(context, R.drawable.l);
		try {
			imageView.setImageBitmap(bitmap);
		} catch (Exception e) {
			bitmap = loadLocalResource(context, R.drawable.e);
			imageView.setImageBitmap(bitmap);
		}
		imageCache = new HashMap<String, SoftReference<Bitmap>>();
	}

	/**
	 * size applies only to the fallback decode; the first decode of l still uses the fixed sample
	 * size 4.
	 */
	public AsyncImageLoader(Context context, ImageView imageView, String url,
			int size) {
		this.context = context;
		this.imageView = imageView;
		this.url = url;
		this.size = size;
		bitmap = loadLocalResource(context, R.drawable.l);
		try {
			imageView.setImageBitmap(bitmap);
		} catch (Exception e) {
			bitmap = loadLocalResource(context, R.drawable.e, size);
			imageView.setImageBitmap(bitmap);
		}
		imageCache = new HashMap<String, SoftReference<Bitmap>>();
	}

	/**
	 * Returns the cached bitmap when it is still held; otherwise returns null at once and the
	 * image reaches the view later, so null means pending.
	 */
	public Bitmap loadLocalResource() {
		if (imageCache.containsKey(url)) {// 如果缓存含有该任务
			SoftReference<Bitmap> softReference = imageCache.get(url);
			Bitmap bitmap1 = softReference.get();// 从软引用中获取图片
			if (bitmap1 != null) {// 如果获取到
				return bitmap1;
			}
		}
		// new Handler() binds to the calling thread's Looper, so this method must be called from a
		// Looper thread, and handleMessage runs there.
		final Handler handler = new Handler() {// 接收到下载图标的消息后，改变图标

			@Override
			public void handleMessage(Message msg) {
				try {
					imageView.setImageBitmap((Bitmap) msg.obj);
				} catch (Exception e) {
					bitmap = loadLocalResource(context, R.drawable.e);
					imageView.setImageBitmap(bitmap);
				}
			}
		};

		// Each uncached call starts its own thread; two calls for one URL download it twice.
		new Thread() {

			@Override
			public void run() {
				Bitmap bitmap = loadImageFromUrl(url);// 下载图片,加入到队列中
				imageCache.put(url, new SoftReference<Bitmap>(bitmap));// 保存到缓存中
				Message message = handler.obtainMessage(0, bitmap);
				handler.sendMessage(message);

			}
		}.start();
		return null;

	}

	/**
	 * 获取网络图片
	 * 
	 * @param url
	 * @return Bitmap
	 */
	public Bitmap loadImageFromUrl(String url) {
		if (connection != null) {
			connection = null;
		}
		try {
			try {
				if (url.length() > 0) {
					// Also sets fileUrl to the local path derived from url.
					boolean bool = returnFileBool(url);
					if (bool) {
						if (fileUrl.length() > 0) {
							// 计算图片的大小
							long size = new File(fileUrl).length();
							// A zero-length file is treated as missing: it is downloaded again
							// and, once the file has content, read back from disk; for example, a
							// 0-byte file is rewritten by imgBitmap and then decoded from the
							// file.
							if (size == 0) {
								// 从网络上处理
								bitmap = imgBitmap(url);
								// 重新判断文件的大小
								long size2 = new File(fileUrl).length();
								if (size2 == 0) {
									// 从网络上处理
									bitmap = imgBitmap(url);
								} else {
									bitmap = getBitMapFromSDCard(fileUrl);
								}
							} else {
								bitmap = getBitMapFromSDCard(fileUrl);
							}
						} else {
							bitmap = loadLocalResource(context, R.drawable.e);
						}
					} else {
						// When no file exists yet, it is downloaded and written; if a nonempty
						// file now exists, the bitmap is read back from disk.
						bitmap = imgBitmap(url);
						if (returnFileBool(url)) {
							// 计算图片的大小
							long size = new File(fileUrl).length();
							if (size == 0) {
								// 从网络上处理
								imgBitmap(url);
							} else {
								bitmap = getBitMapFromSDCard(fileUrl);
							}
						} else {
							// 从网络上处理
							bitmap = imgBitmap(url);
						}
					}
				} else {
					// An empty URL yields drawable e.
					bitmap = loadLocalResource(context, R.drawable.e);
				}
			} catch (MalformedURLException e) {
				// Every failure falls back to drawable e. The outer catch also swallows errors, in
				// which case the method returns whatever the bitmap field last held.
				bitmap = loadLocalResource(context, R.drawable.e);
			} catch (IOException e) {
				bitmap = loadLocalResource(context, R.drawable.e);
			} catch (Exception e) {
				bitmap = loadLocalResource(context, R.drawable.e);
			}
		} catch (Throwable e) {
		}

		return bitmap;
	}

	/**
	 * 获取本地图片
	 * 
	 * @param context
	 * @param id
	 *            :图片资源id
	 * @return
	 */
	public static Bitmap loadLocalResource(Context context, int id) {
		// Static. inSampleSize 4 decodes at 1/4 of each dimension (400x200 becomes 100x50), and
		// RGB_565 uses 2 bytes per pixel with no alpha.
		long freestart = Runtime.getRuntime().freeMemory();
		System.out.println("加载图片前内存:" + freestart);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inInputShareable = true;
		opt.inPurgeable = true;
		opt.inSampleSize = 4;
		InputStream is = context.getResources().openRawResource(id);
		long freeend = Runtime.getRuntime().freeMemory();
		System.out.println("加载图片后内存:" + freeend);
		System.out.println("内存相差：" + (freestart - freeend));

		return BitmapFactory.decodeStream(is, null, opt);
	}

	/**
	 * 获取本地图片(缩放)
	 * 
	 * @param context
	 * @param id
	 *            :图片资源id
	 * @return
	 */
	public static Bitmap loadLocalResource(Context context, int id, int size) {
		// Same as above with a caller-chosen sample size; values of 1 or less decode at full size,
		// and others are rounded down to a power of two, so 6 acts as 4.
		long freestart = Runtime.getRuntime().freeMemory();
		System.out.println("加载图片前内存:" + freestart);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inInputShareable = true;
		opt.inPurgeable = true;
		opt.inSampleSize = size;
		InputStream is = context.getResources().openRawResource(id);
		long freeend = Runtime.getRuntime().freeMemory();
		System.out.println("加载图片后内存:" + freeend);
		System.out.println("内存相差：" + (freestart - freeend));

		return BitmapFactory.decodeStream(is, null, opt);
	}

	/**
	 * 路径文件是否存在
	 * 
	 * @param String
	 *            strUrl 下载的图片的URL
	 * @return true 文件存在 false 文件不存在
	 * @throws Exception
	 */
	private boolean returnFileBool(String strUrl) throws Exception {
		// 判断文件是否存在这个path
		String path = PATH + FILE_PATH_IMG + "/";

		// With no SD card mounted, PATH is switched to the app's files directory for the rest of
		// this instance's life.
		if (!sdCardExist) {
			PATH = context.getFilesDir().getAbsolutePath();
			path = PATH + FILE_PATH_IMG + "/";
		}
		// 文件夹
		File myFilePath = new File(PATH + FILE_PATH);
		if (!myFilePath.exists()) {
			myFilePath.mkdirs();
		}
		File myFilePath_img = new File(PATH + FILE_PATH_IMG);
		if (!myFilePath_img.exists()) {
			myFilePath_img.mkdirs();
		}
		// 保存文件地址
		URL url = new URL(strUrl);
		String fileName = path
				+ url.getFile()
						.substring(url.getFile().lastIndexOf('/') + 1);
		File file = new File(fileName);
		fileUrl = fileName;
		boolean bool = false;
		// True only for an existing regular file; a directory with that name gives false.
		if (file.exists()) {
			if (file.isFile())
				bool = true;
		} else
			bool = false;
		return bool;
	}

	/**
	 * 从网络上获取图片 并且保存到本地
	 * 
	 * @param String
	 *            url 下载的图片的URL
	 * @return Bitmap 图片
	 */
	private Bitmap imgBitmap(String url) {
		// 10 s connect and read timeouts. The image is decoded at full size (sample size 1) and
		// then re-encoded through PictureUtil.Bitmap2Bytes, so the file holds those bytes, not the
		// downloaded ones.
		try {
			URL FileURL = new URL(url);
			connection = (HttpURLConnection) FileURL.openConnection();
			connection.setDoInput(true);
			connection.setDoOutput(false);
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);
			connection.connect();
			InputStream is = connection.getInputStream();
			long freestart = Runtime.getRuntime().freeMemory();
			System.out.println("加载图片前内存:" + freestart);
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inInputShareable = true;
			opt.inPurgeable = true;
			opt.inSampleSize = 1;
			long freeend = Runtime.getRuntime().freeMemory();
			System.out.println("加载图片后内存:" + freeend);
			System.out.println("内存相差：" + (freestart - freeend));
			bitmap = BitmapFactory.decodeStream(is, null, opt);
			// Opening the stream creates the file before anything is written, so a failure after
			// this point can leave a zero-length file, which loadImageFromUrl's size checks treat
			// as missing.
			FileOutputStream fos = new FileOutputStream(fileUrl);
			byte[] bitmapByte = PictureUtil.Bitmap2Bytes(bitmap);
			ByteArrayInputStream bis = new ByteArrayInputStream(bitmapByte);
			// For a ByteArrayInputStream, available() is the whole remaining length, so the first
			// read fills the buffer with every byte.
			byte[] b = new byte[bis.available()];
			int len = 0;
			while ((len = bis.read(b)) != -1) {
				fos.write(b, 0, len);
			}
			// 关闭流
			if (bis != null)
				bis.close();
			if (fos != null)
				fos.close();
			if (is != null)
				is.close();
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
		} catch (Exception e) {
			// On any failure drawable e is returned, and the bitmap field is not updated by this
			// call.
			return loadLocalResource(context, R.drawable.e);
		}
		return bitmap;
	}

	/**
	 * 文件在存在时读取SD卡文件
	 * 
	 * @param String
	 *            url 文件路径
	 * @return Bitmap 图片
	 */
	private Bitmap getBitMapFromSDCard(String url) throws Exception {

		// Decodes at full size in RGB_565; a missing file throws, and the exception is caught in
		// loadImageFromUrl.
		File newFile = new File(url);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		opt.inSampleSize = 1;
		FileInputStream in = new FileInputStream(newFile);
		Bitmap b = BitmapFactory.decodeStream(in, null, opt);
		in.close();
		return b;
	}
}
