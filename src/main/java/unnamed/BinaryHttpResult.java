/*
 * Keeps an HTTP response's raw body bytes along with the base status fields, and copies the body
 * again whenever setHttpResponse runs.
 */
package unnamed;

public class BinaryHttpResult extends HttpResult {
	byte[] data;

	public void setData(byte[] data) {
		this.data = data;
	}	
	
	public BinaryHttpResult(){}
	
	public BinaryHttpResult(HttpResponseData response)
	{
		setHttpResponse(response);
	}
	
	@Override
	public void setHttpResponse(HttpResponseData response)
	{
		super.setHttpResponse(response);
		this.data = response.getBodyBytes();
	}	
}
