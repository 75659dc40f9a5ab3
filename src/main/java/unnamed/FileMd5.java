/*
 * Computes the MD5 digest of a stream or file as 32 lowercase hex characters, reading 4096 bytes
 * at a time. On an error the stack trace is printed and "" is returned instead of the digest.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileMd5 {

	public static class Md5Hasher {

		private static char[] hexDigits = "0123456789abcdef".toCharArray();

		public static String digestStream(InputStream is) throws IOException {
			String result = "";
			try {
				byte[] buffer = new byte[4096];
				int ret = -1;
				MessageDigest digest = MessageDigest.getInstance("MD5");
				while ((ret = is.read(buffer)) != -1) {
					digest.update(buffer, 0, ret);
				}
				byte[] digestBytes = digest.digest();

				StringBuilder sb = new StringBuilder(32);
				for (byte b : digestBytes) {
					// The mask after >> 4 drops sign-extension bits, so byte -1 (0xff) gives "ff"
					// instead of a negative index.
					sb.append(hexDigits[(b >> 4) & 0x0f]).append(hexDigits[b & 0x0f]);
				}
				return sb.toString();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		public static String digestFile(File file) {
			String result = "";
			try {
				InputStream in = new FileInputStream(file);
				result = digestStream(in);
				in.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
}
