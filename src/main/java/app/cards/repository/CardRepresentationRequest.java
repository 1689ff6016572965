/*
 * Builds a cacheable Volley GET request whose reply is decoded as text and turned into a
 * CardRepresentationVO with Moshi. Volley hands the raw reply to parseNetworkResponse, which picks
 * the charset from the response headers, decodes the bytes, parses the JSON and attaches cache
 * metadata. The parsed value later reaches deliverResponse, which passes it to the success
 * listener given at construction. Failures go to the error listener held by the superclass.
 */
package app.cards.repository;

import com.teldelix.widgets.domain.model.CardRepresentationVO;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Petición de cards.
 */
public final class CardRepresentationRequest extends Request<CardRepresentationVO> implements KoinComponent {

    /**
     * Success callback only; the error listener is kept by the Volley superclass.
     */
    public final Response.Listener<CardRepresentationVO> responseListener;

    public CardRepresentationRequest(String url, Response.ErrorListener listener, Response.Listener<CardRepresentationVO> okListener) {
        super(Method.GET, url, listener);
        this.responseListener = okListener;
        // Lets Volley keep the reply in its cache, using the cache entry built by
        // parseCacheHeaders below.
        setShouldCache(true);
    }

    @Override
    public Response<CardRepresentationVO> parseNetworkResponse(NetworkResponse response) {
        try {
            // Never runs; keeps the checked catch clause below valid
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            String jsonString;
            // parseCharset falls back to Volley's default charset when the Content-Type header
            // names none.
            String charsetName = HttpHeaderParser.parseCharset(response.headers);
            Charset charset = Charset.forName(charsetName);
            byte[] data = response.data;
            jsonString = new String(data, charset);
            return Response.success(this.parseJson(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(CardRepresentationVO response) {
        this.responseListener.onResponse(response);
    }

    public final CardRepresentationVO parseJson(String json) {
        // A new Moshi instance and adapter are built on every call.
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<CardRepresentationVO> adapter = moshi.adapter(CardRepresentationVO.class);
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            // Malformed JSON is passed on unchecked, as the request cannot declare it
            throw new RuntimeException(e);
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
