/*
 * Parses a JSON response body into part number, current size, upload id and zone, but only when
 * the status is 200. Setters let callers fill the same fields directly.
 */
package unnamed;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPartStatusResult extends HttpResult {
	
	String fileName;
	int partNumber;
	String zone;
	String bucket;
	int currentSize;
	String uploadId;
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getUploadId() {
		return uploadId;
	}

	public void setUploadid(String uploadId) {
		this.uploadId = uploadId;
	}

	public void setBucket(String bucket) {
		this.bucket = bucket;
	}
	public int getCurrentSize() {
		return currentSize;
	}

	public void setCurrentSize(int currentSize) {
		this.currentSize = currentSize;
	}

	public int getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
	}

	public UploadPartStatusResult(){}
	
	public UploadPartStatusResult(HttpResponseData response)
	{
		setHttpResponse(response);
	}
	
	@Override
	public void setHttpResponse(HttpResponseData response)
	{
		super.setHttpResponse(response);
		// Other statuses keep only the base status fields, so the parsed fields stay 0 or null.
		if(getStatusCode()==200)
		{
		    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		    String sXml = response.getBodyString();
		    // The raw body is logged through DebugLog before parsing.
		    DebugLog.logInfo("QueryFileLastPartRet:"+sXml);
		    try {
		        JSONObject  json = new JSONObject(sXml);
				// A JSON null partnumber or currentsize becomes 0. A missing key makes get throw
				// JSONException, which is printed and leaves the later fields unchanged.
				partNumber = Integer.parseInt(JSONObject.NULL.equals(json.get("partnumber"))?"0":json.get("partnumber").toString());
				currentSize = Integer.parseInt(JSONObject.NULL.equals(json.get("currentsize"))?"0":json.get("currentsize").toString());
				uploadId = json.get("uploadid")==null?"":json.get("uploadid").toString();
				zone = json.get("zone")==null?"":json.get("zone").toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
