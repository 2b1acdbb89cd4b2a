/*
 * Checks the two image loaders against a face picture fetched over HTTP. ImgLoad and
 * AsyncImageLoader must show the picture and keep a copy on storage, and AsyncImageLoader must
 * fall back to a placeholder when the fetch fails. Pictures are told apart by the colour of their
 * centre pixel, which needs native graphics so that bitmaps hold real pixels.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JY.English.model.AsyncImageLoader;
import JY.English.model.ImgLoad;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** J20 remote images: the user's face from the sign-in stand-in, and the placeholder on failure. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteImageTest extends ServerTest {
	private static final String FACE = "http://passport.example/face/1001.png";

	/**
	 * Waits until the view holds a bitmap, then samples its centre pixel. For example, a 10×10
	 * bitmap is sampled at (5, 5).
	 */
	private static int shownColor(ImageView view) {
		waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
	}

	private static void assertBlue(int color) {
		// Requires a strongly blue colour with little red: blue above 0xe0 and red below 0x50.
		assertTrue(Color.blue(color) > 0xe0 && Color.red(color) < 0x50);
	}

	@Test
	public void imgLoadShowsTheImageAndKeepsItOnStorage() throws Exception {
		ImageView view = new ImageView(app());
		new ImgLoad(app(), view, FACE);
		waitFor(() -> view.getDrawable() != null);
		assertBlue(shownColor(view));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "VENDOR/vendor_img/img/1001.png").length() > 0);

		// With the server closed, the second ImgLoad can only get the picture from the copy saved
		// under external storage.
		server.close();
		ImageView cached = new ImageView(app());
		new ImgLoad(app(), cached, FACE);
		waitFor(() -> cached.getDrawable() != null);
		assertBlue(shownColor(cached));
	}

	@Test
	public void asyncImageLoaderCachesTheImageAndShowsThePlaceholderOnFailure() throws Exception {
		ImageView view = new ImageView(app());
		AsyncImageLoader loader = new AsyncImageLoader(app(), view, FACE);
		// The constructor shows a loading bitmap at once, and the wait below ends only when a
		// different bitmap replaces it.
		Bitmap loading = ((BitmapDrawable) view.getDrawable()).getBitmap();
		loader.loadLocalResource();
		waitFor(() -> ((BitmapDrawable) view.getDrawable()).getBitmap() != loading);
		assertBlue(shownColor(view));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "aedu_img/img/1001.png").length() > 0);

		ImageView failed = new ImageView(app());
		AsyncImageLoader failing = new AsyncImageLoader(app(), failed, "http://passport.example/none/1.png");
		Bitmap placeholder = ((BitmapDrawable) failed.getDrawable()).getBitmap();
		failing.loadLocalResource();
		waitFor(() -> ((BitmapDrawable) failed.getDrawable()).getBitmap() != placeholder);
		// The placeholder is recognised by its red channel, 158 give or take 8.
		assertEquals(158, Color.red(shownColor(failed)), 8);
	}

	@Test
	public void withoutAnSdCardImagesAreCachedInTheAppsOwnFiles() throws Exception {
		// With storage unmounted, AsyncImageLoader writes its copy under getFilesDir instead of
		// the external directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		ImageView view = new ImageView(app());
		AsyncImageLoader loader = new AsyncImageLoader(app(), view, FACE);
		Bitmap loading = ((BitmapDrawable) view.getDrawable()).getBitmap();
		loader.loadLocalResource();
		waitFor(() -> ((BitmapDrawable) view.getDrawable()).getBitmap() != loading);
		assertTrue(new File(app().getFilesDir(), "aedu_img/img/1001.png").length() > 0);
	}
}
