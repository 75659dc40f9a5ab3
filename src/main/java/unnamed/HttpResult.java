/*
 * Base holder for an HTTP response that caches its status code and message and can print the whole
 * response as text.
 */
package unnamed;

public class HttpResult {

	int statusCode;
	String statusMessage;
	HttpResponseData response;

	public HttpResult(){}
	
	public HttpResult(HttpResponseData response)
	{
		setHttpResponse(response);
	}
	
	/**
	 * Subclasses call this first, so statusCode is set before they test it; a null response
	 * throws.
	 */
	public void setHttpResponse(HttpResponseData response)
	{
		this.response = response;
		statusCode = this.response.getStatusCode();
		statusMessage = this.response.getStatusMessage();
	}
	
	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * Writes the status line, one header per line, a blank line, then the body; setHttpResponse
	 * must have run first.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer(1000);
		buff.append(response.getStatusLine()).append("\r\n");
		for (String key : response.getHeaders().keySet()) {
			String val = response.getHeaders().get(key);
			buff.append(key).append(": ").append(val).append("\r\n");
		}
		buff.append("\r\n").append(response.getBodyString());
		return buff.toString();
	}
}
