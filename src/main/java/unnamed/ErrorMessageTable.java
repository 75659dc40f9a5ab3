/*
 * Maps the decimal string form of each upload error code to a short English description;
 * UploadException looks codes up here, so a code absent from this table gets a null description.
 */
package unnamed;

import java.util.HashMap;

/**
 * 错误代码与错误描述的对照表
 *
 */
final class ErrorMessageTable extends HashMap<String, String> {
	ErrorMessageTable() {
		put(String.valueOf(0), "success");
		put(String.valueOf(40100), "unknown error");
		put(String.valueOf(40101), "io error");
		put(String.valueOf(40102), "auth error");
		put(String.valueOf(40103), "file notfound error");
		put(String.valueOf(40104), "file too big error");
		put(String.valueOf(40105), "http error");
		put(String.valueOf(40106), "permission error");
		put(String.valueOf(40107), "parameters error");
		put(String.valueOf(40108), "timeout error");
		put(String.valueOf(40109), "file has exist");
	}
}
