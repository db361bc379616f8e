// Stand-in for the Baidu BOS Android client (com.baidubce), not served here: uploads for real
// with an HTTP PUT of the object's bytes to <endpoint>/<bucket>/<key>, through the okhttp client
// that OkGo holds (so the app's host rewrite applies), signed with the BCE v1 authorization.
package com.baidubce.services.bos;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class BosClient {

    private static final int PUT_SIGNATURE_SECONDS = 1800;

    private final BosClientConfiguration config;

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    /**
     * Sends the file and blocks until the server answers. The progress callback hears of every
     * chunk written, ending with currentSize == totalSize. A failed upload throws.
     */
    public void putObject(final PutObjectRequest request) {
        final File file = request.getFile();
        String path = objectPath(request.getBucketName(), request.getKey());
        HttpUrl url = HttpUrl.get(config.getEndpoint() + path);
        String contentType = request.getObjectMetadata() == null ? null : request.getObjectMetadata().getContentType();
        final MediaType mediaType = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);

        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long written = 0;
                BosProgressCallback<PutObjectRequest> callback = request.getProgressCallback();
                Buffer buffer = new Buffer();
                Source source = Okio.source(file);
                try {
                    long read;
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        written += read;
                        if (callback != null) callback.onProgress(request, written, total);
                    }
                } finally {
                    source.close();
                }
            }
        };

        String timestamp = timestamp();
        Request put = new Request.Builder()
                .url(url)
                .put(body)
                .header("x-bce-date", timestamp)
                .header("Authorization", authorization("PUT", url, path, timestamp, PUT_SIGNATURE_SECONDS))
                .build();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient().newBuilder()
                .connectTimeout(config.getConnectionTimeoutInMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getSocketTimeoutInMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getSocketTimeoutInMillis(), TimeUnit.MILLISECONDS)
                .build();
        Response response = null;
        try {
            response = client.newCall(put).execute();
            if (!response.isSuccessful()) {
                throw new RuntimeException("BOS upload of " + path + " failed: HTTP " + response.code());
            }
        } catch (IOException e) {
            throw new RuntimeException("BOS upload of " + path + " failed", e);
        } finally {
            if (response != null) response.close();
        }
    }

    /**
     * The object's GET url signed in its "authorization" query parameter. An expiration of -1
     * means the signature never expires.
     */
    public URL generatePresignedUrl(String bucketName, String key, int expirationInSeconds) {
        String path = objectPath(bucketName, key);
        HttpUrl url = HttpUrl.get(config.getEndpoint() + path);
        String auth = authorization("GET", url, path, timestamp(), expirationInSeconds);
        try {
            return new URL(config.getEndpoint() + path + "?authorization=" + uriEncode(auth, false));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Nothing is pooled here: each upload's okhttp client is released with its response. */
    public void shutdown() {
    }

    /** "/bucket/key", the key encoded except for its slashes. */
    private static String objectPath(String bucketName, String key) {
        return "/" + uriEncode(bucketName, false) + "/" + uriEncode(key, true);
    }

    private static String timestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * bce-auth-v1/{ak}/{timestamp}/{expiration}/host/{signature}: the signing key is the HMAC of
     * the prefix under the secret key, the signature the HMAC of the canonical request (method,
     * path, empty query, host header) under the signing key.
     */
    private String authorization(String method, HttpUrl url, String path, String timestamp, int expirationInSeconds) {
        DefaultBceCredentials credentials = config.getCredentials();
        String prefix = "bce-auth-v1/" + credentials.getAccessKeyId() + "/" + timestamp + "/" + expirationInSeconds;
        String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
        String canonicalRequest = method + "\n" + path + "\n" + "\n" + "host:" + uriEncode(host, false);
        String signingKey = hmacSha256Hex(credentials.getSecretKey(), prefix);
        return prefix + "/host/" + hmacSha256Hex(signingKey, canonicalRequest);
    }

    private static String hmacSha256Hex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 3986 encoding: unreserved characters stay, the rest become %XX (and "/" if keepSlash). */
    private static String uriEncode(String value, boolean keepSlash) {
        StringBuilder out = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~' || (keepSlash && c == '/')) {
                out.append(c);
            } else {
                out.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
                        .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
            }
        }
        return out.toString();
    }
}
