package network;

import app.network2.CommandCrypto;

/**
 * Crypto helpers for answers that come outside the command requests (multipart uploads): the same
 * AES/CBC/PKCS5Padding scheme and x-braroto-iv header as {@link CommandCrypto}.
 */
public final class CryptoUtils {

  private CryptoUtils() {
  }

  /**
   * The IV bytes of an x-braroto-iv header value (hex with or without ':' separators, or Base64);
   * null when there is none.
   */
  public static byte[] toIv(String header) {
    return CommandCrypto.decodeIv(header);
  }

  public static byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws java.security.GeneralSecurityException {
    return CommandCrypto.decrypt(key, iv, data);
  }
}
