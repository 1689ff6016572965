/*
 * Carries one POST and turns its raw reply into a decoded MapValue plus a status code for a
 * CommandCallback. send starts a PostRequest with this object as listener, and onResponse decrypts
 * or just deserializes the body, sets statusCode and calls the callback. sessionId holds the
 * encoded IV sent with the request.
 */
package app.network2;

import app.network.http.HttpClientTask;
import app.network.http.PostRequest;
import app.network.http.ResponseListener;
import dravotec.MapValue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class CommandRequest implements ResponseListener {
  public String url;
  /**
   * 1 while connecting, 0 after decoding, 4 or 5 on decode failure, otherwise the HTTP status.
   */
  public int statusCode;
  public byte[] payload;
  public MapValue response;
  public HttpClientTask connection;
  public CommandCallback callback;
  public boolean encrypted;
  public byte[] key;
  public String sessionId;

  public CommandRequest(String url, byte[] payload, CommandCallback callback, boolean encrypted,
      String sessionId, byte[] key) {
    this.url = url;
    this.payload = payload;
    this.callback = callback;
    this.response = new MapValue();
    this.encrypted = encrypted;
    this.key = key;
    this.sessionId = sessionId;
  }

  @Override
  public synchronized void onResponse(int ret, byte[] data, String receivedSessionId) {
    // Only HTTP 200 is decoded; any other code, say 404, is passed on unchanged with the empty
    // response map.
    if (ret == 200) {
      if (!encrypted) {
        try {
          response.readFrom(new DataInputStream(new ByteArrayInputStream(data)));
          statusCode = 0;
        } catch (Exception e) {
          String s = "Exception deserializing non crypted value " + e.getMessage();
          // 4: internal error
          statusCode = 4;
        }
      } else {
        // The IV for decryption comes from the session id returned with the reply.
        byte[] sessionIdBytes = CommandCrypto.decodeIv(receivedSessionId);
        try {
          byte[] bytes = CommandCrypto.decrypt(key, sessionIdBytes, data);
          response.readFrom(new DataInputStream(new ByteArrayInputStream(bytes)));
          statusCode = 0;
        } catch (Exception e) {
          String s = "Crypto Exception " + e.getMessage();
          // 5: session expired
          statusCode = 5;
        }
      }
    } else {
      statusCode = ret;
    }
    // Runs on every path, always with the response instance made in the constructor.
    callback.onResult(response, statusCode);
  }

  public void send() {
    connection = new PostRequest(this, url, payload, this.sessionId);
    // 1: connecting
    statusCode = 1;
    connection.start();
  }
}
