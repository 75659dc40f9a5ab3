/*
 * Reads filestatus from the JSON body of a status-200 response into uploadCompleted; the other
 * fields are set only through setters.
 */
package unnamed;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadStatusResult extends HttpResult {
	
	/**
	 * Starts false, so an unparsed reply or an unrecognized status reads as not completed.
	 */
	boolean uploadCompleted = false;
	String lastUploadTime;
	String uploadId;
	String zoneUrl;
	
	public UploadStatusResult(){}
	
	public UploadStatusResult(HttpResponseData response)
	{
		setHttpResponse(response);
	}

	public boolean isUploadCompleted() {
		return uploadCompleted;
	}
	
	public void setLastUploadTime(String lastUploadTime) {
		this.lastUploadTime = lastUploadTime;
	}

	public void setUploadid(String uploadId) {
		this.uploadId = uploadId;
	}

	public void setZoneUrl(String zoneUrl) {
		this.zoneUrl = zoneUrl;
	}

	@Override
	public void setHttpResponse(HttpResponseData response)
	{
		super.setHttpResponse(response);	
		if(getStatusCode()==200)
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		    String sXml = response.getBodyString();
		    DebugLog.logInfo("QueryFileUploadStatusRet:"+sXml);
		    try {
		        JSONObject  json = new JSONObject(sXml);
		        // "2" marks the upload complete and "0" incomplete; other values or a parse
		        // failure leave the flag unchanged.
		        String filestatus = String.valueOf(json.get("filestatus"));
		        // Trimming lets a padded value such as " 2 " still match.
		        if(filestatus!=null)filestatus=filestatus.trim();
		        if("0".equals(filestatus))
		        	uploadCompleted = false;
		        else if ("2".equals(filestatus))
		        	uploadCompleted = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
