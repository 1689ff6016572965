/*
 * Checked subtype of CryptoException with only a default constructor.
 */
package bouncycastle.crypto;

public class InvalidCipherTextException
    extends CryptoException
{
}
