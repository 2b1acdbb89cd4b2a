/*
 * Central HTTP helper. communication opens the URL with 30 s connect and read timeouts, optionally
 * writes a URL-encoded form body, and returns the body of a 200 response decoded as UTF-8. Any
 * other status and any exception both give null, and the connection is always disconnected before
 * returning. GetData is communication with no form.
 */
package JY.English.model;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 网络访问类
 */
public class UrlAcess {

	/**
	 * pairs为null时GET，否则以表单POST；返回应答内容，失败返回null
	 */
	public static String communication(String url, List<NameValuePair> pairs) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(1000 * 30);
			conn.setReadTimeout(1000 * 30);
			// A non-null but empty list still sends a POST, with an empty body.
			if (pairs != null) {
				StringBuilder form = new StringBuilder();
				for (NameValuePair pair : pairs) {
					// The '&' goes only between pairs. For example, (a,"1") and (b,"x y") become
					// "a=1&b=x+y", because URLEncoder turns a space into '+'.
					if (form.length() > 0) {
						form.append('&');
					}
					form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
							.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
				}
				// The method and doOutput must be set before getOutputStream, which commits the
				// request.
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream os = conn.getOutputStream();
				os.write(form.toString().getBytes("UTF-8"));
				os.close();
			}
			// Only status 200 counts as success. A 201, a 204 or a redirect that is not followed
			// all return null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			is.close();
			// The whole body is buffered and decoded once as UTF-8, so multi-byte characters split
			// across 4096-byte reads stay intact.
			return bos.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				// This runs on every path, including the early null returns and caught exceptions.
				conn.disconnect();
			}
		}
	}

	public static String GetData(String url) {
		return communication(url, null);
	}
}
