package app.network2;

/**
 * Decrypts self-contained tokens that arrive outside the command protocol (e.g. the PSD2
 * transaction token of a deep link): the first 16 bytes are the IV and the rest is the
 * AES/CBC/PKCS5Padding cipher text, as {@link CommandCrypto} produces it.
 */
public final class CryptoHelper {

  private CryptoHelper() {
  }

  /**
   * Returns the plain bytes, or null when the token is shorter than an IV plus one block or does
   * not decrypt with the key.
   */
  public static byte[] decrypt(byte[] key, byte[] data) {
    if (key == null || data == null || data.length < CommandCrypto.IV_LENGTH + 16) {
      return null;
    }
    byte[] iv = new byte[CommandCrypto.IV_LENGTH];
    byte[] body = new byte[data.length - CommandCrypto.IV_LENGTH];
    System.arraycopy(data, 0, iv, 0, iv.length);
    System.arraycopy(data, iv.length, body, 0, body.length);
    try {
      return CommandCrypto.decrypt(key, iv, body);
    } catch (Exception e) {
      return null;
    }
  }
}
