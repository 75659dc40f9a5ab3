/*
 * Uploads local files to buckets through UploadManager, keeping one upload token per bucket.
 * Tokens are requested by deleteFiles, either over the protocol channel when logged in or by a
 * scheduled HTTP GET otherwise, and both replies end in parseTokens. uploadFile reads a token and
 * posts an UploadTask, which calls doUpload. The manager reports to UploadCompleteHandler, which
 * feeds handleUploadResult or handleUploadError, and both reach the caller through notifyResult. A
 * missing token or an auth error triggers a new token request.
 */
package unnamed;

import android.net.Uri;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.login.LoginModuleData;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.Zone;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import protocol.PType;
import protocol.ProtoBody;
import protocol.SPLogin;
import protocol.Uptoken;
import protocol.UptokenReq;

/**
 * 上传文件前需要获取相应的token
 */
public class QiniuUploader extends BaseModule implements MediaBackend{
    /**
     * Holds the token of the last entry parsed, whatever its bucket.
     */
    public String token;
    public String audioToken = "";
    public String imageToken = "";
    public String videoToken ="";
    public ConcurrentHashMap<String, String> tokensByBucket = new ConcurrentHashMap<String, String>();
    private UploadManager uploadManager;
    
    private static final String uptokenUrl = UrlBuilder.buildUrl("uptokenReq?json=");
    private static final String[] mimeTypes = {
                "audio/aac",
                "video/mp4",
                "image/jpeg",
                "image/png",
                "image/gif",
    };

    /**
     * Milliseconds when parseTokens last ran with a token list. It is 0 until then, which makes
     * the first staleness check pass.
     */
    public long lastTokenTime = 0L;
    
    public QiniuUploader(){
    	LogHelper.logDebug(this);
    	Response.register(this);
    	Uri up = Uri.parse(UrlBuilder.buildUrl(""));
    	// All four zone hosts are the host of the base URL, together with its port; Uri.getPort
    	// returns -1 when the URL names none.
    	uploadManager = new UploadManager(new Configuration.Builder().zone(new Zone(up.getHost(), up.getHost(), up.getHost(), up.getHost())).upPort(up.getPort()).build());
    }

    @FwEventAnnotation(a = "E_ModuleUpdate")
    public void onUpdate(EventHub.AppStartEvent event){
    	// Refreshes all three buckets only for a logged-in user whose tokens are at least
    	// Clock.interval(30*1000) old.
    	if(UserSession.isLoggedIn() && System.currentTimeMillis() - lastTokenTime >= Clock.interval(30*1000)){
    		deleteFiles("dwgaga-audio", "dwgaga-image", "dwgaga-video");
    	}
    }
    
    @FwEventAnnotation(a = "E_LoginSuccessful")
	public void onLoginSuccessful(EventHub.AppStartEvent event) {
		// After login, tokens are fetched again when the map is empty or older than
		// Clock.interval(3*1000).
		if(tokensByBucket.size() <= 0){	
			deleteFiles("dwgaga-audio", "dwgaga-image", "dwgaga-video");
		}else if(System.currentTimeMillis() - lastTokenTime >= Clock.interval(3*1000)){
			deleteFiles("dwgaga-audio", "dwgaga-image", "dwgaga-video");
		}
	}
    
    @ProtoRoute(group = 1, command = 49, flags = 0)
    public void onUpTokenRes(Response res) {
    	ProtoBody body = res.getBody();
    	parseTokens(body);
    }
    
    void parseTokens(ProtoBody body){
    	List<Uptoken> tokens = body.uptokenRes.tokens;
    	if(tokens!= null){
    		for (Uptoken uptoken : tokens) {
    			String bucket = uptoken.bucket;
    			token = uptoken.token;
				// A case-insensitive match fills the per-type fields, while the map keeps the
				// bucket name exactly as received; an unknown bucket goes only into the map.
				if(bucket.equalsIgnoreCase("dwgaga-audio")){
    				audioToken = token;
    			}else if(bucket.equalsIgnoreCase("dwgaga-image")){
    				imageToken = token;
    			}else if(bucket.equalsIgnoreCase("dwgaga-video")){
    				videoToken = token;
    			}
    			tokensByBucket.put(bucket, token);
    		}
    		
    		// Updated even for an empty list, but not when the list is null.
    		lastTokenTime = System.currentTimeMillis();
    		
    		if(body.uptokenRes.appkey != null){
    			Bs2Uploader.appId = body.uptokenRes.appkey;
    		}

    		if(body.uptokenRes.secret != null){
    			Bs2Uploader.appSecret = body.uptokenRes.secret;
    		}
    	}
    }

    public String getToken(String bucket){
    	String token = tokensByBucket.get(bucket);
        // A missing or empty token starts a fetch, but the current value, possibly null, is still
        // returned and used by the upload already under way.
        if (token == null || token.isEmpty()) {
        	deleteFiles(bucket);
            Logger.error(this, "Qiniu: we do not have token about " + bucket);
        }
		return token;
    }
    
    @Override
    public void deleteFiles(String... bucket){
    	// When logged in, the protocol request is sent; otherwise SyncTokensTask is posted to
    	// TaskScheduler with 2 and fetches over HTTP.
    	if(UserSession.isLoggedIn()){
    		requestTokens(bucket);
    	}else {
    		TaskScheduler.getInstance().post(2, new SyncTokensTask(this,bucket));
    	}
    }
    
    private void requestTokens(String...bucket){
        UptokenReq.Builder builder = UptokenReq.newBuilder();
        builder.needKey(true);
        
        LoginModuleData data = ModuleKeys.loginService.getData(LoginModuleData.class);
        // Both request paths read the cookie from the current login data.
        builder.cookie(data.currentLoginData.cookie);
        builder.buckets(Arrays.asList(bucket));
        
        UptokenReq req = builder.build();
        NetRequests.create(PType.PLogin, SPLogin.PUptokenReq, SPLogin.PUptokenRes,
                AppHub.newBodyBuilder().uptokenReq(req).build()).send();
    }
    
    public void syncTokensWithHttp(String...bucket){
    	UptokenReq.Builder builder = UptokenReq.newBuilder();
        builder.needKey(true);
        
        LoginModuleData data = ModuleKeys.loginService.getData(LoginModuleData.class);
        builder.cookie(data.currentLoginData.cookie);
        builder.buckets(Arrays.asList(bucket));
        
        UptokenReq req = builder.build();
        
    	ProtoBody body = AppHub.newBodyBuilder().uptokenReq(req).build();
        String url;
		try {
			// The whole body is serialized with Gson and URL-encoded as UTF-8 into the json query
			// parameter.
			url = StringUtils3.concat(uptokenUrl,URLEncoder.encode(new Gson().toJson(body),"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			Logger.error(this, "syncUpTokenWithHttp failed url encode failed : " + e);
			return;
		}
        new AsyncHttpClient().get(url,new SyncTokenResponseHandler(this));
    }

    public void uploadFile(String bucket, String filePath, String key, MediaCallbacks.SnapshotCallback cb){
        String token = getToken(bucket);
        TaskScheduler.getInstance().post(6, new UploadTask(this,filePath,bucket,token,key,cb));
    }
        
    void doUpload(Uri file, String bucket, String token, String key, MediaCallbacks.SnapshotCallback cb) {
    	Logger.info(this, "upload :" + file + " localKey: " + key );
        Map<String, String> params = new HashMap<String, String>(2);
        // x:localkey is sent with the upload and read back from the response JSON, where
        // handleUploadResult compares it with key.
        params.put("x:localkey", key);
        // Only an upload that uses the current video token gets the persistentOps entry.
        if(videoToken.equals(token)){
        	params.put("persistentOps", "vframe/png/offset/0/w/480/h/360");
        }

        uploadManager.put(file.getPath(), null, token, new UploadCompleteHandler(this,bucket,key,cb),
        		new UploadOptions(params, null, true, null, null));
    }
    
    @Override
    public void fetchAudio(String localPath, MediaCallbacks.SnapshotCallback callback) {
        uploadFile("dwgaga-audio", localPath, localPath, callback);
    }

    @Override
    public void fetchImage(String localPath, MediaCallbacks.SnapshotCallback callback) {
        uploadFile("dwgaga-image", localPath, localPath, callback);
    }

    void handleUploadResult(JSONObject json, String bucket, String key, MediaCallbacks.SnapshotCallback cb){
    	String hash = null;
    	String localKey = null;
    	try {
            hash = json.getString("hash");
            localKey = json.getString("x:localkey");
        }catch (Exception e){//bad resp json
            handleUploadError(e.getMessage(),bucket, key, cb);
            return;
        }
        // A response for a different local key produces no callback at all. A missing hash or
        // x:localkey goes to the error path instead.
        if (localKey.equalsIgnoreCase(key)){
            notifyResult(true, bucket, key, hash, cb);
        }
    }
    
    void handleUploadError(String err, String bucket, String key, MediaCallbacks.SnapshotCallback cb){
    	// The failure is reported before logging, and the two listed error texts fetch tokens
    	// again for all three buckets.
    	notifyResult(false, bucket, key, null, cb);
        if (err != null) {
            Logger.error(this, "doUpload Exception " + err );
            
            if (err.equals("unauthorized!") || err.equals("expired token")) {
            	deleteFiles("dwgaga-audio", "dwgaga-image", "dwgaga-video");
            }
            
        }else{
        	Logger.error(this, "doUpload unknown Exception");
        }
    }
    
    void notifyResult(boolean result, String bucket, String key, String hash, MediaCallbacks.SnapshotCallback cb){
    	Logger.info(this, "upload result: " + result + " localKey: " + key);
        if (cb != null){
            // The callback receives the bucket's base URL and the returned hash, which is null on
            // failure.
            cb.onResult(result,getUrlForBucket(bucket), hash);
        }
    }
    
    private String getUrlForBucket(String bucket){
    	if(bucket == "dwgaga-image"){
    		return CdnUrls.imageBaseUrl();
    	}else if(bucket == "dwgaga-audio"){
            return CdnUrls.audioBaseUrl();
        }else{
            return "http://DO/NOT/SUPPRT";
        }
    }
}
