/*
 * Upload error holding a numeric code and a description, which is either looked up in
 * ERROR_MESSAGES or taken from a wrapped exception.
 */
package unnamed;

import java.util.HashMap;

/**
 * 该类用作记录上传过程中发生错误的错误信息
 *
 */
public class UploadException extends Exception {

	public static HashMap<String, String> ERROR_MESSAGES = new ErrorMessageTable();

	private int errorCode = 0;
	private String errorDescription = "";

	public UploadException(int errorCode) {
		super();
		this.errorCode = errorCode;
		// A code absent from the table, e.g. 12345, leaves the description null, and toString
		// prints it as "null".
		this.errorDescription = lookupDescription(errorCode);
	}

	public UploadException(Exception e) {
		super();
		// A wrapped exception always maps to 40100 (unknown error), with that exception's toString
		// as the description.
		errorCode = 40100;
		errorDescription = e.toString();
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String lookupDescription(int errorCode) {
		return ERROR_MESSAGES.get(String.valueOf(errorCode));
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("errorCode:" + errorCode).append("\n");
		b.append(
				new StringBuilder().append("error Description:")
						.append(errorDescription == null ? "null"
								: this.errorDescription).toString()).append("");
		return b.toString();
	}
}
