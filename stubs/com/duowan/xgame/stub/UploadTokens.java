// Part of the stand-ins for the app's servers (the real ones can't be had): the one store of upload
// tokens. The app server stand-in (AppServerStore, the up-token request) and the HTTP stand-in
// (HttpStub, uptokenReq) issue them, with the app key and secret; the HTTP stand-in, the upload
// host the app reaches through UrlBuilder, takes a form upload only under a token issued here.
package com.duowan.xgame.stub;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import protocol.Uptoken;
import protocol.UptokenReq;
import protocol.UptokenRes;

final class UploadTokens {
    private static final Gson gson = new Gson();
    private static final Random random = new Random();
    private static final Map<String, String> tokens = new HashMap<String, String>();
    private static final int appKey = 1 + random.nextInt(Integer.MAX_VALUE - 1);
    private static final String appSecret = Long.toHexString(random.nextLong());

    private UploadTokens() {
    }

    /**
     * New tokens for the buckets asked, and with needKey the app key and secret.
     */
    static synchronized UptokenRes issue(UptokenReq req) {
        List<Uptoken> issued = new ArrayList<Uptoken>();
        if (req.buckets != null) {
            for (String bucket : req.buckets) {
                String token = newToken(bucket);
                tokens.put(token, bucket);
                issued.add(new Uptoken.Builder().bucket(bucket).token(token).build());
            }
        }
        UptokenRes.Builder res = new UptokenRes.Builder().tokens(issued);
        if (Boolean.TRUE.equals(req.needKey)) {
            res.appkey(appKey).secret(appSecret);
        }
        return res.build();
    }

    static synchronized boolean isIssued(String token) {
        return tokens.containsKey(token);
    }

    /**
     * A token as the token uploader reads it: access key, signature, URL-safe Base64 of the
     * policy {"scope","deadline"}.
     */
    private static String newToken(String bucket) {
        Map<String, Object> policy = new LinkedHashMap<String, Object>();
        policy.put("scope", bucket);
        policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = java.util.Base64.getUrlEncoder().encodeToString(gson.toJson(policy).getBytes(StandardCharsets.UTF_8));
        return appKey + ":" + Long.toHexString(random.nextLong()) + ":" + encoded;
    }
}
